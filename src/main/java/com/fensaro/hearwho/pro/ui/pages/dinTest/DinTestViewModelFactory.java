/*
 * Builds a DinTestViewModel each time get() is called. It reads one value from each of five
 * providers to pass to the constructor, then gives the new object a weak context reference through
 * ContextRefInjector before returning it. get() only forwards its stored providers to the static
 * newInstance. The static create builds a factory from the same six providers without needing an
 * existing instance.
 */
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

public final class DinTestViewModelFactory implements Factory<DinTestViewModel> {
  private final Provider<Context> context;

  private final Provider<SoundPool> soundPool;

  private final Provider<DinTestModel> dinTestModel;

  private final Provider<DinTestDAO> dinTestDao;

  private final Provider<AppPrefs> settings;

  /**
   * This provider is not used by the constructor; its value is handed over only after the view
   * model exists.
   */
  private final Provider<WeakReference<Context>> contextRef;

  public DinTestViewModelFactory(Provider<Context> context, Provider<SoundPool> soundPool,
      Provider<DinTestModel> dinTestModel, Provider<DinTestDAO> dinTestDao,
      Provider<AppPrefs> settings, Provider<WeakReference<Context>> contextRef) {
    this.context = context;
    this.soundPool = soundPool;
    this.dinTestModel = dinTestModel;
    this.dinTestDao = dinTestDao;
    this.settings = settings;
    this.contextRef = contextRef;
  }

  @Override
  public DinTestViewModel get() {
    return newInstance(context, soundPool, dinTestModel, dinTestDao, settings, contextRef);
  }

  public static DinTestViewModelFactory create(Provider<Context> context,
      Provider<SoundPool> soundPool, Provider<DinTestModel> dinTestModel,
      Provider<DinTestDAO> dinTestDao, Provider<AppPrefs> settings,
      Provider<WeakReference<Context>> contextRef) {
    return new DinTestViewModelFactory(context, soundPool, dinTestModel, dinTestDao, settings, contextRef);
  }

  public static DinTestViewModel newInstance(Provider<Context> context,
      Provider<SoundPool> soundPool, Provider<DinTestModel> dinTestModel,
      Provider<DinTestDAO> dinTestDao, Provider<AppPrefs> settings,
      Provider<WeakReference<Context>> contextRef) {
    // The providers are read only here, so nothing is resolved until a view model is requested;
    // each call reads each provider exactly once.
    DinTestViewModel instance = new DinTestViewModel(context.get(), soundPool.get(), dinTestModel.get(), dinTestDao.get(), settings.get());
    // This runs after the constructor returns, so the constructor cannot depend on the weak
    // context reference having been set.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
