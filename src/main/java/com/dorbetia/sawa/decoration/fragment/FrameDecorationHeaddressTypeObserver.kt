/*
 * Passes emitted decoration-type and id pairs to the fragment's headdress status refresh with the
 * flag false.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.DecorationType

class FrameDecorationHeaddressTypeObserver(val fragment: FrameDecorationFragment) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val pair = t as Pair<DecorationType, Int>
        // Pairs of any other type are ignored.
        if (pair.first == DecorationType.Headdress) {
            fragment.refreshHeaddressStatus(pair,false)
        }
    }
}
