/*
 * Draws a 90-degree arc that spins by rescheduling itself as its own Runnable. start posts the
 * first tick, and each run advances the angle, redraws and posts the next tick 16 ms later. stop
 * removes the pending tick. The running flag stops repeated start calls from posting extra ticks.
 */
package com.bellazo.videochat.dialog;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A quarter arc that turns while started.
 */
public class VC_ProgressCanvasDrawable extends Drawable implements Animatable, Runnable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    public float angle;

    public VC_ProgressCanvasDrawable(int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF oval = new RectF(getBounds());
        // Insetting by half the stroke width keeps the stroke inside the bounds: with a stroke of
        // 8, the oval shrinks by 4 on each side.
        float inset = paint.getStrokeWidth() / 2;
        oval.inset(inset, inset);
        canvas.drawArc(oval, angle, 90, false, paint);
    }

    @Override
    public void run() {
        // Steps 10 degrees per tick, so a full turn takes 36 ticks, about 576 ms. The modulo wraps
        // 350 plus 10 back to 0.
        angle = (angle + 10) % 360;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the arc leaves most of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
