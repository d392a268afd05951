package com.dorbetia.pk.arab.ui.main

/**
 * How the user came back to the main screen. Other covers every case not listed.
 */
enum class ReturnType {
    //从语音房返回主界面
    AudioRoom,
    //从后台返回
    Background,
    //其他类型
    Other
}
