/*
 * Shows the diamond balance in the itemDiamonds row each time the observed count changes.
 */
package com.dorbetia.pk.arab.ui.mine

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R

class DiamondCountObserver(private val fragment: MineFragment2) : Observer<Int> {
    override fun onChanged(count: Int) {
        fragment.requireView().apply {
            // Zero clears both the icon and the text, so an empty balance shows nothing. Any other
            // count, for example 250, shows the small diamond icon next to the text 250.
            if (count == 0) {
                findViewById<MineListItemView>(R.id.itemDiamonds).apply {
                    setSubIcon(null)
                    setSubTitle("")
                }
            } else {
                findViewById<MineListItemView>(R.id.itemDiamonds).apply {
                    // 钻石数量旁显示的图标
                    setSubIcon(fragment.resources.getDrawable(R.drawable.ic_diamond_small))
                    setSubTitle(count.toString())
                }
            }
        }
    }
}
