/*
 * Bottom dialog that shows a ShareInfoItem's thumbnail and text, and shares the edited text
 * through ZpShareHelper with a LocalShareStrategy. create() puts the item into a plain field
 * before the dialog is shown, and initViews later reads it into the views.
 */
package com.dorbetia.sawa.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogShareToLayoutBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.bean.ShareInfoItem
import com.lorrelix.share.base.ZpShareCallback
import com.lorrelix.share.base.ZpShareHelper
import com.lorrelix.share.base.ZpShareResult
import com.lorrelix.share.local.LocalShareStrategy

class ShareToDialog : BaseBottomDialogFragment() {
    private val viewBinding: DialogShareToLayoutBinding by viewBinding()

    private var shareInfoItem: ShareInfoItem? = null

    companion object {
        fun create(shareInfoItem: ShareInfoItem): ShareToDialog {
            return ShareToDialog().apply {
                this.shareInfoItem = shareInfoItem
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun dialogHeight(): Int {
        return 346.dp
    }
    val shareCallback = object : ZpShareCallback {
        override fun onShareResult(result: ZpShareResult) {
            // Only result code 2 gives feedback. The toast fills the {shareAppName} placeholder of
            // cancelled_sharing with result.appName, and other codes are ignored.
            if (result.code == 2) {
                Toasty.showShort(getString2(R.string.cancelled_sharing, "{shareAppName}" to result.appName))
            }
        }
    }
    override fun initViews() {
        // With a null item, run skips both calls, so the views keep their layout defaults.
        shareInfoItem?.run {
            viewBinding.shareImg.loadImage(thumbnail)
            viewBinding.editText.setText(shareText)
        }
    }

    override fun bind() {
        viewBinding.shareBtn.setOnClickListener {
            // The text is read at click time, so any edits the user made to the prefilled text are
            // shared.
            ZpShareHelper.share(LocalShareStrategy(requireContext(), 1, viewBinding.editText.text.toString(), null, shareCallback))
            // The dialog closes right after the share starts, so shareCallback is the only place
            // the result is handled.
            dismissAllowingStateLoss()
        }
    }

}
