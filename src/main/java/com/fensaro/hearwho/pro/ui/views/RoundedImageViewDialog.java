/*
 * Image view that clips its content to a rounded rectangle of cornerRadius pixels on API 21 and
 * above; on older versions it draws without clipping.
 */
package com.fensaro.hearwho.pro.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageViewDialog extends AppCompatImageView {
    private Path clipPath = null;
    public float cornerRadius = 18.0f;

    public RoundedImageViewDialog(Context ctx) {
        super(ctx);
    }

    public RoundedImageViewDialog(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public RoundedImageViewDialog(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The clip path is built once, from the width and height at the first draw, and reused
            // on every later draw, so cornerRadius must be set before that first draw to take
            // effect.
            if (this.clipPath == null) {
                this.clipPath = new Path();
                this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, getWidth(), getHeight()), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            }
            canvas.clipPath(this.clipPath);
        }
        super.onDraw(canvas);
    }
}
