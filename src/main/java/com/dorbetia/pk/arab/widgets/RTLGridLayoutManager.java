package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Always reports RTL, so cells are placed from right to left whatever the view's own layout
 * direction is.
 */
public class RTLGridLayoutManager extends GridLayoutManager {
    public RTLGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RTLGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RTLGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public int getLayoutDirection() {
        return View.LAYOUT_DIRECTION_RTL;
    }
}
