/*
 * Wraps one inflated child view in a SmartRefreshLayout with a 60 dp header and offers a small
 * pull-to-refresh API over it. onFinishInflate moves the child into the inner layout, and user
 * pulls reach the listener given to setOnRefreshListener. setRefreshing(true) starts an animated
 * refresh at once when the view is attached, or records a pending request that onAttachedToWindow
 * replays. setRefreshing(false) finishes the refresh after finishDelay. The pending flag is
 * dropped on detach, when the view is hidden and when refreshing stops, and the main-thread
 * handler's delayed tasks are cancelled on detach.
 */
package com.dorbetia.sawa.base.refresh

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.extension.dp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 下拉刷新组件
 */
class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Main-looper handler for onRefreshFinish tasks; all of its messages are cleared when the view
     * detaches.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 是否使能
     */
    var enableRefresh: Boolean = true
        set(value) {
            // The default value is assigned without running this setter, so the inner layout is
            // touched only on later assignments, which come after init.
            field = value
            refreshLayout.setEnableRefresh(value)
        }


    private lateinit var refreshHeader: BadamRefreshHeader

    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Last value given to setRefreshing, kept even when the library state has not caught up.
     */
    private var _isRefreshing: Boolean = false
    private var onRefreshListener: (() -> Unit)? = null

    /**
     * 刷新完成到缩回去的延迟时间
     */
    var finishDelay: Int = 0

    private var attachToWindow: Boolean = false
    /**
     * Set when a refresh is requested before attachment; cleared once it runs or is no longer
     * wanted.
     */
    private var pendingAutoRefresh: Boolean = false

    /**
     * 是否只显示加载动画，不显示刷新文字
     */
    var onlyShowLoading: Boolean = false
        set(value) {
            // Acts only on a change, so the default false read from XML leaves the header text as
            // it is.
            if (field != value) {
                field = value
                if (value) {
                    refreshHeader.hideRefreshText()
                } else {
                    refreshHeader.showRefreshText()
                }
            }
        }

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        refreshLayout = SmartRefreshLayout(context)
        refreshHeader = PullRefreshHeader(context)
        // The header gets width 0 and height 60 dp, and the header height is set to the same 60
        // dp.
        refreshLayout.setRefreshHeader(refreshHeader, 0, 60.dp)
        refreshLayout.setHeaderHeightPx(60.dp)
        refreshLayout.setOnRefreshListener {
            onRefreshListener?.invoke()
        }

        attrs?.let {
            // Read after the header is created, because the onlyShowLoading setter calls into it.
            context.obtainStyledAttributes(it, R.styleable.PullRefreshLayout).apply {
                onlyShowLoading =
                    getBoolean(R.styleable.PullRefreshLayout_live_only_show_loading, false)
                recycle()
            }
        }
    }

    var isRefreshing: Boolean
        get() = _isRefreshing || pendingAutoRefresh || refreshLayout.state == RefreshState.RefreshReleased || refreshLayout.state == RefreshState.Refreshing
        /**
         * The JVM name keeps this setter from clashing with the public setRefreshing method.
         */
        @JvmName("setRefreshingValue") set(value) = setRefreshing(value)

    private fun autoRefreshImpl(delay: Int = 0) {
        refreshHeader.setAutoRefresh(true)
        // Animates the header open after delay ms, with a 300 ms duration and drag rate 1.
        refreshLayout.autoRefresh(
            delay,
            300,
            1f,
            true
        )
        // Clearing here means a replay from onAttachedToWindow runs only once.
        pendingAutoRefresh = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.attachToWindow = true
        if (pendingAutoRefresh) {
            autoRefreshImpl()
        }
    }

    override fun onDetachedFromWindow() {
        this.attachToWindow = false
        // A request that has not run yet is dropped, so reattaching does not start it.
        pendingAutoRefresh = false
        uiHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Throws unless exactly one child was inflated; for example, zero or two children both
        // fail.
        if (childCount != 1) {
            throw IllegalStateException("must has only one child.")
        }

        // The child is removed first because a view can have only one parent.
        val inner = getChildAt(0).also { removeView(it) }
        refreshLayout.addView(inner, SmartRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 刷新结束后要执行的事情
     */
    fun onRefreshFinish(task: () -> Unit) {
        // Waits 300 ms plus finishDelay, so finishDelay 500 gives 800 ms; a detach before then
        // cancels the task.
        uiHandler.postDelayed({
            task()
        }, 300L + finishDelay)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshLayout.isEnabled = enabled
        if (!enabled) {
            // Disabling also hides the header's refresh text.
            refreshHeader.hideRefreshText()
        }
    }

    fun setOnRefreshListener(listener: (() -> Unit)?) {
        onRefreshListener = listener
    }

    fun setRefreshing(value: Boolean) {
        _isRefreshing = value

        if (value) {
            // 没刷新，发起刷新
            if (!refreshLayout.isRefreshing) {
                if (attachToWindow) {
                    autoRefreshImpl()
                } else {
                    pendingAutoRefresh = true
                }
            }
        } else {
            pendingAutoRefresh = false
            // The library closes the header after finishDelay ms, and the header leaves
            // auto-refresh mode.
            refreshLayout.finishRefresh(finishDelay)
            refreshHeader.setAutoRefresh(false)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            // Hiding the view drops a refresh that is still waiting for attachment.
            pendingAutoRefresh = false
        }
    }
}
