/*
 * Copies the display ID of MineFragment2's cached account to the clipboard and shows a long toast.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.utils.copyToClipboard
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils

/**
 * 复制用户id
 */
class CopyUidClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            // With no account cached, the tap only reaches the click report. The copied text is
            // displayUid alone, without the :ID suffix shown on screen.
            mAccountInfo?.run {
                displayUid.toString().copyToClipboard(requireContext())
                // 复制后的提示文案
                AppUtils.showLongToast(BaseApp.sApp, R.string.copied)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
