/*
 * Dagger factory that builds AboutPresenter with its no-argument constructor and then hands it a
 * weak Context through ContextRefInjector.
 */
package com.fensaro.hearwho.pro.ui.pages.main.about;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates an AboutPresenter per get(). Its only dependency is a WeakReference to a Context.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  /**
   * Resolved at each get(), not when the factory is built, so every presenter gets the provider's
   * current reference.
   */
  private final Provider<WeakReference<Context>> contextRef;

  public AboutPresenterFactory(Provider<WeakReference<Context>> contextRef) {
    this.contextRef = contextRef;
  }

  @Override
  public AboutPresenter get() {
    return newInstance(contextRef);
  }

  /**
   * Static equivalent of the constructor for callers that hold only the provider.
   */
  public static AboutPresenterFactory create(Provider<WeakReference<Context>> contextRef) {
    return new AboutPresenterFactory(contextRef);
  }

  public static AboutPresenter newInstance(Provider<WeakReference<Context>> contextRef) {
    AboutPresenter instance = new AboutPresenter();
    // Injected after the no-argument constructor, so the reference is absent during construction.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
