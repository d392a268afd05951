/*
 * Stores the chosen language and asks the activity's fragments to redraw.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI

class UIDetailLanguageSelectedCallback(private val activity: UIDetailActivity) : MaterialDialog.ListCallback {
    override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence) {
        // The item's text, not its index, goes into the shared UIDetailActivity.language.
        UIDetailActivity.language = text.toString()
        // Only fragments implementing IRefreshUI and added directly to the activity's manager are
        // refreshed, and nested child fragments are not visited.
        activity.supportFragmentManager.fragments.forEach {
            if (it is IRefreshUI) {
                it.refreshUI()
            }
        }
    }
}
