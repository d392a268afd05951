/*
 * Action-sheet callback that reports the viewed uid as a Personal_report_User event and tracks
 * TIPSTER. It then opens TipsterActivity with the activity's uid, scene and targetId.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.ui.audio2.TipsterActivity
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

class ProfileTipsterItemAction(private val activity: ProfileActivity) : (ActionSheetDialog) -> Unit {
    override fun invoke(dialog: ActionSheetDialog) {
        EventReporter.get().create(
            "Personal_report_User"
        ).int1(activity.uid).report()
        activity.trackProfile(ProfileOperationType.TIPSTER)
        TipsterActivity.startTipster(activity, activity.uid, 0, activity.scene, activity.targetId)
    }
}
