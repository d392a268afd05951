/*
 * Shows DiamondFragment's loading bar while the value is true and sets it GONE when false.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone

class DiamondFragmentLoadingObserver(
        val fragment: DiamondFragment,
) : Observer<Any> {
    override fun onChanged(loading: Any) {
        fragment.binding.barLoading.visibleOrGone(loading as Boolean)
    }
}
