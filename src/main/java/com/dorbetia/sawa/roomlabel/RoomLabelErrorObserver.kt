/*
 * Shows a short toast for a failed label request, choosing the message from the server result code
 * and falling back to a generic server error.
 */
package com.dorbetia.sawa.roomlabel

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException

object RoomLabelErrorObserver : Observer<Throwable> {
    override fun onChanged(message: Throwable) {
        Toasty.showShort(
            if (message is ServerException) {
                when(message.error.result) {
                    20141 -> R.string.room_label_opt_fail
                    20140 -> R.string.room_label_switch_times_full
                    else -> R.string.common_server_error
                }
            } else {
                // Any throwable that is not a ServerException gets the generic message.
                R.string.common_server_error
            }
        )
    }
}
