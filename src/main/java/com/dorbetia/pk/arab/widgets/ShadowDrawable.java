/*
 * Draws a rounded rectangle and its offset, blurred shadow with two paints. The shadow paint is
 * transparent but carries a shadow layer, so drawing the shape with it paints only the shadow; the
 * background paint then fills the shape on top. The Builder collects colours, corner radius, blur
 * radius and offset and passes them to the private constructor. The shape rectangle is recomputed
 * on each bounds change and reused by every draw.
 */
package com.dorbetia.pk.arab.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A rounded rectangle in a background colour with a blurred shadow around it. The shadow is drawn
 * with Paint.setShadowLayer, so the view needs software rendering.
 */
public class ShadowDrawable extends Drawable {

    private final Paint mShadowPaint;
    private final Paint mBgPaint;
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    /**
     * Shape rectangle in canvas pixels, set by onBoundsChange; it stays empty until bounds are
     * first set, so nothing visible is drawn before that.
     */
    private final RectF mRect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(Color.TRANSPARENT);
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);
    }

    /** The shape is inset by the shadow's reach on each side, so the shadow stays in bounds. */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Each edge moves in by the blur radius and against the offset, so the shadow's outer edge
        // lands on the bounds: with bounds 0..100 wide, radius 10 and offsetX 4, the shape spans
        // 6..86 and its shadow reaches 6+4-10=0 to 86+4+10=100.
        mRect.set(bounds.left + mShadowRadius - mOffsetX, bounds.top + mShadowRadius - mOffsetY,
                bounds.right - mShadowRadius - mOffsetX, bounds.bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Shadow first, then the fill, so the fill covers the part of the shadow that lies under
        // the shape.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Only the fill takes the filter; the shadow keeps its colour.
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int mBgColor = 0xFFFFFFFF;
        private int mShapeRadius = 0;
        private int mShadowColor = 0x33000000;
        /**
         * With a zero shadow radius setShadowLayer clears the layer, so no shadow is drawn until
         * setShadowRadius sets a positive value.
         */
        private int mShadowRadius = 0;
        private int mOffsetX = 0;
        private int mOffsetY = 0;

        public Builder setBgColor(int bgColor) {
            mBgColor = bgColor;
            return this;
        }

        public Builder setShapeRadius(int shapeRadius) {
            mShapeRadius = shapeRadius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            mShadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            mShadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            mOffsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            mOffsetY = offsetY;
            return this;
        }

        public ShadowDrawable builder() {
            return new ShadowDrawable(mBgColor, mShapeRadius, mShadowColor, mShadowRadius, mOffsetX, mOffsetY);
        }
    }
}
