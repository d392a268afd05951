/*
 * Shows a bottom-sheet dialog with a horizontal row of share targets for the app. initViews fills
 * the adapter with the fixed item list, installs the click handler and asks the activity-scoped
 * ShareViewModel for share content keyed by the channel suffix. observe then stores that content
 * in shareData, or closes the dialog on error. A tap runs only once shareData is set, hands the
 * matching strategy to ZpShareHelper or performs a local action, then reports the choice through
 * trackShareClick.
 */
package com.dorbetia.sawa.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogShareLayoutBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.copyToClipboard
import com.dorbetia.sawa.base.getChannelSuffix
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.bean.ShareData
import com.dorbetia.sawa.viewmodel.ShareViewModel
import com.blankj.utilcode.util.AppUtils
import com.lorrelix.share.base.ZpShareCallback
import com.lorrelix.share.base.ZpShareHelper
import com.lorrelix.share.base.ZpShareResult
import com.lorrelix.share.facebook.FacebookShareStrategy
import com.lorrelix.share.local.LocalShareStrategy

class ShareDialog : BaseBottomDialogFragment() {
    /**
     * Stays null until shareLiveData emits, so taps made before the request completes are ignored
     * by the handler below.
     */
    var shareData: ShareData? = null
    val viewBinding: DialogShareLayoutBinding by viewBinding()
    private val adapter = ShareIconAdapter()
    val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * One callback serves every strategy; only result code 2 shows a toast, with result.appName
     * substituted for the {shareAppName} placeholder in share_error, and any other code is
     * ignored.
     */
    private val shareCallback = object : ZpShareCallback {
        override fun onShareResult(result: ZpShareResult) {
            if (result.code == 2) {
                Toasty.showShort(getString2(R.string.share_error, "{shareAppName}" to result.appName))
            }
        }
    }

    override fun dialogHeight(): Int {
        return getDp(181)
    }

    override fun bind() {
    }

    override fun initViews() {
        // ShareItem.getShareItemList is the list used here; the handler receives the tapped item's
        // shareId.
        adapter.setData(ShareItem.getShareItemList())
        adapter.shareItemClickListener = {
            shareData?.run {
                when (it) {
                    // Instagram, Twitter and WhatsApp all use LocalShareStrategy with shareText,
                    // differing only in the int passed (3, 1 and 2). The event reports whether the
                    // package is installed, and it is sent whatever the share result.
                    ShareId.INSTAGRAM -> {
                        ZpShareHelper.share(
                            LocalShareStrategy(
                                requireContext(),
                                3,
                                shareText,
                                null,
                                shareCallback
                            )
                        )
                        trackShareClick("Instagram", AppUtils.isAppInstalled("com.instagram.android"))
                    }
                    // Unlike the other platforms, Facebook gets the fragment itself and link
                    // instead of shareText.
                    ShareId.FACE_BOOK -> {
                        ZpShareHelper.share(
                            FacebookShareStrategy(
                                this@ShareDialog,
                                link,
                                null,
                                null,
                                shareCallback
                            )
                        )
                        trackShareClick("Facebook", AppUtils.isAppInstalled("com.facebook.katana"))
                    }
                    ShareId.TWITTER -> {
                        ZpShareHelper.share(
                            LocalShareStrategy(
                                requireContext(),
                                1,
                                shareText,
                                null,
                                shareCallback
                            )
                        )
                        trackShareClick("Twitter", AppUtils.isAppInstalled("com.twitter.android"))
                    }
                    ShareId.WHATSAPP -> {
                        ZpShareHelper.share(
                            LocalShareStrategy(
                                requireContext(),
                                2,
                                shareText,
                                null,
                                shareCallback
                            )
                        )
                        trackShareClick("WhatsApp", AppUtils.isAppInstalled("com.whatsapp"))
                    }
                    // Copies shareText, not link, and always reports the target as installed.
                    ShareId.LINK -> {
                        shareText.copyToClipboard(requireContext())
                        Toasty.showShort(R.string.copy_success)
                        trackShareClick("copy_url", true)
                    }
                    // Falls back to the system chooser with a plain-text ACTION_SEND intent.
                    ShareId.MORE -> {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        shareIntent.type = "text/plain"
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        try {
                            // If lifecycleActivity is null nothing opens, yet the next line still
                            // tracks "more"; if startActivity throws, the exception is swallowed
                            // and no event is sent.
                            lifecycleActivity?.startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    title
                                )
                            )
                            trackShareClick("more", true)
                        } catch (ignore: Exception) {
                        }
                    }
                }
            }
        }
        // reverseLayout is true, so the list is laid out from the end: in a left-to-right locale
        // WhatsApp, the first item, sits rightmost and Copy link leftmost.
        viewBinding.shareIconList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        viewBinding.shareIconList.adapter = adapter
        // For a suffix "x" the request key is "share_app_x".
        shareViewModel.getShare("share_app_${getChannelSuffix()}")
    }

    override fun observe() {
        // Each emission replaces shareData, so a tap always uses the latest value.
        shareViewModel.shareLiveData.observe(viewLifecycleOwner, Observer { shareData = it })
        // Dismissing with state loss allowed lets the error close the dialog even after the host's
        // state has been saved.
        shareViewModel.shareLiveData.errorLiveData.observe(
            viewLifecycleOwner,
            Observer { dismissAllowingStateLoss() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root of the delegated binding rather than inflating a layout here.
        return viewBinding.root
    }

    companion object {
        fun create(): ShareDialog {
            return ShareDialog()
        }
    }

    fun trackShareClick(
        type: String,
        isInstall: Boolean
    ) {
        // Role is always null from this dialog and the operation is always "app".
        ShareSaUtils.trackSharePlatformClick(null, type, "app", isInstall)
    }
}
