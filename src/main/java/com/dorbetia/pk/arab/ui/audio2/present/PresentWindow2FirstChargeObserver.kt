/*
 * Forwards each observed first-charge flag to the present window, which shows or hides the
 * first-charge entry from it.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import androidx.lifecycle.Observer

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2FirstChargeObserver
 */

class PresentWindow2FirstChargeObserver constructor(private val window: PresentWindow2) : Observer<Boolean> {
    override fun onChanged(showFirstCharge: Boolean) {
        window.showFirstChargeEntry(showFirstCharge)
    }
}
