/*
 * Shows the current audio room's game menu as a four-column grid, using a view model shared with
 * the host activity. Four item kinds share one MultiTypeAdapter. A tap on any kind notifies the
 * view model, reports an analytics click tagged with a game key and the user's room role, then
 * dismisses the dialog. View-model state replaces the list, while room type, seat and admin
 * changes only rebind the rows already shown.
 */
package com.dorbetia.sawa.live.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.status.RoomTypeStatus
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.ActivityInfo
import com.dorbetia.pk.arab.bean.RoomGameInfo
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.widget.item.GridLayoutItemDecoration
import com.dorbetia.statussync.StatusSyncManager
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameListDialog : Hilt_GameListDialog() {

    var gameAdapter = MultiTypeAdapter()
    /**
     * Scoped to the host activity, so this is the same instance the activity uses, and it outlives
     * this dialog.
     */
    val viewModel: GameListViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_game_list_dialog
    override fun initViews() {}

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun bind() {
    }


    /**
     * Replaces the whole list and redraws every row; no item-level diff is done.
     */
    private val stateObserver = Observer<GameListViewModel.ViewState> { state ->
        gameAdapter.apply {
            items = state.gameItems
            notifyDataSetChanged()
        }
    }

    /**
     * Maps a built-in game tap to its analytics key; any value not listed here sends no report.
     */
    private fun liveGameItemClick(item: LiveGameItem) {
        when (item) {

            LiveGameItem.Turntable -> {
                onItemClick(GameMutexEnum.TURNTABLE)
            }
            LiveGameItem.FriendsBroadcast -> {
                onItemClick(GameMutexEnum.FRIEND_BROADCAST)
            }
            LiveGameItem.FingerGame -> {
                onItemClick(GameMutexEnum.FINGER_GAME)
            }
            LiveGameItem.Dice -> {
                onItemClick(GameMutexEnum.DICE)
            }
        }
    }


    /**
     * Matches the server game id against the RoomGame ids; an id that matches none sends no click
     * report.
     */
    private fun onGameInfoClick(info: RoomGameInfo) {
        when (info.id) {
            RoomGame.BOMB.id -> {
                onItemClick(GameMutexEnum.BOMB)
            }
            RoomGame.GIFT_FINGER.id -> {
                onItemClick(GameMutexEnum.GIFT_FINGER)
            }
            RoomGame.OLD_FINGER.id -> {
                onItemClick(GameMutexEnum.OLD_FINGER)
            }
            RoomGame.RANDOM_NUM.id -> {
                onItemClick(GameMutexEnum.RANDOM_NUM)
            }
            RoomGame.PK.id -> {
                onItemClick(GameMutexEnum.PK)
            }
        }
    }
    /**
     * Reports one game-center click with the game key, a role label, the link (only activity taps
     * pass one) and whether the user holds a seat.
     */
    fun onItemClick(mutex: GameMutexEnum, gameUrl: String = "") {
        val selfUid = AccountManager.get().uid
        var isOnMic = AudioRoomManager.get().seatMic().isUserOnSeat(selfUid)//是否在麦上
        // The user counts as owner when the room id equals their uid.
        var isRoomMaster = viewModel.roomInfo?.roomId == selfUid//是否房主
        var isAdministrator = AudioRoomManager.get().isAdmin(AccountManager.get().uid)

        // Role precedence is owner, then admin, then audience, so a user who is both owner and
        // admin is reported as owner.
        SensorsManager.get().reportGameCenterClick(
            mutex.value,
            when {
                isRoomMaster -> "房主"
                isAdministrator -> "管理员"
                else -> "观众"
            },gameUrl, isOnMic)
    }



    /**
     * Latest room type id from the status sync; it stays -1 until the first update arrives.
     */
    var roomTypeId: Int = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.listGame).layoutManager =
           RTLGridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.listGame).adapter = gameAdapter
        requireView().findViewById<RecyclerView>(R.id.listGame).addItemDecoration(GridLayoutItemDecoration(getDp(14), 0, true, false))

        // Each tap dismisses last, after both the analytics report and the view model have been
        // told.
        gameAdapter.register(LiveGameItem::class.java, LocalGameItemViewBinder {
            liveGameItemClick(it)
            viewModel.clickLocalGameItem(it)
            dismiss()
        })

        gameAdapter.register(ActivityInfo::class.java, ActivityInfoViewBinder {
            viewModel.clickActivityItem(it)
            onItemClick(GameMutexEnum.ON_LINE, it.link)
            dismiss()
        })

        gameAdapter.register(RoomGameInfo::class.java, RoomGameInfoViewBinder {
            viewModel.clickRoomGameItem(it)
            onGameInfoClick(it)
            dismiss()
        })

        // This binder hands back a LiveGameItem, so server-listed entries share the built-in click
        // path.
        gameAdapter.register(GameItem::class.java, LocalGameItemWrapViewBinder{
            liveGameItemClick(it)
            viewModel.clickLocalGameItem(it)
            dismiss()
        })



        // Observed only after all four binders are registered, so every delivered item has a
        // binder.
        this.observe(viewModel.stateLiveData, stateObserver)


        //观察房间类型、麦位及管理员变化
        val roomId = AudioRoomManager.get().room().room?.roomId ?: 0
        // A room id of 0 means there is no current room; then no room observers are attached and
        // rows never refresh on type, seat or admin changes.
        if (roomId > 0) {
            (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomType.observe(viewLifecycleOwner, object : Observer<RoomTypeStatus> {
                override fun onChanged(value: RoomTypeStatus) {
                    roomTypeId = value.id
                    gameAdapter.notifyDataSetChanged()
                }
            })
            // Any seat or admin change rebinds every row without reloading data.
            AudioRoomManager.get().seatMic().seatLiveData.observe(viewLifecycleOwner, Observer {
                gameAdapter.notifyDataSetChanged()
            })
            AudioRoomManager.get().users().roomAdminsLiveData.observe(viewLifecycleOwner, Observer {
                gameAdapter.notifyDataSetChanged()
            })
        }


        viewModel.loadData()

        SensorsManager.get().reportEntryGameCenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
