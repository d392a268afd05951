/*
 * Shows a one-time dialog asking the user to look at their fans after a first-follow IM message
 * has arrived. Progress is an int stored under reminder_first_follow: 0 means no such message yet,
 * 1 means received but not yet prompted, and 2 means the prompt was shown. monitor() listens for
 * chat messages and moves the state to 1. showFollowReminder() runs on each received message and
 * on each activity resume, using the hook registered when get() first builds the singleton. It
 * moves the state to 2 just before showing the dialog, so every later call returns early.
 */
package com.dorbetia.pk.arab.ui.remind;

import android.app.Activity;
import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity;
import com.dorbetia.pk.arab.ui.friends.FriendMode;
import com.dorbetia.pk.arab.ui.friends.FriendType;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.im.base.IMConversationType;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.OnIMMessageListener;
import com.dorbetia.sawa.im.core.SawaIMAgent;

import org.jetbrains.annotations.NotNull;

/**
 * 全局推到管理器：
 */
public final class GlobalReminder {
    /**
     * Created lazily by get(); constructing it is what registers the resume hook.
     */
    public static GlobalReminder sReminder;

    public GlobalReminder() {
        // Once the state is 2, no lifecycle hook is registered, so activity resumes never trigger
        // the check.
        if (firstFollow() != 2) {
            BaseApp.sApp.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                @Override
                public void onActivityResumed(Activity activity) {
                    showFollowReminder();
                }
            });
        }
    }

    public static GlobalReminder get() {
        if (sReminder == null) {
            sReminder = new GlobalReminder();
        }
        return sReminder;
    }

    /**
     * 是否曾经产生过【首次粉自】的消息
     * 0 没接收到 FirstFollow Message
     * 1 已接受到 FirstFollow Message 但还未触发推到去关注粉丝
     * 2 已经触发过推到
     */
    public final int firstFollow() {
        return Utils.getIntValue("reminder_first_follow", 0);
    }

    public void monitor() {
        // 曾经有过【首次粉自】推送，
        if (firstFollow() == 2) {
            // Once the state is 2, no chat listener is added at all.
            return;
        }
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT, new OnIMMessageListener() {
            @Override
            public void onMessageSend(@NotNull IMMessage message) {

            }

            @Override
            public void onMessageReceived(@NotNull IMMessage message) {
                // 收到【首次粉自】的消息， 后续根据该Flag来进行去关注粉丝的推到
                if (IMMessageType.isFirstFollow(IMMessageUtil.getIMMessageTypeMask(message))) {
                    Utils.saveIntValue("reminder_first_follow", 1);
                }
                // This runs for every received message, not only first-follow ones, so the dialog
                // can appear on the very message that sets state 1 if MainActivity is on top.
                showFollowReminder();
            }
        });
    }

    private void showFollowReminder() {
        // 收到消息后进入主界面时
        // 【首次粉自】大于等于 1 且 未触发过推到， 推到用户关注
        Activity activity = BaseApp.sTopActivity;
        if (!Utils.isSafe(activity)) {
            return;
        }
        if (!(activity instanceof MainActivity)) {
            return;
        }
        if (firstFollow() != 1) {
            return;
        }
        // The state is written as 2 before the dialog is built, so another resume or message while
        // the dialog is open cannot show a second one.
        Utils.saveIntValue("reminder_first_follow", 2);
        new ConfirmDialog.Builder(activity)
                .config(dialog -> {
                    dialog.title.setText(R.string.global_reminder_title);
                    dialog.confirm.setText(R.string.got_it);
                    dialog.close.setVisibility(View.INVISIBLE);
                    dialog.explain.setVisibility(View.GONE);
                    dialog.cancel.setVisibility(View.GONE);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                })
                .setClickListener((dialog, i) -> {
                    dialog.dismiss();
                    // Index 1 opens the fans list in view mode; any other index only closes the
                    // dialog.
                    if (i == 1) { // 去查看
                        FriendListActivity.start(activity, FriendType.Fans, FriendMode.View, 0);
                    }
                })
                .create().show();
    }
}
