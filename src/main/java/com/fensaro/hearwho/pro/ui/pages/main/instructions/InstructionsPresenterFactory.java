package com.fensaro.hearwho.pro.ui.pages.main.instructions;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces InstructionsPresenter instances, one per get(), from AppPrefs, a DinTestModel and a
 * weak Context reference.
 */
public final class InstructionsPresenterFactory implements Factory<InstructionsPresenter> {
  private final Provider<AppPrefs> analytics;

  private final Provider<DinTestModel> dinTestModel;

  private final Provider<WeakReference<Context>> contextRef;

  public InstructionsPresenterFactory(Provider<AppPrefs> analytics, Provider<DinTestModel> dinTestModel,
      Provider<WeakReference<Context>> contextRef) {
    this.analytics = analytics;
    this.dinTestModel = dinTestModel;
    this.contextRef = contextRef;
  }

  @Override
  public InstructionsPresenter get() {
    return newInstance(analytics, dinTestModel, contextRef);
  }

  public static InstructionsPresenterFactory create(Provider<AppPrefs> analytics,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    return new InstructionsPresenterFactory(analytics, dinTestModel, contextRef);
  }

  public static InstructionsPresenter newInstance(Provider<AppPrefs> analytics,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    // Both providers are resolved here, at construction time. Whether other screens share the same
    // DinTestModel depends on its binding scope.
    InstructionsPresenter instance = new InstructionsPresenter(analytics.get(), dinTestModel.get());
    // Attached after the constructor returns, so the presenter has no context reference during
    // construction.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
