/*
 * Reacts to view-model state changes on the basic-info edit screen. A save result closes the
 * loading dialog opened by the confirm listener. On success it returns the queried user info as
 * extra_content with RESULT_OK and finishes. A user-info update fills the input with the sign or
 * the nickname, then refreshes the counter and the cursor.
 */
package com.dorbetia.sawa.profile

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.widgets.LoadingDialog

class EditBasicInfoActivityStateObserver(private val activity: EditBasicInfoActivity) : Observer<PersonalEditViewModel.ViewState> {
    override fun onChanged(vs: PersonalEditViewModel.ViewState) {
        // Any other action type is ignored.
        when (vs.actionType) {
            // TYPE_UPLOAD_USERINFO is the save result. The loading dialog closes either way, but the
            // screen finishes only on success.
            PersonalEditViewModel.TYPE_UPLOAD_USERINFO -> {
                LoadingDialog.dismissDialog(activity)
                if (vs.res) {
                    val intent = Intent()
                    intent.putExtra("extra_content", activity.viewModel.queryUserInfo())
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            PersonalEditViewModel.TYPE_UPDATE_USERINFO -> {
                // A missing userInfo leaves every view untouched.
                val user = vs.userInfo ?: return
                // EDIT_TYPE_SIGN edits the sign; any other type edits the nickname.
                activity.findViewById<EditText>(R.id.et_input).setText(if (activity.type == EditBasicInfoActivity.EDIT_TYPE_SIGN) user.sign else user.nickname)
                // Built after setText, so the length counted is the length of the loaded value.
                activity.findViewById<TextView>(R.id.tv_num).text = "${activity.maxLength}/${activity.findViewById<EditText>(R.id.et_input).text.length}"
                // Puts the cursor after the loaded text.
                activity.findViewById<EditText>(R.id.et_input).setSelection(activity.findViewById<EditText>(R.id.et_input).text.length)
            }
        }
    }
}
