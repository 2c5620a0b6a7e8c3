/*
 * Builds SearchIDViewModel instances for Dagger in two steps. get() forwards the held providers to
 * newInstance, which constructs the view model from a DinTestDAO. Only after that does it hand the
 * view model a weak Context reference through ContextRefInjector.injectContext.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment;

import android.content.Context;

import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class SearchIDViewModelFactory implements Factory<SearchIDViewModel> {
  private final Provider<DinTestDAO> daoProvider;

  private final Provider<WeakReference<Context>> contextProvider;

  public SearchIDViewModelFactory(Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  public static SearchIDViewModelFactory create(Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    return new SearchIDViewModelFactory(daoProvider, contextProvider);
  }

  /**
   * Being static, it needs no factory instance. Each call asks both providers for a value, so a
   * new view model results every time.
   */
  public static SearchIDViewModel newInstance(Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    SearchIDViewModel instance = new SearchIDViewModel(daoProvider.get());
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public SearchIDViewModel get() {
    return newInstance(daoProvider, contextProvider);
  }
}
