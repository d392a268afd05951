/*
 * Builds and shows the chat screen's overflow menu for the current contact. Items depend on the
 * contact's follow, fan, star and ban flags, the account's sex, the chat mode, and whether a
 * stored conversation exists. Any earlier menu is dismissed before the new one is registered with
 * the screen and dropped below the tapped view. Taps are routed by item id to
 * IMChatMoreMenuItemClickListener.
 */
package com.dorbetia.pk.arab.ui.chat

import android.graphics.Color
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.widgets.PopupMenuWindow
import com.dorbetia.sawa.im.core.SawaIMAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 私信界面更多按钮点击事件，显示更多悬浮窗
 */
class IMChatMoreMenuClickListener(private val activity: IMChatActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.userInfo?.let { info ->
            val builder = PopupMenuWindow.Builder(activity)
            builder.addItem(PopupMenuWindow.MenuItem(1, activity.getString(R.string.user_host)))
            builder.addItem(PopupMenuWindow.MenuItem(2,
                    if (info.isFollow) activity.getString(R.string.cancel_follow) else activity.getString(R.string.follow_label)))
            val accountInfo = AccountManager.get().accountInfo.value
            val contactInfo = activity.chatInfo
            // At most one safe-mode item is added: id 8 when chatMode is 0, id 9 when it is 2. No
            // item is added for other modes, when the account sex is 1, or when either info is
            // missing.
            when {
                accountInfo != null
                        && accountInfo.sex != 1
                        && contactInfo != null
                        && contactInfo.chatMode == 0 ->
                    builder.addItem(PopupMenuWindow.MenuItem(8, activity.getString(R.string.im_menu_safe_mode)))
                accountInfo != null
                        && accountInfo.sex != 1
                        && contactInfo != null
                        && contactInfo.chatMode == 2 ->
                    builder.addItem(PopupMenuWindow.MenuItem(9, activity.getString(R.string.delete)))
            }
            // Conversations are looked up by the uid as a string. Without one, media item 3 is
            // left out and a null conversation is passed to the item listener.
            val conversation = SawaIMAgent.getConversationMgr().getConversation(activity.uid.toString())
            conversation?.let {
                builder.addItem(PopupMenuWindow.MenuItem(3, activity.getString(R.string.chat_media_menu)))
            }
            // The star item appears only when the contact is both followed and a fan.
            if (info.isFollow && info.isFans) {
                builder.addItem(PopupMenuWindow.MenuItem(7,
                        if (info.isStar) BaseApp.sApp.getString(R.string.close_star) else BaseApp.sApp.getString(R.string.open_star)))
            }
            // Items 5 and 6 pass two extra colours, transparent and red, which the other items
            // don't.
            builder.addItem(PopupMenuWindow.MenuItem(5,
                    if (info.isBan) activity.getString(R.string.cancel_chat_shield) else activity.getString(R.string.chat_shield),
                    Color.TRANSPARENT,
                    Color.RED))
            builder.addItem(PopupMenuWindow.MenuItem(6, activity.getString(R.string.tipster), Color.TRANSPARENT, Color.RED))
            builder.setModel(PopupMenuWindow.Model.NIGHT)
            // Any PopupMenuWindow the screen already holds is dismissed before the new one is
            // added.
            activity.dismiss(PopupMenuWindow::class.java)
            val popupWindow = builder
                .setListener(IMChatMoreMenuItemClickListener(activity, info, conversation))
                .build()
            activity.addWindow(popupWindow)
            popupWindow.showAsDropDown(v, 0, 0, 0)
        }
        // The click is tracked even when the contact info hasn't loaded and no menu appears.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
