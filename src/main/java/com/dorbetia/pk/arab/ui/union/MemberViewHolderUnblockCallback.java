package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of removing a member from the union black list (the row's action button in blacklist
 * mode). On success the row leaves the list; otherwise the button comes back with a toast.
 */
public class MemberViewHolderUnblockCallback implements Callback<ApiResult> {
    public final MemberViewHolder holder;

    public MemberViewHolderUnblockCallback(MemberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
        holder.mActionProgress.setVisibility(View.INVISIBLE);
        if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
            holder.mAdapter.removeItem(holder.mAccount);
            return;
        }
        onFailure(call, new Exception("request failed"));
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
        holder.mActionProgress.setVisibility(View.INVISIBLE);
        holder.mAction.setVisibility(View.VISIBLE);
        AppUtils.showLongToast(BaseApp.sApp, R.string.request_failed);
    }
}
