/*
 * Centres a 40dp SVGA view in a frame that stays invisible until loading becomes true. Turning
 * loading on makes the frame visible, then decodes "live_loading.svga" and plays it, either at
 * once or after delay milliseconds. Turning it off stops the animation and hides the frame. Each
 * show decodes again through the shared parser. Both the delayed step and the decode callback
 * re-check loading, so a dismiss in between prevents playback.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorbetia.sawa.base.extension.dp
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.delay

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val svgaImageView = SVGAImageView(context)

    init {
        val layoutParams = LayoutParams(40.dp, 40.dp)
        layoutParams.gravity = Gravity.CENTER
        addView(svgaImageView, layoutParams)
        visibility = INVISIBLE
        // Setting a listener makes the frame clickable, so while it is visible it consumes taps
        // instead of passing them to views underneath.
        setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
    }

    private val svgaParser: SVGAParser by lazy {
        SVGAParser.shareParser()
    }

    var delay: Long = 0L

    var loading: Boolean = false
        set(value) {
            // Only a change acts, so assigning true twice does not start a second delay or decode.
            if (field != value) {
                field = value
                if (value) {
                    show()
                } else {
                    dismiss()
                }
            }
        }

    private fun _show() {
        if (loading) {
            svgaParser.decodeFromAssets("live_loading.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Decoding is asynchronous, and loading may have turned false before it
                    // completes.
                    if (loading) {
                        svgaImageView.setVideoItem(videoItem)
                        svgaImageView.startAnimation()
                    }
                }

                override fun onError() {
                }
            })
        }
    }

    private fun dismiss() {
        svgaImageView.stopAnimation(true)
        visibility = INVISIBLE
    }

    private fun show() {
        visibility = VISIBLE
        // The frame is already visible, so during a positive delay it shows without any animation.
        if (delay <= 0) {
            _show()
        } else {
            // launchWhenCreated suspends while the owner is below CREATED, and the coroutine is
            // cancelled when the owner is destroyed.
            findViewTreeLifecycleOwner()
                ?.lifecycleScope
                ?.launchWhenCreated {
                    // _show() re-checks loading after the delay
                    delay(delay)
                    _show()
                }
                ?: _show()
        }
    }
}
