/*
 * Shows a dialog listing IM conversations held by a view model shared with the host activity. The
 * adapter has two row types: ordinary conversations and a not-followed entry. Tapping a
 * conversation opens the chat for that user, and tapping the not-followed entry opens the
 * not-followed list; either way this dialog is then dismissed. View state reaches the list through
 * stateObserver, and data is loaded each time the view is created.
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
import com.dorbetia.pk.arab.databinding.FragmentLiveImConversationBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.im.NotFollowedConversation
import com.dorbetia.sawa.im.SawaIMConversation
import com.dorbetia.sawa.live.im.adapter.LiveIMConversationViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMNotFollowedConversationViewBinder
import com.dorbetia.sawa.live.im.diff.NotFollowedConversationDiff
import com.dorbetia.sawa.live.im.diff.SawaIMConversationDiff
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveIMConversationFragmentLayout : Hilt_LiveIMConversationFragmentLayout(0) {
    lateinit var viewBinding: FragmentLiveImConversationBinding
    /**
     * Scoped to the activity, so the same instance and its loaded state outlive this dialog being
     * dismissed and shown again.
     */
    val viewModel: LiveIMConversationViewModel by activityViewModels()
    /**
     * 440 is in dp and is converted to pixels by getDp.
     */
    override var peekHeight:Int = 440.getDp()
    val adapter = DiffMultiTypeAdapter()
    val stateObserver: Observer<LiveIMConversationViewModel.ViewState> = LiveIMConversationFragmentLayoutConversationsObserver(this)

    companion object {
        fun show(manager: FragmentManager) {
            // Showing commits a fragment transaction, which cannot run once state is saved or the
            // manager is destroyed, so the call does nothing then.
            if (manager.isStateSaved || manager.isDestroyed) {
                return
            }
            // Reuse an existing instance registered under the same tag
            manager.findFragmentByTag("LiveIMConversation")?.let {
                // An instance of this class under the tag is reused: it is shown only if not
                // already added, and the return prevents a duplicate; any other fragment under the
                // tag falls through to a new instance.
                if (it is LiveIMConversationFragmentLayout) {
                    if (!it.isAdded) {
                        it.showNow(manager, "LiveIMConversation")
                    }
                    return
                }
            }
            LiveIMConversationFragmentLayout().showNow(manager, "LiveIMConversation")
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

    private fun onItemClick(conversation: SawaIMConversation) {
        LiveIMChatFragment.show(parentFragmentManager, conversation.user.uid, LiveIMChatFragment.Source.FOLLOW, IMSaUtils.ChatSaSource.ROOM_CONVERSATION)
        // Dismissing with state loss allowed avoids an exception if state was already saved.
        this.dismissAllowingStateLoss()
    }

    private fun onNotFollowItemClick() {
        LiveIMNotFollowConversationFragmentLayout.show(parentFragmentManager)
        this.dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration runs before the adapter is attached, so every row type has its diff and
        // binder from the first bind.
        adapter.registerDiffType<SawaIMConversation>(
            SawaIMConversation::class.java,
            SawaIMConversationDiff(),
            LiveIMConversationViewBinder(::onItemClick, null, null)
        )
        adapter.registerDiffType<NotFollowedConversation>(
            NotFollowedConversation::class.java,
            NotFollowedConversationDiff(),
            LiveIMNotFollowedConversationViewBinder(::onNotFollowItemClick)
        )
        viewBinding.listConversation.adapter = adapter
        viewBinding.listConversation.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.ivClose.setOnClickListener(LiveIMConversationFragmentLayoutDismissClickListener(this))

        // Observing before loading means the state produced by loadData reaches the list.
        observe(viewModel.stateLiveData, stateObserver)
        viewModel.loadData()
    }

    /**
     * Dragging is turned off, and together with the sheet not being hideable it cannot be swiped
     * away.
     */
    override fun getDisableDragging(): Boolean {
        return true
    }

    override fun isHideable(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
