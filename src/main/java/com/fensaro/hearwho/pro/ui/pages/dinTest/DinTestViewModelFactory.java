package com.fensaro.hearwho.pro.ui.pages.dinTest;

import android.content.Context;
import android.media.SoundPool;

import com.fensaro.di.viewmodel.ContextRefInjector;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new DinTestViewModel on every get() and caches nothing here. Whether dependencies are
 * shared depends on how each Provider is scoped.
 */
public final class DinTestViewModelFactory implements Factory<DinTestViewModel> {
  private final Provider<Context> contextRef;

  private final Provider<SoundPool> soundPool;

  private final Provider<DinTestModel> dinTestModel;

  private final Provider<DinTestDAO> dinTestDao;

  private final Provider<AppPrefs> analytics;

  private final Provider<WeakReference<Context>> contextRef2;

  public DinTestViewModelFactory(Provider<Context> contextRef, Provider<SoundPool> soundPool,
      Provider<DinTestModel> dinTestModel, Provider<DinTestDAO> dinTestDao,
      Provider<AppPrefs> analytics, Provider<WeakReference<Context>> contextRef2) {
    this.contextRef = contextRef;
    this.soundPool = soundPool;
    this.dinTestModel = dinTestModel;
    this.dinTestDao = dinTestDao;
    this.analytics = analytics;
    this.contextRef2 = contextRef2;
  }

  @Override
  public DinTestViewModel get() {
    // Delegates to newInstance so the Factory path and the static path build the view model the
    // same way.
    return newInstance(contextRef, soundPool, dinTestModel, dinTestDao, analytics, contextRef2);
  }

  public static DinTestViewModelFactory create(Provider<Context> contextRef,
      Provider<SoundPool> soundPool, Provider<DinTestModel> dinTestModel,
      Provider<DinTestDAO> dinTestDao, Provider<AppPrefs> analytics,
      Provider<WeakReference<Context>> contextRef2) {
    return new DinTestViewModelFactory(contextRef, soundPool, dinTestModel, dinTestDao, analytics, contextRef2);
  }

  public static DinTestViewModel newInstance(Provider<Context> contextRef,
      Provider<SoundPool> soundPool, Provider<DinTestModel> dinTestModel,
      Provider<DinTestDAO> dinTestDao, Provider<AppPrefs> analytics,
      Provider<WeakReference<Context>> contextRef2) {
    // The Context goes to the constructor as a plain reference. A WeakReference to a Context is
    // attached separately, after construction.
    DinTestViewModel instance = new DinTestViewModel(contextRef.get(), soundPool.get(), dinTestModel.get(), dinTestDao.get(), analytics.get());
    // Runs after the constructor, so the constructor cannot use this injected reference.
    ContextRefInjector.injectContext(instance, contextRef2.get());
    return instance;
  }
}
