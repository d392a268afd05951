/*
 * Handles the answer to a save request: it closes the loading dialog, then either returns the
 * category and saved tags to the caller and finishes, or shows an error toast.
 */
package com.dorbetia.pk.arab.ui.personal

import android.app.Activity
import android.content.Intent
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog

class EditFavoriteActivitySaveListener(
    private val activity: EditFavoriteActivity,
    private val list: List<String>,
) : Action2<Any?, Any?> {
    override fun action(result: Any?, serverMessage: Any?) {
        val code = result as Int?
        val message = serverMessage as String
        // Returns before touching any view when isSafe reports false, which leaves the loading
        // dialog showing.
        if (!activity.isSafe()) return
        LoadingDialog.dismissDialog(activity)
        // Only code 0 counts as success; a null code fails this test and takes the error branch.
        if (code == 0) {
            val intent = Intent()
            intent.putExtra("category", activity.category)
            intent.putStringArrayListExtra("tags", ArrayList(list))
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            // A non-empty server message takes precedence over the generic save_failed text.
            if (message.isNotEmpty()) {
                Toasty.showLong(message)
            } else {
                Toasty.showLong(R.string.save_failed)
            }
        }
    }
}
