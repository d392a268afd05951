/*
 * Turns a non-zero error code into a short toast, but only while the activity reports isSafe. Code
 * 40000 shows the given msg, any other non-zero code shows a generic message, and 0 shows nothing.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.utils.Toasty

class ToastAction(
    private val activity: AudioLiveActivity
) : Action2<Int, String?> {
    override fun action(error: Int, msg: String?) {
        if (activity.isSafe && error != 0) {
            when (error) {
                40000 -> Toasty.showShort(msg)
                else -> Toasty.showShort(R.string.comm_msg_error_unknown)
            }
        }
    }
}
