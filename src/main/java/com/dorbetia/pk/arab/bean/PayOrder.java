/*
 * Gson result of starting a recharge: the order id and whether it is the first payment.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 发起充值
 */
public class PayOrder {
    @SerializedName("pay_id")
    public String orderId;
    @SerializedName("is_first_pay")
    public boolean isFirstPay;
}
