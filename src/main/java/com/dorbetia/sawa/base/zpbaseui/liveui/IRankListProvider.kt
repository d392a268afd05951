/*
 * A contract for supplying an optional fragment that displays a ranking list.
 */
package com.dorbetia.sawa.base.zpbaseui.liveui

import androidx.fragment.app.Fragment

interface IRankListProvider {
    fun getRankUIFragment(): Fragment?
}
