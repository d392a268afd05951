/*
 * Draws a round, pie-style progress indicator in place of the normal ProgressBar drawing. The
 * constructor reads the size and color attributes, removes the stock progress drawable, and then
 * builds the two paints. That order matters because the paint for the unfinished part needs the
 * color that was just read. On each draw, a full circle is cleared to transparent. A wedge is then
 * drawn over the part of that circle that progress has not yet reached.
 */
package com.lorrelix.fansprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * pixels: px
 */
public class FansProgressBar extends android.widget.ProgressBar {

    /**
     * The full circle, used both to turn progress into an angle and to work out how much is left
     * to cover.
     */
    private static final float CIRCLE_DEGREE = 360f;
    /**
     * Minus 90 degrees puts the zero point at 12 o'clock, because Android measures its arc angles
     * from 3 o'clock.
     */
    private static final float START_OFFSET_DEGREE = -90;

    /**
     * A value of zero means "derive from the view width". This is worked out on the first draw and
     * then kept.
     */
    private int mOuterCircleRadius;
    private float mOuterRadiusRadio;

    private int mInnerCirclePadding;

    private int mUnfinishedColor;

    // for draw
    private Paint mProgressPaint;
    private Paint mBackgroundPaint;

    public FansProgressBar(Context context) {
        this(context, null);
    }

    public FansProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initCustomParams(attrs);
        disableSelfPaint();
        setupPaint();
    }

    /**
     * delete ProgressBar's default style
     */
    private void disableSelfPaint() {
        setIndeterminate(false);
        // With no progress drawable, super.onDraw paints no bar, so only the custom circle shows.
        setProgressDrawable(null);
    }

    private void drawCustomBackground(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int centerX = (int) (width / 2f);
        int centerY = (int) (height / 2f);
        if (width <= 0 || height <= 0 ) {
            return;
        }
        // The radius is computed once and then reused. For example, a width of 200 with the
        // default ratio of 0.26 gives 52. The calculation only runs again if the result was 0.
        if (mOuterCircleRadius == 0) {
            int baseSize = width;
            mOuterCircleRadius = (int) (baseSize * mOuterRadiusRadio);
        }
        canvas.drawCircle(centerX, centerY, mOuterCircleRadius, mBackgroundPaint);

        int maxProgress = getMax();
        // The angle is cut down to whole degrees. For example, progress 1 of 7 gives 51.43, which
        // becomes 51.
        float angle = (int) ((getProgress() * 1.0 / maxProgress) * CIRCLE_DEGREE);
        int innerCircleRadius = mOuterCircleRadius - mInnerCirclePadding;
        RectF oval = new RectF(
                centerX - innerCircleRadius,
                centerY - innerCircleRadius,
                centerX + innerCircleRadius,
                centerY + innerCircleRadius
        );
        // Draws the unfinished wedge, closed at the center, from the current progress round to 12
        // o'clock. For example, progress 25 of 100 gives an angle of 90, so the wedge starts at 0
        // (3 o'clock) and sweeps 270 degrees.
        canvas.drawArc(oval, (int) (START_OFFSET_DEGREE + angle), CIRCLE_DEGREE - angle, true, mProgressPaint);
    }

    private void initCustomParams(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FansProgressBar);
        int radius = (int) typedArray.getDimension(R.styleable.FansProgressBar_outerRadius, 0f);
        if (radius != 0) {
            mOuterCircleRadius = radius;
        } else {
            mOuterRadiusRadio = typedArray.getFloat(R.styleable.FansProgressBar_outerRadiusRadio, 0.26f);
        }
        // The fallback of 16 is taken as pixels, because getDimension returns its default value
        // unchanged.
        mInnerCirclePadding = (int) typedArray.getDimension(R.styleable.FansProgressBar_innerCirclePadding, 16f);
        mUnfinishedColor = typedArray.getColor(R.styleable.FansProgressBar_unfinishedColor, 0xA91A1919);
        typedArray.recycle();
    }

    private void setupPaint() {
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.TRANSPARENT);
        mBackgroundPaint.setAntiAlias(true);
        // CLEAR erases the pixels inside the circle instead of painting them, which punches the
        // round area out of whatever lies below.
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mProgressPaint = new Paint();
        mProgressPaint.setColor(mUnfinishedColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        // The view draws into its own hardware layer, so the CLEAR circle erases pixels inside
        // that layer rather than the window behind it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCustomBackground(canvas);
    }
}
