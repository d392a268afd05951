/*
 * Observes nullable contact info for a base chat screen; a non-null update is checked, but the
 * screen and its state stay unchanged.
 */
package com.dorbetia.pk.arab.ui.chat

import androidx.lifecycle.Observer
import com.dorbetia.sawa.contact.entity.ContactInfo

/**
 * 监听联系人数据变化
 */
class BaseChatContactInfoObserver(private val activity: BaseChatActivity): Observer<ContactInfo?> {
    override fun onChanged(info: ContactInfo?) {
        if (info != null) {
            //联系人变化时无需处理
        }
    }
}
