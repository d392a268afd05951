/*
 * On each emitted Throwable, closes the loading dialog and shows the short profile_save_failed
 * toast without reading the error.
 */
package com.dorbetia.sawa.login

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog

class PerfectInfoActivityLoadFailObserver(private val activity: PerfectInfoActivity) :
    Observer<Throwable> {
    override fun onChanged(throwable: Throwable) {
        LoadingDialog.dismissDialog(activity)
        Toasty.showShort(R.string.profile_save_failed)
    }
}
