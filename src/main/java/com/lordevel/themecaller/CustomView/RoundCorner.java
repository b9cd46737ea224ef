/*
 * Clips the image to a rounded rectangle on every draw: onDraw rebuilds one reused path from the
 * current size, clips the canvas to it, lets the ImageView draw inside that clip, then restores
 * the canvas.
 */
package com.lordevel.themecaller.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners (12dp, at most half
 * the shorter side).
 */
public class RoundCorner extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius = 12 * getResources().getDisplayMetrics().density;

    public RoundCorner(Context context) {
        super(context);
    }

    public RoundCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCorner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is capped at half the shorter side, e.g. 12dp at density 2 is 24 px, but a 20
        // px tall view gets 10 px, so its ends become half circles.
        float r = Math.min(radius, Math.min(getWidth(), getHeight()) / 2f);
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // Restoring to this saved count keeps the clip from reaching anything drawn on the canvas
        // after the image.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
