package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/* compiled from: lambda */
public final /* synthetic */ class UnionMembersEarningFragmentLoadMoreClickListener implements View.OnClickListener {
    public final /* synthetic */ UnionMembersEarningFragment.LoadMoreViewHolder f$0;

    public /* synthetic */ UnionMembersEarningFragmentLoadMoreClickListener(UnionMembersEarningFragment.LoadMoreViewHolder unionMembersEarningFragment$LoadMoreViewHolder$1) {
        this.f$0 = unionMembersEarningFragment$LoadMoreViewHolder$1;
    }

    /**
     * Runs LoadMoreViewHolder.loadMore for the enclosing holder this$1, then reports the click to
     * analytics. The sibling listener does exactly the same.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.f$0.loadMore();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
