/*
 * Carries a share outcome as a numeric code, a readable message and the platform name, for
 * ZpShareCallback receivers.
 */
package com.lorrelix.share.base

/**
 * 统一分享结果类
 */
open class ZpShareResult(val code: Int, val message: String, val appName: String) {

    /**
     * Codes 0 to 3; strategies pass one of these as code, with a matching message.
     */
    companion object {
        /**
         * 分享成功
         */
        const val RESULT_CODE_SUCCESS: Int = 0

        /**
         * 未知失败
         */
        const val RESULT_CODE_UN_KNOW: Int = 1

        /**
         * 应用未安装
         */
        const val RESULT_APP_UN_INSTALL: Int = 2

        /**
         * 取消分享
         */
        const val RESULT_CANCEL_SHARE: Int = 3
    }

    /**
     * True only for RESULT_CODE_SUCCESS, so cancel and uninstall both read as failures.
     */
    val isSuccess
        get() = code == RESULT_CODE_SUCCESS

}
