/*
 * A long press opens a two-item list dialog whose selection is handed to
 * FontFragmentSelectionCallback.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

object FontFragmentLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        MaterialDialog.Builder(v.context)
                .items("normal", "bold")
                .itemsCallback(FontFragmentSelectionCallback)
                .show()
        // Returning true consumes the long press, so no ordinary click fires on release.
        return true
    }
}
