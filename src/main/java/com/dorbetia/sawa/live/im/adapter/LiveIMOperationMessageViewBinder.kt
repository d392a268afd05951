/*
 * Renders an operation chat message as two text fields, the content and the operation label.
 * onCreateChatContentViewHolder inflates these into a LiveIMOperationMessageViewHolder, and taps
 * on the row's root view are forwarded to the optional onItemClick callback.
 */
package com.dorbetia.sawa.live.im.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemImChatOperationBinding
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMOperationMessage

/**
 * 操作消息
 */
class LiveIMOperationMessageViewBinder(
    isSend: Boolean,
    val onItemClick: ((SawaIMOperationMessage) -> Unit)? = null,
) : LiveIMChatViewBinder(isSend) {
    @SuppressLint("SetTextI18n")
    override fun onBindContentViewHolder(
        holder: BaseIMContentHolder,
        message: SawaIMMessage
    ) {
        // The holder and message casts assume this binder only receives its own holders and
        // SawaIMOperationMessage rows; any other type throws.
        holder as LiveIMOperationMessageViewHolder;
        message as SawaIMOperationMessage
        // 操作给谁的
        holder.viewBinding.tvContent.text = message.content
        holder.viewBinding.tvOperation.text = message.operation
        // 点击和跳转逻辑
        holder.viewBinding.root.setOnClickListener {
            // When no callback was given, the tap is ignored.
            onItemClick?.invoke(message)
        }
    }

    override fun onCreateChatContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseIMContentHolder {
        return LiveIMOperationMessageViewHolder(
            ItemImChatOperationBinding.inflate(inflater, parent, false)
        )
    }
}
