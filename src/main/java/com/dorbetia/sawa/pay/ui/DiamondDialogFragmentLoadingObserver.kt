/*
 * Shows the dialog's loading bar while the value is true and sets it GONE when false.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone

class DiamondDialogFragmentLoadingObserver(
        val fragment: DiamondDialogFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.viewBinding.barLoading.visibleOrGone(value as Boolean)
    }
}
