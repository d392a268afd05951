package com.dorbetia.live.base.bean.room

import com.google.gson.annotations.SerializedName

/**
 * 语音房 Feeds 流广告
 */
class FeedAdContent {
    /** 广告类型 详见 [TYPE] */
    var type: Int = 0

    /** 广告url */
    var url: String = ""

    /** 文本 */
    var text: String = ""

    /** 链接 */
    var link: String = ""

    /** 广告Id */
    @SerializedName("adid")
    var adId: Int = 0

    /** 广告类型 */
    object TYPE {
        /** 图片 */
        const val IMAGE = 1
        /** H5 */
        const val H5 = 2
        /** 头条 */
        const val HEAD_LINE = 3
    }

}
