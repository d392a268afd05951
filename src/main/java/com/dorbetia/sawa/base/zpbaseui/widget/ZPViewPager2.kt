/*
 * Wraps a ViewPager2 in a FrameLayout and decides whether the parent may take over a drag. On DOWN
 * it records the start point and blocks the parent. On each MOVE it compares X and Y travel with
 * the pager orientation, and frees the parent for drags across the pager's axis or drags past the
 * first or last page. UP and CANCEL free the parent again. A local callback list lets a non-smooth
 * page jump replay onPageScrolled, and the other properties are passed through to the inner pager.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * 包装ViewPager2, 处理与父容器之间的滑动冲突.
 */
class ZPViewPager2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created in code rather than inflated, so every forwarding property below reads and writes
     * this one instance.
     */
    private val viewPager: ViewPager2 = ViewPager2(context)
    /**
     * down事件吸收标志位. true表示触摸事件默认不拦截down事件, false默认拦截down事件.
     */
    private var disallowParentInterceptDownEvent = false
    private var interval = 0
    private var isAutoPlay = false
    private var isLooping = false
    private var isCanLoop = false//是否可无限循环

    /**
     * Runs before onPageChangeCallbacks is initialised, so nothing here may register page
     * callbacks.
     */
    init {
        // The guard avoids calling getChildAt(0) on a pager with no children; only that first
        // child gets the over-scroll setting.
        if (viewPager.childCount > 0) {
            //禁用滚动到边缘后的反馈
            viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private var startX = 0
    private var startY = 0
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A missing adapter makes itemCount 0, so that case also lands here and no request is sent
        // to the parent.
        if (!viewPager.isUserInputEnabled || itemCount <= 1) {
            //1.本组件不可用
            //2.条目不足两个
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // disallowParentInterceptDownEvent stays false unless changed, so this passes true
                // and blocks the parent until a MOVE decides otherwise.
                parent.requestDisallowInterceptTouchEvent(!disallowParentInterceptDownEvent)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                // For example, a start of (100,50) and a current point of (160,70) give disX 60
                // and disY 20, so a horizontal pager treats this as a drag along its own axis.
                val disX = abs(x - startX)
                val disY = abs(y - startY)
                when (orientation) {
                    ViewPager2.ORIENTATION_HORIZONTAL -> {
                        onHorizontalActionMove(x, disX, disY)
                    }
                    ViewPager2.ORIENTATION_VERTICAL -> {
                        onVerticalActionMove(y, disX, disY)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Vertical version of the edge check: on page 0, endY greater than startY (for example 200 to
     * 260) pulls past the top edge, so isSliding is true and the parent may take over.
     */
    private fun onVerticalActionMove(endY: Int, disX: Int, disY: Int) {
        if (disY > disX) { //认为是纵向滑动
            if (isCanLoop) {
                //可循环滑动,不允许父容器拦截
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                val isSliding =
                        if (currentItem == 0) {
                            //第一帧, 向边界外拖动时交给父容器
                            endY - startY > 0
                        } else if (currentItem == itemCount - 1) {
                            //最后一帧, 向边界外拖动时交给父容器
                            endY - startY < 0
                        } else false
                parent.requestDisallowInterceptTouchEvent(!isSliding)
            }
        } else if (disX > disY) {//认为是横向滑动
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Without looping, the parent is released only for drags past the first or last page. In
     * left-to-right layout on page 0, a startX of 100 and an endX of 160 give +60, so isSliding is
     * true. Middle pages keep the parent blocked.
     */
    private fun onHorizontalActionMove(endX: Int, disX: Int, disY: Int) {
        if (disX > disY) { //认为是横向滑动
            if (isCanLoop) {
                //可循环滑动,不允许父容器拦截
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                // In right-to-left layout page 0 sits at the right edge, so the signs flip and a
                // leftward drag is the one that leaves the content.
                val isRTL: Boolean = viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val isSliding = if (isRTL) {
                    if (currentItem == 0) {
                        //第一帧
                        endX - startX < 0
                    } else if (currentItem == itemCount - 1) {
                        //最后一帧
                        endX - startX > 0
                    } else false
                } else {
                    if (currentItem == 0) {
                        //第一帧
                        endX - startX > 0
                    } else if (currentItem == itemCount - 1) {
                        //最后一帧
                        endX - startX < 0
                    } else false
                }
                parent.requestDisallowInterceptTouchEvent(!isSliding)
            }
        } else if (disY > disX) {//认为是纵向滑动
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Runs before interception and before child dispatch, so these hooks see every gesture that
     * reaches this view, even ones a child consumes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isLooping = true
                stopLoop()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                isLooping = false
                startLoop()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 开始轮播
    private fun startLoop() {
    }

    // 取消轮播
    private fun stopLoop() {
    }

    /**
     * The inner pager receives the callback on every call, while the local list holds it at most
     * once for the replay.
     */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
        if (!onPageChangeCallbacks.contains(callback)) {
            onPageChangeCallbacks.add(callback)
        }
    }

    override fun setLayoutDirection(layoutDirection: Int) {
        super.setLayoutDirection(layoutDirection)
        viewPager.layoutDirection = layoutDirection
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.unregisterOnPageChangeCallback(callback)
        onPageChangeCallbacks.remove(callback)
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager.adapter
        set(value) {
            viewPager.adapter = value
        }

    var currentItem: Int
        get() = viewPager.currentItem
        set(value) {
            viewPager.currentItem = value
        }

    /**
     * After a non-smooth jump, onPageScrolled(item, 0f, 0) is sent to each callback registered
     * through this class, so offset listeners see the final page at zero offset.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
        if (!smoothScroll) {//同步回调页面滚动状态和滚动百分比
            //补发事件
            for (onPageChangeCallback in onPageChangeCallbacks) {
                onPageChangeCallback.onPageScrolled(item, 0f, 0)
            }
        }
    }

    val itemCount: Int
        get() {
            val adapter = adapter
            return adapter?.itemCount ?: 0
        }

    var orientation: Int
        get() = viewPager.orientation
        set(value) {
            viewPager.orientation = value
        }

    var offscreenPageLimit: Int
        get() = viewPager.offscreenPageLimit
        set(value) {
            viewPager.offscreenPageLimit = value
        }

    /**
     * 记录当前注册的回调函数
     */
    private val onPageChangeCallbacks = ArrayList<ViewPager2.OnPageChangeCallback>()

    /**
     * Callbacks registered directly on the returned pager skip the local list and miss
     * setCurrentItem's replay.
     */
    fun content(): ViewPager2 {
        return viewPager
    }
}
