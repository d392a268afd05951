/*
 * Logs each observed game status, then calls the dialog's switchLayout without passing the value
 * on.
 */
package com.dorbetia.sawa.pk.ui

import android.util.Log
import androidx.lifecycle.Observer

internal class PkLaunchDialogStatusObserver(private val dialog: PkLaunchDialog) : Observer<Int?> {
    override fun onChanged(status: Int?) {
        Log.d("PkLaunchDialogTag", "gameStatusLiveData:$status")
        dialog.switchLayout()
    }
}
