/*
 * Provides an IAnimListener whose callbacks all do nothing, so subclasses override only the events
 * they need.
 */
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

open class SimpleAnimListener : IAnimListener {
    override fun onFailed(errorType: Int, errorMsg: String?) {}
    override fun onVideoStart() {}
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
    override fun onVideoComplete() {}
    override fun onVideoDestroy() {}
}
