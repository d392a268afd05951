/*
 * Binds a message RecyclerView and a jump-to-latest button into the public chat screen.
 * insertMessage appends and auto-scrolls only while the button is hidden; otherwise it relabels
 * the button "New". When scrolling stops, the listener decides whether to show the button, and
 * scrollMessageToLast hides it again. Admin-list updates can toggle the operation icon on
 * room-notice messages.
 */
package com.dorbetia.pk.arab.ui.audio2.screen

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.LiveMessageAdapter
import com.dorbetia.pk.arab.ui.audio2.bean.RoomNoticeVisible
import com.dorbetia.pk.arab.ui.audio2.bean.Visible
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible
import com.google.android.material.button.MaterialButton

/**
 * 公屏包括的View
 */
class PublicScreenViewContainer(
    private val context: FragmentActivity,
    private val messageList: RecyclerView,
    private val btnGotoLast: MaterialButton,
) {
    /**
     * Cached admin state; notices are refreshed only when a new admin list flips it.
     */
    private var isRoomAdmin = false
    val adapter = LiveMessageAdapter(context)
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    init {
        messageList.setHasFixedSize(true)
        messageList.layoutManager = layoutManager
        messageList.adapter = adapter
        // The adapter may be empty here; scrolling is then skipped but the button is still hidden.
        scrollMessageToLast()
        messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateMessageScrollButton()
                }
            }
        })

        btnGotoLast.setIconPadding(0)
        btnGotoLast.setOnClickListener {
            scrollMessageToLast()
        }

        AudioRoomManager.get().users().roomAdminsLiveData.observe(context) {
            it ?: return@observe
            // Recomputed from the manager rather than from the emitted list.
            val isAdmin = AudioRoomManager.get().users().isRoomAdmin()
            if (isAdmin != isRoomAdmin) {
                isRoomAdmin = isAdmin
                //管理员身份变化后，更新所有房间通知消息
                if (!AudioRoomManager.get().pk().isOwnerOrHost()) {
                    adapter.getAllMessages().forEachIndexed { index, visible ->
                        if (visible is RoomNoticeVisible) { //房间通知
                            visible.showOperationIcon = isRoomAdmin //更新操作图标展示
                            adapter.notifyItemChanged(index) //刷新展示
                        }
                    }
                }
            }
        }
    }

    /** 展示或者隐藏「新消息」按钮 */
    private fun updateMessageScrollButton() {
        //显示底部按钮
        val isShow = layoutManager.findLastVisibleItemPosition() < adapter.itemCount - 1
        // Example: 10 items with last visible position 7 gives 7 < 9, so the button shows; at
        // position 9 it hides.
        btnGotoLast.visibleOrInvisible(isShow)
        // At the bottom the "New" label and icon padding are cleared for the next appearance.
        if (!isShow) {
            btnGotoLast.text = ""
            btnGotoLast.setIconPadding(0)
        }
    }

    /** 插入消息 */
    fun insertMessage(visible: Visible?) {
        visible ?: return
        adapter.insertLast(visible)
        // Visible means the user stopped scrolling above the last item, so the list is not pulled
        // down.
        if (btnGotoLast.isVisible) { //用户已经往上滑，弹出「有新消息」
            btnGotoLast.text = "New"
            btnGotoLast.setIconPadding(4.dp)
        } else {
            scrollMessageToLast()
        }
    }

    /** 刷新消息（更新本条消息） */
    fun notifyItemChanged(visible: Visible?) {
        visible ?: return
        adapter.notifyItemChanged(visible)
    }

    fun replaceVisible(visible: List<Visible>) {
        adapter.replaceItems(visible)
        // Replacing the list always jumps to the newest message and resets the button.
        scrollMessageToLast()
    }

    /** 滚动到最后一条消息 */
    fun scrollMessageToLast() {
        if (adapter.itemCount > 0) {
            messageList.scrollToPosition(adapter.itemCount - 1)
        }
        btnGotoLast.toInvisible()
        btnGotoLast.text = ""
        btnGotoLast.setIconPadding(0)
    }

    fun updateGiftChallengeMessage(visible: GiftChallengeVisible) {
        adapter.updateGiftChallenge(visible)
    }
}
