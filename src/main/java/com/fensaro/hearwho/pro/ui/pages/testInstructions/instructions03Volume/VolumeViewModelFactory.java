/*
 * Builds VolumeViewModel instances for Dagger-style injection from four providers: a strong
 * Context, a DinTestModel, a SoundPool and a WeakReference<Context>. get forwards the stored
 * providers to the static newInstance, which callers can also use directly with other providers.
 * create is a static shorthand for the constructor.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume;

import dagger.internal.Factory;

import android.content.Context;
import android.media.SoundPool;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class VolumeViewModelFactory implements Factory<VolumeViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<DinTestModel> dinTestModelProvider;
    private final Provider<SoundPool> soundPoolProvider;
    private final Provider<WeakReference<Context>> weakContextProvider;

    public VolumeViewModelFactory(Provider<Context> contextProvider, Provider<DinTestModel> dinTestModelProvider, Provider<SoundPool> soundPoolProvider, Provider<WeakReference<Context>> weakContextProvider) {
        this.contextProvider = contextProvider;
        this.dinTestModelProvider = dinTestModelProvider;
        this.soundPoolProvider = soundPoolProvider;
        this.weakContextProvider = weakContextProvider;
    }

    public static VolumeViewModelFactory create(Provider<Context> contextProvider, Provider<DinTestModel> dinTestModelProvider, Provider<SoundPool> soundPoolProvider, Provider<WeakReference<Context>> weakContextProvider) {
        return new VolumeViewModelFactory(contextProvider, dinTestModelProvider, soundPoolProvider, weakContextProvider);
    }

    public static VolumeViewModel newInstance(Provider<Context> contextProvider, Provider<DinTestModel> dinTestModelProvider, Provider<SoundPool> soundPoolProvider, Provider<WeakReference<Context>> weakContextProvider) {
        // The three constructor arguments come from their providers, and each provider is queried
        // once per new instance, so whether objects are shared or fresh is decided by the
        // provider.
        VolumeViewModel volumeViewModel = new VolumeViewModel(contextProvider.get(), dinTestModelProvider.get(), soundPoolProvider.get());
        // The weak context reference is handed to ContextRefInjector only after construction, so
        // the view model's constructor always runs before that injection.
        ContextRefInjector.injectContext(volumeViewModel, weakContextProvider.get());
        return volumeViewModel;
    }

    @Override
    public VolumeViewModel get() {
        return newInstance(this.contextProvider, this.dinTestModelProvider, this.soundPoolProvider, this.weakContextProvider);
    }
}
