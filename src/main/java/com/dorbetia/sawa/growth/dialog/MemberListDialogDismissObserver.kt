/*
 * Dismisses the MemberListDialog, allowing state loss, each time the observed Unit event fires.
 */
package com.dorbetia.sawa.growth.dialog

import androidx.lifecycle.Observer

internal class MemberListDialogDismissObserver(private val target: MemberListDialog) :
    Observer<Unit> {
    override fun onChanged(t: Unit?) {
        target.dismissAllowingStateLoss()
    }
}
