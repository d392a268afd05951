/*
 * Fetches a caller's contact info by uid from a lazily obtained repository, then passes it on the
 * main thread to one of two abstract notification hooks. The connected path feeds
 * showNotification; the incoming-call path feeds showPageNotification.
 */
package com.dorbetia.pk.arab.manager.call

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.manager.Manager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.di.ContactEntryPoint
import com.dorbetia.sawa.contact.entity.ContactInfo
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BasePhoneCallManager : Manager() {
    /**
     * Resolved through the Hilt entry point on first access, so GlobalContext.get() must already
     * work by then.
     */
    val contactRepository: ContactRepository by lazy {
        EntryPointAccessors.fromApplication<ContactEntryPoint>(
            GlobalContext.get()
        ).contactRepository
    }

    abstract fun showNotification(contactInfo: ContactInfo)

    abstract fun showPageNotification(
        call: PhoneCallManager.ReceiveCall,
        contactInfo: ContactInfo
    )

    protected suspend fun _onConnected(uid: Int) {
        val result = contactRepository.fetchUsersInfo(listOf(uid))
        if (result is Result.Success) {
            // A non-success result, or a success map without this uid, ends silently with no
            // notification.
            val contactInfo = result.data[uid] ?: return
            withContext(Dispatchers.Main) { showNotification(contactInfo) }
        }
    }

    protected suspend fun _onReceiveCall(uid: Int, call: PhoneCallManager.ReceiveCall) {
        val result = contactRepository.fetchUsersInfo(listOf(uid))
        if (result is Result.Success) {
            val contactInfo = result.data[uid] ?: return
            withContext(Dispatchers.Main) { showPageNotification(call, contactInfo) }
        }
    }
}
