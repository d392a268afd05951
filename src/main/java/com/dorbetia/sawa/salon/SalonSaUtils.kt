/*
 * Sends salon analytics events. Each function builds a property map, passes it with an event name
 * to SaUtils.track, and then writes the same values to the debug log under TAG. The functions
 * share no state of their own. Where no salon id is passed in, it is read at call time from
 * AccountManager's current account info, so the value reflects whatever account is loaded when the
 * event fires.
 */
package com.dorbetia.sawa.salon

import android.util.Log
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.sa.SaUtils

object SalonSaUtils {

    const val TAG: String = "SalonSaUtils"

    /**
     * 入口曝光
     */
    fun trackIntroShow() {
        SaUtils.track("IntroShow")
        Log.d(TAG, "上报 -- 入口曝光")

    }

    /**
     * 报名页浏览
     */
    fun trackIntroPageView(hasQuality: Boolean, failReason: String?) {
        // A null failReason is sent as an empty string, so the fail_reason property is always
        // present on this event.
        SaUtils.track(
            "IntroPageView",
            mapOf(
                "has_quality" to hasQuality,
                "fail_reason" to (failReason ?: "")
            )
        )
        Log.d(TAG, "上报 -- 报名页浏览 hasQuality = $hasQuality, failReason = $failReason")

    }


    /**
     * 申请建立salon
     */
    fun trackClickBuildSalon(hasQuality: Boolean, isSuccess: Boolean, failReason: String?) {
        SaUtils.track(
            "ClickBuildSalon",
            mapOf(
                "has_quality" to hasQuality,
                "is_sucess" to isSuccess,
                "fail_reason" to (failReason ?: "")
            )
        )
        Log.d(TAG, "上报 -- 申请建立salon hasQuality =$hasQuality , isSuccess = $isSuccess,failReason = $failReason")

    }

    /**
     * 用户_salon邀请页面行为
     */
    fun trackInviteSalonMemberPageClick(
        salonId: Int,
        otherId: String,
        status: String,
        operation: String,
        result: String?,
        failReason: String?
    ) {
        // Unlike the other member and owner events, this one takes the salon id from its caller
        // instead of reading the account.
        SaUtils.track(
            "InviteSalonMemberPageClick",
            mapOf(
                "salon_id" to salonId,
                "other_id" to otherId,
                "status_string" to status,
                "operation" to operation,
                "result" to (result ?: ""),
                "fail_reason" to (failReason ?: "")
            )
        )
        Log.d(TAG, "上报 -- 用户_salon邀请页面行为 salonId = $salonId , otherId = $otherId , status = $status , operation = $operation , result = $result , failReason = $failReason")

    }


    /**
     * 访问我的salon页面
     */
    fun trackMySalonPageView(role: String) {
        // Passes a single key/value pair rather than a map, relying on a track overload that
        // accepts it.
        SaUtils.track(
            "MySalonPageView",
            "role" to role
        )
        Log.d(TAG, "上报 -- 访问我的salon页面 role = $role")

    }

    /**
     * 成员_我的salon页面操作行为
     */
    fun trackMemberMySalonPageClick(operation: String) {
        // Falls back to 0 when no account info is loaded or it has no salonId, so the event is
        // still sent with salon_id 0.
        val salonId = AccountManager.get().accountInfo.value?.salonId ?: 0
        SaUtils.track(
            "MemberMySalonPageClick",
            mapOf(
                "operation" to operation,
                "salon_id" to salonId,
            )
        )
        Log.d(TAG, "上报 -- 成员_我的salon页面操作行为 operation = $operation , salonId = $salonId")

    }

    /**
     * 房主_发送邀请salon成员
     */
    fun trackInviteSalonMember(source: String, otherId: String, result: String, failReason: String?) {
        val salonId = AccountManager.get().accountInfo.value?.salonId ?: 0
        SaUtils.track(
            "InviteSalonMember",
            mapOf(
                "source" to source,
                "salon_id" to salonId,
                "other_id" to otherId,
                "result" to result,
                "fail_reason" to (failReason ?: "")
            )
        )
        Log.d(TAG, "房主_发送邀请salon成员 source = $source , salonId = $salonId , otherId = $otherId , result = $result , failReason = $failReason")
    }

    /**
     * 房主_我的salon页面操作行为
     */
    fun trackOwnerMySalonPageClick(
        operation: String,
        tabName: String,
        isRed: Boolean?,
        otherId: String?
    ) {
        val salonId = AccountManager.get().accountInfo.value?.salonId ?: 0

        // Built as a mutable map so optional properties can be left out entirely. This differs
        // from the other functions, which send empty strings in place of nulls.
        val params: HashMap<String, Any> = hashMapOf()

        params["operation"] = operation
        params["tab_name"] = tabName

        // is_red is added only when isRed is non-null. A call with null therefore sends no is_red
        // key, whereas false sends is_red false.
        isRed?.let {
            params["is_red"] = it
        }

        params["salon_id"] = salonId

        // other_id is likewise present only for calls that target a specific user.
        otherId?.let {
            params["other_id"] = it
        }


        SaUtils.track("OwnerMySalonPageClick", params)
        Log.d(TAG, "上报 -- 房主_我的salon页面操作行为 operation = $operation , tabName = $tabName , isRed = $isRed , salonId = $salonId , otherId = $otherId")


    }
}
