/*
 * Draws itself in onDraw from the progress field and two paints; each setter stores its value and
 * calls invalidate so the bar redraws. Both shapes use the padded content box with a corner radius
 * of half its height, so the track has round ends. The fill is drawn over the track starting from
 * its left edge.
 */
package com.elletix.qingdou.sping.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar of the splash screens: a rounded track in bgColor with the filled part
 * (progress out of 100) in progressColor over it.
 */
public class LineProgress extends View {
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single rect is reused for both shapes, so onDraw allocates nothing.
     */
    public final RectF rect = new RectF();
    /** 0..100. */
    public float progress;

    public LineProgress(Context context) {
        this(context, null);
    }

    public LineProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(Color.parseColor("#dddddd"));
        progressPaint.setColor(Color.parseColor("#11BB48"));
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // When padding leaves no width or height, there is nothing to draw.
        if (right <= left || bottom <= top) return;
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        if (progress > 0f) {
            // The fill width is the track width times progress/100: progress 40 on a 200 px track
            // ends 80 px from the left.
            rect.set(left, top, left + (right - left) * progress / 100f, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
