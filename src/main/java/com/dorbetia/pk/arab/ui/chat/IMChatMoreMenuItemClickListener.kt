/*
 * Dispatches a tap in the chat overflow menu by item id: open the profile, follow or unfollow,
 * browse media, ban or unban, report, toggle star, or enter or leave safe mode. The menu is
 * dismissed first for every id. Several branches report an analytics event before calling the
 * contact repository or launching a screen. Ids that are not listed do nothing.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.TipsterActivity
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.widgets.PopupMenuWindow
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.security.helper.SecurityChatHelper

/**
 * 点击更多item点击事件
 */
class IMChatMoreMenuItemClickListener(private val activity: IMChatActivity,
                                      private val info: ContactInfo,
                                      private val conversation: IMConversation?) : PopupMenuWindow.ItemClickListener {

    override fun onItemClick(item: PopupMenuWindow.MenuItem, position: Int) {
        activity.dismiss(PopupMenuWindow::class.java)
        when(item.id) {
            1 -> {
                ProfileActivity.launch(activity, info.uid, ProfileSource.MESSAGE_CHAT_DIALOG)
                activity.overridePendingTransition(R.anim.fade_slide_in_right, R.anim.fade_slide_out_right)
                EventReporter.get().create("Chat_go_Personal")
                        .int1(info.uid).report()
            }
            2 -> {
                // The action follows the flag captured when the menu was built, so it matches the
                // label the user saw.
                if (info.isFollow) {
                    EventReporter.get().create("Chat_unfollow_User")
                            .int1(info.uid).report()
                    activity.contactRepository.unfollowNotSuspend(info.uid)
                    RoomSaDataUtils.followUser("私信-更多-关注", 0, info.uid, "unfollow")
                } else {
                    EventReporter.get().create("Chat_follow_User")
                            .int1(info.uid).report()
                    activity.contactRepository.followNotSuspend(info.uid)
                    RoomSaDataUtils.followUser("私信-更多-关注", 0, info.uid, "follow")
                }
            }
            3 -> {
                EventReporter.get().create("Chat_search_Media")
                        .int1(activity.uid)
                        .report()
                ChatMediaActivity.launcherMediaActivity(activity, conversation, info.nickname)
            }
            5 -> {
                if (info.isBan) {
                    activity.contactRepository.unbanNotSuspend(activity.uid)
                } else {
                    EventReporter.get().create("Chat_ban_User")
                            .int1(activity.uid).report()
                    activity.contactRepository.banNotSuspend(activity.uid)
                }
            }
            6 -> {
                EventReporter.get().create("Chat_report_User")
                        .int1(activity.uid).report()
                // Posts a value to the security helper's live data before opening the report
                // screen.
                SecurityChatHelper.liveData.postValue("GlobalId")
                //前往弹劾
                TipsterActivity.startTipster(activity, activity.uid, 0, AdminAuditReportScene.Chat)
                activity.overridePendingTransition(R.anim.fade_slide_in_right, R.anim.fade_slide_out_right)
            }
            7 -> {
                //添加或删除特别关心
                activity.contactRepository.switchStartNotSuspend(info.uid, !info.isStar)
            }
            8 -> { //开启安全模式
                activity.run {
                    // Any open confirm dialog is dismissed first, so only one is registered with
                    // the screen.
                    dismiss(ConfirmDialog::class.java)
                    // The first-step config sets the texts, and the confirm action switches safe
                    // mode to 2 when index 1 is chosen.
                    val dialog = ConfirmDialog.Builder(this)
                        .config(IMChatFirstDialogConfig)
                        .setClickListener(IMChatSafeModeConfirmAction(this))
                        .create()
                    addDialog(dialog)
                    dialog.show()
                }
            }
            9 -> { //退出安全模式
                // Mode 0 is the chatMode that shows enable item 8, so after leaving safe mode that
                // item returns the next time the menu opens.
                activity.switchSafeMode(0)
            }
        }

    }
}
