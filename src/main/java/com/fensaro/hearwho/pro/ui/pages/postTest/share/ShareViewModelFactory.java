/*
 * Supplies ShareViewModel objects to Dagger. The public constructor and create both just store the
 * context provider. get forwards it to the static newInstance, which builds the view model with no
 * arguments and then injects the weak Context reference through ContextRefInjector.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.share;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Produces a separate ShareViewModel each time get() is called, with the context supplied from the
 * provider at that moment.
 */
public final class ShareViewModelFactory implements Factory<ShareViewModel> {
  /**
   * Final, so the factory cannot swap providers after construction.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  public ShareViewModelFactory(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ShareViewModelFactory create(Provider<WeakReference<Context>> contextProvider) {
    return new ShareViewModelFactory(contextProvider);
  }

  public static ShareViewModel newInstance(Provider<WeakReference<Context>> contextProvider) {
    // The context is attached only after the constructor finishes, so the constructor cannot
    // depend on it.
    ShareViewModel instance = new ShareViewModel();
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public ShareViewModel get() {
    // Delegates so that direct calls to newInstance and injected creation stay identical.
    return newInstance(contextProvider);
  }
}
