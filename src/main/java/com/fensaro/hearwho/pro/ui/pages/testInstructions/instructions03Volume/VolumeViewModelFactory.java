package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume;

import dagger.internal.Factory;

import android.content.Context;
import android.media.SoundPool;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Holds two context providers. The strong Context goes to the constructor, and the WeakReference
 * is used only for ContextRefInjector.
 */
public final class VolumeViewModelFactory implements Factory<VolumeViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<DinTestModel> dinTestModelProvider;
    private final Provider<SoundPool> soundPoolProvider;
    private final Provider<WeakReference<Context>> weakContextProvider;

    public VolumeViewModelFactory(Provider<Context> provider, Provider<DinTestModel> provider2, Provider<SoundPool> provider3, Provider<WeakReference<Context>> provider4) {
        this.contextProvider = provider;
        this.dinTestModelProvider = provider2;
        this.soundPoolProvider = provider3;
        this.weakContextProvider = provider4;
    }

    public static VolumeViewModelFactory create(Provider<Context> provider, Provider<DinTestModel> provider2, Provider<SoundPool> provider3, Provider<WeakReference<Context>> provider4) {
        return new VolumeViewModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Constructor arguments are resolved first, in the order context, test model, sound pool. The
     * weak reference is fetched and injected only after the object exists. Each call builds a new
     * instance.
     */
    public static VolumeViewModel newInstance(Provider<Context> provider, Provider<DinTestModel> provider2, Provider<SoundPool> provider3, Provider<WeakReference<Context>> provider4) {
        VolumeViewModel volumeViewModel = new VolumeViewModel(provider.get(), provider2.get(), provider3.get());
        ContextRefInjector.injectContext(volumeViewModel, provider4.get());
        return volumeViewModel;
    }

    @Override // javax.inject.Provider
    public VolumeViewModel get() {
        return newInstance(this.contextProvider, this.dinTestModelProvider, this.soundPoolProvider, this.weakContextProvider);
    }
}
