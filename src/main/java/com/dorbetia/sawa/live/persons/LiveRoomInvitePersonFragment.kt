/*
 * Bottom dialog for bringing people into the current room. initViews reads the share-only flag,
 * adds PersonListFragment as the invite list unless share-only, fills the share icon row and
 * requests the room's share data. observe() listens for that data and for its errors. A share icon
 * click passes the loaded ShareData to share(), which runs a platform strategy or a local action
 * and then records the click with track().
 */
package com.dorbetia.sawa.live.persons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.databinding.FragmentLiveRoomInvitePersonBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.copyToClipboard
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.getChannelSuffix
import com.dorbetia.sawa.bean.ShareData
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.share.PosterDialog
import com.dorbetia.sawa.share.ShareIconAdapter
import com.dorbetia.sawa.share.ShareId
import com.dorbetia.sawa.share.ShareItem
import com.dorbetia.sawa.share.ShareSaUtils
import com.dorbetia.sawa.viewmodel.ShareViewModel
import com.lorrelix.share.base.ZpShareCallback
import com.lorrelix.share.base.ZpShareHelper
import com.lorrelix.share.base.ZpShareResult
import com.lorrelix.share.facebook.FacebookShareStrategy
import com.lorrelix.share.local.LocalShareStrategy

/**
 * Invite people into the current room: the room's online list (invite to enter) above the share
 * targets of the room's share link.
 */
class LiveRoomInvitePersonFragment : BaseBottomDialogFragment(), PersonListFragment.Listener {
    /**
     * Null until the room's share data arrives; share clicks before then do nothing.
     */
    var shareData: ShareData? = null
    private val viewBinding: FragmentLiveRoomInvitePersonBinding by viewBinding()
    private val shareViewModel: ShareViewModel by viewModels()
    private val adapter = ShareIconAdapter()
    /**
     * Read from the arguments in initViews and false until then; dialogHeight depends on it.
     */
    private var shareOnly = false

    /**
     * One callback shared by every share strategy and by the poster dialog.
     */
    private val shareCallback = object : ZpShareCallback {
        override fun onShareResult(result: ZpShareResult) {
            // Only result code 2 shows a toast; other results pass silently.
            if (result.code == 2) {
                // getString2 fills the {shareAppName} placeholder with the app name carried by the
                // result.
                Toasty.showShort(getString2(R.string.share_error, "{shareAppName}" to result.appName))
            }
        }
    }

    override fun dialogHeight(): Int {
        // Share-only mode is 181 dp tall; the full dialog with the invite list is 480 dp.
        return if (shareOnly) getDp(181) else getDp(480)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun initViews() {
        // A missing bundle and a missing key both give false, so the default is the full dialog
        // with the list.
        shareOnly = arguments?.getBoolean(KEY_SHARE_ONLY, false) ?: false
        viewBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.frameInvite.isVisible = !shareOnly
        // After recreation the child fragment manager restores the list itself, so a new one is
        // added only when none exists.
        if (!shareOnly && childFragmentManager.findFragmentById(R.id.frameInvite) == null) {
            // This fragment is passed as the Listener, so person taps reach
            // showPersonDetailWindow.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.frameInvite,
                    PersonListFragment.newInstance(PersonListType.INVITE_ENTER_ROOM, -1, "邀请好友", this)
                )
                .commitAllowingStateLoss()
        }
        adapter.setData(ShareItem.getShareItemListInRoom())
        // The listener reads shareData at click time, so the icons start working once the data has
        // loaded.
        adapter.shareItemClickListener = { shareId -> shareData?.let { share(shareId, it) } }
        // reverseLayout true lays the icons out from the end edge of the row.
        viewBinding.shareIconList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        viewBinding.shareIconList.adapter = adapter
        // The key joins share_room_ with the channel suffix; the answer comes back through
        // shareLiveData, observed in observe().
        shareViewModel.getShare("share_room_${getChannelSuffix()}", AudioRoomManager.get().room().roomId)
    }

