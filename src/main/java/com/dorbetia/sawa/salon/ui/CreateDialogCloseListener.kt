package com.dorbetia.sawa.salon.ui

import android.text.TextUtils
import com.dorbetia.sawa.salon.SalonSaUtils

/**
 * Close in the salon name dialog: tracks the abandoned creation.
 */
object CreateDialogCloseListener : (String) -> Unit {
    override fun invoke(text: String) {
        // "2" when no name was entered, "3" otherwise
        val action = if (TextUtils.isEmpty(text)) "2" else "3"
        SalonSaUtils.trackClickBuildSalon(true, false, action)
    }
}
