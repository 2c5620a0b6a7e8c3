/*
 * Creates InstructionsPresenter objects for Dagger from three stored providers. get forwards them
 * to the static newInstance, which builds the presenter from AppPrefs and DinTestModel and only
 * then attaches the weak Context reference via ContextRefInjector. Every call builds a fresh
 * presenter and reads each provider once.
 */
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
  private final Provider<AppPrefs> settings;

  /**
   * A provider rather than a model, so the model is looked up for each presenter, not when the
   * factory is built.
   */
  private final Provider<DinTestModel> dinTestModel;

  private final Provider<WeakReference<Context>> contextRef;

  public InstructionsPresenterFactory(Provider<AppPrefs> settings, Provider<DinTestModel> dinTestModel,
      Provider<WeakReference<Context>> contextRef) {
    this.settings = settings;
    this.dinTestModel = dinTestModel;
    this.contextRef = contextRef;
  }

  @Override
  public InstructionsPresenter get() {
    // Passes the stored providers on unchanged, so get() and newInstance produce presenters the
    // same way.
    return newInstance(settings, dinTestModel, contextRef);
  }

  /**
   * Equivalent to the public constructor; both only store the three providers.
   */
  public static InstructionsPresenterFactory create(Provider<AppPrefs> settings,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    return new InstructionsPresenterFactory(settings, dinTestModel, contextRef);
  }

  public static InstructionsPresenter newInstance(Provider<AppPrefs> settings,
      Provider<DinTestModel> dinTestModel, Provider<WeakReference<Context>> contextRef) {
    // Both providers are resolved here, at construction time. Whether other screens share the same
    // DinTestModel depends on its binding scope.
    InstructionsPresenter instance = new InstructionsPresenter(settings.get(), dinTestModel.get());
    // Attached after the constructor returns, so the presenter has no context reference during
    // construction.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
