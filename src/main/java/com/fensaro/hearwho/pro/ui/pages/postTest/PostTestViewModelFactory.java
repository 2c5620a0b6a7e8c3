/*
 * Supplies PostTestViewModel objects to Dagger. create and the constructor only store the context
 * provider. get forwards it to the static newInstance, which constructs the view model with no
 * arguments and then passes it, with the weak Context reference, to ContextRefInjector.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Returns a new PostTestViewModel on every get() call. The factory holds only the context
 * provider, never an instance.
 */
public final class PostTestViewModelFactory implements Factory<PostTestViewModel> {
  /**
   * A provider, not a reference, so each view model gets the reference the binding yields at the
   * moment it is built.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  public PostTestViewModelFactory(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PostTestViewModelFactory create(Provider<WeakReference<Context>> contextProvider) {
    return new PostTestViewModelFactory(contextProvider);
  }

  public static PostTestViewModel newInstance(Provider<WeakReference<Context>> contextProvider) {
    // The context is injected after the no-argument constructor runs, so initialisation code there
    // cannot use it.
    PostTestViewModel instance = new PostTestViewModel();
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public PostTestViewModel get() {
    return newInstance(contextProvider);
  }
}
