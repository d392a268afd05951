/*
 * Shows a search field where the user types a numeric uid, looks that member up through
 * RoomTravelViewModel, shows the single result and can send an invite for the room passed in the
 * arguments. newInstance packs the room id, current member count and maximum member count into a
 * Bundle, and onCreate reads them back before any view exists. A search or an invite first shows
 * the loading view, and the searchLiveData or inviteLiveData observer hides it again. While
 * loading is visible, new searches, invites and avatar taps are ignored. The last result shown is
 * kept in searchItem, which the invite button, the avatar tap and the invite-success handler all
 * read, and each search outcome is reported through RoomTravelTrackUtils.
 */
package com.dorbetia.sawa.growth.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentInviteMemberBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.bean.RoomTravelSearchItem
import com.dorbetia.sawa.growth.bean.RoomTravelSearchStatus
import com.dorbetia.sawa.growth.dialog.MemberListDialog
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource

class InviteMemberFragment : LazyFragment() {

    /**
     * The delegate inflates the layout from the fragment's own layoutInflater, so onCreateView
     * only returns binding.root and ignores the inflater and container it is given.
     */
    val binding: FragmentInviteMemberBinding by FragmentViewBindingDelegate(this) { FragmentInviteMemberBinding.inflate(layoutInflater) }
    val travelViewModel: RoomTravelViewModel by viewModels()
    var roomId = 0
    private var memberCount = 0
    private var maxMember = 0
    /**
     * Colour of the search label while the field is empty; the non-empty state uses white.
     */
    private val grayColor = Color.parseColor("#c5c5c5")

    /**
     * The result currently on screen. It is null before any search, after an empty result and
     * after input that is not a number.
     */
    var searchItem: RoomTravelSearchItem? = null

