/*
 * Mentioned user identified by uid and nickname, and both fields have default values.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

data class TextAtUserInfo(
    val uid: Int = 0,
    val nickname: String = "",
)
