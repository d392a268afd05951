package com.dorbetia.sawa.salon.member

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog
import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * Menu item "exit salon": asks for confirmation, then leaves. The item is greyed out and does
 * nothing while the salon is settling accounts.
 */
class ShowMenuExitAction(private val activity: SalonMemberVisualActivity) : (ActionSheetDialog) -> Unit {
    override fun invoke(dialog: ActionSheetDialog) {
        if (activity.viewModel.dashboardLiveData.value?.isSettle == true) return
        SalonSaUtils.trackMemberMySalonPageClick("点击退出salon")
        CommDialog.newBuilder(activity)
            .setTitle(activity.getString(R.string.salon_exit_salon))
            .addItem(CommDialog.Item(activity.getString(R.string.confirm), CommDialog.Style.HIGHLIGHT) {
                activity.viewModel.leaveSalon()
                SalonSaUtils.trackMemberMySalonPageClick("确认退出salon")
            })
            .addItem(CommDialog.Item(activity.getString(R.string.cancel), CommDialog.Style.NORMAL, null))
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
            .show()
    }
}
