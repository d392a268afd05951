/*
 * A process-wide forwarder to a registered implementation. Until setImpl is called,
 * getRankUIFragment returns null, and each later call to setImpl replaces the earlier one.
 */
package com.dorbetia.sawa.base.zpbaseui.liveui

import androidx.fragment.app.Fragment

object RankListFragmentProvider : IRankListProvider {

    private var impl: IRankListProvider? = null

    fun setImpl(provider: IRankListProvider) {
        impl = provider
    }

    override fun getRankUIFragment(): Fragment? {
        return impl?.getRankUIFragment()
    }
}
