/*
 * Ends SalonInviteActivity when the attached view is clicked, whichever view it is.
 */
package com.dorbetia.sawa.salon.invite

import android.view.View

class SalonInviteCloseClickListener(private val activity: SalonInviteActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
