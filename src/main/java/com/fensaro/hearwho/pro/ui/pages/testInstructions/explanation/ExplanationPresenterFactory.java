/*
 * Builds ExplanationPresenter objects for Dagger. get passes the stored provider to the static
 * newInstance, which constructs the presenter and then hands it to ContextRefInjector with a
 * reference read from the provider.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Creates a new ExplanationPresenter per get(). The presenter takes no constructor arguments and
 * gets its Context only through the injection step, as a WeakReference that may later be cleared.
 */
public final class ExplanationPresenterFactory implements Factory<ExplanationPresenter> {

    private final Provider<WeakReference<Context>> contextRef;

    public ExplanationPresenterFactory(Provider<WeakReference<Context>> contextRef){
        this.contextRef = contextRef;
    }

    public static ExplanationPresenterFactory create(Provider<WeakReference<Context>> contextRef){
        return new ExplanationPresenterFactory(contextRef);
    }

    public static ExplanationPresenter newInstance(Provider<WeakReference<Context>> contextRef){
        // The constructor runs first, so anything it does happens before the Context reference is
        // attached.
        ExplanationPresenter instance = new ExplanationPresenter();
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public ExplanationPresenter get() {
        // Shares newInstance with direct callers, so both build presenters alike.
        return newInstance(contextRef);
    }
}
