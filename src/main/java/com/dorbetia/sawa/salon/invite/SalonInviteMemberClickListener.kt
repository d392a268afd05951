/*
 * Binds one SalonInviteMember to a click and forwards it to the binder's onOperationButtonClick
 * callback, whichever view was clicked.
 */
package com.dorbetia.sawa.salon.invite

import android.view.View
import com.dorbetia.sawa.salon.model.SalonInviteMember

class SalonInviteMemberClickListener (
    private val binder: SalonInviteMemberViewBinder,
    private val member: SalonInviteMember
): View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onOperationButtonClick.invoke(member)
    }
}
