/*
 * Turns a poke result code into a toast after removing the finished request, then forwards the
 * code unchanged. Zero is silent and 20091 shows the poke_self message. Code 20026 shows the
 * diamond shortage message, and any other code the generic poke failure.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

internal class ConsumeToastAction(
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
            20091 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.poke_self)
            }
            20026 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_diamond_not_enough)
            }
            else -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.poke_failure)
            }
        }
        action.action(code)
    }

}
