/*
 * No-op base for IAnimListener so subclasses override only the callbacks they need;
 * onVideoConfigReady keeps the interface's default.
 */
package com.dorbetia.sawa.base.view.mp4

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

/**
 * IAnimListener的空实现
 */
abstract class DefaultAnimListener: IAnimListener {
    override fun onVideoStart() {}
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
    override fun onVideoComplete() {}
    override fun onVideoDestroy() {}
    override fun onFailed(errorType: Int, errorMsg: String?) {}
}
