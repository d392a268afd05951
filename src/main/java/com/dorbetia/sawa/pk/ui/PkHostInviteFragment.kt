/*
 * Shows one invite tab of the PK host dialog: the followed users, the room admins or the
 * already-invited users. create sets the view model, the tab type and an invited callback directly
 * on the instance. onViewCreated picks the matching BaseLiveData from PkViewModel and observes its
 * value and its errors. Each update goes through updateView into InviteAdapter. Tapping an item's
 * invite button calls invite, which reads the SeatInfo from the parent fragment's arguments and
 * asks AudioRoomManager to invite that uid to the seat. clear drops the held references.
 */
package com.dorbetia.sawa.pk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentPkHostInviteBinding
import com.dorbetia.pk.arab.databinding.ItemHostInviteBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.pk.bean.RoomHostInvitationItem
import com.dorbetia.sawa.pk.viewmodel.PkViewModel

/**
 * One tab of PkHostInviteDialog: the followed users, the room admins or the users already
 * invited, each of whom can be invited to the host seat the dialog was opened for.
 */
class PkHostInviteFragment : Fragment() {

    /**
     * Chooses which of the view model's three lists this tab shows.
     */
    enum class RoomInviteType { FOLLOW, ADMIN, INVITED }

    /**
     * Set only by create and never restored from arguments. While it is null, listLiveData returns
     * null and no observers are registered.
     */
    var viewModel: PkViewModel? = null
    private var type = RoomInviteType.FOLLOW
    private var onInvited: (() -> Unit)? = null

    lateinit var binding: FragmentPkHostInviteBinding
    private val adapter = InviteAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPkHostInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes a bound reference, so each adapter tap calls this fragment's invite with the
        // tapped item.
        adapter.inviteListener = ::invite
        binding.rvInvite.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInvite.adapter = adapter
        binding.layoutRefresh.setOnRefreshListener(PkHostInviteFragmentRefreshListener(this))
        // The list is picked after the refresh listener is set, so pull-to-refresh is wired even
        // when there is no view model.
        val liveData = listLiveData() ?: return
        // The dialog has already asked for the lists; the spinner shows until they arrive.
        if (liveData.value == null) {
            // Posting delays the runnable until the refresh layout has been attached and laid out.
            binding.layoutRefresh.post(PkHostInviteFragmentRefreshRunnable(this))
        }
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, not when the fragment is.
        liveData.observe(viewLifecycleOwner, PkHostInviteFragmentListObserver(this))
        liveData.errorLiveData.observe(viewLifecycleOwner, PkHostInviteFragmentErrorObserver(this))
    }

    private fun listLiveData(): BaseLiveData<List<RoomHostInvitationItem>>? {
        val viewModel = viewModel ?: return null
        return when (type) {
            RoomInviteType.FOLLOW -> viewModel.followListLiveData
            RoomInviteType.ADMIN -> viewModel.adminListLiveData
            RoomInviteType.INVITED -> viewModel.invitedListLiveData
        }
    }

    /**
     * A null list (no data or an error) shows the empty state.
     */
    fun updateView(list: List<RoomHostInvitationItem?>?) {
        binding.layoutRefresh.isRefreshing = false
        // Null entries are dropped first, so [a, null, b] shows two rows. A null list gives an
        // empty list and the empty state.
        val items = list?.filterNotNull() ?: emptyList()
        adapter.setItems(items)
        binding.layoutEmpty.root.isVisible = items.isEmpty()
    }

    private fun invite(item: RoomHostInvitationItem) {
        // If the parent has no SeatInfo argument, nothing is invited and onInvited is not called.
        val seatInfo = parentFragment?.arguments
            ?.getSerializable(PkHostInviteDialog.KEY_SEAT_INFO) as? SeatInfo ?: return
        // The seat number and seat type both come from the SeatInfo the dialog was opened with.
        AudioRoomManager.get().seatMic().inviteSitSeat(item.uid, seatInfo.seat, seatInfo.type)
        onInvited?.invoke()
    }

    /**
     * Drops the references to the dialog's view model and callback once the dialog is gone.
     */
    fun clear() {
        // The adapter's listener is cleared too, because it is a bound reference back to this
        // fragment.
        adapter.inviteListener = null
        onInvited = null
        viewModel = null
    }

    class InviteAdapter : RecyclerView.Adapter<InviteAdapter.ViewHolder>() {
        var inviteListener: ((RoomHostInvitationItem) -> Unit)? = null
        private val items = ArrayList<RoomHostInvitationItem>()

        /**
         * Replaces the whole list and redraws every row; there is no diffing.
         */
        fun setItems(list: List<RoomHostInvitationItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemHostInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                Glide.with(ivAvatar).load(item.icon).into(ivAvatar)
                tvName.text = item.nickname
                tvAge.text = item.age.toString()
                // Only sex == 1 gets the male icon; any other value, including 0, shows the female
                // icon.
                ivSex.setImageResource(if (item.sex == 1) R.drawable.ic_male_new else R.drawable.ic_female_new)
                viewAge.isSelected = item.sex == 1
                // A new listener is made on each bind, capturing the item now at this position, so
                // a recycled row invites the right user.
                btInvite.setOnClickListener(PkHostInviteFragmentInviteClickListener(this@InviteAdapter, item))
            }
        }

        class ViewHolder(val binding: ItemHostInviteBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * Arguments are not used, so the view model, type and callback exist only in this
         * instance.
         */
        fun create(viewModel: PkViewModel, type: RoomInviteType, onInvited: () -> Unit): PkHostInviteFragment {
            return PkHostInviteFragment().apply {
                this.viewModel = viewModel
                this.type = type
                this.onInvited = onInvited
            }
        }
    }
}
