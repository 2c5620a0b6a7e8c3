/*
 * Builds AgeViewModel instances for Dagger from a DinTestModel, an AppPrefs and a weak Context
 * reference. get() forwards the held providers to newInstance, which constructs the view model
 * from the model and settings. It then passes the instance and the context reference to
 * ContextRefInjector.injectContext. Unlike the other view model factories here, no DinTestDAO is
 * involved.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.age;

import android.content.Context;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class AgeViewModelFactory implements Factory<AgeViewModel> {
  private final Provider<DinTestModel> testModelProvider;

  private final Provider<AppPrefs> settingsProvider;

  private final Provider<WeakReference<Context>> contextProvider;

  public AgeViewModelFactory(Provider<DinTestModel> testModelProvider,
      Provider<AppPrefs> settingsProvider, Provider<WeakReference<Context>> contextProvider) {
    this.testModelProvider = testModelProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  public static AgeViewModelFactory create(Provider<DinTestModel> testModelProvider,
      Provider<AppPrefs> settingsProvider, Provider<WeakReference<Context>> contextProvider) {
    return new AgeViewModelFactory(testModelProvider, settingsProvider, contextProvider);
  }

  public static AgeViewModel newInstance(Provider<DinTestModel> testModelProvider,
      Provider<AppPrefs> settingsProvider, Provider<WeakReference<Context>> contextProvider) {
    AgeViewModel instance = new AgeViewModel(testModelProvider.get(), settingsProvider.get());
    // The context is supplied after construction, so the constructor sees only the test model and
    // settings. contextProvider is queried afresh on each call.
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public AgeViewModel get() {
    return newInstance(testModelProvider, settingsProvider, contextProvider);
  }
}
