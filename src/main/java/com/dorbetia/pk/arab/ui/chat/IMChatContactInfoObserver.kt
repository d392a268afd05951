/*
 * Pushes each non-null contact update into the chat screen's UI; null values are ignored, so the
 * last shown data stays.
 */
package com.dorbetia.pk.arab.ui.chat

import androidx.lifecycle.Observer
import com.dorbetia.sawa.contact.entity.ContactInfo

/**
 * 联系人信息变化的监听
 */
class IMChatContactInfoObserver(private val activity: IMChatActivity): Observer<ContactInfo?> {
    override fun onChanged(info: ContactInfo?) {
        info?.let {
            //联系人数据更新 UI
            activity.fillUI(it)
        }
    }
}
