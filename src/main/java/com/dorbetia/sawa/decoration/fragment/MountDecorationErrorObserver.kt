/*
 * Shows each emitted error's message as a short toast; a null or non-Throwable value makes the
 * cast throw.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.utils.Toasty

object MountDecorationErrorObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        val error = t as Throwable
        Toasty.showShort(error.message)
    }
}
