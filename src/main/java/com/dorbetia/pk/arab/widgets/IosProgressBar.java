/*
 * An indeterminate spinner that draws ten rounded bars around a circle with rising opacity and
 * rotates the ring one step every 100 ms. The view is its own Runnable: run advances mStep, wraps
 * it at the bar count, invalidates and reposts itself while visible. setVisibility and
 * onAttachedToWindow cancel any pending post and start a new one when visible. onDraw passes the
 * padded content box to drawIndicators, which centres a square in it and rotates the canvas by
 * mStep bar angles before drawing.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * ios风格的indeterminate进度条
 */
public class IosProgressBar extends View implements Runnable {
    private Paint mPaint = new Paint();
    private int mIndicatorCount;
    /**
     * Bar length as a fraction of the radius.
     */
    private float mIndicatorHeightProp;
    /**
     * Fraction of the inner circumference shared out among the bars as their widths.
     */
    private float mIndicatorWidthProp;
    private int mStep;
    private int color;

    public IosProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mIndicatorCount = 10;
        mIndicatorHeightProp = 0.6f;
        mIndicatorWidthProp = 0.7f;
        color = 0xffffffff;
    }


    private void drawIndicators(Canvas canvas, Paint paint, int x, int y, int w, int h) {
        // Shrinks the box to a centred square: a 100 by 60 box moves x right by 20 and uses 60 by
        // 60.
        if (w > h) {
            x += (int) ((w - h) / 2f);
            w = h;
        } else if (h > w) {
            y += (int) ((h - w) / 2f);
            h = w;
        }
        float radius = w / 2f;
        float indicatorHeight = radius * mIndicatorHeightProp;
        // For w = 60: radius 30, bar height 18, inner radius 12, so the width is 0.7 × 2π × 12 /
        // 10 ≈ 5.3.
        float indicatorWidth = (float) ((mIndicatorWidthProp * Math.PI * 2 * (radius - indicatorHeight)) / mIndicatorCount);
        float degree = 360f / mIndicatorCount;

        int restoreCount = canvas.save();
        // The origin moves to the circle centre so that each bar can be drawn at the top and
        // rotated into place.
        canvas.translate(x + radius, y + h / 2f);
        canvas.rotate(degree * mStep, 0, 0);

        for (int index = 0; index < mIndicatorCount; index++) {
            paint.setColor(color);
            // Alpha climbs from 102 at index 0 to 102 + 137 = 239 at index 9, so the bars fade
            // around the ring.
            paint.setAlpha((int) (153f / mIndicatorCount * index) + 102);
            int saveCount = canvas.save();
            // Moves to the rim, and the bar reaches inward from there by indicatorHeight.
            canvas.translate(0f, -radius);
            canvas.drawRoundRect(new RectF(-indicatorWidth / 2f, 0f, indicatorWidth / 2f, indicatorHeight),
                    indicatorWidth / 2f,
                    indicatorWidth / 2f, paint);
            canvas.restoreToCount(saveCount);
            canvas.rotate(degree, 0, 0);
        }
        canvas.restoreToCount(restoreCount);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w,h;
        w = getWidth() - getPaddingLeft() - getPaddingRight();
        h = getHeight() - getPaddingTop() - getPaddingBottom();
        drawIndicators(canvas, mPaint, getPaddingLeft(), getPaddingTop(), w, h);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Removing first keeps repeated calls from stacking several loops, which would speed up
        // the spin.
        removeCallbacks(this);
        if (visibility == VISIBLE) {
            post(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(this);
        if (getVisibility() == VISIBLE) {
            post(this);
        }
    }

    @Override
    public void run() {
        mStep++;
        if (mStep == mIndicatorCount) {
            mStep = 0;
        }
        invalidate();
        if (getVisibility() == VISIBLE) {
            // The loop stops once the view is hidden, and setVisibility restarts it.
            postDelayed(this, 100);
        }
    }

    public void setColor(int color) {
        // This does not invalidate, so the new colour shows on the next draw.
        this.color = color;
    }
}
