/*
 * Shows seat decorations in a three-column grid whose first item fills a whole row, fed by the
 * RoomThemeViewModel that is shared with the activity. Tapping an item selects that decoration,
 * and the clear button resets all decorations; both actions are also reported through
 * RoomOptSaUtils. Two observer objects receive the list and the current selection from LiveData
 * tied to the view lifecycle. The scroll position is saved to RoomThemeDataCache whenever
 * scrolling stops and on every resume, so onViewCreated must set up rtlGridLayoutManager before
 * either of these can run.
 */
package com.dorbetia.sawa.room.setting.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.FragmentRoomThemeListBinding
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.helper.GridItemDecoration
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.room.RoomOptSaUtils

class RoomSeatDecorFragment : BaseFragment() {
    // Inflates the binding through its generated static inflate(LayoutInflater) method
    private val binding by FragmentViewBindingDelegate(this) {
        FragmentRoomThemeListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentRoomThemeListBinding
    }
    /**
     * activityViewModels returns the activity's instance, so this fragment reads and changes the
     * same theme state as the activity's other fragments.
     */
    val viewModel: RoomThemeViewModel by activityViewModels()
    lateinit var mAdapter: RoomSeatDecorAdapter
    lateinit var rtlGridLayoutManager: RTLGridLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = RoomSeatDecorAdapter(onItemClick = {
            viewModel.selectSeatDecor(it)
            RoomOptSaUtils.trackRoomBackground(it.id.toString(), "点击选项", "麦位装饰")
        }, onClearButtonClick = {
            viewModel.resetAllDecor()
            RoomOptSaUtils.trackRoomBackground(null, "清空全麦", "麦位装饰")
        })
        binding.listTheme.apply {
            // There are three spans per row; item 0 takes all three, so it sits alone, and items 1
            // to 3 then share the next row.
            rtlGridLayoutManager = RTLGridLayoutManager(requireContext(), 3)
            rtlGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) {
                        3
                    } else {
                        1
                    }
                }
            }
            layoutManager = rtlGridLayoutManager
            addItemDecoration(
                GridItemDecoration(
                    16.getDp(),
                    16.getDp(),
                    true,
                    10.getDp(),
                )
            )
            adapter = mAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The position is saved only when scrolling settles, not on each drag or fling
                    // step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        saveLocation()
                    }
                }
            })
        }
        viewModel.roomSeatDecorLiveData.observe(viewLifecycleOwner, RoomSeatDecorFragmentDataObserver(this))
        viewModel.roomSeatDecorSelectedLiveData.observe(viewLifecycleOwner, RoomSeatDecorFragmentSelectedObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The delegate creates the binding on first access, so this first access inflates the
        // layout.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Saving here records the current position even if the user never scrolls; onViewCreated
        // has already set the lateinit layout manager by now.
        saveLocation()
    }

    /**
     * The first visible adapter position and its view's top offset are stored under key 0. The
     * offset is negative when that item is partly scrolled off the top.
     */
    fun saveLocation() {
        val firstVisiblePosition: Int = rtlGridLayoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when nothing is laid
        // out, such as when the list is empty.
        if (firstVisiblePosition >= 0) {
            val firstVisibleItemView: View? =
                rtlGridLayoutManager.findViewByPosition(firstVisiblePosition)
            // The view can be absent if the position is no longer laid out.
            if (firstVisibleItemView != null) {
                val top: Int = firstVisibleItemView.top
                RoomThemeDataCache.saveLocation(0, firstVisiblePosition, top)
            }
        }
    }
}
