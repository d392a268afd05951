/*
 * Keeps cached conversations in step with contact updates: each non-null contact replaces the user
 * of every conversation whose user uid matches, then the list is published again.
 */
package com.dorbetia.sawa.im

import androidx.lifecycle.Observer
import com.dorbetia.sawa.contact.entity.ContactInfo

class SawaIMManagerContactObserver(private val manager: SawaIMManager):
    Observer<ContactInfo> {
    override fun onChanged(contact: ContactInfo?) {
        try {
            contact ?: return
            val sawaIMConversations = manager._sawaIMConversations.value ?: emptyList()
            val newSawaIMConversations = sawaIMConversations.map {
                if (contact.uid == it.user.uid) {
                    // 同步最新的用户状态
                    it.copy(user = contact)
                } else {
                    it
                }
            }
            // A new list is assigned even when no uid matched, so observers are notified on every
            // non-null update.
            manager._sawaIMConversations.value = newSawaIMConversations
        } catch (e: Exception) {
        }
    }
}
