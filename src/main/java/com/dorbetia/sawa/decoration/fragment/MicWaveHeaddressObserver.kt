/*
 * Passes each emitted decoration-type and id pair to the fragment's status refresh with the flag
 * true, whatever the type.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.DecorationType

class MicWaveHeaddressObserver(val fragment: MicWaveFragment) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        val pair = t as Pair<DecorationType, Int>
        fragment.refreshHeaddressStatus(pair,true)
    }
}
