/*
 * Mutable holder for a system notice's display data, with nested data classes for styled text runs
 * and buttons; every field is nullable or defaulted, so a bare instance is valid.
 */
package com.dorbetia.pk.arab.bean

class SysNotifyMsg {
    var bg_colors: List<String>? = null // 背景色
    var left_button: ScreenButtonItem? = null   //左侧按钮
    var right_button: Button? = null    //右侧按钮
    var right_icon: String = ""     //右侧icon
    var texts: List<TextItem>? = null// 文本数组

    /**
     * 不支持时的提示语
     */
    var unsupport_toast: String = ""

    var min_ve: Int = 0

    var max_ve: Int = 0


    data class TextItem(
        val bolder: Boolean = false,
        val color: String = "",
        val text: String = "",
        val bg_color: String = ""
    )

    /**
     * The right button pairs two ScreenButtonItem values, origin and click, with an enabled flag
     * that starts true and can be changed after creation.
     */
    data class Button(
        val origin: ScreenButtonItem? = null,
        val click: ScreenButtonItem? = null,
        var enabled: Boolean = true
        )


    data class ScreenButtonItem(
        val name: String = "",
        val url: String = "",
        val color: String = ""
    )


}
