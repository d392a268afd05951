/*
 * A stand-alone Retrofit callback for the founder-transfer request. It handles the reply the same
 * way as the inline callback in UnionMembersActivity.transferUnionFounder, using an activity, a
 * progress bar, a confirm button and a dialog that are all fixed at construction. The progress bar
 * and confirm button are restored as soon as any reply or failure arrives.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.SingleUnion;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionMembersActivityTransferCallback implements Callback<ApiResult<SingleUnion>> {
    public final UnionMembersActivity activity;
    public final ProgressBar progressBar;
    public final TextView confirm;
    public final Dialog dialog;

    public UnionMembersActivityTransferCallback(UnionMembersActivity activity, ProgressBar progressBar, TextView confirm, Dialog dialog) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.confirm = confirm;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Response<ApiResult<SingleUnion>> response) {
        this.progressBar.setVisibility(View.INVISIBLE);
        this.confirm.setVisibility(View.VISIBLE);
        // A non-2xx status, a null body or a result that did not succeed goes to onFailure. A
        // success stores the union on the account, returns it to the caller with RESULT_OK, and
        // closes the dialog and the activity.
        if (!response.isSuccessful() || response.body() == null || !response.body().isSucceed()) {
            onFailure(call, new Exception("request transfer failed"));
        } else {
            AccountManager.get().updateUserUnion(response.body().data.union);
            Intent intent = new Intent();
            intent.putExtra("union", response.body().data.union);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.dialog.dismiss();
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
        // Runs for every failure, cancelled calls included, so the controls are always restored
        // and a toast is always shown.
        this.progressBar.setVisibility(View.INVISIBLE);
        this.confirm.setVisibility(View.VISIBLE);
        AppUtils.showLongToast(BaseApp.sApp, R.string.request_failed);
    }
}
