/*
 * Supplies IntroStartPresenter objects to Dagger. create and the constructor store a DinTestModel
 * provider and a weak Context provider. get forwards both to the static newInstance, which builds
 * the presenter from the model and then attaches the Context reference through ContextRefInjector.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Builds one IntroStartPresenter per get(). It holds providers rather than values, so each call
 * asks them again.
 */
public final class IntroStartPresenterFactory implements Factory<IntroStartPresenter> {

    /**
     * Resolved inside newInstance once per presenter; whether presenters share a model is up to
     * the binding.
     */
    private final Provider<DinTestModel> testModel;
    private final Provider<WeakReference<Context>> contextRef;

    public IntroStartPresenterFactory(Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        this.testModel = testModel;
        this.contextRef = contextRef;
    }

    public static IntroStartPresenterFactory create(Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        return new IntroStartPresenterFactory(testModel, contextRef);
    }

    public static IntroStartPresenter newInstance(Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        IntroStartPresenter instance = new IntroStartPresenter(
                testModel.get()
        );
        // This is done after the constructor, so IntroStartPresenter sees its Context reference
        // only once construction has finished.
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public IntroStartPresenter get() {
        // Delegates so that injected and direct creation take the same steps in the same order.
        return newInstance(testModel, contextRef);
    }
}
