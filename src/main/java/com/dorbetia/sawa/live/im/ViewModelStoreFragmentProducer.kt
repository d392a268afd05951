/*
 * Returns the fragment it was built with, for use as a view-model store source.
 */
package com.dorbetia.sawa.live.im

import androidx.fragment.app.Fragment

class ViewModelStoreFragmentProducer(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
