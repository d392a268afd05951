package com.dorbetia.sawa.profile

import androidx.lifecycle.Observer
import androidx.core.view.isVisible

/**
 * [ProfileActivity] 礼物墙红点: shown while a gift wall reward is ready to be claimed.
 */
class ProfileHasFetchObserver(private val activity: ProfileActivity) : Observer<Boolean> {
    override fun onChanged(hasFetch: Boolean?) {
        activity.viewBinding.layoutGifts.redMark.isVisible = hasFetch == true
    }
}
