/*
 * Creates a DisclaimerActivityPresenter with its no-argument constructor, then sets its weak
 * context reference through ContextRefInjector. get() and the static newInstance follow the same
 * path, and create wraps a provider in a new factory.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DisclaimerViewModelFactory implements Factory<DisclaimerActivityPresenter> {
  private final Provider<WeakReference<Context>> contextRef;

  public DisclaimerViewModelFactory(Provider<WeakReference<Context>> contextRef) {
    this.contextRef = contextRef;
  }

  @Override
  public DisclaimerActivityPresenter get() {
    return newInstance(contextRef);
  }

  public static DisclaimerViewModelFactory create(Provider<WeakReference<Context>> contextRef) {
    return new DisclaimerViewModelFactory(contextRef);
  }

  public static DisclaimerActivityPresenter newInstance(
      Provider<WeakReference<Context>> contextRef) {
    DisclaimerActivityPresenter instance = new DisclaimerActivityPresenter();
    // The provider is read once per call, after construction, so each presenter receives whatever
    // reference the provider supplies at that moment.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
