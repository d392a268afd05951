/*
 * Shows the itemSalon row when the observed value is true and hides it with GONE otherwise; the
 * row is looked up through requireView() on each change.
 */
package com.dorbetia.pk.arab.ui.mine

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.visibleOrGone

class SalonVisibilityObserver(private val fragment: MineFragment2) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.run {
            requireView().findViewById<MineListItemView>(R.id.itemSalon).apply {
                this.visibleOrGone(it)
            }
        }
    }
}
