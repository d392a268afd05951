/*
 * Shows an SVGA loading animation that is decoded once, asynchronously, from the asset
 * "live_loading.svga" when the view is constructed. When decoding finishes, playback starts if the
 * view is visible. After that, window attachment and visibility changes start or stop it.
 * Detaching clears the image drawable, and startLoading puts it back later.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LiveLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SVGAImageView(context, attrs, defStyle) {
    /**
     * Null until the decode finishes. It is kept so that the drawable can be put back after
     * onDetachedFromWindow clears the image.
     */
    private var svgaDrawable: Drawable? = null

    init {
        SVGAParser.shareParser().decodeFromAssets("live_loading.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaDrawable = SVGADrawable(videoItem)
                if (visibility == View.VISIBLE) {
                    startLoading()
                }
            }
            override fun onError() {

            }
        })
    }

    private fun startLoading() {
        if (!isAnimating) {
            // Detaching sets the image to null, so this comparison reinstalls the decoded drawable
            // before playing.
            if (drawable as? SVGADrawable != svgaDrawable) {
                setImageDrawable(svgaDrawable)
            }
            startAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (svgaDrawable == null || visibility != VISIBLE) {
            return
        }
        startLoading()
    }

    override fun onDetachedFromWindow() {
        setImageDrawable(null)
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This also fires when an ancestor's visibility changes, with changedView being that
        // ancestor.
        if (visibility == View.VISIBLE) {
            startLoading()
        } else {
            stopAnimation()
        }
    }
}
