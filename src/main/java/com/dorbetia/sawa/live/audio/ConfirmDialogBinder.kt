/*
 * Fills a ConfirmDialog's views: the title is a formatted string resource with the message
 * inserted, and the underlined explain text opens the user level screen when tapped.
 */
package com.dorbetia.sawa.live.audio

import android.graphics.Paint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

class ConfirmDialogBinder(
    private val activity: AppCompatActivity,
    private val message: String
) : Action1<ConfirmDialog> {
    override fun action(binder: ConfirmDialog) {
        binder.title.text = activity.getString(R.string.common_level_no_enough, message)
        binder.explain.setText(R.string.UpgradeTitle)
        binder.explain.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binder.confirm.setText(R.string.common_confirm)
        binder.explain.setOnClickListener(OpenUserLevelClickListener(activity))
        // Close is INVISIBLE, so it keeps its layout space, while cancel is GONE and takes none.
        binder.close.visibility = View.INVISIBLE
        binder.cancel.visibility = View.GONE
    }
}
