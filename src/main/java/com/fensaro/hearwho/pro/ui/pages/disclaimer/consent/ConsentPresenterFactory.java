/*
 * Lets Dagger build ConsentPresenters that receive their Context only as a WeakReference.
 * Construction takes no dependencies, and ContextRefInjector supplies the reference afterward. The
 * constructor or create() makes a reusable Provider, while the static newInstance builds one
 * presenter inline.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.consent;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces a new ConsentPresenter per get() and resolves the WeakReference provider at that
 * moment.
 */
public final class ConsentPresenterFactory implements Factory<ConsentPresenter> {
  private final Provider<WeakReference<Context>> contextRef;

  public ConsentPresenterFactory(Provider<WeakReference<Context>> contextRef) {
    this.contextRef = contextRef;
  }

  @Override
  public ConsentPresenter get() {
    return newInstance(contextRef);
  }

  /**
   * Same as calling the constructor: returns a factory bound to the given provider.
   */
  public static ConsentPresenterFactory create(Provider<WeakReference<Context>> contextRef) {
    return new ConsentPresenterFactory(contextRef);
  }

  public static ConsentPresenter newInstance(Provider<WeakReference<Context>> contextRef) {
    ConsentPresenter instance = new ConsentPresenter();
    // Injected after the no-argument constructor, so the presenter starts without a context
    // reference.
    ContextRefInjector.injectContext(instance, contextRef.get());
    return instance;
  }
}
