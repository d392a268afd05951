/*
 * Declares Retrofit suspend calls for the coin purchase flow: listing recharge options, reading
 * first-charge info, creating a pay order, and verifying a Google Play purchase. Each call returns
 * its payload wrapped in BaseResult.
 */
package com.dorbetia.sawa.pay.zp

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.pay.zp.model.CreatePayOrderResponse
import com.dorbetia.sawa.pay.zp.model.FirstChargeResult
import com.dorbetia.sawa.pay.zp.model.RechargeListResponse
import com.dorbetia.sawa.pay.zp.model.VerifyResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayService {

    /**
     *  获取充值列表
     */
    @FormUrlEncoded
    @POST("/api/coin/get_recharge_list/")
    suspend fun fetchRechargeList(@Field("type") type: Int): BaseResult<RechargeListResponse>

    /**
     *  获取首充信息
     */
    @POST("/api/coin/first_charge/")
    suspend fun fetchFirstCharge(): BaseResult<FirstChargeResult>

    /**
     * Sends recharge_id and type as form fields; the reply's pay_id arrives as orderId.
     */
    @FormUrlEncoded
    @POST("/api/coin/create_pay/")
    suspend fun createPayOrder(
        @Field("recharge_id") rechargeId: Int,
        @Field("type") type: Int
    ): BaseResult<CreatePayOrderResponse>

    /**
     * Posts the purchase data and its sign with the first_charge flag, all as form fields.
     */
    @FormUrlEncoded
    @POST("/api/googlepay/verify3/")
    suspend fun verify(
        @Field("data") data: String,
        @Field("sign") sign: String,
        @Field("first_charge") firstCharge: Boolean
    ): BaseResult<VerifyResponse>

}
