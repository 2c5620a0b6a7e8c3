/*
 * Produces IntroAnimationViewModel instances for Dagger-style injection. get calls the static
 * newInstance with the stored provider; newInstance creates the view model with no arguments and
 * then gives it, together with the provider's current WeakReference<Context>, to
 * ContextRefInjector.injectContext. Because the provider is read on every call, each view model
 * gets the reference supplied at its creation.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class IntroAnimationViewModelFactory implements Factory<IntroAnimationViewModel> {
    private final Provider<WeakReference<Context>> contextProvider;

    public IntroAnimationViewModelFactory(Provider<WeakReference<Context>> provider) {
        this.contextProvider = provider;
    }

    public static IntroAnimationViewModelFactory create(Provider<WeakReference<Context>> provider) {
        return new IntroAnimationViewModelFactory(provider);
    }

    public static IntroAnimationViewModel newInstance(Provider<WeakReference<Context>> provider) {
        IntroAnimationViewModel introAnimationViewModel = new IntroAnimationViewModel();
        ContextRefInjector.injectContext(introAnimationViewModel, provider.get());
        return introAnimationViewModel;
    }

    @Override
    public IntroAnimationViewModel get() {
        return newInstance(this.contextProvider);
    }
}
