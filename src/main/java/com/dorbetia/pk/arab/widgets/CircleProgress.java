/*
 * Draws two round-capped arcs over the TextView's normal drawing, both starting at the top. The
 * secondary arc is drawn first and the primary arc on top of it, each sweeping in proportion to
 * its value over the maximum. The setters store a value, color or stroke width and call
 * invalidate, and onDraw recomputes both sweeps from those fields on every pass.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorbetia.pk.arab.base.BaseApp;
import com.lorrelix.baselibrary.utils.AppUtils;

public class CircleProgress extends AppCompatTextView {
    private Paint mPaint;
    private int mMax = 100;
    private int mProgress = 40;
    private int mSecondProgress = 80;
    private int mProgressColor = 0xFFFFFFFF;
    private int mSecondProgressColor = 0x77FFFFFF;
    private RectF mDrawRect = new RectF();
    /**
     * Fills the draw rectangle only while it is still empty, insetting the view bounds by padding
     * plus half the stroke so the stroke's outer edge stays inside the padding; with a 4px stroke
     * and 10px padding on a 100px view the rectangle spans 12 to 88.
     */
    private void checkSize() {
        if (mDrawRect.width() == 0 || mDrawRect.height() == 0) {
            float strokeWidth = mPaint.getStrokeWidth();
            float paddingLeft = getPaddingLeft();
            float paddingTop = getPaddingTop();
            float paddingRight = getPaddingRight();
            float paddingBottom = getPaddingBottom();
            float margin = strokeWidth / 2;
            float left = paddingLeft + margin;
            float top = margin + paddingTop;
            float right = getWidth() - paddingRight - margin;
            float bottom = getHeight() - paddingBottom - margin;
            mDrawRect.set(left, top, right, bottom);
        }
    }

    public CircleProgress(Context context) {
        super(context);
        init();
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // The default stroke is 4dp converted to pixels through the application-wide context held
        // in BaseApp.
        mPaint.setStrokeWidth(AppUtils.dip2px(BaseApp.sApp, 4));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // View size is only known once layout has run, which is why the rectangle is filled here
        // and not in init.
        checkSize();

        // secondary progress arc
        float secondProgressSweep = (float) ((mSecondProgress * 1.0 / mMax) * 360);
        mPaint.setColor(mSecondProgressColor);
        canvas.drawArc(mDrawRect, -90, secondProgressSweep, false, mPaint);

        // primary progress arc
        float progressSweep = (float) ((mProgress * 1.0 / mMax) * 360);
        mPaint.setColor(mProgressColor);
        canvas.drawArc(mDrawRect, -90, progressSweep, false, mPaint);


    }

    /**
     * max progress
     * @param max max>=100
     */
    public void setMax(int max) {
        // Any maximum below 100 is refused with an exception rather than clamped.
        if (max < 100) {
            throw new IllegalStateException("max progress can't less than 100");
        }
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Values outside 0..max are ignored, which keeps the old progress and skips the redraw.
        if (progress >= 0 && progress <= mMax) {
            mProgress = progress;
            invalidate();
        }
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setSecondProgress(int progress) {
        if (progress >= 0 && progress <= mMax) {
            mSecondProgress = progress;
            invalidate();
        }
    }

    public void setSecondProgressColor(int color) {
        mSecondProgressColor = color;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        if (width > 0) {
            mPaint.setStrokeWidth(width);
            invalidate();
        }
    }
}
