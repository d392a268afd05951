/*
 * Shows the received-gift preview. The count comes from the pair's Int, not the URL list size. Up
 * to four image slots are filled from the URL list.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.bumptech.glide.Glide

class GiftListObserver(private val fragment: PersonPanelFragment) : Observer<Pair<List<String>, Int>> {
    override fun onChanged(result: Pair<List<String>, Int>) {
        // Every slot is reset first, so slots with no URL in this emission show the default
        // background.
        fragment.giftList.forEach {
            it.setImageResource(R.drawable.ic_audience_info_gift_default_bg)
        }
        val (giftList, count) = result
        fragment.viewBinding.layoutGifts.tvNum.text = "$count"
        // The first four slots are reversed, so the first URL lands in the fourth slot. zip stops
        // at the shorter list. For example, two URLs fill slots four and three, and a fifth URL is
        // ignored.
        fragment.giftList.take(4)
                .reversed()
                .zip(giftList) { image, url ->
                    Glide.with(fragment)
                            .load(url)
                            .placeholder(R.drawable.ic_audience_info_gift_default_bg)
                            .error(R.drawable.ic_audience_info_gift_default_bg)
                            .into(image)
                }
    }
}
