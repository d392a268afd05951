/*
 * Receives the ZpShareResult that a share strategy reports after an attempt.
 */
package com.lorrelix.share.base

/**
 * 分享回调
 */
interface ZpShareCallback {
    fun onShareResult(result: ZpShareResult)
}
