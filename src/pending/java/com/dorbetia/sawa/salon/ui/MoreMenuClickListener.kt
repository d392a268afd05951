/*
 * Opens the salon's more menu as an action sheet that closes after a choice or an outside tap. It
 * offers rule instructions, rename and dismiss, each handled by its own listener holding the
 * activity, plus a cancel item with no listener. After it is shown, the overview calendar is
 * hidden and the tap is tracked both as an operation and as a view click.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MoreMenuClickListener(
    private val activity: SalonMasterVisualActivity,
): View.OnClickListener {
    override fun onClick(v: View) {
        ActionSheetDialog.newBuilder(activity)
            .setAutoDismiss(true)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setItems(
                listOf(
                    ActionSheetDialog.Item(
                        activity.getString(R.string.salon_rule_instructions),
                        ActionSheetDialog.ITEM_COLOR_NORMAL,
                        FontManager.getNotoSansMedium(),
                        MoreMenuInstructionsListener(activity)
                    ),
                    ActionSheetDialog.Item(
                        activity.getString(R.string.salon_change_name),
                        if (activity.model.visualDataLV.value?.isSettle == true){
                            // Rename is drawn in the inoperable color only when the loaded visual
                            // data has isSettle true. With no data yet, or isSettle false, it is
                            // normal. Only the color is chosen here; MoreMenuRenameListener is
                            // still passed.
                            ActionSheetDialog.ITEM_COLOR_INOPERABLE
                        }else{
                            ActionSheetDialog.ITEM_COLOR_NORMAL
                        },
                        FontManager.getNotoSansMedium(),
                        MoreMenuRenameListener(activity)
                    ),
                    ActionSheetDialog.Item(
                        activity.getString(R.string.salon_dismiss),
                        if (activity.model.visualDataLV.value?.isSettle == true){
                            // Dismiss follows the same isSettle rule as rename, and
                            // MoreMenuDismissListener is still attached in both cases.
                            ActionSheetDialog.ITEM_COLOR_INOPERABLE
                        }else{
                            ActionSheetDialog.ITEM_COLOR_NORMAL
                        },
                        FontManager.getNotoSansMedium(),
                        MoreMenuDismissListener(activity)
                    ),
                    ActionSheetDialog.Item(
                        activity.getString(R.string.cancel), ActionSheetDialog.ITEM_COLOR_CANCEL
                    ),
                ),

                )
            .create()
            .show()
        // When overviewFragment is null, the calendar step is skipped and only the tracking calls
        // run.
        activity.overviewFragment?.hideCalendar()
        activity.trackOperation("点击更多按钮")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
