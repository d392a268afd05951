/*
 * Supplies a SmartRefreshLayout header view whose loading image is visible in every refresh state
 * except None. Apart from the getters, only onStateChanged, which toggles the image, and onFinish,
 * which asks for a fixed 300 ms finish delay, have bodies. The header moves with the content in
 * translate style, and horizontal drag is turned off.
 */
package com.dorbetia.sawa.base.refresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorbetia.sawa.base.databinding.LivePullRefreshHeaderBinding
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * 下拉刷新Header
 */
class PullRefreshHeader(context: Context) : FrameLayout(context), BadamRefreshHeader {
    /**
     * Inflates the layout and attaches it to this FrameLayout, so getView can return this.
     */
    private val binding = LivePullRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var isAutoRefresh = false
    private var lastState: RefreshState = RefreshState.None

    companion object {
        const val FINISH_TIME = 300L
    }

    init {
        // Hidden until the first state change away from None.
        binding.ivLoading.toInvisible()
    }
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }
    override fun showRefreshText() {

    }
    override fun hideRefreshText() {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * Returns FINISH_TIME as an Int, the milliseconds the layout waits after a refresh ends,
     * whether or not it succeeded.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return FINISH_TIME.toInt()
    }

    /**
     * Example: Refreshing or PullDownToRefresh shows the image; returning to None hides it again.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                binding.ivLoading.toInvisible()
            }
            else -> {
                binding.ivLoading.toVisible()
            }
        }
    }

    override fun setAutoRefresh(autoRefresh: Boolean) {
        isAutoRefresh = autoRefresh
        lastState = RefreshState.Refreshing
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }
}
