/*
 * Builds and shows an action sheet with three items: rule instructions, exit salon and cancel. The
 * rule and exit items each carry an action object that runs on tap, while cancel has none and only
 * closes the sheet. The exit item's colour shows whether exiting is possible, based on the
 * dashboard's isSettle flag. Every time the sheet opens, a page click event is tracked.
 */
package com.dorbetia.sawa.salon.member

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

class SalonMemberVisualMenuClickListener(private val activity: SalonMemberVisualActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val items = ArrayList<ActionSheetDialog.Item>()
        items.add(
            ActionSheetDialog.Item(
                activity.getString(R.string.salon_rule_instructions),
                ActionSheetDialog.ITEM_COLOR_NORMAL,
                FontManager.getNotoSansMedium(),
                ShowMenuRuleAction(activity)
            )
        )
        items.add(
            ActionSheetDialog.Item(
                activity.getString(R.string.salon_exit_salon),
                if (activity.viewModel.dashboardLiveData.value?.isSettle == true) {
                    ActionSheetDialog.ITEM_COLOR_INOPERABLE
                } else {
                    ActionSheetDialog.ITEM_COLOR_RED
                },
                FontManager.getNotoSansMedium(),
                ShowMenuExitAction(activity)
            )
        )
        items.add(
            ActionSheetDialog.Item(
                activity.getString(R.string.cancel),
                ActionSheetDialog.ITEM_COLOR_CANCEL
            )
        )
        // With auto-dismiss enabled, the sheet closes after any item is tapped.
        ActionSheetDialog.newBuilder(activity)
            .setAutoDismiss(true)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setItems(items)
            .create()
            .show()
        SalonSaUtils.trackMemberMySalonPageClick("点击更多按钮")
    }
}
