/*
 * Creates HomePresenter objects for Dagger. The factory stores three providers, and get hands them
 * to the static newInstance. newInstance resolves AppPrefs and DinTestModel for the constructor
 * and then the weak Context reference for ContextRefInjector, calling get() once per provider per
 * presenter. create and the public constructor build the same factory.
 */
package com.fensaro.hearwho.pro.ui.pages.main.home;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces HomePresenter instances, one per get(), from AppPrefs, a DinTestModel and a weak
 * Context reference.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<AppPrefs> settings;

  private final Provider<DinTestModel> dinTestModel;

  /**
   * A provider of a WeakReference rather than of a Context; the garbage collector can clear the
   * reference it hands out once nothing else holds the Context.
   */
  private final Provider<WeakReference<Context>> contextRef;

  public HomePresenterFactory(Provider<AppPrefs> settings, Provider<DinTestModel> dinTestModel,
      Provider<WeakReference<Context>> contextRef) {
    this.settings = settings;
    this.dinTestModel = dinTestModel;
    this.contextRef = contextRef;
  }

  @Override
  public HomePresenter get() {
    // Same path as a direct newInstance call, so both ways of building behave alike.
    return newInstance(settings, dinTestModel, contextRef);
  }

  public static HomePresenterFactory create(Provider<AppPrefs> settings,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    return new HomePresenterFactory(settings, dinTestModel, contextRef);
  }

  public static HomePresenter newInstance(Provider<AppPrefs> settings,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    // Constructor arguments are resolved from their providers on each call, so each HomePresenter
    // gets whatever instances those bindings hand out.
    HomePresenter instance = new HomePresenter(settings.get(), dinTestModel.get());
    // Follows the constructor, so HomePresenter cannot use the context until this call returns.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
