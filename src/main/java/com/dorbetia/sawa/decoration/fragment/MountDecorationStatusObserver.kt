/*
 * Passes each emitted decoration-type and id pair to the fragment's mount status refresh with the
 * flag true, whatever the type.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.bean.ApproachItem

class MountDecorationStatusObserver(val fragment: MountDecorationFragment) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val pair = t as Pair<DecorationType, Int>
        fragment.refreshMountStatus(pair,true)
    }
}
