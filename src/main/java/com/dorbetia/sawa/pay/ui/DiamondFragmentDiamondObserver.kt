/*
 * Writes each diamond balance into DiamondFragment's diamonds text; the value is cast to Int?.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer

class DiamondFragmentDiamondObserver(
        private val fragment: DiamondFragment,
) : Observer<Any> {
    override fun onChanged(diamonds: Any) {
        diamonds as Int?
        fragment.binding.diamonds.text = diamonds.toString()
    }
}
