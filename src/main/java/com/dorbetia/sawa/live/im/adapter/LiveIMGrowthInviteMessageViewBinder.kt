/*
 * Binds room-travel invitation messages and owns the RoomTravelViewModel that carries out accept
 * and refuse requests. The observer objects registered at construction receive this binder and
 * handle request results and errors within the lifecycle owner's life. At bind time the stored
 * result for the message's rid and invitationId decides whether the row shows live accept and
 * reject buttons or a status label. The tap listeners are built with this binder and the message.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImGrowthInviteBinding
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel
import com.dorbetia.sawa.im.SawaGrowthInviteMessage
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.router.SawaRouter

class LiveIMGrowthInviteMessageViewBinder(
    val lifecycleOwner: LifecycleOwner,
    isSend: Boolean,
    val onNotify: (()->Unit)? = null,
) : LiveIMChatViewBinder(isSend) {

    /**
     * Although lazy, this is created during construction because init reads it right away.
     */
    val viewModel: RoomTravelViewModel by lazy { RoomTravelViewModel() }

    /**
     * Observers are registered once per binder instance and are tied to lifecycleOwner, so they
     * are removed when that owner is destroyed.
     */
    init {
        viewModel.acceptInvitationLiveData.observe(lifecycleOwner, LiveIMGrowthInviteAcceptObserver(this))
        viewModel.acceptInvitationErrorLiveData.observe(lifecycleOwner, LiveIMGrowthInviteResultObserver(this))
        viewModel.refuseInvitationLiveData.observe(lifecycleOwner, LiveIMGrowthInviteRejectObserver(this))
        // The refuse-error observer is passed as an object reference, not built with this binder.
        viewModel.refuseInvitationErrorLiveData.observe(lifecycleOwner, LiveIMGrowthInviteFailedObserver)
    }

    /**
     * The inflater parameter is not used; the layout is inflated from the parent's context.
     */
    override fun onCreateChatContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseIMContentHolder =
        LiveIMGrowthInviteViewHolder(
            ItemImGrowthInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindContentViewHolder(holder: BaseIMContentHolder, message: SawaIMMessage) {
        holder as LiveIMGrowthInviteViewHolder
        message as SawaGrowthInviteMessage

        // This call runs on every bind, before the lookup below, passing 0 for this rid and
        // invitationId.
        RoomTravelManager.saveInviteResult(message.rid, message.invitationId, 0)

        // Listeners are replaced on each bind so that a recycled holder acts on the message now
        // shown.
        holder.binding.btAccept.setOnClickListener(LiveIMGrowthInviteAcceptClickListener(this, message))
        holder.binding.btReject.setOnClickListener(LiveIMGrowthInviteRefuseClickListener(this, message))
        // 1: accepted, 2: refused, 20102/21086/21083/21084: invitation no longer valid
        when (RoomTravelManager.getInviteResult(message.rid, message.invitationId)) {
            // Each result branch hides both action buttons and shows btAgreed with a status text.
            // Because every branch sets all three visibilities, a recycled row never keeps the
            // previous message's state.
            1 -> {
                holder.binding.btAccept.visibility = View.GONE
                holder.binding.btReject.visibility = View.GONE
                holder.binding.btAgreed.visibility = View.VISIBLE
                holder.binding.btAgreed.text = getString(R.string.living_invitation_accepted)
            }
            20102,
            21086,
            21083,
            21084 -> {
                holder.binding.btAccept.visibility = View.GONE
                holder.binding.btReject.visibility = View.GONE
                holder.binding.btAgreed.visibility = View.VISIBLE
                holder.binding.btAgreed.text = getString(R.string.living_invitation_expired)
            }
            2 -> {
                holder.binding.btAccept.visibility = View.GONE
                holder.binding.btReject.visibility = View.GONE
                holder.binding.btAgreed.visibility = View.VISIBLE
                holder.binding.btAgreed.text = getString(R.string.living_invitation_rejected)
            }
            else -> {
                holder.binding.btAccept.visibility = View.VISIBLE
                holder.binding.btReject.visibility = View.VISIBLE
                holder.binding.btAgreed.visibility = View.GONE
            }
        }
        // Tapping the header opens the invited room's travel screen.
        holder.binding.flTop.setOnClickListener(LiveIMGrowthInviteDetailClickListener(holder, message))
    }
}
