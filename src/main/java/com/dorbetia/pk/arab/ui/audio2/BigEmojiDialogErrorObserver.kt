/*
 * On a load failure from the big emoji dialog, turns its retry view into a visible, clickable
 * failed-to-load message.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.PopupWindowBigEmojiBinding

/**
 * Desc: BigEmojiDialog 加载失败
 */
class BigEmojiDialogErrorObserver(private val dialog: BigEmojiDialog): Observer<Throwable> {
    override fun onChanged(t: Throwable) {
        (dialog.mBinding as PopupWindowBigEmojiBinding).retry.run {
            this.visibility = View.VISIBLE
            this.setText(R.string.failed_to_load_data)
            this.isClickable = true
        }
    }
}
