/*
 * Draws the footer row of a load-more list from two inputs: the last load state passed to
 * onStateChanged and the flag passed to setNoMoreData. Both setters store their value and then
 * call updateTip, so the latest pair decides what is shown. When there is no more data or the
 * state is Finish, the text and animation are turned off and the no-more layout follows the flag.
 * In any other state, the text and animation are shown, and an SVGA asset is decoded and played.
 */
package com.dorbetia.sawa.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorbetia.pk.arab.databinding.LayoutFooterLoadMore2Binding
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.jvm.JvmOverloads

class LoadMoreFooterView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LoadMoreFooter {
    private val binding: LayoutFooterLoadMore2Binding =
        LayoutFooterLoadMore2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The shared parser is fetched only on the first decode.
     */
    private val svgaParser by lazy { SVGAParser.shareParser() }

    override fun getView(): View = this

    private var curState: LoadMoreState = LoadMoreState.None
    private var hasNoMoreData = false

    override fun onStateChanged(
        recyclerView: LoadMoreRecyclerView,
        oldState: LoadMoreState,
        newState: LoadMoreState
    ) {
        // Repeated states are dropped, so the asset is not decoded again for the same state, but
        // setNoMoreData has no such guard.
        if (curState == newState) {
            return
        }
        curState = newState
        updateTip()
    }

    private fun updateTip() {
        // With Finish and hasNoMoreData false, all three views are switched off, which leaves the
        // row blank.
        if (hasNoMoreData || curState == LoadMoreState.Finish) {
            binding.tvText.toGone()
            binding.anim.toGone()
            binding.layoutNoMore.visibleOrGone(hasNoMoreData)
        } else {
            binding.tvText.toVisible()
            binding.anim.toVisible()
            binding.layoutNoMore.toGone()

            svgaParser.decodeFromAssets("load_more.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.anim.videoItem = videoItem
                    binding.anim.startAnimation()
                }

                override fun onError() {
                }
            })
        }

    }

    override fun setNoMoreData(noMoreData: Boolean) {
        hasNoMoreData = noMoreData
        updateTip()
    }
}
