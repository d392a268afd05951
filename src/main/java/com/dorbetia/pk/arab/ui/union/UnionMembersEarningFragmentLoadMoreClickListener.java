package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class UnionMembersEarningFragmentLoadMoreClickListener implements View.OnClickListener {
    public final UnionMembersEarningFragment.LoadMoreViewHolder holder;

    public UnionMembersEarningFragmentLoadMoreClickListener(UnionMembersEarningFragment.LoadMoreViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Runs LoadMoreViewHolder.loadMore for the holder it keeps, then reports the click to
     * analytics. The sibling listener does exactly the same.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.loadMore();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
