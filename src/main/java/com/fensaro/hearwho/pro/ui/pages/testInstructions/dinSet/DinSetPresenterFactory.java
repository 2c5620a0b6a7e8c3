/*
 * Supplies DinSetPresenter objects to Dagger. create and the constructor store the weak Context
 * provider. get forwards it to the static newInstance, which builds the presenter with its
 * no-argument constructor and only afterwards attaches the Context reference through
 * ContextRefInjector.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Builds a new DinSetPresenter on every get(). The provider is read on each call, so each instance
 * gets whatever context reference it supplies at that moment.
 */
public final class DinSetPresenterFactory implements Factory<DinSetPresenter> {
    private final Provider<WeakReference<Context>> contextProvider;

    public DinSetPresenterFactory(Provider<WeakReference<Context>> provider) {
        this.contextProvider = provider;
    }

    public static DinSetPresenterFactory create(Provider<WeakReference<Context>> provider) {
        return new DinSetPresenterFactory(provider);
    }

    public static DinSetPresenter newInstance(Provider<WeakReference<Context>> provider) {
        // Constructed before the Context is injected, so its constructor runs without that
        // reference.
        DinSetPresenter dinSetPresenter = new DinSetPresenter();
        ContextRefInjector.injectContext(dinSetPresenter, provider.get());
        return dinSetPresenter;
    }

    @Override
    public DinSetPresenter get() {
        // Same path as a direct newInstance call.
        return newInstance(this.contextProvider);
    }
}
