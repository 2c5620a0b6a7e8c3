/*
 * Makes a HistoryDetailPresenter with no constructor arguments and then injects its weak context
 * reference through ContextRefInjector. get() forwards the stored provider to the static
 * newInstance, while create builds a factory around a given provider.
 */
package com.fensaro.hearwho.pro.ui.pages.historyDetail;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HistoryDetailViewModelFactory implements Factory<HistoryDetailPresenter> {
  private final Provider<WeakReference<Context>> contextRef;

  public HistoryDetailViewModelFactory(Provider<WeakReference<Context>> contextRef) {
    this.contextRef = contextRef;
  }

  @Override
  public HistoryDetailPresenter get() {
    return newInstance(contextRef);
  }

  public static HistoryDetailViewModelFactory create(Provider<WeakReference<Context>> contextRef) {
    return new HistoryDetailViewModelFactory(contextRef);
  }

  public static HistoryDetailPresenter newInstance(Provider<WeakReference<Context>> contextRef) {
    HistoryDetailPresenter instance = new HistoryDetailPresenter();
    // Each call reads the provider once, so every presenter gets the reference the provider
    // supplies when it is created.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
