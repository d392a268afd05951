/*
 * Keeps the diamond balance label of the present window in step with an observed integer, showing
 * each new value through the shared number formatter.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2DiamondsObserver
 */

class PresentWindow2DiamondsObserver constructor(private val window: PresentWindow2) : Observer<Int> {
    override fun onChanged(diamond: Int) {
        window.contentView.findViewById<TextView>(R.id.tvDiamonds).text = Utils.getFormatNumber(diamond)
    }
}
