/*
 * Sends payment analytics through SaUtils.track, each call as one event name plus a property map.
 * reportBillingConnectStateChanged stores the connection state and mirrors it into BillingLog, and
 * reportBilling attaches that state as request_status to every sawa_billing event. As a result,
 * each event carries the state from the last report, and false if none has been made yet. The
 * purchase, order-creation and consume reports catch and drop any exception from tracking, while
 * the other methods let it reach the caller. Nullable order ids, messages and data are sent as
 * empty strings.
 */
package com.dorbetia.pk.arab.manager

import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.pay.BillingEvent
import com.dorbetia.sawa.pay.BillingLog

/**
 * 支付相关上报
 */
object BillingSaUtils {

    /**
     * Holds the last state passed to reportBillingConnectStateChanged and starts as false;
     * reportBilling reads it on every call.
     */
    private var isConnect = false

    fun reportBillingConnectStateChanged(isConnect: Boolean) {
        this.isConnect = isConnect
        BillingLog.isConnect = isConnect
    }

    fun reportBillingEvent(event: BillingEvent) {
        // The event's eventName becomes event_name and its toString output becomes event_info.
        reportBilling(event.eventName, event.toString())
    }

    /**
     * The BillingManager reports below go out as sawa_billing events too, named by what happened.
     */
    fun reportInfo(info: String) = reportBilling("info", info)

    /**
     * The info is the code, a space, then the message; for example, code 3 with a null error gives
     * "3 " with a trailing space.
     */
    fun reportBillingError(errorCode: Int, error: Throwable?) =
        reportBilling("billing_error", "$errorCode ${error?.message ?: ""}")

    fun reportVerifySuccess(data: String?) = reportBilling("verify_success", data ?: "")

    /**
     * For example, code 500, message "fail" and null data give "500 fail " as event_info.
     */
    fun reportVerifyError(data: String?, code: Int, message: String) =
        reportBilling("verify_error", "$code $message ${data ?: ""}")

    private fun reportBilling(eventName: String, info: String) {
        SaUtils.track("sawa_billing", mapOf("event_name" to eventName, "event_info" to info, "request_status" to isConnect))
    }

    /**
     * 点击充值
     *
     * @param inRoom 是否在房间点击
     * @param diamond 购买可获得钻石数量
     */
    fun reportClickCharge(inRoom: Boolean, diamond: Int) {
        // The source is one of two fixed labels, picked by inRoom (the voice room dialog or the
        // profile recharge page), and type is always "google".
        SaUtils.track(
            "click_recharge", mapOf(
                "source" to if (inRoom) "语音房间充值弹窗" else "个人主页充值页",
                "type" to "google",
                "number" to diamond
            )
        )
    }

    /**
     * gp 支付上报（产品ID + 订单号（gp产生的订单号） + 订单号（sawa产生的订单号） + 成功还是失败上报）
     */
    fun reportConsume(productId: String, gpOrderId: String?, sawaOrderId: String?, consume: Boolean) {
        // Any exception thrown while tracking is caught and dropped here, so a reporting failure
        // never reaches the caller.
        try {
            SaUtils.track("sawa_gp_billing_consume", mapOf(
                "sawa_gp_product_id" to productId,
                "sawa_gp_order" to (gpOrderId ?: ""),
                "sawa_gp_sawa_order" to (sawaOrderId ?: ""),
                "sawa_gp_result" to consume
            ))
        } catch (e: Exception) {
        }
    }

    /**
     * 创建订单
     */
    fun reportCreateOrder(productId: String, sawaOrderId: String?) {
        try {
            SaUtils.track("sawa_gp_create_order", mapOf(
                "sawa_gp_product_id" to productId,
                "sawa_gp_sawa_order" to (sawaOrderId ?: "")
            ))
        } catch (e: Exception) {
        }
    }

    /**
     * 首充入口 点击
     */
    fun reportFirstRechargeEntranceClick(entrance: FirstChargeEntrance) {
        // The source label comes from FirstChargeEntrance.getSource, so click and show events for
        // one entrance share the same value.
        SaUtils.track("first_recharge_entrance_click",
            mapOf("source" to entrance.getSource()))
    }

    fun reportFirstRechargeEntranceShow(entrance: FirstChargeEntrance) {
        SaUtils.track("first_recharge_entrance_show",
            mapOf("source" to entrance.getSource()))
    }

    /**
     * gp 支付购买上报（产品ID + 订单号（gp产生的订单号） + 订单号（sawa产生的订单号））
     */
    fun reportPurchased(productId: String, gpOrderId: String?, sawaOrderId: String?) {
        try {
            SaUtils.track("sawa_gp_billing_purchased", mapOf(
                "sawa_gp_product_id" to productId,
                "sawa_gp_order" to (gpOrderId ?: ""),
                "sawa_gp_sawa_order" to (sawaOrderId ?: "")
            ))
        } catch (e: Exception) {
        }
    }

    /**
     * 首充弹窗 点击
     */
    fun reportRechargePopupClick(entrance: FirstChargeEntrance, clickElementName: String) {
        SaUtils.track("first_recharge_popup_click",
            mapOf("source" to entrance.getSource(),"button_name" to clickElementName))
    }

    /**
     * 充值（支付）成功
     *
     * @param inRoom 是否在房间点击
     * @param isFirst 是否首次支付
     * @param diamond 购买可获得钻石数量
     */
    fun reportRechargeSuccess(inRoom: Boolean, isFirst: Boolean, diamond: Int) {
        // Uses the same source rule as reportClickCharge and adds is_first.
        SaUtils.track(
            "recharge_success", mapOf(
                "source" to if (inRoom) "语音房间充值弹窗" else "个人主页充值页",
                "type" to "google",
                "is_first" to isFirst,
                "number" to diamond
            )
        )
    }

    /**
     * 充值（支付）成功
     *
     * @param isFirst 是否首次支付
     * @param diamond 购买可获得钻石数量
     */
    fun reportRechargeSuccess2(isFirst: Boolean, diamond: Int) {
        // Unlike reportRechargeSuccess, this event has no source property.
        SaUtils.track(
            "recharge_success2", mapOf(
                "type" to "google",
                "is_first" to isFirst,
                "number" to diamond
            )
        )
    }

    /**
     * 购买失败上报
     */
    fun trackRechargeFail(inRoom: Boolean, isFirst: Boolean, diamond: Int, failReason:String) {
        // The failure reason is sent unchanged as fail_reason. There is no try/catch here, unlike
        // the order reports.
        SaUtils.track(
            "recharge_fail", mapOf(
                "source" to if (inRoom) "语音房间充值弹窗" else "个人主页充值页",
                "type" to "google",
                "is_first" to isFirst,
                "number" to diamond,
                "fail_reason" to failReason
            )
        )
    }
}