    override fun observe() {
        // Both observers are tied to the view lifecycle and stop when the view is destroyed.
        shareViewModel.shareLiveData.observe(viewLifecycleOwner, LiveRoomInvitePersonShareObserver(this))
        shareViewModel.shareLiveData.errorLiveData.observe(
            viewLifecycleOwner,
            LiveRoomInvitePersonFragmentErrorObserver(this)
        )
    }

    private fun share(shareId: Int, data: ShareData) {
        // An id with no branch does nothing.
        when (shareId) {
            ShareId.INSTAGRAM -> {
                // Each platform branch hands a strategy with the shared callback to ZpShareHelper,
                // then records the click along with whether that platform's app is installed,
                // whatever the share's outcome.
                ZpShareHelper.share(LocalShareStrategy(requireContext(), 3, data.shareText, null, shareCallback))
                track("Instagram", AppUtils.isAppInstalled("com.instagram.android"))
            }
            ShareId.FACE_BOOK -> {
                // This strategy gets the link; the other platform branches pass the share text.
                ZpShareHelper.share(FacebookShareStrategy(this, data.link, null, null, shareCallback))
                track("Facebook", AppUtils.isAppInstalled("com.facebook.katana"))
            }
            ShareId.TWITTER -> {
                ZpShareHelper.share(LocalShareStrategy(requireContext(), 1, data.shareText, null, shareCallback))
                track("Twitter", AppUtils.isAppInstalled("com.twitter.android"))
            }
            ShareId.WHATSAPP -> {
                ZpShareHelper.share(LocalShareStrategy(requireContext(), 2, data.shareText, null, shareCallback))
                track("WhatsApp", AppUtils.isAppInstalled("com.whatsapp"))
            }
            ShareId.POSTER -> {
                // Shown on the parent manager so it outlives this dialog, which is dismissed right
                // after.
                PosterDialog.create(data, shareCallback).showAllowingStateLoss(parentFragmentManager, "PosterDialog")
                track("poster", true)
                dismissAllowingStateLoss()
            }
            ShareId.LINK -> {
                // Copies the share text, not the link.
                data.shareText.copyToClipboard(requireContext())
                Toasty.showShort(R.string.copy_success)
                track("copy_url", true)
            }
            ShareId.MORE -> {
                // A plain-text send intent shown through the system chooser, titled with the share
                // title.
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, data.shareText)
                    type = "text/plain"
                }
                try {
                    // A null activity skips the chooser but the click is still tracked; an
                    // exception from startActivity skips tracking.
                    lifecycleActivity?.startActivity(Intent.createChooser(shareIntent, data.title))
                    track("more", true)
                } catch (ignore: Exception) {
                }
            }
        }
    }

    private fun track(type: String, isInstall: Boolean) {
        // Every click is recorded with a null first argument and the room scene.
        ShareSaUtils.trackSharePlatformClick(null, type, "room", isInstall)
    }

    /**
     * The invite list's Listener callback: only an AudioLiveActivity host opens the window,
     * passing the same source string as the list's title; any other host does nothing.
     */
    override fun showPersonDetailWindow(personInfo: AudienceInfo) {
        (lifecycleActivity as? AudioLiveActivity)?.showPersonDetailWindow(
            personInfo.uid,
            "邀请好友",
            AdminAuditReportScene.None,
            ""
        )
    }

    companion object {
        private const val KEY_SHARE_ONLY = "key_share_only"

        /**
         * @param shareOnly true shows only the share targets, without the online list
         */
        fun show(manager: FragmentManager, shareOnly: Boolean) {
            LiveRoomInvitePersonFragment().apply {
                // The flag travels in the arguments, so it survives recreation and is read back in
                // initViews.
                arguments = Bundle().apply { putBoolean(KEY_SHARE_ONLY, shareOnly) }
            }.showAllowingStateLoss(manager, "LiveRoomInvitePersonFragment")
        }
    }
}
