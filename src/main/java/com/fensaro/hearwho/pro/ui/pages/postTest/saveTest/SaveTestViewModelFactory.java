/*
 * Builds SaveTestViewModel instances for Dagger. The factory keeps four providers, and get()
 * passes them to newInstance. newInstance reads the DinTestDAO, DinTestModel and AppPrefs
 * providers in that order and constructs the view model. Only then does it give the view model the
 * weak Context reference through ContextRefInjector.injectContext. No instance is cached, so each
 * get() produces a separate view model and queries every provider again.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.saveTest;

import android.content.Context;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class SaveTestViewModelFactory implements Factory<SaveTestViewModel> {
  private final Provider<DinTestDAO> daoProvider;

  private final Provider<DinTestModel> testModelProvider;

  private final Provider<AppPrefs> settingsProvider;

  private final Provider<WeakReference<Context>> contextProvider;

  public SaveTestViewModelFactory(Provider<DinTestDAO> daoProvider,
      Provider<DinTestModel> testModelProvider, Provider<AppPrefs> settingsProvider,
      Provider<WeakReference<Context>> contextProvider) {
    this.daoProvider = daoProvider;
    this.testModelProvider = testModelProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  public static SaveTestViewModelFactory create(Provider<DinTestDAO> daoProvider,
      Provider<DinTestModel> testModelProvider, Provider<AppPrefs> settingsProvider,
      Provider<WeakReference<Context>> contextProvider) {
    return new SaveTestViewModelFactory(daoProvider, testModelProvider, settingsProvider, contextProvider);
  }

  public static SaveTestViewModel newInstance(Provider<DinTestDAO> daoProvider,
      Provider<DinTestModel> testModelProvider, Provider<AppPrefs> settingsProvider,
      Provider<WeakReference<Context>> contextProvider) {
    // Constructor order here is DAO, test model, settings. The providers are read left to right,
    // so any side effect of a provider's get() happens in that sequence.
    SaveTestViewModel instance = new SaveTestViewModel(daoProvider.get(), testModelProvider.get(), settingsProvider.get());
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public SaveTestViewModel get() {
    return newInstance(daoProvider, testModelProvider, settingsProvider, contextProvider);
  }
}
