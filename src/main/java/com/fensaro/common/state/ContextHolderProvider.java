package com.fensaro.common.state;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ContextHolderProvider implements Factory<HeadsetWarningPresenter> {
  private final Provider<WeakReference<Context>> contextProvider;

  public ContextHolderProvider(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadsetWarningPresenter get() {
    return proxyProvideHolder(contextProvider);
  }

  public static ContextHolderProvider create(Provider<WeakReference<Context>> contextProvider) {
    return new ContextHolderProvider(contextProvider);
  }

  /**
   * Each call builds a new presenter and sets its context reference through ContextRefInjector
   * before returning it.
   */
  public static HeadsetWarningPresenter proxyProvideHolder(Provider<WeakReference<Context>> instance) {
    HeadsetWarningPresenter headsetWarningPresenter = new HeadsetWarningPresenter();
    ContextRefInjector.injectContext(headsetWarningPresenter, instance.get());
    return headsetWarningPresenter;
  }
}
