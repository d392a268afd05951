/*
 * Callback receiving an API call's ApiResult together with any error.
 */
package com.dorbetia.pk.arab.adapter;

import com.dorbetia.pk.arab.bean.ApiResult;

/**
 * Api 接口结果监听器
 */
public interface ApiResultListener {
    void onResult(ApiResult apiResult, Throwable error);
}
