/*
 * Dagger factory for MainViewModel. Its constructor takes settings, the DinTest DAO and the
 * database, and the Context arrives later by member injection. Holding providers instead of values
 * delays resolution until each get(), so the dependencies need not exist when the factory is
 * built.
 */
package com.fensaro.hearwho.pro.ui.pages.main;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.database.MyDatabase;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new MainViewModel per get() from AppPrefs, the DAO and the database, then attaches a
 * weak Context reference.
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppPrefs> settings;

  private final Provider<DinTestDAO> dinTestDao;

  private final Provider<MyDatabase> database;

  private final Provider<WeakReference<Context>> contextRef;

  public MainViewModelFactory(Provider<AppPrefs> settings, Provider<DinTestDAO> dinTestDao,
      Provider<MyDatabase> database, Provider<WeakReference<Context>> contextRef) {
    this.settings = settings;
    this.dinTestDao = dinTestDao;
    this.database = database;
    this.contextRef = contextRef;
  }

  /**
   * Every call resolves all four providers again, so unscoped bindings give each view model new
   * dependencies.
   */
  @Override
  public MainViewModel get() {
    return newInstance(settings, dinTestDao, database, contextRef);
  }

  /**
   * Static alternative to the constructor, taking the same four providers.
   */
  public static MainViewModelFactory create(Provider<AppPrefs> settings,
      Provider<DinTestDAO> dinTestDao, Provider<MyDatabase> database,
      Provider<WeakReference<Context>> contextRef) {
    return new MainViewModelFactory(settings, dinTestDao, database, contextRef);
  }

  /**
   * Resolves the providers in this order: settings, DAO, database, then context. If any provider
   * throws, no view model is returned and the later providers are not asked.
   */
  public static MainViewModel newInstance(Provider<AppPrefs> settings,
      Provider<DinTestDAO> dinTestDao, Provider<MyDatabase> database,
      Provider<WeakReference<Context>> contextRef) {
    MainViewModel instance = new MainViewModel(settings.get(), dinTestDao.get(), database.get());
    // Happens after construction, so the MainViewModel constructor has no access to the Context.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
