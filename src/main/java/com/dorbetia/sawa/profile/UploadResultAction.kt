/*
 * Ends an upload request by closing the loading dialog. Any result code other than 0, including
 * null, gets a failure toast; all of this is skipped when isSafe is false.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.lorrelix.baselibrary.utils.AppUtils

class UploadResultAction(private val activity: EditVoiceActivity) : Action1<Int?> {
    override fun action(code: Int?) {
        if (activity.isSafe) {
            LoadingDialog.dismissDialog(activity)
            if (code != 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.upload_voice_failed)
            }
        }
    }
}
