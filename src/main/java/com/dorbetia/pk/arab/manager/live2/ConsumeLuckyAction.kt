/*
 * Handles the lucky request response, a BaseResult of LuckyDetail. It removes the request, marks
 * the LuckyVisible finished and passes the raw response to the wrapped callback first. On result 0
 * with data, it inserts a LuckyDetailVisible message for the sender. Otherwise it shows the server
 * toast, or the generic retry string when that toast is empty.
 */
package com.dorbetia.pk.arab.manager.live2

import android.text.TextUtils
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.LuckyDetail
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyDetailVisible
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.BaseResult
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

internal class ConsumeLuckyAction(
        private val controller: ConsumeController,
        private val reference: AtomicReference<Call<*>?>,
        private val visible: LuckyVisible,
        private val action: Action1<Any?>
) : Action1<Any?> {
    override fun action(result: Any?) {
        val stickerResponse = result as BaseResult<LuckyDetail>
        controller.removeCall(reference.get())
        // Set on success and failure alike, before the callback runs.
        visible.mIsFinished = true
        action.action(stickerResponse)
        if (stickerResponse.result == 0 && stickerResponse.data != null) {
            // The cast is needed because data is read from the generic result; the null check
            // above guards it.
            controller.chain.message().insertMessage(LuckyDetailVisible(stickerResponse.data as LuckyDetail, visible.sender))
        } else {
            val toast = stickerResponse.toast
            if (!TextUtils.isEmpty(toast)) Toasty.showLong(toast) else Toasty.showLong(R.string.request_failed_try_again)
        }
    }

}
