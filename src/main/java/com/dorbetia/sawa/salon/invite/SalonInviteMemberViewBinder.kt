/*
 * Binds one invite-list row for a SalonInviteMember in a multitype list. It loads the avatar and
 * nickname, then parses the invite status into a button label and enabled state. It shows the
 * invite date only when one is set, and hands button taps to the caller's callback. Rows are
 * recycled, so every bind sets each view's visibility and text explicitly rather than relying on
 * earlier state.
 */
package com.dorbetia.sawa.salon.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemSalonInviteUserBinding
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.salon.model.SalonInviteMember
import com.dorbetia.sawa.salon.model.SalonMemberInviteStatusEnum
import com.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SalonInviteMemberViewBinder(
    val onOperationButtonClick: (SalonInviteMember) -> Unit
) : ItemViewBinder<SalonInviteMember, SalonInviteMemberViewHolder>() {
    /**
     * The fixed English locale keeps ASCII digits and the yyyy-MM-dd order whatever the device
     * locale is.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd",  Locale.ENGLISH)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SalonInviteMemberViewHolder {
        return SalonInviteMemberViewHolder(
            ItemSalonInviteUserBinding.inflate(
                inflater, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: SalonInviteMemberViewHolder,
        item: SalonInviteMember
    ) {
        holder.viewBinding.ivAvatar.loadImage(item.user.icon, placeholder = R.drawable.ic_default_avatar_small)
        holder.viewBinding.tvNickname.text = item.user.nickname

        // Any status other than the three matched below yields null, which hides the button.
        val status = SalonMemberInviteStatusEnum.parse(item.inviteStatus)
        val operationName = when(status) {
            SalonMemberInviteStatusEnum.CanInvite -> R.string.invite_button_invite
            SalonMemberInviteStatusEnum.Inviting -> R.string.invite_button_wating
            SalonMemberInviteStatusEnum.Rejected -> R.string.invite_button_reject
            else -> null
        }
        if (operationName == null) {
            holder.viewBinding.btnOperation.toGone()
        } else {
            holder.viewBinding.btnOperation.toVisible()
            // Only CanInvite is tappable; Inviting and Rejected show their label on a disabled
            // button.
            holder.viewBinding.btnOperation.isEnabled = status === SalonMemberInviteStatusEnum.CanInvite
            holder.viewBinding.btnOperation.setText(operationName)
        }
        // A zero or negative inviteAt hides the date view, so a recycled row does not keep an
        // earlier date.
        holder.viewBinding.tvDate.visibleOrGone(item.inviteAt > 0)
        if (item.inviteAt > 0) {
            // inviteAt is in seconds
            val date = dateFormat.format(Date(item.inviteAt * 1000L))
            holder.viewBinding.tvDate.text = getString2(R.string.invite_record_date, "{date}" to date)
        }
        // The listener is replaced on each bind so a recycled holder reports the current item.
        holder.viewBinding.btnOperation.setOnClickListener {
            onOperationButtonClick(item)
        }
        holder.viewBinding.tvId.text = item.user.displayUID.toString() + ":ID"
        // The text is still assigned when the view is hidden, so stale text from a reused row is
        // cleared.
        holder.viewBinding.tvDesc.visibleOrGone(!item.user.description.isNullOrEmpty())
        holder.viewBinding.tvDesc.text = item.user.description


    }

}
