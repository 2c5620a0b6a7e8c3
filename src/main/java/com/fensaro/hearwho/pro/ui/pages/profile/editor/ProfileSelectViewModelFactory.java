/*
 * Builds ProfileSelectViewModel objects for Dagger. The factory stores five providers, and get
 * passes them to the static newInstance. newInstance reads four of them for the constructor and
 * reads the fifth afterwards for ContextRefInjector. The view model therefore receives a Context
 * twice: directly through the constructor, and as a weak reference attached after construction.
 * create is another way to build the same factory.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.editor;

import android.content.Context;

import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new ProfileSelectViewModel on each get(). Nothing is cached here, so every call also
 * pulls fresh values from all five providers.
 */
public final class ProfileSelectViewModelFactory implements Factory<ProfileSelectViewModel> {

    /**
     * Supplies a Context passed straight to the constructor, unlike contextRef, which wraps a
     * Context in a WeakReference that is injected after construction; nothing here makes the two
     * bindings yield the same Context.
     */
    private final Provider<Context> context;
    private final Provider<AppPrefs> appSettings;
    private final Provider<DinTestModel> testModel;
    /**
     * Resolved for each view model like the other dependencies, so the binding's scope decides
     * whether view models share a DAO.
     */
    private final Provider<DinTestDAO> testDao;
    /**
     * Read last in newInstance, after the constructor has already run.
     */
    private final Provider<WeakReference<Context>> contextRef;

    public ProfileSelectViewModelFactory(
            Provider<Context> context,
            Provider<AppPrefs> appSettings,
            Provider<DinTestModel> testModel,
            Provider<DinTestDAO> testDao,
            Provider<WeakReference<Context>> contextRef
    ) {
        this.context = context;
        this.appSettings = appSettings;
        this.testModel = testModel;
        this.testDao = testDao;
        this.contextRef = contextRef;
    }

    public static ProfileSelectViewModelFactory create(
            Provider<Context> context,
            Provider<AppPrefs> appSettings,
            Provider<DinTestModel> testModel,
            Provider<DinTestDAO> testDao,
            Provider<WeakReference<Context>> contextRef
    ) {
        return new ProfileSelectViewModelFactory(context,
                appSettings,
                testModel,
                testDao,
                contextRef);
    }

    /**
     * Being static, this can be called without a factory object. The argument order must match the
     * ProfileSelectViewModel constructor: context, prefs, test model, DAO.
     */
    public static ProfileSelectViewModel newInstance(
            Provider<Context> context,
            Provider<AppPrefs> appSettings,
            Provider<DinTestModel> testModel,
            Provider<DinTestDAO> testDao,
            Provider<WeakReference<Context>> contextRef
    ) {
        ProfileSelectViewModel instance = new ProfileSelectViewModel(context.get(),
                appSettings.get(),
                testModel.get(),
                testDao.get()
        );
        // This runs after the constructor returns, so the constructor sees no injected context
        // reference.
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public ProfileSelectViewModel get() {
        // The argument order mirrors newInstance, which passes the values on in constructor order.
        return newInstance(context,
                appSettings,
                testModel,
                testDao,
                contextRef);
    }
}
