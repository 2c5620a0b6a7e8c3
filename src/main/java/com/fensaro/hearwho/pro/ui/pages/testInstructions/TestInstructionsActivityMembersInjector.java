package com.fensaro.hearwho.pro.ui.pages.testInstructions;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.common.state.HeadsetPlugReceiver;

/**
 * Both methods assign package-visible fields directly and check nothing, so a null argument is
 * stored as it is.
 */
public final class TestInstructionsActivityMembersInjector implements c.b_2<TestInstructionsActivity> {

    public static void injectPresenter(TestInstructionsActivity instance, HeadsetPlugReceiver presenter) {
        instance.headsetBroadcast = presenter;
    }

    public static void injectSettings(TestInstructionsActivity instance, AppPrefs settings) {
        instance.sharedPreferences = settings;
    }

}
