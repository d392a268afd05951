/*
 * Handles the server's answer to a request to leave a union, for UnionDetailActivity. On every
 * outcome it shows the confirm button again and hides the spinner. On success it clears the
 * account's union and closes both the dialog and the activity.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuitUnionCallback implements Callback<ApiResult> {
    private final TextView confirm;
    private final ProgressBar progressBar;
    private final Dialog dialog;
    private final UnionDetailActivity activity;

    QuitUnionCallback(final UnionDetailActivity activity, TextView confirm, ProgressBar progressBar, Dialog dialog) {
        this.activity = activity;
        this.confirm = confirm;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
        confirm.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        // Success needs an HTTP 2xx, a body and isSucceed. A body whose result is 20044 instead
        // shows the union_quit_limit message and leaves the dialog open.
        if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
            AccountManager.get().updateUserUnion(null);
            dialog.dismiss();
            activity.finish();
        } else if (response.body() != null && response.body().result == 20044) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.union_quit_limit);
        } else {
            // Every other answer, including a missing body, goes through onFailure so it shows the
            // generic quit-failed toast.
            onFailure(call, new Exception("quit union failed"));
        }
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
        confirm.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        AppUtils.showLongToast(BaseApp.sApp, R.string.union_quit_failed);
    }
}
