/*
 * Passes each observed invitation list, which may be null or hold null entries, to the fragment's
 * updateView.
 */
package com.dorbetia.sawa.pk.ui

import androidx.lifecycle.Observer
import com.dorbetia.sawa.pk.bean.RoomHostInvitationItem

internal class PkHostInviteFragmentListObserver(private val fragment: PkHostInviteFragment) : Observer<List<RoomHostInvitationItem?>?> {
    override fun onChanged(items: List<RoomHostInvitationItem?>?) {
        fragment.updateView(items)
    }
}
