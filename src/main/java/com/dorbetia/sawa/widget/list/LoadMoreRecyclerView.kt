/*
 * Wraps a RecyclerView built in code and adds paging to it. A first scroll listener moves the
 * footer between None and Visible while scrolling. When scrolling goes idle with the last item
 * fully shown after a forward scroll, it sets isLoading and calls listener.onLoadMore. A second
 * listener turns the footer on after the first real scroll settles. Callers end each page with
 * finishLoadMore or finishLoadMoreWithNoMoreData, which clear isLoading and push Finish and the
 * flag to the footer taken from the adapter. onCreatedFooter replays that state to a footer
 * created later.
 */
package com.dorbetia.sawa.widget.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.sawa.base.lifecycle.DefaultLifecycleObserver
import kotlin.jvm.JvmOverloads

/**
 * 自定义RecyclerView实现加载更多
 *
 *
 * 分页加载数据: 回调[LoadMoreRecyclerView.LoadMoreListener.onLoadMore]
 *
 *
 * 加载完成: 调用 [LoadMoreRecyclerView.finishLoadMore],
 * [LoadMoreRecyclerView.finishLoadMoreWithNoMoreData],
 * [LoadMoreRecyclerView.setNoMoreData]
 *
 *
 * 1. 结束, 还有更多数据: [finishLoadMore]
 * 2. 结束, 没有更多数据: [finishLoadMoreWithNoMoreData]
 * 3. 重置状态, 恢复默认: [setNoMoreData]
 *
 *
 */
class LoadMoreRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), LoadMoreAdapterWrapper.OnCreatedFooterListener {

    companion object {
        const val TAG = "LoadMoreRecyclerView"
    }

    /**
     * Moves None to Visible when the last item becomes visible while scrolling, and Visible back
     * to None when it scrolls away. finish sets Finish, and the next changeState call resets
     * Finish to None.
     */
    private var state: LoadMoreState = LoadMoreState.None
    /**
     * Assigned in initViews during init, so the adapter and layoutManager accessors can reach it
     * once the view is constructed.
     */
    lateinit var recyclerView: RecyclerView
        private set

    /**
     * When false, the idle check never calls onLoadMore, but footer state changes in onScrolled
     * still happen.
     */
    var enableLoadMore = true
    var adapter: AbstractLoadMoreAdapter<*>? = null
        set(value) {
            field = value
            // Setting the adapter also installs it on the inner list, and null detaches it.
            recyclerView.adapter = field
        }

    var layoutManager: RecyclerView.LayoutManager?
        get() {
            return recyclerView.layoutManager
        }
        set(layoutManager) {
            recyclerView.layoutManager = layoutManager
        }

    /**
     * When true, this blocks both the onLoadMore trigger and changeState in onScrolled.
     */
    private var hasNoMoreData = false

    /**
     * Set right before onLoadMore and cleared by finish and setNoMoreData, so one page request is
     * sent at a time.
     */
    var isLoading = false

    var listener: LoadMoreListener? = null

