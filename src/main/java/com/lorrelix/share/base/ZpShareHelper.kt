/*
 * Runs a share strategy, calling share only after permissionAllGranted returns true.
 */
package com.lorrelix.share.base

object ZpShareHelper {
    fun share(shareStrategy: ZpShare) {
        if (!shareStrategy.permissionAllGranted()) return
        shareStrategy.share()
    }
}
