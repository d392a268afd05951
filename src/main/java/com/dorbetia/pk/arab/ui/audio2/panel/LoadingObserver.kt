/*
 * Shows the loading layout while the value is true and removes it from layout when false.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone

class LoadingObserver(private val fragment: PersonPanelFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.viewBinding.layoutLoading.visibleOrGone(it)
    }
}
