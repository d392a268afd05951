/*
 * Shows or removes the red mark on the gifts card according to the emitted flag.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone

class RedMarkObserver(private val fragment: PersonPanelFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.viewBinding.layoutGifts.redMark.visibleOrGone(it)
    }
}
