/*
 * Finishes a shop purchase request. On every outcome it dismisses the loading dialog and passes
 * the item, the user and a result code to ShopActivity.onPurchaseResponse. The code is the
 * server's result field, or -1 when the body is missing or the request failed.
 */
package com.dorbetia.pk.arab.ui.shop;

import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ShopItem;
import com.dorbetia.pk.arab.widgets.LoadingDialog;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShopPurchaseCallback implements Callback<ApiResult> {
    private final ShopActivity activity;
    private final ShopItem shop;
    private final AccountInfo user;

    ShopPurchaseCallback(ShopActivity activity, ShopItem shop, AccountInfo user) {
        this.activity = activity;
        this.shop = shop;
        this.user = user;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
        // The dialog is dismissed before the activity is told the result, so it is gone by the
        // time the activity reacts.
        LoadingDialog.dismissDialog(activity);
        final ApiResult result = response.body();
        // An empty body is reported with the same -1 code as a network failure.
        Integer code = result != null ? result.result : -1;
        activity.onPurchaseResponse(shop, user, code);
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
        LoadingDialog.dismissDialog(activity);
        activity.onPurchaseResponse(shop, user, -1);
    }
}
