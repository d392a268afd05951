package com.dorbetia.pk.arab.widgets;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * CenteredSmallImageSpan with space before and after the drawable, in pixels.
 */
public class MarginCenterSmallImageSpan extends CenteredSmallImageSpan {
    public MarginCenterSmallImageSpan(@NonNull Drawable d, int leftMargin, int rightMargin) {
        super(d);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }
}
