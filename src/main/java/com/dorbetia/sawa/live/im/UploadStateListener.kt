/*
 * Sets the callbacks for a picture upload: success deletes the local file and sends the uploaded
 * URL as a picture message, failure shows a long toast, and the loading flag shows or hides a
 * blocking dialog.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.viewmodel.UserViewModel
import com.lorrelix.baselibrary.utils.AppUtils

class UploadStateListener(private val fragment: LiveIMChatFragment) :
    (BaseLiveData<UserViewModel.UploadResult>.ListenerBuilder) -> Unit {

    override fun invoke(
        it: BaseLiveData<UserViewModel.UploadResult>.ListenerBuilder
    ) {
        it.onSuccess { result ->
            Utils.safeDeleteFile(result.path)
            fragment.sendMessageHelper.sendPictureUrlMessage(result.url)
        }

        it.onError {
            // Uses the application context, so the toast does not depend on the fragment.
            AppUtils.showLongToast(BaseApp.sApp, R.string.upload_failed)
        }

        it.onLoading {
            // True when loading starts, false when it ends; both branches call requireActivity,
            // which throws if the fragment is detached.
            if (it) {
                LoadingDialog.showDialog(fragment.requireActivity())
            } else {
                LoadingDialog.dismissDialog(fragment.requireActivity())
            }
        }
    }
}
