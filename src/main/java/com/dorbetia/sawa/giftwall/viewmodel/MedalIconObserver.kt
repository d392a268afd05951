/*
 * Maps each observed medal list to its icons and sets them on the model's medals live data, with
 * null giving an empty list.
 */
package com.dorbetia.sawa.giftwall.viewmodel

import androidx.lifecycle.Observer
import com.dorbetia.sawa.medal.MedalInfo

class MedalIconObserver(val model: GiftMedalViewModel) : Observer<List<MedalInfo>> {
    override fun onChanged(t: List<MedalInfo>?) {
        val medalList = t ?: emptyList()
        model._medalsLiveData.value = medalList.map {
            it.icon
        }
    }
}
