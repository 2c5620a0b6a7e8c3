/*
 * Builds Instructions09StartViewModel objects for Dagger. The constructor or create stores the two
 * providers, and get passes them to the static newInstance. newInstance creates the view model
 * from a DinTestModel and then hands it, with a weak Context reference, to ContextRefInjector.
 * Each call yields a new view model and reads each provider once.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.model;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Produces Instructions09StartViewModel instances, and builds a new one on each get().
 */
public final class Instructions09StartViewModelFactory implements Factory<Instructions09StartViewModel> {
    /**
     * The model arrives through the constructor, so unlike the Context it is in place for the
     * whole of construction.
     */
    private final Provider<DinTestModel> dinTestModelProvider;
    /**
     * Hands out a WeakReference, so the Context it wraps may already be collected when the view
     * model reads it.
     */
    private final Provider<WeakReference<Context>> weakContextProvider;

    public Instructions09StartViewModelFactory(Provider<DinTestModel> dinTestModelProvider, Provider<WeakReference<Context>> weakContextProvider) {
        this.dinTestModelProvider = dinTestModelProvider;
        this.weakContextProvider = weakContextProvider;
    }

    public static Instructions09StartViewModelFactory create(Provider<DinTestModel> dinTestModelProvider, Provider<WeakReference<Context>> weakContextProvider) {
        return new Instructions09StartViewModelFactory(dinTestModelProvider, weakContextProvider);
    }

    /**
     * The DinTestModel is fetched and passed to the constructor before the weak context is
     * injected. Anything the constructor does therefore runs before that context reference is set.
     */
    public static Instructions09StartViewModel newInstance(Provider<DinTestModel> dinTestModelProvider, Provider<WeakReference<Context>> weakContextProvider) {
        Instructions09StartViewModel instructions09StartViewModel = new Instructions09StartViewModel(dinTestModelProvider.get());
        ContextRefInjector.injectContext(instructions09StartViewModel, weakContextProvider.get());
        return instructions09StartViewModel;
    }

    @Override
    public Instructions09StartViewModel get() {
        return newInstance(this.dinTestModelProvider, this.weakContextProvider);
    }
}
