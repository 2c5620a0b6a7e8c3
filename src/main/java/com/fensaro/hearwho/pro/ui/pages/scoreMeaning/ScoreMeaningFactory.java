/*
 * Creates ScoreMeaningPresenter objects for Dagger. Each presenter is built with no arguments and
 * then receives the weak Context reference from the stored provider through ContextRefInjector.
 * Every get() call returns a new presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.scoreMeaning;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ScoreMeaningFactory implements dagger.internal.Factory<ScoreMeaningPresenter> {

    private final Provider<WeakReference<Context>> contextRef;

    public ScoreMeaningFactory(Provider<WeakReference<Context>> contextRef){
        this.contextRef = contextRef;
    }

    public static ScoreMeaningFactory create(Provider<WeakReference<Context>> contextRef){
        return new ScoreMeaningFactory(contextRef);
    }

    public static ScoreMeaningPresenter newInstance(Provider<WeakReference<Context>> contextRef){
        ScoreMeaningPresenter instance = new ScoreMeaningPresenter();
        // The provider is read once for each presenter, after construction, so the constructor
        // sees no context.
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public ScoreMeaningPresenter get() {
        return newInstance(contextRef);
    }
}
