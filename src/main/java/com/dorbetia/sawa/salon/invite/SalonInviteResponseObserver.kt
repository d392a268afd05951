/*
 * On each invite response, sends its ext as rich text to its uid through the activity's
 * imViewModel.
 */
package com.dorbetia.sawa.salon.invite

import androidx.lifecycle.Observer
import com.dorbetia.sawa.salon.model.SalonInviteResponse

class SalonInviteResponseObserver(private val activity: SalonInviteActivity) :
    Observer<SalonInviteResponse> {
    override fun onChanged(response: SalonInviteResponse) {
        activity.imViewModel.sendRichText(response.ext, response.uid)
    }
}
