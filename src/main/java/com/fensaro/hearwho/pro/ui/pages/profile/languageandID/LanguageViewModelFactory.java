/*
 * Builds LanguageViewModel objects for a Dagger Factory. The five Providers are stored at
 * construction. Each get() passes them to newInstance. That method reads one value from each of
 * the first four providers for the constructor. It then hands the weak Context reference from the
 * fifth provider to ContextRefInjector along with the finished object. Every get() call constructs
 * a fresh view model.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.languageandID;

import android.content.Context;

import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.di.viewmodel.ContextRefInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguageViewModelFactory implements Factory<LanguageViewModel> {

    /**
     * Supplies the plain Context given to the constructor. The weak reference from contextRef is
     * handed to the injector separately, after construction.
     */
    private final Provider<Context> context;
    private final Provider<AppPrefs> appSettings;
    private final Provider<DinTestModel> testModel;
    private final Provider<DinTestDAO> testDao;
    private final Provider<WeakReference<Context>> contextRef;

    public LanguageViewModelFactory(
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

    /**
     * Does the same as calling the constructor. It only stores the providers and reads none of
     * them, so nothing is fetched until get() or newInstance runs.
     */
    public static LanguageViewModelFactory create(
            Provider<Context> context,
            Provider<AppPrefs> appSettings,
            Provider<DinTestModel> testModel,
            Provider<DinTestDAO> testDao,
            Provider<WeakReference<Context>> contextRef
    ) {
        return new LanguageViewModelFactory(context,
                appSettings,
                testModel,
                testDao,
                contextRef);
    }

    public static LanguageViewModel newInstance(
            Provider<Context> context,
            Provider<AppPrefs> appSettings,
            Provider<DinTestModel> testModel,
            Provider<DinTestDAO> testDao,
            Provider<WeakReference<Context>> contextRef
    ) {

        // Provider values are read here, once for each new view model, in the constructor's
        // parameter order: context, prefs, test model, DAO.
        LanguageViewModel instance = new LanguageViewModel(context.get(),
                appSettings.get(),
                testModel.get(),
                testDao.get()
        );
        // Runs only after the constructor returns, so the constructor cannot rely on anything
        // supplied through this weak reference.
        ContextRefInjector.injectContext(instance, contextRef.get());
        return instance;
    }

    @Override
    public LanguageViewModel get() {
        return newInstance(context,
                appSettings,
                testModel,
                testDao,
                contextRef);
    }
}
