/*
 * A staggered grid layout manager that always reports a right-to-left layout direction. The base
 * class's right-to-left handling therefore applies whatever the RecyclerView's own direction is.
 * Both constructors only forward to the base class.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RTLStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public RTLStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RTLStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public int getLayoutDirection() {
        return View.LAYOUT_DIRECTION_RTL;
    }
}
