/*
 * Creates SplashPresenter objects for Dagger. Each presenter is constructed without arguments and
 * then passed to ContextRefInjector with the weak Context reference from the stored provider.
 * Every get() call returns a newly built presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.splash;

import android.content.Context;

import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashFactory implements Factory<SplashPresenter> {

    private final Provider<WeakReference<Context>> contextRef;

    public SplashFactory(Provider<WeakReference<Context>> contextRef){
        this.contextRef = contextRef;
    }

    public static SplashFactory create(Provider<WeakReference<Context>> contextRef){
        return new SplashFactory(contextRef);
    }

    public static SplashPresenter newInstance(Provider<WeakReference<Context>> contextRef){
        SplashPresenter instance = new SplashPresenter();
        // Injection follows construction, so the presenter's constructor cannot use this context
        // reference.
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public SplashPresenter get() {
        return newInstance(contextRef);
    }
}
