package com.dorbetia.pk.arab.ui.audioroom

import android.util.Log

import com.dorbetia.sawa.base.sa.SaUtils

/**
 * Stateless singleton for feeds marquee click events.
 */
object FeedsSaUtil {
    private const val TAG = "FeedsSaUtil"
    /**
     * 跑马灯点击上报
     */
    fun reportFeedsClick(roomListType: RoomListType, positionNumber: Int, adsId: Int, source: String, positionType: String, startFromDetail: String) {
        // Exhaustive over RoomListType, so a new list type will not compile until it gets a label.
        // These labels are not the ones trackHomeRefresh sends for the same types.
        val type = when (roomListType) {
            RoomListType.FOLLOW -> "我的"
            RoomListType.HOT -> "推荐"
            RoomListType.NEW -> "最新"
        }
        SaUtils.track(
            "feedsAdsClick",
            mapOf(
                "type" to type,          //列表类型
                "position_number" to positionNumber,      //跑马灯在列表的第几个位置
                "ads_id" to adsId,                  //跑马灯ID
                "source" to source,
                "position_type" to positionType,             //跑马灯位置
                "start_from_detail" to startFromDetail
            )
        )
        // Logs the same values sent to tracking.
        Log.d(TAG,"feedsAdsClick: type:"+type+" position_number:"+positionNumber+" "+"ads_id:"+adsId
                +" "+"source:"+source+" "+"position_type:"+positionType+" "+"start_from_detail:"+startFromDetail)
    }
}
