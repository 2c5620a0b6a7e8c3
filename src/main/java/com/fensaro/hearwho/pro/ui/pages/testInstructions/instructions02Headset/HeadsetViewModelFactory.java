/*
 * Creates HeadsetViewModel objects for Dagger-style injection. get forwards the stored provider to
 * the static newInstance, which builds the view model with its no-argument constructor and then
 * passes it to ContextRefInjector.injectContext with the WeakReference<Context> the provider
 * returns. The provider is asked anew on each call, and create is only a shorthand for the
 * constructor.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class HeadsetViewModelFactory implements Factory<HeadsetViewModel> {
    private final Provider<WeakReference<Context>> contextProvider;

    public HeadsetViewModelFactory(Provider<WeakReference<Context>> provider) {
        this.contextProvider = provider;
    }

    public static HeadsetViewModelFactory create(Provider<WeakReference<Context>> provider) {
        return new HeadsetViewModelFactory(provider);
    }

    public static HeadsetViewModel newInstance(Provider<WeakReference<Context>> provider) {
        HeadsetViewModel headsetViewModel = new HeadsetViewModel();
        ContextRefInjector.injectContext(headsetViewModel, provider.get());
        return headsetViewModel;
    }

    @Override
    public HeadsetViewModel get() {
        return newInstance(this.contextProvider);
    }
}
