/*
 * Binds a list of medal image URLs to the activity's medal views: every view is first reset to the
 * default medal, the count label gets the list size, and Glide then loads URLs into up to three
 * views.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.dorbetia.pk.arab.R

/**
 * [ProfileActivity] 勋章List 更新UI
 */
class ProfileMedalObserver(private val activity: ProfileActivity) :
    Observer<List<String>> {
    override fun onChanged(medals: List<String>) {
        activity.medalList.forEach {
            it.setImageResource(R.drawable.ic_medal_default)
        }
        activity.viewBinding.layoutMedals.tvNum.text = medals.size.toString()
        // The first three views are reversed before zipping, so with two URLs the third view gets
        // the first URL, the second view gets the second, and the first view keeps the default
        // icon.
        activity.medalList.take(3).reversed()
            .zip(medals)
            .forEach { (view, url) ->
                Glide.with(activity)
                    .load(url)
                    .placeholder(R.drawable.ic_medal_default)
                    .error(R.drawable.ic_medal_default)
                    .into(view)
            }
    }
}
