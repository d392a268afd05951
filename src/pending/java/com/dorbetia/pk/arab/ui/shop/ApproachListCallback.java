/*
 * Turns the result of a Retrofit request for a list of Approach items into a single Action1 call.
 * The action gets null when the network call fails or the response is not a success, an empty list
 * when the call succeeded but carried no list, and the server's list otherwise. Callers can
 * therefore tell a failure (null) from an empty result.
 */
package com.dorbetia.pk.arab.ui.shop;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.Approach;
import com.dorbetia.pk.arab.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ApproachListCallback implements Callback<ApiResult<ListBean<Approach>>> {
    private final ShopActivity activity;
    private final Action1<List<Approach>> action;

    ApproachListCallback(ShopActivity activity, Action1<List<Approach>> action) {
        this.activity = activity;
        this.action = action;

    }

    @Override
    public void onResponse(@NotNull Call<ApiResult<ListBean<Approach>>> call, @NotNull Response<ApiResult<ListBean<Approach>>> response) {
        List<Approach> approaches = null;
        ApiResult<ListBean<Approach>> apiResult = response.body();
        // Every check must pass for a list to be returned: HTTP success, a body, the API's own
        // success flag and a data object.
        if (response.isSuccessful() && apiResult != null && apiResult.isSucceed()
                && apiResult.data != null) {
            List<Approach> list = apiResult.data.mList;
            // A null list inside a successful response becomes an empty list, so null is kept for
            // failure.
            approaches = list == null ? new ArrayList<>() : list;
        }
        action.action(approaches);
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult<ListBean<Approach>>> call, @NotNull Throwable t) {
        // A transport failure is reported the same way as a rejected response.
        action.action(null);
    }
}
