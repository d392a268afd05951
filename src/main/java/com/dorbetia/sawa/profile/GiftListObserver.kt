/*
 * Refreshes the gift strip with the given count and up to four gift image URLs.
 */
package com.dorbetia.sawa.profile

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dorbetia.pk.arab.R
import kotlin.Pair

class GiftListObserver(private val activity: ProfileActivity) :
    Observer<Pair<List<String>, Int>> {
    override fun onChanged(pair: Pair<List<String>, Int>) {
        activity.giftList.forEach {
            it.setImageResource(R.drawable.ic_gift_empty)
        }
        val (urls, num) = pair
        activity.viewBinding.layoutGifts.tvNum.text = num.toString()
        // zip stops at the shorter list; with two URLs and four slots, URL 0 fills slot 3, URL 1
        // fills slot 2, and slots 0 and 1 keep the empty icon set above.
        activity.giftList.take(4).reversed().zip(urls).forEach { (iv, url) ->
            Glide.with(activity)
                .load(url)
                .placeholder(R.drawable.ic_gift_empty)
                .error(R.drawable.ic_gift_empty)
                .into(iv)
        }
    }
}
