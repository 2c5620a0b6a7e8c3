/*
 * Supplies GenderViewModel objects to Dagger. create and the constructor store a DinTestModel
 * provider and a weak Context provider. get hands both to the static newInstance, which builds the
 * view model from the model and then passes it to ContextRefInjector with the Context reference.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.detail;

import android.content.Context;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new GenderViewModel on each get() call. Both providers are read again on every call,
 * because the factory holds the providers rather than their values.
 */
public final class GenderViewModelFactory implements Factory<GenderViewModel> {

    /**
     * The model goes into the constructor, so unlike the Context it is available throughout
     * construction.
     */
    private final Provider<DinTestModel> testModel;
    private final Provider<WeakReference<Context>> contextRef;

    public GenderViewModelFactory(Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef) {
        this.testModel = testModel;
        this.contextRef = contextRef;
    }

    public static GenderViewModelFactory create(Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef) {
        return new GenderViewModelFactory(testModel, contextRef);
    }

    public static GenderViewModel newInstance(Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef) {
        // The context is attached only after construction, so the GenderViewModel constructor
        // cannot rely on it.
        GenderViewModel instance = new GenderViewModel(testModel.get());
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public GenderViewModel get() {
        // Keeps get() and direct newInstance calls on one construction path.
        return newInstance(testModel, contextRef);
    }
}
