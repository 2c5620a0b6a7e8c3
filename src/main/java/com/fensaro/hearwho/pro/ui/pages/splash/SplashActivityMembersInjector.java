package com.fensaro.hearwho.pro.ui.pages.splash;

import com.fensaro.core.network.TestSyncManager;

public final class SplashActivityMembersInjector {

    /**
     * This writes the field directly, so hearWhoCalls must stay visible within this package.
     */
    public static void injectNavigator(SplashActivity instance, TestSyncManager navigator) {
        instance.hearWHOCalls = navigator;
    }
}
