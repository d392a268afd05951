/*
 * Shows or hides the red mark on the gifts section by passing each emitted boolean to
 * visibleOrGone.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone

class RedMarkObserver(private val activity: ProfileActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        activity.viewBinding.layoutGifts.redMark.visibleOrGone(t)
    }
}
