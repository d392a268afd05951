/*
 * Transfer button handler for a member row. It calls transferUnionFounder only when the row's
 * activity is a UnionMembersActivity and the row has a bound account. The click is tracked either
 * way.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.bean.AccountInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MemberViewHolderTransferClickListener implements View.OnClickListener {
    public final MemberViewHolder holder;

    public MemberViewHolderTransferClickListener(MemberViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentActivity activity = holder.mActivity;
        // In any other host activity, or with a null account, the tap only gets tracked.
        if (activity instanceof UnionMembersActivity) {
            AccountInfo account = holder.mAccount;
            if (account != null) {
                ((UnionMembersActivity) activity).transferUnionFounder(account);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