    init {
        initViews(context, attrs, defStyleAttr)
        // Posted so the lookup runs after attachment, when a lifecycle owner can be found. If none
        // is found, no observer is added.
        post {
            findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object :
                DefaultLifecycleObserver() {
                override fun onDestroy(owner: LifecycleOwner) {
                    listener = null
                    // Going through the setter also sets the inner list's adapter to null.
                    adapter = null
                    owner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    /**
     * Example: with itemCount 20, a last visible position of 19 moves None to Visible, and a later
     * position of 15 moves it back to None. From Finish, the first call resets to None whatever
     * the position is.
     */
    private fun changeState() {
        val footer = loadMoreFooter ?: return
        if (state == LoadMoreState.Finish) {
            val oldState = state
            state = LoadMoreState.None
            footer.onStateChanged(this, oldState, state)
            return
        }
        // Only LinearLayoutManager and its subclasses are read, so with any other manager the
        // state stays as it is.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (this.state == LoadMoreState.None) {
            if (findLastVisibleItemPosition == itemCount - 1) {
                val oldState = state
                state = LoadMoreState.Visible
                footer.onStateChanged(this, oldState, state)
            }
        } else if (this.state == LoadMoreState.Visible && findLastVisibleItemPosition != itemCount - 1) {
            val oldState = this.state
            state = LoadMoreState.None
            footer.onStateChanged(this, oldState, state)
        }
        //各种其它状态不动
    }

    /**
     * 结束
     *
     * @param hasNoMoreData 是否没有更多数据
     */
    private fun finish(hasNoMoreData: Boolean) {
        isLoading = false
        this.hasNoMoreData = hasNoMoreData
        val old = state
        // The state is stored even when there is no footer yet, so onCreatedFooter can later hand
        // Finish to a new footer.
        state = LoadMoreState.Finish
        val footer = loadMoreFooter ?: return
        footer.onStateChanged(this, old, state)
        footer.setNoMoreData(hasNoMoreData)
    }

    private fun initViews(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        recyclerView = RecyclerView(context)
        recyclerView.setHasFixedSize(true)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(recyclerView, layoutParams)
        // Runs before the showFooter listener below, because RecyclerView calls listeners in the
        // order they were added.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the sign of the last onScrolled dy, so a scroll that ends by moving back
            // toward the start does not trigger loading.
            var isSlidingUpward = false
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // While the footer is disabled, this returns early, so the first settling scroll
                // cannot load, because the second listener enables the footer only afterwards.
                if (hasNoMoreData ||
                    !enableLoadMore ||
                    isLoading || !showFooter
                ) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    val itemCount = layoutManager.itemCount
                    // This uses the last completely visible position, while changeState uses the
                    // last partly visible one, so the footer can be Visible before a load fires.
                    // Example: itemCount 20, position 19 and last dy 5 set isLoading and call
                    // onLoadMore.
                    val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val listener = listener ?: return
                    if (lastItemPosition == itemCount - 1 && isSlidingUpward && !isLoading) {
                        isLoading = true
                        listener.onLoadMore()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isSlidingUpward = dy > 0
                // Calls with dy 0 are ignored for footer state.
                if (dy != 0) {
                    if (hasNoMoreData) {
                        return
                    }
                    changeState()
                }
            }
        })

        // 未滚动时不显示加载更多，还原页面效果
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // hasScroll tracks whether the latest onScrolled moved vertically. isFirstScroll
            // limits the footer switch to the first idle after a real scroll, once for each
            // instance.
            var hasScroll = false
            var isFirstScroll = true

            override fun onScrollStateChanged(
                view: RecyclerView,
                newState: Int
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hasScroll && isFirstScroll) {
                        isFirstScroll = false
                        // This only has an effect when the adapter is a LoadMoreAdapterWrapper.
                        showFooter = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                hasScroll = dy != 0
            }
        })
    }

    /**
     * 添加 ItemDecoration
     */
    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decor)
    }

    /**
     * Add a listener that will be called when the RecyclerView is scrolled.
     *
     * The listener will receive callbacks in the order they were added.
     *
     * @param listener listener to add
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }

    //删除Glow效果
    fun closeOverScrollMode() {
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
    }

    fun finishLoadMore(success: Boolean) {
        // The footer receives Finish and then setNoMoreData(false), so loading can trigger again.
        finish(false)
    }

    fun finishLoadMoreWithNoMoreData() {
        finish(true)
    }

    /**
     * This is read through the adapter on each use, so it is null while there is no adapter or the
     * adapter has no footer yet.
     */
    private val loadMoreFooter: LoadMoreFooter?
        get() = adapter?.loadMoreFooter

    /**
     * 移除 ItemDecoration
     */
    fun removeItemDecoration(decor: RecyclerView.ItemDecoration) {
        recyclerView.removeItemDecoration(decor)
    }

    /**
     * Remove a previously added scroll listener.
     *
     * @param listener Listener to remove
     */
    fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.removeOnScrollListener(listener)
    }

    fun scrollToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    fun setNoMoreData(noMoreData: Boolean) {
        // Unlike finish, this leaves state alone. Passing false allows the idle trigger to fire
        // again.
        hasNoMoreData = noMoreData
        isLoading = false
        adapter ?: return
        adapter!!.loadMoreFooter ?: return
        adapter!!.loadMoreFooter!!.setNoMoreData(noMoreData)
    }

    fun smoothScrollToPosition(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    /**
     * 是否显示Footer
     */
    var showFooter: Boolean
        get() = adapter.let {
            // A null adapter, or one that is not a wrapper, counts as showing the footer.
            if (it is LoadMoreAdapterWrapper) {
                return@let !it.disableFooter
            }
            return@let true
        }
        set(show) {
            adapter.let {
                if (it is LoadMoreAdapterWrapper) {
                    if (show) {
                        it.enableFooter()
                    } else {
                        it.disableFooter()
                    }
                }
            }
        }

    override fun onCreatedFooter(footer: LoadMoreFooter) {
        // Replays from None with the current state and flag, so a footer created after finish or
        // setNoMoreData matches them.
        footer.onStateChanged(this, LoadMoreState.None, state)
        footer.setNoMoreData(hasNoMoreData)
    }

    interface LoadMoreListener {
        /**
         * 分页加载回调
         */
        fun onLoadMore()
    }


}
