/*
 * Creates ProfilePresenter objects for Dagger. get passes the two stored providers to the static
 * newInstance. newInstance constructs the presenter from the DinTestModel and then hands it, with
 * the weak Context reference, to ContextRefInjector. Each provider is read exactly once per
 * presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.profile;

import android.content.Context;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Produces a ProfilePresenter, built from the current test model, with the context injected
 * afterwards.
 */
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  /**
   * Whether presenters share one DinTestModel depends on how that binding is scoped, not on this
   * factory.
   */
  private final Provider<DinTestModel> testModelProvider;

  /**
   * Yields a WeakReference, so the Context behind it may be gone by the time the presenter uses
   * it.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  public ProfilePresenterFactory(Provider<DinTestModel> testModelProvider,
      Provider<WeakReference<Context>> contextProvider) {
    this.testModelProvider = testModelProvider;
    this.contextProvider = contextProvider;
  }

  public static ProfilePresenterFactory create(Provider<DinTestModel> testModelProvider,
      Provider<WeakReference<Context>> contextProvider) {
    return new ProfilePresenterFactory(testModelProvider, contextProvider);
  }

  public static ProfilePresenter newInstance(Provider<DinTestModel> testModelProvider,
      Provider<WeakReference<Context>> contextProvider) {
    // The test model is read from its provider on each call, so every presenter gets whatever that
    // provider supplies at that moment.
    ProfilePresenter instance = new ProfilePresenter(testModelProvider.get());
    ContextRefInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(testModelProvider, contextProvider);
  }
}
