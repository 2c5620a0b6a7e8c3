/*
 * Builds NoiseLevelViewModel instances for Dagger-style injection. get passes the stored provider
 * to the static newInstance, which constructs the view model with no arguments and then hands it,
 * with a WeakReference<Context> taken from the provider, to ContextRefInjector.injectContext. The
 * provider is queried again on every call, so each instance receives whatever reference it
 * supplies at that moment.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class NoiseLevelViewModelFactory implements Factory<NoiseLevelViewModel> {
    private final Provider<WeakReference<Context>> contextProvider;

    public NoiseLevelViewModelFactory(Provider<WeakReference<Context>> provider) {
        this.contextProvider = provider;
    }

    public static NoiseLevelViewModelFactory create(Provider<WeakReference<Context>> provider) {
        return new NoiseLevelViewModelFactory(provider);
    }

    public static NoiseLevelViewModel newInstance(Provider<WeakReference<Context>> provider) {
        NoiseLevelViewModel noiseLevelViewModel = new NoiseLevelViewModel();
        ContextRefInjector.injectContext(noiseLevelViewModel, provider.get());
        return noiseLevelViewModel;
    }

    @Override
    public NoiseLevelViewModel get() {
        return newInstance(this.contextProvider);
    }
}
