/*
 * Routes a long press on a conversation row to the binder's long-click callback.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMConversation

class LiveIMConversationLongClickListener(val binder: LiveIMConversationViewBinder, val conversation: SawaIMConversation) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // With no callback set this returns false, leaving the long press unconsumed.
        return binder.onItemLongClickListener?.invoke(conversation) ?: false
    }
}
