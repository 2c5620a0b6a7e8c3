/*
 * Animates a score gauge from zero up to a target score by scaling the target with the
 * interpolated time.
 */
package com.fensaro.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge;

public class GaugeScoreAnimation extends Animation {
    private float targetScore;
    private DinResultScoreGauge gauge;

    public GaugeScoreAnimation(DinResultScoreGauge gauge, int target) {
        targetScore = target;
        this.gauge = gauge;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The score becomes a fraction of 100: for a target of 80 at interpolated time 0.5,
        // applyTurn receives 0.4.
        gauge.applyTurn((interpolatedTime * targetScore )/ 100f);
        gauge.requestLayout();
    }
}
