package com.dorbetia.sawa.profile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.widgets.LoadingDialog

class EditPhotoActivityResultObserver(private val activity: EditPhotoActivity) : Observer<PersonalEditViewModel.ViewState> {
    override fun onChanged(vs: PersonalEditViewModel.ViewState) {
        when (vs.actionType) {
            // TYPE_UPLOAD_USERINFO is the save result. The dialog closes either way, and only success
            // returns the queried user info as extra_photos.
            PersonalEditViewModel.TYPE_UPLOAD_USERINFO -> {
                LoadingDialog.dismissDialog(activity)
                if (vs.res) {
                    val intent = Intent()
                    intent.putExtra("extra_photos", activity.viewModel.queryUserInfo())
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }
}
