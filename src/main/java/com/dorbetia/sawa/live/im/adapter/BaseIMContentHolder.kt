/*
 * Wraps the content view of one chat row and reads the row's positions and recyclable flag from
 * the frame holder in `parent`. `parent` is lateinit, so these getters and setRecyclable throw
 * until the frame holder's init has assigned it.
 */
package com.dorbetia.sawa.live.im.adapter

import android.content.Context
import android.view.View
import com.dorbetia.sawa.contact.entity.ContactInfo

open class BaseIMContentHolder(val itemView: View) {
    lateinit var parent: LiveIMChatViewBinder.IMChatFrameViewHolder
    /**
     * Overwritten by the chat binder on every bind with the current item's user, and may be null.
     */
    var user: ContactInfo? = null
    val context: Context
        get() = itemView.context

    val adapterPosition: Int
        get() = parent.adapterPosition

    /**
     * @see RecyclerView.ViewHolder.getLayoutPosition
     */
    val layoutPosition: Int
        get() = parent.layoutPosition
    val oldPosition: Int
        get() = parent.oldPosition
    val isRecyclable: Boolean
        get() = parent.isRecyclable

    open fun onDetached() = Unit

    open fun onAttached() = Unit

    /**
     * @see RecyclerView.ViewHolder.setIsRecyclable
     */
    fun setRecyclable(recyclable: Boolean) {
        parent.setIsRecyclable(recyclable)
    }
}