    /**
     * Computed once when the fragment is constructed and sent to MemberListDialog each time the
     * fragment resumes.
     */
    private val contentHeight = getDp(273)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was created without arguments, roomId, memberCount and maxMember all
        // stay 0.
        arguments?.let {
            roomId = it.getInt("key_room_id", 0)
            memberCount = it.getInt("key_member_count", 0)
            maxMember = it.getInt("key_max_member", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the page stops being in front, so it does not stay open
        // over other content.
        KeyboardUtils.hideSoftInput(binding.etSearch)
    }

    override fun onResume() {
        super.onResume()
        // Posts the pair (1, contentHeight) to the dialog's shared LiveData on every resume, not
        // only the first.
        MemberListDialog.updateHeightLiveData.value = 1 to contentHeight
    }

    override fun lazyInit() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The format arguments go in the order maxMember, then memberCount.
        binding.tvTips.text = getString(R.string.room_travel_invite_tips, maxMember, memberCount)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Restyles the search button whenever the text changes. An empty field gives the
                // grey style, and the clear icon becomes invisible, which keeps its layout space.
                if (s.isNullOrEmpty()) {
                    binding.layoutSearch.setBackgroundResource(R.drawable.bg_round_gray_13)
                    binding.tvSearch.setTextColor(grayColor)
                    binding.ivSearch.setImageResource(R.drawable.room_travel_search_gray)
                    binding.ivClear.toInvisible()
                } else {
                    binding.layoutSearch.setBackgroundResource(R.drawable.bg_round_red_2px_13)
                    binding.tvSearch.setTextColor(Color.WHITE)
                    binding.ivSearch.setImageResource(R.drawable.room_travel_search_white)
                    binding.ivClear.toVisible()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed; returning false for any other
                // action lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return true
                }
                return false
            }
        })
        binding.layoutSearch.setOnClickListener {
            search()
        }
        binding.tvInvite.setOnClickListener {
            // Guards against sending a second request while one is still pending.
            if (binding.loading.isVisible) return@setOnClickListener
            val item = searchItem ?: return@setOnClickListener
            binding.loading.toVisible()
            RoomTravelTrackUtils.trackInviteBtnClick()
            travelViewModel.inviteMember(roomId, item.uid)
        }
        binding.ivIcon.setOnClickListener {
            if (binding.loading.isVisible) return@setOnClickListener
            searchItem?.let {
                ProfileActivity.launch(requireActivity(), it.uid, ProfileSource.PROFILE_OTHER)
            }
        }
        binding.ivClear.setOnClickListener {
            // Clearing the text triggers onTextChanged, which switches the search button back to
            // the grey style.
            KeyboardUtils.showSoftInput(binding.etSearch)
            binding.etSearch.setText("")

        }
        travelViewModel.searchLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                binding.loading.toGone()
                // Only the first element of the result list is used. An empty list gives null,
                // which shows the empty view and reports the no-result label.
                val item = it.firstOrNull()
                showResult(item)
                report(item)
            }
            onError {
                binding.loading.toGone()
                // The reported message is the server error's message if there is one, otherwise
                // the exception's message, otherwise an empty string.
                RoomTravelTrackUtils.trackInviteSearchClick(
                    "失败",
                    ((it as? ServerException)?.error?.message ?: it.message) ?: "",
                    ""

                )
            }
        }
        travelViewModel.inviteLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                binding.loading.toGone()
                // After a successful invite the item's status is set to REFUSE_INVITE.
                // updateInviteButton then takes its else branch and disables the button, so the
                // same member cannot be invited twice from this screen.
                searchItem?.let { item ->
                    item.status = RoomTravelSearchStatus.REFUSE_INVITE.status
                    updateInviteButton(item)
                    val tips = if (it.isOldVersion) getString(R.string.room_travel_version_low_tips, item.nickname) else getString(R.string.room_travel_invite_tips2, item.nickname)
                    Toasty.showShort(tips)
                }
            }
            onError {
                binding.loading.toGone()
                when (it) {
                    is ServerException -> {
                        // Only a ServerException with a non-empty message shows a toast; any other
                        // failure just hides the loading view.
                        if (it.error.message.isNotEmpty()) {
                            Toasty.showShort(it.error.message)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun report(item: RoomTravelSearchItem?) {
        // Maps the outcome to a tracking label: a null item gives one label, CAN_INVITE and
        // FAMILY_MEMBER each give their own, and every other status shares a fourth.
        val result = if (item == null) {
            "没结果"
        } else {
            when (item.status) {
                RoomTravelSearchStatus.CAN_INVITE.status -> "邀请"
                RoomTravelSearchStatus.FAMILY_MEMBER.status -> "已加入"
                else -> "不可邀请"
            }
        }
        RoomTravelTrackUtils.trackInviteSearchClick("成功", "", result)
    }

    fun search() {
        // Ignored while a request is running or the field is empty.
        if (binding.loading.isVisible) return
        val content = binding.etSearch.text.toString()
        if (content.isEmpty()) return
        try {
            // toInt throws for text that is not a number or that overflows Int, such as "abc" or
            // "99999999999". That path shows the empty view without sending a request or reporting
            // a search.
            val uid = content.toInt()
            binding.loading.toVisible()
            travelViewModel.searchMember(uid)
        } catch (e: Exception) {
            showResult(null)
        }
    }

    private fun showResult(item: RoomTravelSearchItem?) {
        searchItem = item
        // The content area is shown for both a found member and the empty state.
        binding.layoutContent.toVisible()
        if (item == null) {
            binding.layoutItem.toGone()
            binding.tvEmpty.toVisible()
        } else {
            // Changes the item itself, so a uid equal to roomId always gets a disabled button.
            if (item.uid == roomId) {
                item.status = RoomTravelSearchStatus.REFUSE_INVITE.status
            }
            binding.layoutItem.toVisible()
            binding.tvEmpty.toGone()
            binding.ivIcon.loadImageCircle(item.icon, R.drawable.default_avatar)
            binding.tvName.text = item.nickname
            // The second argument is true only when sex equals 1.
            binding.ageView.setAgeAndSex(item.age, item.sex == 1)
            updateInviteButton(item)
        }
    }

    private fun updateInviteButton(item: RoomTravelSearchItem) {
        // CAN_INVITE enables the button; FAMILY_MEMBER and every other status disable it with
        // different labels.
        when (item.status) {
            RoomTravelSearchStatus.CAN_INVITE.status -> {
                binding.tvInvite.setBackgroundResource(R.drawable.bg_round_yellow_13)
                binding.tvInvite.text = getString(R.string.room_travel_invite)
                binding.tvInvite.setTextColor(Color.parseColor("#333333"))
                binding.tvInvite.isEnabled = true
            }
            RoomTravelSearchStatus.FAMILY_MEMBER.status -> {
                binding.tvInvite.setBackgroundResource(R.drawable.bg_round_gray_b3_13)
                binding.tvInvite.text = getString(R.string.room_travel_already_invite)
                binding.tvInvite.setTextColor(Color.parseColor("#cac9ce"))
                binding.tvInvite.isEnabled = false
            }
            else -> {
                binding.tvInvite.setBackgroundResource(R.drawable.bg_round_gray_b3_13)
                binding.tvInvite.text = getString(R.string.already_occupied)
                binding.tvInvite.setTextColor(Color.parseColor("#cac9ce"))
                binding.tvInvite.isEnabled = false
            }
        }
    }

    companion object {
        /**
         * The Bundle keys must match the ones onCreate reads, or the fragment falls back to 0 for
         * each value.
         */
        fun newInstance(roomId: Int, memberCount: Int, maxMember: Int): InviteMemberFragment {
            val fragment = InviteMemberFragment()
            val bundle = Bundle()
            bundle.putInt("key_room_id", roomId)
            bundle.putInt("key_member_count", memberCount)
            bundle.putInt("key_max_member", maxMember)
            fragment.arguments = bundle
            return fragment
        }
    }
}
