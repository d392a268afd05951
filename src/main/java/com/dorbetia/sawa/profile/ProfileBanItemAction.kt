/*
 * Action-sheet callback that runs BanHelper.ban for the activity's uid with the Profile source,
 * then records UNBAN when isBan is true and BAN otherwise.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.sawa.ban.BanHelper
import com.dorbetia.sawa.ban.BanSource
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

class ProfileBanItemAction(private val activity: ProfileActivity, private val isBan: Boolean) : (ActionSheetDialog) -> Unit {
    override fun invoke(dialog: ActionSheetDialog) {
        BanHelper.ban(
            activity, activity, activity.contactRepository, activity.uid, isBan, BanSource.Profile
        )
        if (isBan) {
            activity.trackProfile(ProfileOperationType.UNBAN)
        } else {
            activity.trackProfile(ProfileOperationType.BAN)
        }
    }
}
