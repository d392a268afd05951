/*
 * Asks the gift wall view model to check its fetch, only for non-null uids matching this profile.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.Observer

class GiftWallObserver(val activity: ProfileActivity) : Observer<Int> {
    override fun onChanged(uid: Int?) {
        if (uid != null && activity.uid == uid) {
            activity.giftWallViewModel.checkHasFetch(uid)
        }
    }
}
