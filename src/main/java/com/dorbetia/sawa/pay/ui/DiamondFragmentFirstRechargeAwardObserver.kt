/*
 * Shows or hides the first-recharge award entry in DiamondFragment; the value must be a non-null
 * Boolean or the cast fails.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer

class DiamondFragmentFirstRechargeAwardObserver(
        private val fragment: DiamondFragment) : Observer<Any?> {
    override fun onChanged(visible: Any?) {
        fragment.showFirstRechargeAwardEntry(visible as Boolean)
    }
}
