package com.dorbetia.pk.arab.ui.personal

import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.TagInfo
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.widgets.LoadingDialog

class ImpressionActivityChangeEmotionListener(
    private val activity: ImpressionActivity,
    private val tag: String,
    private val type: Int,
    private val info: TagInfo,
) : Action2<ConfirmDialog, Int?> {
    override fun action(dialog: ConfirmDialog, button: Int?) {
        dialog.dismiss()
        // Only choice 1 sends the update; button must be a non-null Int.
        if (button as Int == 1) {
            LoadingDialog.showDialog(activity)
            // handleApiResult gets false here and the new tag once the request answers.
            ApiTools.Impression.updateTag(
                activity.mUid,
                tag,
                type,
                activity.add(Action2 { code, _ ->
                    activity.handleApiResult(code as Int, false, tag)
                })
            )
            // Tracking fires right after the request is issued, without waiting for its result.
            SensorsManager.get().changeEmotion(activity.mUid, info.tag, tag)
        }
    }
}
