/*
 * Builds ResultViewModel instances for Dagger from four providers: an AppPrefs, a DinTestModel, a
 * DinTestDAO and a weak Context reference. get() forwards the stored providers to newInstance,
 * which pulls values from the first three and passes them to the constructor. It then hands the
 * finished view model and the context reference to ContextRefInjector.injectContext. Every get()
 * call repeats this and yields a new view model.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.result;

import android.content.Context;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ResultViewModelFactory implements Factory<ResultViewModel> {
  private final Provider<AppPrefs> settingsProvider;

  private final Provider<DinTestModel> testModelProvider;

  private final Provider<DinTestDAO> daoProvider;

  private final Provider<WeakReference<Context>> contextProvider;

  public ResultViewModelFactory(Provider<AppPrefs> settingsProvider,
      Provider<DinTestModel> testModelProvider, Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    this.settingsProvider = settingsProvider;
    this.testModelProvider = testModelProvider;
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  public static ResultViewModelFactory create(Provider<AppPrefs> settingsProvider,
      Provider<DinTestModel> testModelProvider, Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    return new ResultViewModelFactory(settingsProvider, testModelProvider, daoProvider, contextProvider);
  }

  public static ResultViewModel newInstance(Provider<AppPrefs> settingsProvider,
      Provider<DinTestModel> testModelProvider, Provider<DinTestDAO> daoProvider,
      Provider<WeakReference<Context>> contextProvider) {
    // Arguments follow the constructor's order of settings, test model, DAO, which differs from
    // the order SaveTestViewModelFactory uses. Because each type is distinct, a swapped argument
    // fails to compile rather than misbehaving at runtime.
    ResultViewModel instance = new ResultViewModel(settingsProvider.get(), testModelProvider.get(), daoProvider.get());
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public ResultViewModel get() {
    return newInstance(settingsProvider, testModelProvider, daoProvider, contextProvider);
  }
}
