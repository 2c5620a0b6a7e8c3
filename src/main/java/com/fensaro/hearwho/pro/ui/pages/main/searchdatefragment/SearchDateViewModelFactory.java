/*
 * Builds SearchDateViewModel instances for Dagger. get() forwards the two stored providers to
 * newInstance, which constructs the view model from a DinTestDAO. Afterwards, newInstance passes
 * the view model and a weak Context reference to ContextRefInjector.injectContext. Nothing is
 * cached, so each get() call queries both providers again and returns a new view model.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment;

import android.content.Context;

import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class SearchDateViewModelFactory implements Factory<SearchDateViewModel> {
  private final Provider<DinTestDAO> daoProvider;

  private final Provider<WeakReference<Context>> contextProvider;

  public SearchDateViewModelFactory(Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  public static SearchDateViewModelFactory create(Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    return new SearchDateViewModelFactory(daoProvider, contextProvider);
  }

  public static SearchDateViewModel newInstance(Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    // Construction comes first, so the view model's constructor runs before the context reference
    // is handed over and cannot rely on it.
    SearchDateViewModel instance = new SearchDateViewModel(daoProvider.get());
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public SearchDateViewModel get() {
    return newInstance(daoProvider, contextProvider);
  }
}
