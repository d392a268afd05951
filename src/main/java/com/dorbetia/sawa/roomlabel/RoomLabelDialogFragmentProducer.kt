/*
 * Producer that returns the same wrapped fragment instance on every call.
 */
package com.dorbetia.sawa.roomlabel

import androidx.fragment.app.Fragment

class RoomLabelDialogFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
