/*
 * Turns lists of medal info into display items and publishes them through LiveData. handleData
 * splits the items into lit and unlit groups, keeping input order within each, and puts lit items
 * first. When showTitle is set, each non-empty group gets a title row ahead of it. handleLightData
 * converts every item without splitting or titles and posts to a separate LiveData. Both use
 * postValue, so they can be called from a background thread.
 */
package com.dorbetia.sawa.medal

import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.R
import com.blankj.utilcode.util.Utils

class MedalHelper {
    val medalItemLiveData = MutableLiveData<List<MedalItem>>()

    /**
     * Read on each handleData call, so set it before calling handleData.
     */
    var showTitle = false

    /**
     * MedalItem(含title):
     *  1.亮灯 list
     *  2.暗灯 list
     *  需要处理 【亮灯】标题，和 【暗灯】标题
     */
    fun handleData(items: List<MedalInfo>) {
        val lightList = ArrayList<MedalItem>()
        val darkList = ArrayList<MedalItem>()
        items.forEach {
            val medalItem = MedalItem.from(it)
            // isLight is a plain Boolean, so these two branches cover every item.
            when (medalItem.isLight) {
                true -> {
                    lightList.add(medalItem)
                }
                false -> {
                    darkList.add(medalItem)
                }
            }
        }

        // Two lit items and one unlit item with showTitle give: title, lit, lit, title, unlit. A
        // group with no items gets no title, so empty input posts an empty list.
        val finalList = ArrayList<MedalItem>()
        if (lightList.isNotEmpty()) {
            if (showTitle) {
                finalList.add(
                    MyMedalAdapter.MedalTitle(Utils.getApp().resources.getString(R.string.my_owner_decoration))
                )
            }

            finalList.addAll(lightList)
        }

        if (darkList.isNotEmpty()) {
            if (showTitle) {
                finalList.add(
                    MyMedalAdapter.MedalTitle(Utils.getApp().resources.getString(R.string.not_owner))
                )
            }

            finalList.addAll(darkList)
        }
        medalItemLiveData.postValue(finalList)
    }

    /**
     * 亮灯数据和暗灯数据分开了，亮灯没有title
     */
    val lightMedalLiveData = MutableLiveData<List<MedalItem>>()
    /**
     * Converts every item whatever its isLight value, keeping input order.
     */
    fun handleLightData(items: List<MedalInfo>) {
        val lightList = ArrayList<MedalItem>()
        items.forEach {
            val medalItem = MedalItem.from(it)
            lightList.add(medalItem)
        }

        lightMedalLiveData.postValue(lightList)
    }
}
