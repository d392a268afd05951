/*
 * A Drawable that forwards drawing, alpha, color filter and opacity to a replaceable inner
 * drawable, and draws nothing while none is set. setHolder swaps the inner drawable and
 * invalidates, so the host redraws with the new one.
 */
package com.dorbetia.pk.arab.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class HolderDrawable extends Drawable {

    public Drawable holder;


    @Override
    public void draw(@NotNull Canvas canvas) {
        if (holder != null) {
            holder.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (holder != null) {
            holder.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (holder != null) {
            holder.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no inner drawable, the opacity is reported as unknown.
        return holder != null ? holder.getOpacity() : PixelFormat.UNKNOWN;
    }

    /**
     * 设置新的 drawable 并调用 invalidateSelf 刷新内容
     *
     * @param holder drawable
     */
    public void setHolder(Drawable holder) {
        // Bounds are not copied onto the new drawable here, so it draws with whatever bounds it
        // already has.
        this.holder = holder;
        invalidateSelf(); // 要求 View 刷新自身内容
    }
}
