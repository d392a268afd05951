/*
 * Saves the photo list: pushes activity.photos into the view model, shows a loading dialog for the
 * result observer to close, then starts the account update.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditPhotoActivityUpdateClickListener(private val activity: EditPhotoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.updatePhotos(activity.photos)
        LoadingDialog.showDialog(activity)
        activity.viewModel.editAccountInfo()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
