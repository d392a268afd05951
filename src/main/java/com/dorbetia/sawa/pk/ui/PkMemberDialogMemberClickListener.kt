/*
 * Reports the clicked audience member to memberSelectResultListener with the dialog's pkMode,
 * groupIndex and index, then dismisses the dialog even when no listener is set, and tracks the
 * click.
 */
package com.dorbetia.sawa.pk.ui

import android.view.View
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class PkMemberDialogMemberClickListener(
    private val dialog: PkMemberDialog,
    private val info: AudienceInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.memberSelectResultListener?.invoke(
            dialog.pkMode,
            dialog.groupIndex,
            dialog.index,
            info
        )
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
