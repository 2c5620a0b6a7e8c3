/*
 * Supplies NoAnswerPresenter objects to Dagger. get forwards the stored provider to the static
 * newInstance, which constructs the presenter with no arguments and hands it to ContextRefInjector
 * with the weak Context reference read from the provider.
 */
package com.fensaro.hearwho.pro.ui.pages.main.noanswer;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Builds a fresh NoAnswerPresenter on every get() call. Nothing is cached here, so each call gives
 * a separate instance.
 */
public final class NoAnswerPresenterFactory implements Factory<NoAnswerPresenter> {
  /**
   * The only dependency; it is read once per newInstance call, not when the factory is
   * constructed.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  public NoAnswerPresenterFactory(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NoAnswerPresenterFactory create(Provider<WeakReference<Context>> contextProvider) {
    return new NoAnswerPresenterFactory(contextProvider);
  }

  public static NoAnswerPresenter newInstance(Provider<WeakReference<Context>> contextProvider) {
    // The context reference is set only after the no-argument constructor returns, so the
    // constructor itself cannot rely on it.
    NoAnswerPresenter instance = new NoAnswerPresenter();
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public NoAnswerPresenter get() {
    // Delegating keeps a single construction path for injected and direct use.
    return newInstance(contextProvider);
  }
}
