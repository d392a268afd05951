/*
 * Passes emitted decoration-type and id pairs to the fragment's status refresh with the flag
 * false.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.DecorationType

class MicWaveHeaddressTypeObserver(val fragment: MicWaveFragment) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        val pair = t as Pair<DecorationType, Int>
        // Only Headdress pairs go through; all others are dropped.
        if (pair.first == DecorationType.Headdress) {
            fragment.refreshHeaddressStatus(pair,false)
        }
    }
}
