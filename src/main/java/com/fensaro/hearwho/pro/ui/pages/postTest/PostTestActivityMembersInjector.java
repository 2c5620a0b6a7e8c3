/*
 * Sets the TestSyncManager dependency on a PostTestActivity. injectMembers asks the provider for a
 * value and passes it to injectHearWHOCalls. That method assigns it straight to the activity's
 * hearWHOCalls field, replacing any earlier value.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest;

import com.fensaro.core.network.TestSyncManager;

import javax.inject.Provider;

public final class PostTestActivityMembersInjector implements dagger.MembersInjector<PostTestActivity> {
  private final Provider<TestSyncManager> hearWHOCallsProvider;

  public PostTestActivityMembersInjector(Provider<TestSyncManager> hearWHOCallsProvider) {
    this.hearWHOCallsProvider = hearWHOCallsProvider;
  }

  @Override
  public void injectMembers(PostTestActivity instance) {
    injectHearWHOCalls(instance, hearWHOCallsProvider.get());
  }

  public static void injectHearWHOCalls(PostTestActivity instance, TestSyncManager hearWHOCalls) {
    instance.hearWHOCalls = hearWHOCalls;
  }
}
