/*
 * Shows the medal preview. Unlike the gift counter, the count here is the size of the URL list. Up
 * to three image slots are filled.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.bumptech.glide.Glide

class MedalListObserver(private val fragment: PersonPanelFragment) : Observer<List<String>> {
    override fun onChanged(medalList: List<String>) {
        // Every slot is reset first, so slots beyond the current list return to the default image.
        fragment.medalList.forEach {
            it.setImageResource(R.drawable.ic_audience_info_medal_default_bg)
        }
        fragment.viewBinding.layoutMedals.tvNum.text = medalList.size.toString()
        // Slots are reversed before zipping. With two URLs, the third slot gets the first and the
        // second slot gets the second. URLs past three are dropped.
        fragment.medalList.take(3)
                .reversed()
                .zip(medalList) { image, url ->
                    Glide.with(fragment)
                            .load(url)
                            .placeholder(R.drawable.ic_audience_info_medal_default_bg)
                            .error(R.drawable.ic_audience_info_medal_default_bg)
                            .into(image)
                }
    }
}
