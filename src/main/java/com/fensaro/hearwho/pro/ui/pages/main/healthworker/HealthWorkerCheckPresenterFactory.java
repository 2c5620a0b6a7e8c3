/*
 * Builds HealthWorkerCheckPresenter objects for Dagger. create wraps the two providers and get
 * passes them to the static newInstance. newInstance calls each provider exactly once per
 * presenter: AppPrefs for the constructor, then the weak Context reference for ContextRefInjector.
 */
package com.fensaro.hearwho.pro.ui.pages.main.healthworker;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;
import com.fensaro.core.prefs.AppPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces HealthWorkerCheckPresenter instances, a new one per get().
 */
public final class HealthWorkerCheckPresenterFactory implements Factory<HealthWorkerCheckPresenter> {
  /**
   * Kept as a provider, so each get() asks for AppPrefs again; whether presenters share one
   * instance depends on that binding's scope.
   */
  private final Provider<AppPrefs> settings;

  private final Provider<WeakReference<Context>> contextRef;

  public HealthWorkerCheckPresenterFactory(Provider<AppPrefs> settings,
      Provider<WeakReference<Context>> contextRef) {
    this.settings = settings;
    this.contextRef = contextRef;
  }

  @Override
  public HealthWorkerCheckPresenter get() {
    // Delegates to newInstance so injected and direct construction share one path.
    return newInstance(settings, contextRef);
  }

  public static HealthWorkerCheckPresenterFactory create(Provider<AppPrefs> settings,
      Provider<WeakReference<Context>> contextRef) {
    return new HealthWorkerCheckPresenterFactory(settings, contextRef);
  }

  public static HealthWorkerCheckPresenter newInstance(Provider<AppPrefs> settings,
      Provider<WeakReference<Context>> contextRef) {
    // AppPrefs goes in through the constructor and the Context reference is attached only
    // afterwards. The constructor therefore sees AppPrefs but no context.
    HealthWorkerCheckPresenter instance = new HealthWorkerCheckPresenter(settings.get());
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
