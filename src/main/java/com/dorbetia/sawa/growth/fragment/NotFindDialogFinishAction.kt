/*
 * Zero-argument function that finishes the FragmentActivity it was constructed with.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.fragment.app.FragmentActivity

class NotFindDialogFinishAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
