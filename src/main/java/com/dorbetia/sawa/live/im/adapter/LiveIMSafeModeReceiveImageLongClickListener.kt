/*
 * A long press on a received safe-mode image starts viewing it with the message's state.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage

class LiveIMSafeModeReceiveImageLongClickListener(
    private val holder: LiveIMSafeModeReceiveImageViewHolder,
    private val message: SawaIMSafeModelImageMessage
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        holder.startViewImage(message.state)
        // Returns true so the long press is consumed.
        return true
    }
}
