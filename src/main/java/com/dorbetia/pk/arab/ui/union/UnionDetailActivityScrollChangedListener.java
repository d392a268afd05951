/*
 * Ties the enabled state of UnionDetailActivity's refresh layout to the scroll view's position,
 * re-evaluated on every scroll change in the view tree.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class UnionDetailActivityScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final UnionDetailActivity activity;

    public UnionDetailActivityScrollChangedListener(UnionDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        SwipeRefreshLayout refreshLayout = activity.mRefreshLayout;
        // While the refresh layout field is still null, scroll events are ignored.
        if (refreshLayout != null) {
            // pull-to-refresh only while scrolled to the top
            refreshLayout.setEnabled(activity.mScrollView.getScrollY() == 0);
        }
    }
}
