// Stand-in for the VAP animation player (Tencent animplayer, not served): playback events of an AnimView.
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

interface IAnimListener {
    /** Return false to refuse the video; playback then stops. */
    fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    fun onVideoStart()

    fun onVideoRender(frameIndex: Int, config: AnimConfig?)

    fun onVideoComplete()

    fun onVideoDestroy()

    fun onFailed(errorType: Int, errorMsg: String?)
}
