/*
 * Handles the reply to a follow request sent from a member row. The account is captured when the
 * callback is created, since the holder may be rebound to another member before the reply arrives.
 * On success that account's row is removed from the adapter; any other response is passed to
 * onFailure, which shows a toast.
 */
package com.dorbetia.pk.arab.ui.union;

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

public class MemberActionCallback implements Callback<ApiResult> {
    private final MemberViewHolder viewHolder;
    private final AccountInfo account;

    MemberActionCallback(MemberViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.account = viewHolder.mAccount;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
        // The button is restored only if the holder still shows the same member, so a recycled row
        // is left unchanged.
        if (viewHolder.mAccount == account) {
            viewHolder.mAction.setVisibility(View.VISIBLE);
            viewHolder.mActionProgress.setVisibility(View.INVISIBLE);
        }
        if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
            viewHolder.mAdapter.removeItem(account);
            return;
        }
        onFailure(call, new Exception("request failed"));
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
        if (viewHolder.mAccount == account) {
            viewHolder.mAction.setVisibility(View.VISIBLE);
            viewHolder.mActionProgress.setVisibility(View.INVISIBLE);
        }
        AppUtils.showLongToast(BaseApp.sApp, R.string.union_member_action_failed);
    }
}
