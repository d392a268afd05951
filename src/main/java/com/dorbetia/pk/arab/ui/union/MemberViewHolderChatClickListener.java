/*
 * Chat button handler for a union member row. When EaseManager reports an IM login, it opens
 * IMChatActivity with the member's uid. Otherwise it shows a notice and starts a new IM login for
 * the current account. The click is tracked in both cases.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MemberViewHolderChatClickListener implements View.OnClickListener {
    public final MemberViewHolder holder;
    public final AccountInfo info;

    public MemberViewHolderChatClickListener(MemberViewHolder holder, AccountInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (EaseManager.get(BaseApp.sApp).isLogined()) {
            // info is the member bound when the listener was made; the third argument is passed as
            // null.
            IMChatActivity.start(holder.mActivity, info.getUid(), null);
        } else {
            // not logged in to IM yet: tell the user and retry the login
            ToastUtils.showShort(R.string.im_not_logged_in);
            AccountInfo account = AccountManager.get().getAccountInfo().getValue();
            // With no cached account no login is tried, and only the toast is shown.
            if (account != null) {
                EaseManager.get(BaseApp.sApp).loginIM(account, null);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
