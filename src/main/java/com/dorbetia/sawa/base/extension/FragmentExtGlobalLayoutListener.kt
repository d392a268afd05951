/*
 * Runs the given function each time the observed view tree finishes a layout pass.
 */
package com.dorbetia.sawa.base.extension

import android.view.ViewTreeObserver

class FragmentExtGlobalLayoutListener(
    private val function: () -> Unit?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        function.invoke()
    }
}
