/*
 * Fragment form of the friend broadcast list, with the same list setup, scroll tracking and
 * load-more trigger, plus pull-to-refresh. The views are built in the lazy view callbacks, while
 * the first load is requested in lazyInit. viewBinding and layoutManager are lateinit and are
 * filled in onLazyCreateView and onLazyViewCreated, and the listeners and the adapter callback all
 * read them, so none of those may run before both calls. Load-more from scrolling is also gated by
 * canLoadMore.
 */
package com.dorbetia.sawa.live.friends.square

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentFriendsSquareBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.dorbetia.sawa.widget.item.LinearLayoutItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendsSquareFragment : Hilt_FriendsSquareFragment() {

    val viewModel by viewModels<FriendsSquareViewModel>()
    lateinit var viewBinding: FragmentFriendsSquareBinding
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Adapter callback: it scrolls the list to the top only when scrollTopFlag.reset() on the
     * current ViewState returns true. It uses layoutManager, so it must not be invoked before
     * onLazyViewCreated assigns it.
     */
    val adapter = DiffMultiTypeAdapter{
        if ((viewModel.state as FriendsSquareViewModel.ViewState).scrollTopFlag.reset()) {
            layoutManager.scrollToPosition(0)
        }
    }
    val stateObserver: Observer<FriendsSquareViewModel.ViewState> = FriendsSquareFragmentStateObserver(this)
    /**
     * Starts false, so scrolling to the end requests nothing until some other code sets it true.
     */
    var canLoadMore: Boolean = false

    override fun lazyInit() {
        viewModel.loadData()
    }

    override fun onLazyCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Assigns the lateinit viewBinding that onLazyViewCreated dereferences; reaching that
        // method first would throw UninitializedPropertyAccessException.
        viewBinding = FragmentFriendsSquareBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onLazyViewCreated(view: View) {
        viewBinding.layoutBar.addOnOffsetChangedListener(FriendsSquareFragmentOffsetListener(this))
        layoutManager = LinearLayoutManager(requireContext())
        viewBinding.listFriendsBroadcasts.layoutManager = layoutManager
        viewBinding.listFriendsBroadcasts.addItemDecoration(LinearLayoutItemDecoration(8.getDp())) //创建item分割线
        viewBinding.listFriendsBroadcasts.adapter = adapter
        adapter.registerDiffType(
            FriendSquareItem::class.java,
            FriendSquareItemDiff(),
            FriendsSquareViewBinder()
        )
        viewBinding.listFriendsBroadcasts.itemAnimator =
            CustomDelaySlideInRightAnimator(20).apply {
                addDuration = 250
                removeDuration = 250
            }
        viewBinding.listFriendsBroadcasts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // True while dragging or settling, and reset to false when the list goes idle.
                viewModel.userScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 如果空; 这里没数据会进加载那
                    if (adapter.items.isEmpty()) {
                        viewModel.firstScreen = true
                        // With an empty list the later check would compare NO_POSITION (-1) with
                        // itemCount - 1 = -1 and match, so returning here keeps loadMore from
                        // firing.
                        return
                    }
                    // 检测是否在第一个item
                    viewModel.firstScreen =
                        layoutManager.findFirstVisibleItemPosition() == 0
                    // Both conditions must hold. For example, with 20 items and canLoadMore true,
                    // stopping with index 19 fully visible calls loadMore, while with canLoadMore
                    // false nothing is requested.
                    if (canLoadMore && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1){
                        viewModel.loadMore()
                    }

                }
            }
        })

        viewBinding.ivFriendsBroadcastGuide.setOnClickListener (FriendsSquareFragmentGuideClickListener(this))
        viewBinding.layoutNew.setOnClickListener (FriendsSquareFragmentFirstScreenClickListener(this))
        viewBinding.layoutRefresh.setColorSchemeResources(R.color.theme)
        // Pull-to-refresh is handled by FriendsSquareFragmentRefreshListener, which holds this fragment.
        viewBinding.layoutRefresh.setOnRefreshListener(FriendsSquareFragmentRefreshListener(this))
        viewBinding.layoutNew.background = GradientDrawable().createSingleColorRectangle(100.getDpf(), Color.parseColor("#999999"))

        observe(viewModel.stateLiveData, stateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
