/*
 * Fills a ConfirmDialog with the texts of a tag deletion prompt and hides its close control, so
 * the dialog still closes by back press or an outside touch.
 */
package com.dorbetia.pk.arab.ui.personal

import android.view.Gravity
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.TagInfo
import com.dorbetia.pk.arab.widgets.ConfirmDialog

class ImpressionActivityConfirmDialogSetup(
    private val activity: ImpressionActivity,
    private val info: TagInfo,
    private val tag: String,
) : Action1<ConfirmDialog> {
    override fun action(dialog: ConfirmDialog) {
        // The title names the current info.tag, while the explanation uses the new tag.
        dialog.title.text = activity.getString(R.string.are_you_sure_tag, info.tag)
        // Centres the explanation text within its view.
        dialog.explain.gravity = Gravity.CENTER
        dialog.explain.text = activity.getString(R.string.delete_tag_explain, tag)
        dialog.confirm.setText(R.string.delete)
        dialog.cancel.setText(R.string.cancel)
        // With close hidden, the cancel button, a back press and an outside touch remain the ways
        // out without deleting.
        dialog.close.visibility = View.GONE
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }
}
