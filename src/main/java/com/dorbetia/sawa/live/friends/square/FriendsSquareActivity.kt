/*
 * Shows the friend broadcast list from FriendsSquareViewModel: onCreate sets up the list, the
 * click handlers and a state observer, then asks the view model to load data. The scroll listener
 * reports back whether the user is scrolling and whether the first item is visible, and it
 * requests more items when scrolling stops at the last one.
 */
package com.dorbetia.sawa.live.friends.square

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.dorbetia.sawa.widget.item.LinearLayoutItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_friends_square.*

@AndroidEntryPoint
class FriendsSquareActivity : Hilt_FriendsSquareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friends_square)
        layoutBar.addOnOffsetChangedListener(FriendsSquareActivityOffsetListener(this))
        // layoutManager is lateinit and the scroll listener reads it, so it has to be assigned
        // here before any scroll event can arrive.
        layoutManager = LinearLayoutManager(this)
        listFriendsBroadcasts.layoutManager = layoutManager
        listFriendsBroadcasts.addItemDecoration(LinearLayoutItemDecoration(8.getDp())) //创建item分割线
        listFriendsBroadcasts.adapter = adapter
        // FriendSquareItem rows are compared by FriendSquareItemDiff and drawn by
        // FriendsSquareViewBinder.
        adapter.registerDiffType(
            FriendSquareItem::class.java,
            FriendSquareItemDiff(),
            FriendsSquareViewBinder()
        )
        listFriendsBroadcasts.itemAnimator =
            CustomDelaySlideInRightAnimator(20).apply {
                addDuration = 250
                removeDuration = 250
            }
        listFriendsBroadcasts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and settling both count as user scrolling, and only the idle state
                // clears the flag.
                viewModel.userScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 如果空; 这里没数据会进加载那
                    if (adapter.items.isEmpty()) {
                        viewModel.firstScreen = true
                        // On an empty list findLastCompletelyVisibleItemPosition returns
                        // NO_POSITION (-1), which equals itemCount - 1 = -1, so returning here
                        // keeps loadMore from firing.
                        return
                    }
                    // 检测是否在第一个item
                    viewModel.firstScreen =
                        layoutManager.findFirstVisibleItemPosition() == 0
                    // Example: with 10 items, loadMore runs when scrolling stops with index 9
                    // fully visible. It runs again on every later stop there, so a list short
                    // enough to fit on screen calls it each time it goes idle.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1 ){
                        viewModel.loadMore()
                    }

                }
            }
        })

        ivFriendsBroadcastBack.setOnClickListener(FriendsSquareActivityBackClickListener(this))
        ivFriendsBroadcastGuide.setOnClickListener (FriendsSquareActivityGuideClickListener(this))
        layoutNew.setOnClickListener (FriendsSquareActivityScrollTopClickListener(this))
        layoutNew.background = GradientDrawable().createSingleColorRectangle(100.getDpf(), Color.parseColor("#999999"))

        observe(viewModel.stateLiveData, stateObserver)
        viewModel.loadData()
        StatusBarUtils.setStatusBarDarkTheme(this, false)
    }

    val viewModel by viewModels<FriendsSquareViewModel>()
    lateinit var layoutManager: LinearLayoutManager
    val adapter = DiffMultiTypeAdapter()
    val stateObserver: Observer<FriendsSquareViewModel.ViewState> = FriendsSquareActivityStateObserver(this)
}
