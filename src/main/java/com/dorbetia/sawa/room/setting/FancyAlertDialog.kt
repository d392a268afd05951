package com.dorbetia.sawa.room.setting

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** How a FancyAlertDialog's single button reads: POSITIVE confirms. */
enum class FancyAlertDialogStyle {
    POSITIVE
}

/** A message with one button that closes it; build() shows it. */
object FancyAlertDialog {
    class Builder(private val context: Context) {
        @StringRes
        private var message = 0
        @StringRes
        private var positiveText = android.R.string.ok

        fun message(@StringRes message: Int) = apply { this.message = message }

        fun positiveText(@StringRes text: Int) = apply { positiveText = text }

        /** POSITIVE is the only style, the plain alert. */
        fun alertStyle(style: FancyAlertDialogStyle) = this

        fun build(): AlertDialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveText, null)
            .show()
    }
}
