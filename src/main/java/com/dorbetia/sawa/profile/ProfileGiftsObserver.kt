package com.dorbetia.sawa.profile

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dorbetia.pk.arab.R

/**
 * [ProfileActivity] 礼物墙 更新UI: the received gifts' icons and their total count.
 */
class ProfileGiftsObserver(private val activity: ProfileActivity) :
    Observer<Pair<List<String>, Int>> {
    override fun onChanged(gifts: Pair<List<String>, Int>) {
        val (icons, total) = gifts
        // Every slot is reset first, so slots beyond a shorter list don't keep old images.
        activity.giftList.forEach { it.setImageResource(R.drawable.ic_medal_default) }
        activity.viewBinding.layoutGifts.tvNum.text = total.toString()
        // Filled in reverse like the medal slots: the first icon goes in the last slot.
        activity.giftList.reversed()
            .zip(icons)
            .forEach { (view, url) ->
                Glide.with(activity)
                    .load(url)
                    .placeholder(R.drawable.ic_medal_default)
                    .error(R.drawable.ic_medal_default)
                    .into(view)
            }
    }
}
