/*
 * Observer that ignores null contact info; otherwise it stores it on the view model and then sends
 * an UpdateContactInfo action carrying it.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.Observer
import com.dorbetia.sawa.contact.entity.ContactInfo

class LiveIMChatViewModelContactInfoObserver(private val model: LiveIMChatViewModel) : Observer<ContactInfo?>{
    override fun onChanged(contactInfo: ContactInfo?) {
        contactInfo?.let {
            model.contactInfo = it
            model.sendAction(LiveIMChatViewModel.Action.UpdateContactInfo(it))
        }
    }
}
