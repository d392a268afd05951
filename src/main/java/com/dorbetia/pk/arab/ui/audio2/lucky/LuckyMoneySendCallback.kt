/*
 * Runs when the send request returns. It restores the send button and ends the progress state,
 * then records the outcome for analytics. Depending on the result code, it either closes the
 * window or moves on to purchasing.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import android.view.View
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.sawa.manager.AppsFlyerManager

/**
 * Function: 发送拼手气红包请求回调处理
 */
class LuckyMoneySendCallback(
 private val window: LuckyMoneyWindow,
) : Action1<Any?> {
    override fun action(result: Any?) {
        val resCode = result as Int?
        if (!window.isShowing()){
            //如果弹框已经消失则忽略处理
            return
        }
        // The send button comes back and the progress bar is hidden on every code, so the user can
        // retry after a failure.
        window.mSend.visibility = View.VISIBLE
        window.mProgressBar.visibility = View.INVISIBLE

        // A null code is not equal to 0, so it counts as a failure and is reported as the text
        // "null".
        RoomSaDataUtils.onLuckyMonkey(
            resCode == 0,
            window.mSelectedDiamond,
            resCode.toString()
        )
        if (resCode == 0) {
            AppsFlyerManager.trackLuckyMoney()
            window.dismiss()
        }else if (resCode == 20026) {
            window.dismiss()
            if (window.mContext.isSafe()) {
                val mContext = window.mContext as AudioLiveActivity
                mContext.showPurchaseDialog(
                    true,
                    LuckyMoneyPurchaseCallback(mContext)
                )
            }
        }
    }

}
