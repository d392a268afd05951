/*
 * Turns a purchase-style result code into a toast after removing the finished request from the
 * controller, then forwards the code unchanged. Zero is silent, and 20117, 20054, 20056 and 20026
 * each pick their own message. Any other code falls back to the gift_err_unconfirmed string. Only
 * the toast depends on the code, so the wrapped callback must check the code itself.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

internal class ConsumeErrorToastAction(
        private val controller: ConsumeController,
        private val reference: AtomicReference<Call<*>?>,
        private val action: Action1<Any?>
) : Action1<Any?> {
    override fun action(result: Any?) {
        val code = result as Int
        controller.removeCall(reference.get())
        when (code) {
            0 -> {
            }
            20117 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.diamond_not_enough_to_buy_sticker)
            }
            20054 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.product_timesup)
            }
            20056 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.writer_diamond_not_enough)
            }
            20026 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_diamond_not_enough)
            }
            else -> {
                // The fallback covers every unlisted code, including negative ones.
                AppUtils.showLongToast(BaseApp.sApp, R.string.gift_err_unconfirmed)
            }
        }
        action.action(code)
    }

}
