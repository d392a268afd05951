/*
 * Close listener for the description dialog. It dismisses the dialog with
 * dismissAllowingStateLoss, which avoids the exception a plain dismiss throws after state is
 * saved, and then records the click.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BombGameDescDialogCloseClickListener(val fragment: BombGameDescDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
