/*
 * Client sampling settings, disabled by default with a sampling interval of 30.
 */
package com.dorbetia.sawa.config.bean

class APMCaptureConfig {

    /**
     * 是否开启客户端采样
     */
    var enable = false

    /**
     * 采样周期
     */
    var interval = 30
}
