/*
 * Renders DinResultScoreGauge into a real 400x400 bitmap and checks, by sampling pixels along rays
 * from the hub, that the needle lies at the angle interpolated from the score between the score-0
 * and score-100 angles.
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
public class DinResultScoreGaugeTest {

    /** Draws a 400x400 gauge whose needle sweeps from -180 (score 0) to 0 degrees (score 100). */
    private static Bitmap draw(DinResultScoreGauge gauge, int score) {
        gauge.setScore_0_angle(-180);
        gauge.setScore_100_angle(0);
        // The score goes in as a fraction, so 50 gives 0.5 and an expected angle of -180 + 0.5 *
        // 180 = -90.
        gauge.applyTurn(score / 100f);
        gauge.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        gauge.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The pixel 60 px from the hub (200, 200) at the given angle in degrees. */
    private static int pixelAt(Bitmap bitmap, double degrees) {
        double radians = Math.toRadians(degrees);
        // Canvas y grows downward, so -90 degrees samples (200, 140), straight above the hub, and
        // -135 samples (158, 158), up and to the left.
        return bitmap.getPixel((int) Math.round(200 + 60 * Math.cos(radians)),
                (int) Math.round(200 + 60 * Math.sin(radians)));
    }

    @Test
    public void needlePointsAtTheAngleForTheScore() {
        DinResultScoreGauge gauge = new DinResultScoreGauge(RuntimeEnvironment.getApplication());
        int needle = gauge.getGaugeNeedlePaint().getColor();

        Bitmap half = draw(gauge, 50);
        assertEquals(needle, pixelAt(half, -90));
        assertNotEquals(needle, pixelAt(half, -180));

        Bitmap quarter = draw(gauge, 25);
        assertEquals(needle, pixelAt(quarter, -135));
        assertNotEquals(needle, pixelAt(quarter, -90));
    }
}
