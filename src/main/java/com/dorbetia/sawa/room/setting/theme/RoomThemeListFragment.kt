/*
 * Shows room background themes as a three-column grid, sends taps to the activity-scoped
 * RoomThemeViewModel, and keeps the adapter in step with the view model's theme list and selection
 * LiveData. When scrolling stops, and on each resume, it records the first visible position and
 * that row's top offset in RoomThemeDataCache. saveLocation reads the layout manager created in
 * onViewCreated, so it can run only after the view exists.
 */
package com.dorbetia.sawa.room.setting.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.FragmentRoomThemeListBinding
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.helper.GridItemDecoration
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.theme.RoomBackgroundAdapter
import com.dorbetia.sawa.room.theme.data.backgroundId

class RoomThemeListFragment : BaseFragment() {
    // Inflates the binding through its generated static inflate(LayoutInflater) method
    private val binding: FragmentRoomThemeListBinding by FragmentViewBindingDelegate(this) {
        FragmentRoomThemeListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentRoomThemeListBinding
    }
    /**
     * This instance is scoped to the hosting activity, so other fragments of that activity share
     * the same themes and selection.
     */
    val viewModel: RoomThemeViewModel by activityViewModels()

    lateinit var mAdapter: RoomBackgroundAdapter
    lateinit var rTLGridLayoutManager: RTLGridLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        saveLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap is first tracked for analytics and then passed to the view model. The check mark
        // moves only when roomThemeSelectedLiveData emits the new selection.
        mAdapter = RoomBackgroundAdapter(onItemClick = { themeBean ->
            RoomOptSaUtils.trackRoomBackground(
                    themeBean.backgroundId.toString(),
                    "点击选项",
                    "房间背景"
            )
            viewModel.selectTheme(themeBean)
        })
        with(binding.listTheme) {
            rTLGridLayoutManager = RTLGridLayoutManager(requireContext(), 3)
            layoutManager = rTLGridLayoutManager
            addItemDecoration(GridItemDecoration(16.dp, 16.dp, true, 10.dp))
            adapter = mAdapter
            // Saving only at SCROLL_STATE_IDLE records where the list comes to rest rather than
            // every frame in between.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        saveLocation()
                    }
                }
            })
        }

        // The list can arrive before any selection exists. In that case -1 is passed, so no cell
        // shows the flag.
        viewModel.roomThemesLiveData.observe(viewLifecycleOwner) { themes ->
            mAdapter.refreshData(
                themes,
                viewModel.roomThemeSelectedLiveData.value?.backgroundId ?: -1
            )
        }
        viewModel.roomThemeSelectedLiveData.observe(viewLifecycleOwner) { theme ->
            mAdapter.refreshSelectedId(theme.backgroundId)
        }
    }

    /**
     * A position plus the pixel offset of that row's top edge is enough to restore the scroll
     * exactly. For example, if item 6 is the first visible row and sits 40px above the list edge,
     * the saved values are 6 and -40.
     */
    fun saveLocation() {
        val location = rTLGridLayoutManager.findFirstVisibleItemPosition()
        // A negative value means no position, as happens when the list is empty or not laid out
        // yet.
        if (location < 0) {
            return
        }
        // The view is null when the position is not currently laid out, and nothing is saved.
        val first = rTLGridLayoutManager.findViewByPosition(location) ?: return
        val offset = first.top
        RoomThemeDataCache.saveLocation(2, location, offset)
    }

}
