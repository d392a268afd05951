/*
 * Reports a tap on a headline in a room list as the feedsAdsClick analytics event through
 * SaUtils.track. It also writes the same values to the debug log.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.util.Log

import com.dorbetia.sawa.base.sa.SaUtils

object FeedsSaUtil {
    private const val TAG = "FeedsSaUtil"
    /**
     * 跑马灯点击上报
     */
    fun reportFeedsClick(roomListType: RoomListType, position: Int, adId: Int, adType: String, adIndex: String, adLink: String) {
        // This when covers all three RoomListType values with no else branch. A new list type will
        // not compile until it gets a label here.
        val type = when (roomListType) {
            RoomListType.FOLLOW -> "我的"
            RoomListType.HOT -> "推荐"
            RoomListType.NEW -> "最新"
        }
        SaUtils.track(
            "feedsAdsClick",
            mapOf(
                "type" to type,          //列表类型
                "position_number" to position,      //跑马灯在列表的第几个位置
                "ads_id" to adId,                  //跑马灯ID
                "source" to adType,
                "position_type" to adIndex,             //跑马灯位置
                "start_from_detail" to adLink
            )
        )
        // Logs the same values sent above, so the tracked payload can be checked in logcat.
        Log.d(TAG,"feedsAdsClick: type:"+type+" position_number:"+position+" "+"ads_id:"+adId
                +" "+"source:"+adType+" "+"position_type:"+adIndex+" "+"start_from_detail:"+adLink)
    }
}
