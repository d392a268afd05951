/*
 * On any error, calls the fragment's updateView with a null list instead of items.
 */
package com.dorbetia.sawa.pk.ui

import androidx.lifecycle.Observer

internal class PkHostInviteFragmentErrorObserver(private val fragment: PkHostInviteFragment) : Observer<Throwable?> {
    override fun onChanged(error: Throwable?) {
        fragment.updateView(null)
    }
}
