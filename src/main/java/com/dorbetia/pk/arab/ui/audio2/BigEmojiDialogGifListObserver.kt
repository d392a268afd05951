/*
 * Receives the loaded emoji list, hides the retry view and hands the list to the dialog's gif
 * adapter.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.BigEmoji
import com.dorbetia.pk.arab.databinding.PopupWindowBigEmojiBinding

/**
 * Desc: BigEmojiDialog item.
 */
class BigEmojiDialogGifListObserver(private val dialog: BigEmojiDialog): Observer<List<BigEmoji>> {
    override fun onChanged(value: List<BigEmoji>) {
        (dialog.mBinding as PopupWindowBigEmojiBinding).retry.visibility = View.GONE
        // The retry view is hidden even when the list is empty.
        dialog.gifAdapter.setUp(value)
    }
}
