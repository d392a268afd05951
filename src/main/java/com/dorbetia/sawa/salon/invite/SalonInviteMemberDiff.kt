/*
 * Tells DiffUtil that member rows match by user uid and need rebinding only when
 * SalonInviteMember's equals reports a difference.
 */
package com.dorbetia.sawa.salon.invite

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.sawa.salon.model.SalonInviteMember

class SalonInviteMemberDiff : DiffUtil.ItemCallback<SalonInviteMember>() {
    override fun areItemsTheSame(oldItem: SalonInviteMember, newItem: SalonInviteMember): Boolean {
        return oldItem.user.uid == newItem.user.uid
    }

    override fun areContentsTheSame(
        oldItem: SalonInviteMember,
        newItem: SalonInviteMember
    ): Boolean {
        return oldItem == newItem
    }
}
