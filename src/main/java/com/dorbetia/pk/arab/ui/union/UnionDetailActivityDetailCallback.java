/*
 * First stage of loading UnionDetailActivity, handling the union detail result code and body. On
 * success it chains a member fetch, passing the gid and 4, whose callback carries the detail, so
 * the page gets both together. On 20051 it clears the union from the cached account and closes the
 * page. Any other failure reports an empty result to the activity.
 */
package com.dorbetia.pk.arab.ui.union;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.UnionDetail;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class UnionDetailActivityDetailCallback implements Action2 {
    public final UnionDetailActivity activity;

    public UnionDetailActivityDetailCallback(UnionDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object code, Object unionDetail) {
        Integer resultCode = (Integer) code;
        UnionDetail detail = (UnionDetail) unionDetail;
        // All work is skipped once the activity reports it is not safe to touch.
        if (activity.isSafe()) {
            if (resultCode.intValue() == 0 && detail != null) {
                UnionDetailActivityMembersCallback memberCallback =
                        new UnionDetailActivityMembersCallback(activity, detail);
                // The member callback is stored on the activity before the fetch starts.
                activity.mMemCallback = memberCallback;
                UnionDetailActivity.loadUnionMember(activity.mGid, 4, memberCallback);
            } else if (resultCode.intValue() == 20051) {
                // error 20051: drop this union from the cached account and close the page
                AppUtils.showLongToast(BaseApp.sApp, R.string.union_dissolved);
                AccountInfo account = AccountManager.get().getAccountInfo().getValue();
                if (account != null) {
                    UnionInfo unionInfo = account.unionInfo;
                    // The cached account is cleared only when its union is this page's, e.g. gid
                    // 12 cached and gid 12 shown; a different union is kept.
                    if (unionInfo != null && unionInfo.gid == activity.mGid) {
                        AccountManager.get().updateUserUnion(null);
                    }
                }
                activity.finish();
            } else {
                // A code of 0 with a null detail also lands here.
                activity.onFetchResult(null, null);
            }
        }
    }
}
