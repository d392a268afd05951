/*
 * Writes each diamond balance value into the dialog's myDiamond text; the value is cast to Int?.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer

class DiamondDialogFragmentDiamondObserver(
        private val fragment: DiamondDialogFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val it: Int? = value as Int?
        fragment.viewBinding.myDiamond.text = it.toString()
    }
}
