/*
 * Shows the IM conversation list with a banner for the IM connection state. List data comes from a
 * view model shared with the host activity and reaches the adapter through an observer; the
 * adapter renders regular conversations and a not-followed entry, each with its own diff and
 * binder. showIMNormal, showIMError and retryLoginIM switch the banner. The isShowIMLoading flag
 * keeps onResume from starting a second login while one is pending.
 */
package com.dorbetia.sawa.live.im

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.FragmentImConversationBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.chat.IMChatActivity
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.im.NotFollowedConversation
import com.dorbetia.sawa.im.SawaIMConversation
import com.dorbetia.sawa.live.im.adapter.LiveIMConversationViewBinder
import com.dorbetia.sawa.live.im.adapter.LiveIMNotFollowedConversationViewBinder
import com.dorbetia.sawa.live.im.diff.NotFollowedConversationDiff
import com.dorbetia.sawa.live.im.diff.SawaIMConversationDiff
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.hyphenate.EMCallBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IMConversationsFragment : Hilt_IMConversationsFragment() {
    lateinit var viewBinding: FragmentImConversationBinding
    /**
     * Scoped to the activity, so the same instance and its loaded state are shared with the
     * activity and outlive this fragment's view.
     */
    val viewModel: LiveIMConversationViewModel by activityViewModels()

    /**
     * Item types are registered in initList, so initList must run before any state is sent to the
     * adapter.
     */
    val adapter = DiffMultiTypeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in viewBinding because later methods reach the views only through
        // it.
        return FragmentImConversationBinding.inflate(inflater, container, false).apply {
            viewBinding = this
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the banner is hidden if login finished while the fragment
        // was paused.
        if (EaseManager.get(BaseApp.sApp).isLogined()) {
            showIMNormal()
        } else if (!isShowIMLoading) {
            retryLoginIM()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
        viewBinding.tvReconnect.setOnClickListener {
            retryLoginIM()
        }
        viewBinding.ivClose.isVisible = false

        // Registered after initList, so the first state the observer receives finds both item
        // types already registered.
        observe(viewModel.stateLiveData, IMConversationsFragmentConversationsObserver(this))
        viewModel.loadDataFromHomePage()
    }

    private fun initList() {
        adapter.registerDiffType(
            SawaIMConversation::class.java,
            SawaIMConversationDiff(),
            LiveIMConversationViewBinder(
                ::onItemClick,
                ::onItemLongClick,
                null
            )
        )
        adapter.registerDiffType(
            NotFollowedConversation::class.java,
            NotFollowedConversationDiff(),
            LiveIMNotFollowedConversationViewBinder(::onNotFollowItemClick)
        )
        viewBinding.listConversation.adapter = adapter
        viewBinding.listConversation.layoutManager = LinearLayoutManager(requireContext())
        // Turns off the change cross-fade, so rows that the diff updates in place are redrawn
        // without flicker.
        viewBinding.listConversation.itemAnimator?.changeDuration = 0
    }

    private var isShowIMLoading = false

    fun retryLoginIM() {
        // Set before any early return below; showIMError and showIMNormal reset it.
        isShowIMLoading = true
        viewBinding.flImError.isVisible = true
        viewBinding.ivTipIcon.setImageResource(R.drawable.ic_im_error_loading)
        viewBinding.tvTip1.text = getString(R.string.reconnecting)
        // isInvisible keeps the views' layout space, so the banner keeps its size when it switches
        // between loading and error.
        viewBinding.tvReconnect.isInvisible = true
        viewBinding.tvTip2.isInvisible = true
        // Spins the icon around its centre, one full turn per second at constant speed, until
        // showIMError or showIMNormal cancels it.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        viewBinding.ivTipIcon.animation = rotateAnimation
        viewBinding.ivTipIcon.animate().start()
        // With no account there is nothing to log in with, so the error state shows at once and
        // the loading flag is cleared.
        if (AccountManager.get().accountInfo.value == null) {
            showIMError()
            return
        }
        AccountManager.get().accountInfo.value?.let {
            // A successful login hides the banner and a failed one shows the reconnect state;
            // progress reports are ignored.
            EaseManager.get(BaseApp.sApp).loginIM(it, object : EMCallBack {
                override fun onSuccess() {
                    showIMNormal()
                }
                override fun onError(code: Int, error: String?) {
                    showIMError()
                }
                override fun onProgress(progress: Int, status: String?) {}
            })
        }
    }

    private fun showIMError() {
        isShowIMLoading = false
        viewBinding.flImError.isVisible = true
        // The spin is stopped before the icon changes, so the offline icon is not left rotating.
        viewBinding.ivTipIcon.animation?.cancel()
        viewBinding.ivTipIcon.setImageResource(R.drawable.ic_im_error_offline)
        viewBinding.tvTip1.text = getString(R.string.disconnected)
        viewBinding.tvReconnect.isVisible = true
        viewBinding.tvTip2.isVisible = true
    }

    fun showIMNormal() {
        isShowIMLoading = false
        viewBinding.flImError.isVisible = false
        viewBinding.ivTipIcon.animation?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the chat by the other user's uid and tags the source as the home conversation list.
     */
    private fun onItemClick(conversation: SawaIMConversation) {
        IMChatActivity.start(
            requireActivity(),
            conversation.user.uid,
            IMSaUtils.ChatSaSource.HOME_CONVERSATION
        )
    }
    private fun onNotFollowItemClick() {
        startActivity(Intent(requireContext(), IMNotFollowConversationsActivity::class.java))
    }

    /**
     * Returns true so the long click is consumed; the conversation is deleted only through the
     * dialog's listener, which holds this fragment and the conversation.
     */
    private fun onItemLongClick(conversation: SawaIMConversation): Boolean {
        Utils.safeShowDialog(
            requireActivity(),
            ConfirmDialog.Builder(requireActivity())
                .config(IMConversationsFragmentConfirmDialogAction)
                .setClickListener(IMConversationsFragmentDeleteConversationAction(this, conversation))
                .create()
        )
        return true
    }
}
