/*
 * Mirrors each observed Boolean onto the red dot of the itemGift row: true shows it and false
 * hides it.
 */
package com.dorbetia.pk.arab.ui.mine

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R

/**
 * 监听礼物的红色标记
 */
class GiftRedMarkObserver(private val fragment: MineFragment2) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        fragment.run {
            requireView().findViewById<MineListItemView>(R.id.itemGift).apply {
                this.setRedMarkVisible(show)
            }
        }
    }
}
