/*
 * SVGA callback for the PK countdown view. When playback finishes, it removes that view from the
 * activity's content root so the finished view leaves the layout; step, repeat and pause events
 * are ignored.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

class PkCountdownCallback(
    private val activity: AudioLiveActivity,
    private val pkCountdownView: SVGAImageView
) : SVGACallback {
    override fun onFinished() {
        activity.contentBinding.root.removeView(pkCountdownView)
    }

    override fun onStep(frame: Int, percentage: Double) {
        // do nothing
    }

    override fun onRepeat() {
        // do nothing
    }

    override fun onPause() {
        // do nothing
    }
}
