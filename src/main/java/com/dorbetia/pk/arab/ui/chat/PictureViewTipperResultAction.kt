/*
 * Shows a thanks toast when the report request returns 0 and a failure toast for any other code,
 * but only while the viewer is usable.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

/**
 * 投诉结束的结果通知
 */
class PictureViewTipperResultAction(private val activity: PictureViewActivity) : Action1<Int> {
    override fun action(result: Int) {
        if (activity.isSafe()) {
            if (result == 0) {
                // The application context is used for the toast, not the viewer.
                AppUtils.showLongToast(BaseApp.sApp, R.string.tip_thanks_for_report)
            } else {
                //失败
                AppUtils.showLongToast(BaseApp.sApp, R.string.tipper_tips)
            }
        }
    }
}
