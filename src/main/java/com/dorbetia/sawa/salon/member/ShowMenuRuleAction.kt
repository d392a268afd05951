/*
 * Rules item of the member page menu: it ignores the sheet it is given, starts
 * SalonExplainActivity from the member page, then records the click under a fixed label.
 */
package com.dorbetia.sawa.salon.member

import android.content.Intent
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.salon.ui.SalonExplainActivity
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

/**
 * Menu item "rules": opens the salon rules page.
 */
class ShowMenuRuleAction(private val activity: SalonMemberVisualActivity) : (ActionSheetDialog) -> Unit {
    override fun invoke(dialog: ActionSheetDialog) {
        activity.startActivity(Intent(activity, SalonExplainActivity::class.java))
        SalonSaUtils.trackMemberMySalonPageClick("点击salon规则说明")
    }
}
