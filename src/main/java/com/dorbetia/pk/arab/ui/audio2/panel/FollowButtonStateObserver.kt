/*
 * Rebuilds the follow-row button state whenever contact info changes. Null contact info leaves the
 * state untouched.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.sawa.contact.entity.ContactInfo

class FollowButtonStateObserver(private val model: PersonPanelViewModel) : Observer<ContactInfo?> {
    override fun onChanged(contactInfo: ContactInfo?) {
        contactInfo?.let {
            // The positional arguments replace the first three constructor fields of
            // ButtonViewState in order. The ban flag comes from getContactInfo(), not the observed
            // value; follow shows when not followed and chat when followed.
            model._buttonLiveData.value = model.getButtonViewState().copy(
                    model.getContactInfo()?.isBan ?: false,
                    !it.isFollow,
                    it.isFollow
            )
        }
    }
}
