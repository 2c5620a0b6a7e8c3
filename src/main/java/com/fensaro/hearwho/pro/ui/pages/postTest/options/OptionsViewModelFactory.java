/*
 * Builds OptionsViewModel objects for Dagger. get calls the static newInstance with the stored
 * provider. newInstance constructs the view model, reads the provider once and hands the weak
 * Context reference to ContextRefInjector, so the factory holds no per-instance state.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.options;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Every get() call creates its own OptionsViewModel. Only the context provider is retained between
 * calls.
 */
public final class OptionsViewModelFactory implements Factory<OptionsViewModel> {
  /**
   * Set once in the constructor and not replaced afterwards.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  public OptionsViewModelFactory(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OptionsViewModelFactory create(Provider<WeakReference<Context>> contextProvider) {
    return new OptionsViewModelFactory(contextProvider);
  }

  public static OptionsViewModel newInstance(Provider<WeakReference<Context>> contextProvider) {
    // The weak context reference is set after construction, so the constructor sees no context.
    OptionsViewModel instance = new OptionsViewModel();
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public OptionsViewModel get() {
    // Same path as calling newInstance directly with this factory's provider.
    return newInstance(contextProvider);
  }
}
