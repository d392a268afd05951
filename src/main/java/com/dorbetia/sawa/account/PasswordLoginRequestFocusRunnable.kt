/*
 * Moves focus to the phone-number field when run; the safe call skips the request if findViewById
 * returns null.
 */
package com.dorbetia.sawa.account

import android.widget.EditText
import com.dorbetia.pk.arab.R

class PasswordLoginRequestFocusRunnable(
    private val activity: PasswordLoginActivity
) : Runnable {
    override fun run() {
        activity.findViewById<EditText>(R.id.inputPhoneNumber)?.requestFocus()
    }

}
