/*
 * Provider that returns the same fragment, fixed at construction, on every call.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.fragment.app.Fragment

class GiftWallViewModelFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
