/*
 * Shows seat skins in a three-column grid and forwards each tap to the activity-scoped
 * RoomThemeViewModel, also reporting it through RoomOptSaUtils. The list comes from
 * roomSeatSkinsLiveData and the highlight from roomSeatSkinSelectedLiveData, both observed for the
 * view's lifetime. When scrolling settles, and on every resume, the first visible item and its top
 * offset are written to RoomThemeDataCache under the skin tab. saveLocation reads the layout
 * manager built in onViewCreated, so it relies on that running before onResume.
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
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.helper.GridItemDecoration
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.room.RoomOptSaUtils

class RoomSeatSkinFragment : BaseFragment(){
    lateinit var mAdapter: RoomSeatSkinAdapter
    private val binding: FragmentRoomThemeListBinding by viewBinding()
    lateinit var rTLGridLayoutManager: RTLGridLayoutManager
    /**
     * Scoped to the host activity, so the selection outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    val viewModel: RoomThemeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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
        // The tap only updates the view model; the selected-skin observer below then moves the
        // highlight in the adapter.
        mAdapter = RoomSeatSkinAdapter { seatSkin ->
            viewModel.selectSeatSkin(seatSkin)
            RoomOptSaUtils.trackRoomBackground(seatSkin.id.toString(),"点击选项","麦位皮肤")
        }
        binding.listTheme.apply {
            rTLGridLayoutManager = RTLGridLayoutManager(requireContext(), 3)
            layoutManager = rTLGridLayoutManager
            addItemDecoration(
                GridItemDecoration(
                    spacingH = 16.dp,
                    spacingV = 16.dp,
                    includeEdge = true,
                    includeEdgeTop = 10.dp
                )
            )
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        saveLocation()
                    }
                }
            })
        }
        // The adapter gets the current selection id along with the list, or -1 when nothing is
        // selected yet.
        viewModel.roomSeatSkinsLiveData.observe(viewLifecycleOwner) { seatSkins ->
            mAdapter.refreshData(seatSkins, viewModel.roomSeatSkinSelectedLiveData.value?.id ?: -1)
        }
        viewModel.roomSeatSkinSelectedLiveData.observe(viewLifecycleOwner) { seatSkin ->
            mAdapter.refreshSelectedId(seatSkin.id)
        }
    }

    /**
     * Skips saving when the grid has no visible item (position below zero) or the view is not laid
     * out. child.top is negative when the item is partly scrolled off, so item 6 shifted 40px
     * above the top saves (TAB_THEME_SKIN, 6, -40). Each call also overwrites the cached tab.
     */
    private fun saveLocation() {
        val firstVisiblePosition = rTLGridLayoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition >= 0) {
            val child = rTLGridLayoutManager.findViewByPosition(firstVisiblePosition)
            if (child != null) {
                val firstPositionOffset = child.top
                RoomThemeDataCache.saveLocation(
                    RoomThemeDataCache.TAB_THEME_SKIN,
                    firstVisiblePosition,
                    firstPositionOffset
                )
            }
        }
    }
}
