/*
 * Stores the loaded invite in activity.info, which the accept and reject listeners need before
 * they open a dialog. It then sets the buttons from the status and loads the circular avatar,
 * using an empty URL and the round default drawable when icon is null.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.salon.model.SalonInviteStatusResponse

class InviteStatusObserver(
    private val activity: SalonInviteAcceptActivity
) : Observer<SalonInviteStatusResponse> {
    override fun onChanged(t: SalonInviteStatusResponse) {
        activity.info = t
        activity.updateBtnView(t.status)
        activity.binding.ivAvatar.loadImageCircle(t.icon.orEmpty(),
            R.drawable.default_avatar_round_corner
        )
    }
}
