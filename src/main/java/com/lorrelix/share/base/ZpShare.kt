package com.lorrelix.share.base

/**
 * 分享接口
 */
interface ZpShare {
    /**
     * 真正的分享功能
     */
    fun share()

    /**
     * 执行权限动作,用于需要申请权限的分享平台接口
     */
    fun permissionAllGranted(): Boolean
}
