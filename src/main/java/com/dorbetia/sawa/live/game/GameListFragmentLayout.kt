/*
 * Shows a four-column grid of game entries whose items come from a GameListViewModel shared with
 * the host activity. Three item types are registered on one MultiTypeAdapter, and each click
 * handler forwards the item to the view model and then dismisses this fragment. Each ViewState
 * published on stateLiveData replaces the adapter's whole item list, and loadData is what starts
 * that flow.
 */
package com.dorbetia.sawa.live.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.ActivityInfo
import com.dorbetia.pk.arab.bean.RoomGameInfo
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.widget.item.GridLayoutItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.live_fragment_game_list_layout.view.*

@AndroidEntryPoint
class GameListFragmentLayout : Hilt_GameListFragmentLayout(R.layout.live_fragment_game_list_layout) {

    var gameAdapter = MultiTypeAdapter()

    // Scoped to the activity, so the click handlers' calls reach the same view model instance that
    // the host activity can observe.
    val viewModel: GameListViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().listGame.layoutManager = RTLGridLayoutManager(context, 4)
        requireView().listGame.adapter = gameAdapter
        requireView().listGame.addItemDecoration(GridLayoutItemDecoration(14.getDp(), 0, true, false))
        // Each registration maps an item class to its binder; an item whose class is not
        // registered here cannot be shown by the adapter.
        gameAdapter.register(LiveGameItem::class.java, LocalGameItemViewBinder {
            viewModel.clickLocalGameItem(it)
            // Dismissal follows the view model call, so the click is handed off before the
            // fragment goes away.
            this.dismiss()
        })
        gameAdapter.register(ActivityInfo::class.java, ActivityInfoViewBinder {
            viewModel.clickActivityItem(it)
            this.dismiss()
        })
        gameAdapter.register(RoomGameInfo::class.java,
            RoomGameInfoViewBinder {
                viewModel.clickRoomGameItem(it)
                this.dismiss() })
        // The observer is tied to this fragment's lifecycle; loadData's results arrive only
        // through this LiveData, not as a return value.
        observe(viewModel.stateLiveData, stateObserver)
        viewModel.loadData()
    }

    // Declared as a property, so it already exists when onViewCreated runs; notifyDataSetChanged
    // redraws every row rather than diffing.
    private val stateObserver = Observer<GameListViewModel.ViewState> {
        gameAdapter.items = it.gameItems
        gameAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
