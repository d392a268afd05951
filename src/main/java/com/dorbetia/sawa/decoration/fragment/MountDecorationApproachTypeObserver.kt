/*
 * Passes emitted decoration-type and id pairs to the fragment's mount status refresh with the flag
 * false, but only when the type is Approach.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.bean.ApproachItem

class MountDecorationApproachTypeObserver(val fragment: MountDecorationFragment) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        // Only the Pair type is checked at run time; its element types are not.
        val pair = t as Pair<DecorationType, Int>
        if (pair.first == DecorationType.Approach) {
            fragment.refreshMountStatus(pair,false)
        }
    }
}
