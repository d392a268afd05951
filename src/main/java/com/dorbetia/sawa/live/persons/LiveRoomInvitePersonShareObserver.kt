/*
 * Copies each emitted share payload, including null, into the fragment's shareData field.
 */
package com.dorbetia.sawa.live.persons

import androidx.lifecycle.Observer
import com.dorbetia.sawa.bean.ShareData

class LiveRoomInvitePersonShareObserver(private val fragment: LiveRoomInvitePersonFragment) :
    Observer<ShareData?> {
    override fun onChanged(data: ShareData?) {
        fragment.shareData = data
    }
}
