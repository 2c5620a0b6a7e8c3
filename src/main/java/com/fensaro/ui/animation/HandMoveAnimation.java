/*
 * Moves a floating hand along a straight line to a given end point.
 */
package com.fensaro.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.fensaro.hearwho.pro.ui.views.FloatingHand;

public class HandMoveAnimation extends Animation {
    private FloatingHand hand;
    private int endX;
    private int startX;

    private int endY;
    private int startY;

    public HandMoveAnimation(FloatingHand hand, int endX, int endY) {
        this.hand = hand;
        this.endX = endX;
        this.endY = endY;
        // The start is captured here, so the path begins at the hand's position when the animation
        // is built, not when it starts running.
        this.startY = hand.getHandY();
        this.startX =hand.getHandX();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: moving from (100, 200) to (300, 200), time 0.25 gives (150, 200).
        hand.setHandPosition(startX + (interpolatedTime * (endX-startX)),
                startY + (interpolatedTime * (endY - startY)));
    }
}
