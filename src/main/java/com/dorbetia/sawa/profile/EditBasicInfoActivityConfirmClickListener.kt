package com.dorbetia.sawa.profile

import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditBasicInfoActivityConfirmClickListener(private val activity: EditBasicInfoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val text = activity.findViewById<EditText>(R.id.et_input).text?.toString()
        // A null text skips the save, but the click is still tracked.
        if (text != null) {
            // EDIT_TYPE_SIGN saves the input as the sign; any other type saves it as the nickname.
            if (activity.type == EditBasicInfoActivity.EDIT_TYPE_SIGN) {
                activity.viewModel.updateSign(text)
            } else {
                activity.viewModel.updateNickname(text)
            }
            // The state observer dismisses this dialog when TYPE_UPLOAD_USERINFO arrives.
            LoadingDialog.showDialog(activity)
            activity.viewModel.editAccountInfo()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
