/*
 * Finishes a kick request sent from a member row's menu, in the same way as the block callback but
 * with its own failure message. A successful reply removes the kicked member from the adapter.
 * Only for a UnionMembersActivity host does it also set the activity result to RESULT_OK.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the result of kicking a member from the row menu. mAccount is read when the request
 * is sent, and the row is restored only if it still shows that member.
 */
public class MemberMenuKickCallback implements Callback<ApiResult> {
    private final MemberViewHolder viewHolder;
    private final AccountInfo account;

    MemberMenuKickCallback(MemberViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.account = viewHolder.mAccount;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
        if (viewHolder.mAccount == account) {
            viewHolder.mMenu.setVisibility(View.VISIBLE);
            viewHolder.mMenuProgress.setVisibility(View.INVISIBLE);
        }
        // removeItem looks up the captured account by equality, so it finds the member's row even
        // after the list has shifted.
        if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
            viewHolder.mAdapter.removeItem(account);
            Activity activity = viewHolder.mActivity;
            // The result is only set, not the activity finished, so it takes effect whenever that
            // activity later closes.
            if (activity instanceof UnionMembersActivity) {
                activity.setResult(Activity.RESULT_OK);
            }
            return;
        }
        // A non-successful reply is routed through onFailure, so the menu restore and the kick
        // failure toast happen in one place.
        onFailure(call, new Exception("request failed"));
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
        if (viewHolder.mAccount == account) {
            viewHolder.mMenu.setVisibility(View.VISIBLE);
            viewHolder.mMenuProgress.setVisibility(View.INVISIBLE);
        }
        AppUtils.showLongToast(BaseApp.sApp, R.string.kick_member_failed);
    }
}
