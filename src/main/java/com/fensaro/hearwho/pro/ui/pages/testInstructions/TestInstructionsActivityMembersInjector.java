/*
 * Fills two fields of a TestInstructionsActivity that already exists: a HeadsetPlugReceiver and
 * the AppPrefs settings. injectMembers reads one value from each stored provider and delegates to
 * the static setters. Those setters can also be called directly with values already in hand.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.common.state.HeadsetPlugReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestInstructionsActivityMembersInjector implements MembersInjector<TestInstructionsActivity> {

    private final Provider<HeadsetPlugReceiver> headsetBroadcastProvider;
    private final Provider<AppPrefs> settingsProvider;

    public TestInstructionsActivityMembersInjector(Provider<HeadsetPlugReceiver> headsetBroadcastProvider, Provider<AppPrefs> settingsProvider) {
        this.headsetBroadcastProvider = headsetBroadcastProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(TestInstructionsActivity instance) {
        injectHeadsetBroadcast(instance, headsetBroadcastProvider.get());
        // The headset receiver is assigned before the settings. Neither setter reads the other
        // field, so this order has no effect on the result.
        injectSettings(instance, settingsProvider.get());
    }

    public static void injectHeadsetBroadcast(TestInstructionsActivity instance, HeadsetPlugReceiver headsetBroadcast) {
        instance.headsetBroadcast = headsetBroadcast;
    }

    public static void injectSettings(TestInstructionsActivity instance, AppPrefs settings) {
        // The settings go into the field named sharedPreferences, not a field named settings.
        instance.sharedPreferences = settings;
    }

}
