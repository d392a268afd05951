/*
 * Shows a failed request as a short toast and then closes the invite fragment.
 */
package com.dorbetia.sawa.live.persons

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException

/**
 * 错误监听：提示错误后关闭弹窗
 */
class LiveRoomInvitePersonFragmentErrorObserver(private val fragment: LiveRoomInvitePersonFragment) :
    Observer<Throwable> {
    override fun onChanged(e: Throwable) {
        if (e is ServerException) {
            // Server errors show their error code next to the message.
            Toasty.showShort("error:${e.error} msg:${e.message}")
        } else {
            Toasty.showShort(e.message)
        }
        // Still dismisses if the fragment state was already saved.
        fragment.dismissAllowingStateLoss()
    }
}
