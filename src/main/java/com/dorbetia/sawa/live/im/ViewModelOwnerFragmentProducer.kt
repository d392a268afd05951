/*
 * Returns the fragment it was built with, for use as a view-model owner.
 */
package com.dorbetia.sawa.live.im

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
