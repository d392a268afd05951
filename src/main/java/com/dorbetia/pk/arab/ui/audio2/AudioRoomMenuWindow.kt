/*
 * Builds the menu rows once, when this popup is created, from the user's role at that moment. The
 * rows are shown in a RecyclerView, and each tap is handed to the LiveRoomMenuWindow's item. The
 * LiveRoomMenuWindow supplies the item list and click handling, while this popup supplies the
 * view.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.databinding.ItemLiveMenuBinding
import com.dorbetia.pk.arab.databinding.PopupWindowAudioLiveMenuBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.SettingManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow
import com.dorbetia.sawa.live.room.LiveRoomMenuWindowItemClick

/**
 * The room menu of the action bar's menu button: one row for each room action the user's role
 * allows. The rows are the items of a LiveRoomMenuWindow, whose actions they run; a tap closes
 * this window.
 */
class AudioRoomMenuWindow(private val activity: AudioLiveActivity) : BasePopupWindow(activity) {

    /**
     * Rows are fixed at construction. The charm and seat labels, the role checks and the animation
     * setting are read once, so a change made while the popup is open shows only in a new popup.
     */
    private val menu: LiveRoomMenuWindow = LiveRoomMenuWindow.newBuilder(activity).apply {
        val users = AudioRoomManager.get().users()
        val room = activity.mRoomInfo
        // The order of the addItem calls is the order of the rows. Owners and admins get the
        // charm, seat and music rows first.
        if (users.isRoomOwnerOrAdmin()) {
            addItem(LiveRoomMenuWindow.Item(if (room.mIsCharm) R.string.live_charm_on else R.string.live_charm_off,
                R.drawable.ic_charm_small, LiveRoomMenuWindow.CHARM_ITEM, onClick = LiveRoomMenuSwitchCharmCounter(activity)))
            addItem(LiveRoomMenuWindow.Item(if (room.isSeatLimit) R.string.opening_seats else R.string.close_seats,
                R.mipmap.ic_audio_user_control_seat2, LiveRoomMenuWindow.SEAT_STATUS, onClick = LiveRoomMenuChangeMicLimit(activity)))
            addItem(LiveRoomMenuWindow.Item(R.string.room_menu_music, R.drawable.ic_profile_hobby_music,
                onClick = LiveRoomMenuSwitchMusic(activity)))
        }
        // Owners get the password and close rows, and everyone else gets report instead. So an
        // admin who is not the owner sees the admin rows plus report.
        if (users.isRoomOwner()) {
            addItem(LiveRoomMenuWindow.Item(R.string.room_menu_password, R.drawable.icon_lock_btn,
                onClick = LiveRoomMenuSwitchPassword(activity, activity.binding.root)))
            addItem(LiveRoomMenuWindow.Item(R.string.close_live, R.mipmap.ic_audio_user_control_ban_chat2,
                onClick = LiveRoomMenuBan(activity)))
        } else {
            addItem(LiveRoomMenuWindow.Item(R.string.report, R.drawable.ic_report_black, onClick = LiveRoomMenuTipster(activity)))
        }
        // Customer service warns the host or bans the room.
        if (AccountManager.get().account?.isOfficialCustom() == true) {
            addItem(LiveRoomMenuWindow.Item(R.string.room_menu_warn_host, R.drawable.ic_report_black,
                onClick = LiveRoomMenuWarnHost(activity)))
            addItem(LiveRoomMenuWindow.Item(R.string.ban, R.mipmap.ic_audio_user_control_ban_chat2, onClick = LiveRoomMenuBanRoom))
        }
        // These last two rows are added for every user, so exit is always the bottom row.
        addItem(LiveRoomMenuWindow.Item(R.string.room_menu_challenge_animation, R.drawable.badam_room_ic_gift,
            onClick = LiveRoomMenuChallengeAnimation(SettingManager.isShowLiveRoomChallengeResultAnimation(), activity)))
        addItem(LiveRoomMenuWindow.Item(R.string.exit, R.mipmap.leave_room, onClick = LiveRoomMenuCloseRoom))
        setItemClickCallback { dismiss() }
    }.create()

    /**
     * This init block runs after menu is initialised, because Kotlin runs property initialisers
     * and init blocks in declaration order. The adapter below reads menu.builder.items.
     */
    init {
        enableDarkTheme(false)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A focusable popup takes touches and the back key while it is open.
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val binding = PopupWindowAudioLiveMenuBinding.inflate(LayoutInflater.from(activity))
        binding.root.layoutManager = LinearLayoutManager(activity)
        binding.root.adapter = MenuAdapter(menu.builder.items)
        // The visible background comes from the list itself; the window's own background is
        // transparent.
        binding.root.setBackgroundResource(R.drawable.apply_popup_bg)
        contentView = binding.root
    }

    /**
     * Shows the menu at the top end of parent, below the action bar.
     */
    fun show(parent: View) {
        Utils.safeShowPopupWindow(activity, Runnable {
            // The y offset is the bottom edge of the action bar view, in its parent's coordinates.
            // So the menu's top meets the bar's bottom when that parent starts at the top of the
            // window.
            showAtLocation(parent, Gravity.TOP or Gravity.END, 0, activity.binding.actionBar.root.bottom)
        })
    }

    private inner class MenuAdapter(private val items: List<LiveRoomMenuWindow.Item>) :
        RecyclerView.Adapter<MenuHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MenuHolder(ItemLiveMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MenuHolder, position: Int) {
            val item = items[position]
            holder.binding.title.setText(item.text)
            holder.binding.icon.setImageResource(item.icon)
            // A listener is set on each bind, tied to the item at this position, so a recycled row
            // always runs its current item.
            holder.binding.root.setOnClickListener(LiveRoomMenuWindowItemClick(item, menu))
        }

        override fun getItemCount() = items.size
    }

    private class MenuHolder(val binding: ItemLiveMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
