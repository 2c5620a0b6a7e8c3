/*
 * Dagger factory that pairs CheckPresenter's no-argument constructor with injection of a
 * WeakReference to a Context through ContextRefInjector. create() and newInstance() offer the same
 * steps statically for generated code.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.model;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() yields a fresh CheckPresenter, and this factory keeps no instance.
 */
public final class CheckPresenterFactory implements Factory<CheckPresenter> {
  /**
   * Read on every get(), so each presenter receives whatever reference the provider returns at
   * that time, not one fixed when the factory was built.
   */
  private final Provider<WeakReference<Context>> contextRef;

  public CheckPresenterFactory(Provider<WeakReference<Context>> contextRef) {
    this.contextRef = contextRef;
  }

  @Override
  public CheckPresenter get() {
    return newInstance(contextRef);
  }

  public static CheckPresenterFactory create(Provider<WeakReference<Context>> contextRef) {
    return new CheckPresenterFactory(contextRef);
  }

  public static CheckPresenter newInstance(Provider<WeakReference<Context>> contextRef) {
    CheckPresenter instance = new CheckPresenter();
    // Set after construction, so code run by the CheckPresenter constructor cannot see this
    // reference yet.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
