package com.fensaro.hearwho.pro.ui.pages.postTest;

import com.fensaro.core.network.TestSyncManager;

public final class PostTestActivityMembersInjector implements c.b_2<PostTestActivity> {
  /**
   * Writes the field directly, so that field must stay visible within this package.
   */
  public static void injectPresenter(PostTestActivity instance, TestSyncManager hearWHOCalls) {
    instance.hearWHOCalls = hearWHOCalls;
  }
}
