/*
 * Each field holds the very array object of its R.styleable entry, not a copy, and the private
 * constructor keeps the class static-only.
 */
package com.fensaro;

import com.fensaro.hearwho_pro.R;

/**
 * Styleable attribute arrays read by the gauge views (declared in res/values/attrs.xml).
 */
public final class GaugeStyleables {
  public static final int[] blue_circles = R.styleable.BlueCircles;
  public static final int[] score_gauge = R.styleable.DinResultScoreGauge;
  public static final int[] noise_gauge = R.styleable.NoiseMonitorGauge;

  private GaugeStyleables() {}
}
