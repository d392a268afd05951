/*
 * Second stage of loading UnionDetailActivity: receives the member list and passes it to
 * onFetchResult with the detail captured in the first stage. A null or empty list reports null for
 * both, the same result as a failed detail fetch. The result code is not read.
 */
package com.dorbetia.pk.arab.ui.union;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.UnionDetail;

import java.util.List;

public final class UnionDetailActivityMembersCallback implements Action2 {
    public final UnionDetailActivity activity;
    public final UnionDetail detail;

    public UnionDetailActivityMembersCallback(UnionDetailActivity activity, UnionDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object code, Object members) {
        List list = (List) members;
        if (activity.isSafe()) {
            if (list != null && list.size() > 0) {
                activity.onFetchResult(detail, list);
            } else {
                activity.onFetchResult(null, null);
            }
        }
    }
}
