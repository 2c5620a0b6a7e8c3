/*
 * Supplies FaqPresenter objects to Dagger: create wraps a context provider in a factory, get
 * delegates to the static newInstance, and newInstance builds the presenter with no arguments
 * before attaching the weak Context reference through ContextRefInjector.
 */
package com.fensaro.hearwho.pro.ui.pages.main.faq;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Returns a new FaqPresenter for every get(). This factory keeps only the provider, never an
 * instance.
 */
public final class FaqPresenterFactory implements Factory<FaqPresenter> {
  /**
   * Read once per newInstance call, so each presenter receives the reference the binding yields at
   * that moment.
   */
  private final Provider<WeakReference<Context>> contextRef;

  public FaqPresenterFactory(Provider<WeakReference<Context>> contextRef) {
    this.contextRef = contextRef;
  }

  @Override
  public FaqPresenter get() {
    return newInstance(contextRef);
  }

  public static FaqPresenterFactory create(Provider<WeakReference<Context>> contextRef) {
    return new FaqPresenterFactory(contextRef);
  }

  public static FaqPresenter newInstance(Provider<WeakReference<Context>> contextRef) {
    FaqPresenter instance = new FaqPresenter();
    // Applied after construction, so the FaqPresenter constructor cannot rely on the context.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
