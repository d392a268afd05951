/*
 * Applies a tag data response to the impression screen: on success it stores the data and fills
 * both adapters and empty views, otherwise both empty views offer click-to-refresh.
 */
package com.dorbetia.pk.arab.ui.personal

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.TagInfoData

class ImpressionActivityTagDataCallback(private val activity: ImpressionActivity) : Action2<Any?, Any?> {
    override fun action(result: Any?, tagData: Any?) {
        val code = result as Int
        val data = tagData as TagInfoData?
        if (!activity.isSafe()) return
        if (code == 0 && data != null) {
            activity.mData = data
            // mCurTagInfo changes only when myTagInfo is present, while initCustomDivTag still
            // receives a null.
            data.myTagInfo?.let {
                activity.mCurTagInfo = it
            }

            activity.initCustomDivTag(data.myTagInfo)

            activity.mBadAdapter.setup(data.mBadList)
            activity.mGoodAdapter.setup(data.mGoodList)
            // A non-empty list hides its empty view; a null or empty list shows empty_tag instead.
            if (!data.mBadList.isNullOrEmpty()) {
                activity.mBadEmpty.visibility = View.GONE
            } else {
                activity.mBadEmpty.setText(R.string.empty_tag)
            }
            if (!data.mGoodList.isNullOrEmpty()) {
                activity.mGoodEmpty.visibility = View.GONE
            } else {
                activity.mGoodEmpty.setText(R.string.empty_tag)
            }

            // The add controls appear only when mIsMe is false.
            if (!activity.mIsMe) {
                activity.mGoodDivAdd.visibility = View.VISIBLE
                activity.mBadDivAdd.visibility = View.VISIBLE
            }

        }else {
            // A nonzero code or null data lands here, and tapping either empty view reaches the
            // activity as its click listener.
            activity.mGoodEmpty.setText(R.string.click_to_refresh)
            activity.mBadEmpty.setText(R.string.click_to_refresh)
            activity.mGoodEmpty.setOnClickListener(activity)
            activity.mBadEmpty.setOnClickListener(activity)
        }
    }

}
