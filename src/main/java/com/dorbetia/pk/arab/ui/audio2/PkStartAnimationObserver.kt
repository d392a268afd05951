/*
 * On true, decodes the PK start SVGA from assets with the shared parser and passes the result to
 * PkCountdownAnimationCompletion; false does nothing.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.opensource.svgaplayer.SVGAParser

class PkStartAnimationObserver(
    private val activity: AudioLiveActivity
) : Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        if (show) {
            SVGAParser.shareParser()
                .decodeFromAssets(
                    "pk/sawa_pk_start.svga", PkCountdownAnimationCompletion(
                        activity
                    )
                )
        }
    }
}
