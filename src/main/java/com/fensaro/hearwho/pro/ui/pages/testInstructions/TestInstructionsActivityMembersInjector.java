package com.fensaro.hearwho.pro.ui.pages.testInstructions;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.common.state.HeadsetPlugReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both methods assign package-visible fields directly and check nothing, so a null argument is
 * stored as it is.
 */
public final class TestInstructionsActivityMembersInjector implements MembersInjector<TestInstructionsActivity> {

    private final Provider<HeadsetPlugReceiver> presenterProvider;
    private final Provider<AppPrefs> settingsProvider;

    public TestInstructionsActivityMembersInjector(Provider<HeadsetPlugReceiver> presenterProvider, Provider<AppPrefs> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(TestInstructionsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    public static void injectPresenter(TestInstructionsActivity instance, HeadsetPlugReceiver presenter) {
        instance.headsetBroadcast = presenter;
    }

    public static void injectSettings(TestInstructionsActivity instance, AppPrefs settings) {
        instance.sharedPreferences = settings;
    }

}
