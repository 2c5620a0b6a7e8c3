/*
 * Checks under Robolectric that BlueCircles works out its point from the laid-out size on each
 * draw, so resizing the same view from 420 to 200 px moves the point with it and keeps it on the
 * top edge.
 */
package com.fensaro.hearwho.pro.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fensaro.hearwho_pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlueCirclesTest {

    private static void drawAt(BlueCircles circles, int size) {
        // Layout must come before draw so the view has a size; calling both again on the same view
        // is what exercises the size change.
        circles.layout(0, 0, size, size);
        circles.draw(new Canvas(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)));
    }

    /** The default point, 270 degrees, is the top of the edge, and stays there when the size changes. */
    @Test
    public void pointStaysAtItsAngleWhenTheSizeChanges() {
        BlueCircles circles = new BlueCircles(RuntimeEnvironment.getApplication());
        circles.setCircleColorResourceId(R.color.colorPrimary);
        circles.setTextColorResourceId(R.color.colorPrimary);
        drawAt(circles, 420);
        assertEquals(210f, circles.getPointX(), 0.01f);
        assertEquals(0f, circles.getPointY(), 0.01f);
        drawAt(circles, 200);
        assertEquals(100f, circles.getPointX(), 0.01f);
        assertEquals(0f, circles.getPointY(), 0.01f);
    }
}
