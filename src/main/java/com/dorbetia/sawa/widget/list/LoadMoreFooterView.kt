/*
 * Default load-more footer: a FrameLayout that inflates its own layout and shows a tip text with
 * an SVGA animation. Both entry points, onStateChanged and setNoMoreData, record their input and
 * call updateTip, which derives visibility and content from curState together with hasNoMoreData.
 * None hides the view but keeps its space, Visible shows the loading tip and animation, and Finish
 * shows the no-more-data tip only when the flag is set, otherwise hiding the view the same way.
 */
package com.dorbetia.sawa.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.LayoutFooterLoadMoreBinding
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LoadMoreFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    LoadMoreFooter {
    private val binding =
        LayoutFooterLoadMoreBinding.inflate(LayoutInflater.from(context), this, true)
    private val svgaParser by lazy { SVGAParser.shareParser() }
    private var curState = LoadMoreState.None
    private var hasNoMoreData = false

    private fun updateTip() {
        when (curState) {
            LoadMoreState.None -> toInvisible()
            LoadMoreState.Visible -> {
                toVisible()
                // update tips
                binding.tvText.setText(R.string.widget_load_more_tip)
                binding.anim.toVisible()
                // start animation
                svgaParser.decodeFromAssets("load_more.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.anim.videoItem = videoItem
                        binding.anim.startAnimation()
                    }

                    override fun onError() {

                    }

                })
            }
            LoadMoreState.Finish -> {
                if (hasNoMoreData) {
                    // show no more data tip
                    toVisible()
                    binding.tvText.setText(R.string.widget_load_more_no_more_tip)
                    binding.anim.toGone()
                } else {
                    toInvisible()
                }
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun onStateChanged(
        recyclerView: LoadMoreRecyclerView,
        oldState: LoadMoreState,
        newState: LoadMoreState
    ) {
        // A repeated state is ignored, so entering Visible twice does not decode and restart the
        // animation again.
        if (curState == newState) {
            return
        }
        curState = newState
        updateTip()
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        hasNoMoreData = noMoreData
        updateTip()
    }
}
