/*
 * Assigns a TestSyncManager directly to SplashActivity's hearWHOCalls field, which must be
 * reachable from this package.
 */
package com.fensaro.hearwho.pro.ui.pages.splash;

import com.fensaro.core.network.TestSyncManager;

public final class SplashActivityMembersInjector {

    public static void injectHearWHOCalls(SplashActivity instance, TestSyncManager hearWHOCalls) {
        instance.hearWHOCalls = hearWHOCalls;
    }
}
