/*
 * Receives one page of invite candidates for InviteJoinUnionWindow as a result code, a has-more
 * flag and a user list, and merges it into the window's adapter. It drops users whose union gid
 * equals the window's mGid, then either fills an empty adapter or appends to a filled one. After
 * that it moves mOffset to the adapter size for the next request and switches between the list and
 * the empty label. Nothing changes once the window is no longer showing.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action3;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class InviteJoinUnionWindowCandidatesCallback implements Action3 {
    public final InviteJoinUnionWindow window;

    public InviteJoinUnionWindowCandidatesCallback(InviteJoinUnionWindow window) {
        this.window = window;
    }

    @Override // com.dorbetia.pk.arab.base.Action3
    public final void action(Object code, Object more, Object users) {
        Integer resultCode = (Integer) code;
        Boolean hasMore = (Boolean) more;
        List list = (List) users;
        // A result that arrives after the window is dismissed is dropped whole, including the
        // loading flag and spinner updates.
        if (window.isShowing()) {
            // Cleared on success and failure alike, before the code is checked.
            window.mLoading = false;
            window.mRefreshLayout.setRefreshing(false);
            if (resultCode.intValue() == 0) {
                window.mHasMore = hasMore;
                if (list != null && list.size() > 0) {
                    List<AccountInfo> candidates = new ArrayList<>();
                    for (AccountInfo info : (List<AccountInfo>) list) {
                        UnionInfo unionInfo = info.unionInfo;
                        // users already in this union are not offered for invitation
                        if (unionInfo != null && unionInfo.gid == window.mGid) {
                            continue;
                        }
                        candidates.add(info);
                    }
                    // An empty adapter means a first page, so its list is replaced and fully
                    // redrawn; otherwise the page is appended and only the new range is announced.
                    if (window.mUserAdapter.getItemCount() == 0) {
                        InviteJoinUnionWindow.UserAdapter userAdapter = window.mUserAdapter;
                        if (candidates.size() > 0) {
                            userAdapter.mAccounts.clear();
                            userAdapter.mAccounts.addAll(candidates);
                            userAdapter.notifyDataSetChanged();
                        }
                        // mOffset counts kept rows, not fetched ones: a page of 20 users that
                        // holds 2 current members adds 18 rows, so the offset becomes 18.
                        window.mOffset = userAdapter.mAccounts.size();
                    } else {
                        InviteJoinUnionWindow.UserAdapter userAdapter = window.mUserAdapter;
                        if (candidates.size() > 0) {
                            // Start of the inserted range: with 18 rows shown and 5 new ones,
                            // positions 18 to 22 are announced.
                            int size = userAdapter.mAccounts.size();
                            userAdapter.mAccounts.addAll(candidates);
                            userAdapter.notifyItemRangeInserted(size, candidates.size());
                        }
                        window.mOffset = userAdapter.mAccounts.size();
                    }
                }
                // Checked even when the page came back empty, so an empty first page shows the
                // empty label.
                if (window.mUserAdapter.getItemCount() > 0) {
                    window.mEmtpyLabel.setVisibility(View.INVISIBLE);
                    window.mUserList.setVisibility(View.VISIBLE);
                } else {
                    window.mEmtpyLabel.setVisibility(View.VISIBLE);
                    window.mUserList.setVisibility(View.INVISIBLE);
                }
            } else {
                // Any nonzero code only shows a toast; the adapter, mHasMore and mOffset stay as
                // they were.
                AppUtils.showLongToast(BaseApp.sApp, R.string.union_invite_reply_failed);
            }
        }
    }
}
