/*
 * Dagger factory that creates a new HeadsetWarningPresenter on every get() and hands it a
 * WeakReference<Context> from the provider; the factory keeps no instance. The static create and
 * newInstance let other generated code build the factory or a presenter directly, and newInstance
 * asks the provider for a reference each time.
 */
package com.fensaro.common.state;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class HeadsetWarningPresenterFactory implements Factory<HeadsetWarningPresenter> {
  /**
   * Held as a provider so the reference is fetched per presenter, not once when the factory is
   * built.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  public HeadsetWarningPresenterFactory(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadsetWarningPresenter get() {
    return newInstance(contextProvider);
  }

  public static HeadsetWarningPresenterFactory create(Provider<WeakReference<Context>> contextProvider) {
    return new HeadsetWarningPresenterFactory(contextProvider);
  }

  /**
   * Each call builds a new presenter and sets its context reference through ContextRefInjector
   * before returning it.
   */
  public static HeadsetWarningPresenter newInstance(Provider<WeakReference<Context>> contextProvider) {
    HeadsetWarningPresenter headsetWarningPresenter = new HeadsetWarningPresenter();
    ContextRefInjector.injectContext(headsetWarningPresenter, contextProvider.get());
    return headsetWarningPresenter;
  }
}
