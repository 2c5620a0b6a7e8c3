/*
 * Creates TestInstructionsPresenter objects for Dagger. The factory stores three providers, and
 * get() hands them to newInstance. newInstance reads the AppPrefs and DinTestModel values for the
 * constructor. It then passes the weak Context reference to ContextRefInjector along with the new
 * presenter. Each call builds a separate presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions;

import dagger.internal.Factory;

import android.content.Context;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class TestInstructionsFactory implements Factory<TestInstructionsPresenter> {

    private final Provider<AppPrefs> settings;
    private final Provider<DinTestModel> testModel;
    private final Provider<WeakReference<Context>> contextRef;

    public TestInstructionsFactory(Provider<AppPrefs> settings, Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef) {
        this.settings = settings;
        this.testModel = testModel;
        this.contextRef = contextRef;
    }

    /**
     * Only stores the providers; none of them is read until get() or newInstance runs.
     */
    public static TestInstructionsFactory create(Provider<AppPrefs> settings, Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        return new TestInstructionsFactory(settings, testModel, contextRef);
    }

    public static TestInstructionsPresenter newInstance(Provider<AppPrefs> settings, Provider<DinTestModel> testModel, Provider<WeakReference<Context>> contextRef){
        // The settings and test model are read once for each presenter, in the constructor's
        // parameter order.
        TestInstructionsPresenter instance = new TestInstructionsPresenter(
                settings.get(),
                testModel.get()
        );
        // Runs after construction, so the presenter's constructor cannot use the context
        // reference.
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public TestInstructionsPresenter get() {
        return newInstance(settings, testModel, contextRef);
    }
}
