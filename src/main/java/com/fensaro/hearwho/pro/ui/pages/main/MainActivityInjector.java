/*
 * Static setters write a headset plug receiver, the app preferences and a DinTestModel straight
 * into MainActivity fields. Each one sets a single field without checks, so a null argument is
 * stored as is.
 */
package com.fensaro.hearwho.pro.ui.pages.main;

import com.fensaro.common.state.HeadsetPlugReceiver;
import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;

public final class MainActivityInjector {
  public static void injectHeadsetReceiver(MainActivity instance,
      HeadsetPlugReceiver headsetReceiver) {
    instance.headsetReceiver = headsetReceiver;
  }

  public static void injectSharedPreferenceDao(MainActivity instance, AppPrefs sharedPreferenceDao) {
    instance.sharedPreferenceDao = sharedPreferenceDao;
  }

  public static void injectDinTestModel(MainActivity instance, DinTestModel testModel) {
    instance.testModel = testModel;
  }
}
