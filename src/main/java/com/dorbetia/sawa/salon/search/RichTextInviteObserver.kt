/*
 * Calls the activity's imViewModel.sendRichText with the ext and uid of each SalonInviteResponse;
 * any other value type throws on the cast.
 */
package com.dorbetia.sawa.salon.search

import androidx.lifecycle.Observer
import com.dorbetia.sawa.salon.model.SalonInviteResponse

class RichTextInviteObserver(val activity: SalonSearchUserActivity): Observer<Any> {
    override fun onChanged(value: Any) {
        val invite = value as SalonInviteResponse
        activity.imViewModel.sendRichText(
            invite.ext,
            invite.uid
        )
    }
}
