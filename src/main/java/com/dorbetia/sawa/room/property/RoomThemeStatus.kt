/*
 * Holds the room theme as a MapProperty: the theme id, a placeholder id and three nullable
 * background sources (URL, SVGA and MP4), each bound to its key. Only background_svg, id,
 * placeholder_id and background_url appear in the sample in the class comment.
 */
package com.dorbetia.sawa.room.property

import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

/**
 *
 {
"background_svg":  "",
"id": 6,
"placeholder_id": 1,
"background_url": ""
}
 */
class RoomThemeStatus : MapProperty() {
    /**
     * 主题ID
     */
    @BindName("id")
    var id: Int = 0

    /**
     * 占位图
     */
    @BindName("placeholder_id")
    var placeholderId = 0

    /**
     * 背景URL
     */
    @BindName("background_url")
    var backgroundUrl: String? = null

    /**
     * SVGA背景地址
     */
    @BindName("background_svg")
    var backgroundSvga: String? = null

    /**
     * MP4背景
     */
    @BindName("background_mp4")
    var backgroundMp4: String? = null

    /**
     * Changes no field, so the last theme values stay in place after this is called.
     */
    override fun clear() {
    }
}
