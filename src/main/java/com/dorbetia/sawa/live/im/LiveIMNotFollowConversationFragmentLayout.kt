/*
 * Shows, as a dialog opened through show, the conversations with users the viewer does not follow.
 * Once the view exists, it registers one diff-aware item type on the adapter, attaches the list,
 * then observes the activity-scoped view model's state and asks it to load. Each new state
 * replaces the adapter's list. Tapping a row closes this dialog and opens a chat with that user
 * through the parent fragment manager. The follow button passes the user's uid to the view model.
 */
package com.dorbetia.sawa.live.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentLiveImConversationBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.im.SawaIMConversation
import com.dorbetia.sawa.live.im.adapter.LiveIMConversationViewBinder
import com.dorbetia.sawa.live.im.diff.SawaIMConversationDiff
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveIMNotFollowConversationFragmentLayout : Hilt_LiveIMNotFollowConversationFragmentLayout(0) {

    override fun isHideable(): Boolean {
        return false
    }

    override fun getDisableDragging(): Boolean {
        return true
    }

    /**
     * Initial height, converted from 440 dp to pixels by getDp.
     */
    override var peekHeight: Int = getDp(440)

    private lateinit var viewBinding: FragmentLiveImConversationBinding
    /**
     * Scoped to the host activity, so the same view model and its conversation observer outlive
     * this dialog and are reused each time it is reopened.
     */
    private val viewModel by activityViewModels<LiveIMNotFollowConversationViewModel>()
    val adapter = DiffMultiTypeAdapter()

    /**
     * Each emitted state hands its whole conversation list to the adapter, which compares it with
     * the current list using the registered SawaIMConversationDiff.
     */
    private val stateObserver = Observer<LiveIMNotFollowConversationViewModel.ViewState> { viewState ->
        adapter.submitList(viewState.conversations)
    }

    companion object {
        fun show(manager: FragmentManager) {
            LiveIMNotFollowConversationFragmentLayout().show(manager, "LiveIMConversation")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLiveImConversationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes before the adapter is attached and before the first list is
        // submitted, so every SawaIMConversation item has a binder. Long click is left unset.
        adapter.registerDiffType(
            SawaIMConversation::class.java,
            SawaIMConversationDiff(),
            LiveIMConversationViewBinder(
                onItemClickListener = ::onItemClick,
                onItemLongClickListener = null,
                onFollowButtonClickListener = ::onFollowButtonClick
            )
        )
        viewBinding.listConversation.adapter = adapter
        viewBinding.listConversation.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.ivClose.setImageResource(R.drawable.ic_back_white)
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        viewBinding.tvTitle.setText(R.string.live_message)

        observe(viewModel.stateLiveData, stateObserver)

        // Runs on every view creation, so each time the dialog is reopened it requests data again.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onItemClick(conversation: SawaIMConversation) {
        // Dismissed first so the chat replaces this list. The new fragment is still shown through
        // parentFragmentManager.
        dismiss()
        LiveIMChatFragment.show(
            manager = parentFragmentManager,
            uid = conversation.user.uid,
            source = LiveIMChatFragment.Source.NOT_FOLLOW,
            saSource = IMSaUtils.ChatSaSource.ROOM_NOT_FOLLOW_CONVERSATION
        )
    }

    /**
     * Only the follow request is sent from here. The row changes only when the view model
     * publishes a new state.
     */
    private fun onFollowButtonClick(conversation: SawaIMConversation) {
        viewModel.follow(conversation.user.uid)
    }
}
