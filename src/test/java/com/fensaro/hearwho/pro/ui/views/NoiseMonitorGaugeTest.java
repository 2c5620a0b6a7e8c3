/*
 * Checks that NoiseMonitorGauge turns a noise level into a needle fraction clamped to 0..1, and
 * that a level of 50 draws the needle straight up in a real bitmap.
 */
package com.fensaro.hearwho.pro.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoiseMonitorGaugeTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh gauge.
     */
    private final NoiseMonitorGauge gauge =
            new NoiseMonitorGauge(RuntimeEnvironment.getApplication());

    @Test
    public void levelIsAPercentClampedToTheDial() {
        gauge.setNoiseLevel(45);
        assertEquals(0.45f, gauge.getTurnPercent(), 1e-6f);
        // 150 and -5 fall outside the dial, so the fraction pins at exactly 1 and 0, hence the
        // zero tolerance.
        gauge.setNoiseLevel(150);
        assertEquals(1f, gauge.getTurnPercent(), 0f);
        gauge.setNoiseLevel(-5);
        assertEquals(0f, gauge.getTurnPercent(), 0f);
    }

    @Test
    public void halfLevelPointsTheNeedleStraightUp() {
        gauge.setNoiseLevel(50);
        gauge.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        gauge.draw(new Canvas(bitmap));

        // The hub is at (200, 200); 80 px out lies inside the coloured arc.
        int needle = gauge.getGaugeNeedlePaint().getColor();
        assertEquals(needle, bitmap.getPixel(200, 120));
        // The samples 80 px left and right of the hub must be clear of the needle, showing it is
        // not drawn horizontally.
        assertNotEquals(needle, bitmap.getPixel(120, 200));
        assertNotEquals(needle, bitmap.getPixel(280, 200));
    }
}
