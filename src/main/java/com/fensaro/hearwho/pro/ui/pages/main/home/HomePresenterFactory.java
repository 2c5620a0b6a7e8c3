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
  private final Provider<AppPrefs> analytics;

  private final Provider<DinTestModel> dinTestModel;

  private final Provider<WeakReference<Context>> contextRef;

  public HomePresenterFactory(Provider<AppPrefs> analytics, Provider<DinTestModel> dinTestModel,
      Provider<WeakReference<Context>> contextRef) {
    this.analytics = analytics;
    this.dinTestModel = dinTestModel;
    this.contextRef = contextRef;
  }

  @Override
  public HomePresenter get() {
    return newInstance(analytics, dinTestModel, contextRef);
  }

  public static HomePresenterFactory create(Provider<AppPrefs> analytics,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    return new HomePresenterFactory(analytics, dinTestModel, contextRef);
  }

  public static HomePresenter newInstance(Provider<AppPrefs> analytics,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    // Constructor arguments are resolved from their providers on each call, so each HomePresenter
    // gets whatever instances those bindings hand out.
    HomePresenter instance = new HomePresenter(analytics.get(), dinTestModel.get());
    // Follows the constructor, so HomePresenter cannot use the context until this call returns.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
