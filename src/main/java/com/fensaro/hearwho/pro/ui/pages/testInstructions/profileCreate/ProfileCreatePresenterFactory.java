/*
 * Supplies ProfileCreatePresenter objects to Dagger. create and the public constructor store three
 * providers, and get hands them to the static newInstance. newInstance constructs the presenter
 * from AppPrefs and DinTestModel and then attaches the weak Context reference with
 * ContextRefInjector. Each provider is read exactly once per presenter, in the order settings,
 * model, context.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Each get() creates a ProfileCreatePresenter. No instance is reused, and all three providers are
 * queried every time.
 */
public final class ProfileCreatePresenterFactory implements Factory<ProfileCreatePresenter> {

    /**
     * A provider rather than a value, so whether presenters share one AppPrefs depends on that
     * binding's scope.
     */
    private final Provider<AppPrefs> settings;
    private final Provider<DinTestModel> testModel;
    /**
     * The only dependency not passed to the constructor; ContextRefInjector applies it afterwards.
     */
    private final Provider<WeakReference<Context>> contextRef;

    public ProfileCreatePresenterFactory(Provider<AppPrefs> settings, Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        this.settings = settings;
        this.testModel = testModel;
        this.contextRef = contextRef;
    }

    public static ProfileCreatePresenterFactory create(Provider<AppPrefs> settings, Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        return new ProfileCreatePresenterFactory(settings, testModel, contextRef);
    }

    public static ProfileCreatePresenter newInstance(Provider<AppPrefs> settings, Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        // Settings come before the test model, matching the constructor. Swapping them would not
        // compile, because the types differ.
        ProfileCreatePresenter instance = new ProfileCreatePresenter(
                settings.get(),
                testModel.get()
        );
        // The Context reference is attached after construction, so the constructor cannot use it.
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public ProfileCreatePresenter get() {
        // Same path as a direct newInstance call.
        return newInstance(settings, testModel, contextRef);
    }
}
