/*
 * Shows the not-followed conversations in a list fed by LiveIMNotFollowConversationViewModel.
 * onCreateView inflates the binding, onViewCreated wires the adapter, header and clear-unread
 * button and then starts observing the view model's state, and the row callbacks open a chat,
 * confirm a deletion on long press, or follow the user.
 */
package com.dorbetia.sawa.live.im

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentImConversationBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.ui.chat.IMChatActivity
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.im.SawaIMConversation
import com.dorbetia.sawa.live.im.adapter.LiveIMConversationViewBinder
import com.dorbetia.sawa.live.im.diff.SawaIMConversationDiff
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The not-followed conversations of the CONVERSATION tab, in IMNotFollowConversationsActivity.
 */
@AndroidEntryPoint
class IMNotFollowConversationsFragment : Hilt_IMNotFollowConversationsFragment() {
    /**
     * Set in onCreateView; since it is lateinit, reading it before then throws.
     */
    lateinit var viewBinding: FragmentImConversationBinding
    /**
     * Scoped to this fragment by viewModels().
     */
    val viewModel: LiveIMNotFollowConversationViewModel by viewModels()
    /**
     * Created with the fragment rather than with its view; the conversation row type is registered
     * on it in onViewCreated.
     */
    val adapter = DiffMultiTypeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentImConversationBinding.inflate(inflater, container, false).apply {
            // Stored before the root is returned, so onViewCreated can use the binding.
            viewBinding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are matched by conversation id and drawn by the binder, which calls back into the
        // three row handlers below.
        adapter.registerDiffType(
            SawaIMConversation::class.java,
            SawaIMConversationDiff(),
            LiveIMConversationViewBinder(::onItemClick, ::onItemLongClick, ::onFollowButtonClick)
        )
        viewBinding.listConversation.adapter = adapter
        viewBinding.listConversation.layoutManager = LinearLayoutManager(requireContext())
        // A zero change duration lets a rebound row update without a cross-fade.
        viewBinding.listConversation.itemAnimator?.changeDuration = 0
        viewBinding.flImError.isVisible = false
        viewBinding.tvTitle.setText(R.string.im_not_followed_conversation_title)
        // The white arrow is tinted black, so it reads on this light page.
        viewBinding.ivClose.setImageDrawable(resources.getDrawable(R.drawable.ic_back_white).getTintDrawable(Color.BLACK))
        viewBinding.ivClose.setOnClickListener(IMNotFollowConversationsFragmentFinishClickListener(this))
        viewBinding.tvClearUnread.isVisible = true
        viewBinding.tvClearUnread.setOnClickListener(IMNotFollowConversationsFragmentClearUnreadClickListener(this))

        // Started last, once the adapter and views are ready, so the first state can be shown at
        // once.
        observe(viewModel.stateLiveData, IMNotFollowConversationsFragmentConversationsObserver(this))
    }

    private fun onItemClick(conversation: SawaIMConversation) {
        // Opens the chat with the conversation's user, tagged with the not-followed conversation
        // source.
        IMChatActivity.start(
            requireActivity(),
            conversation.user.uid,
            IMSaUtils.ChatSaSource.HOME_NOT_FOLLOW_CONVERSATION
        )
    }

    private fun onItemLongClick(conversation: SawaIMConversation): Boolean {
        // The delete action receives this fragment and the pressed conversation, and runs through
        // the confirm dialog's click listener.
        Utils.safeShowDialog(
            requireActivity(),
            ConfirmDialog.Builder(requireActivity())
                .config(IMNotFollowConversationsFragmentConfirmDialogAction)
                .setClickListener(IMNotFollowConversationsFragmentDeleteConversationAction(this, conversation))
                .create()
        )
        // Reports the long press as handled.
        return true
    }

    private fun onFollowButtonClick(conversation: SawaIMConversation) {
        // Only the user's uid is passed; the view model carries out the follow.
        viewModel.follow(conversation.user.uid)
    }
}
