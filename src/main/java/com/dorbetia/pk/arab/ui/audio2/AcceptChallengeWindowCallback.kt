/*
 * Takes a request's result code for an AcceptChallengeWindow and, only while the window still
 * shows, restores its confirm button, dismisses it on code 0 or 20035, then passes the code on.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.base.Action1

class AcceptChallengeWindowCallback(private val window: AcceptChallengeWindow) : Action1<Any> {
    override fun action(result: Any?) {
        // A null or non-Int result throws here.
        val code = result as Int
        // Restore the confirm button once the request has returned
        if (window.isShowing) {
            window.mConfirm.visibility = View.VISIBLE
            window.mProgressBar.visibility = View.INVISIBLE
            if ((code == 0 || code == 20035) && window.isShowing) {
                window.dismiss()
            }
            // This runs after any dismiss above, so the window's callback gets each code.
            window.mCallback?.action(code)
        }
    }
}
