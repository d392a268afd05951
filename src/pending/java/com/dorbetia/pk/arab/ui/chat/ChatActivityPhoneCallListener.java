/*
 * Forwards phone call manager events to the chat screen, but only those whose uid matches the user
 * this chat is with; call events for anyone else are dropped. Connected and finished events also
 * refresh the mic icon, and start and receive events pass along the activity's current user.
 */
package com.dorbetia.pk.arab.ui.chat;

import com.dorbetia.pk.arab.manager.call.PhoneCallManager;

public class ChatActivityPhoneCallListener extends PhoneCallManager.EventAdapter {
    public final ChatActivity activity;

    public ChatActivityPhoneCallListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectFail(PhoneCallManager.Role role, int uid) {
        // Every handler opens with this same uid guard, so calls with other users never reach this
        // screen.
        if (uid != activity.mUser.getUid()) return;
        activity.onConnectFailPhoneCall(role);
    }

    @Override
    public void onConnected(PhoneCallManager.Role role, int uid) {
        if (uid != activity.mUser.getUid()) return;
        activity.onConnectedPhoneCall();
        activity.updateMicIcon();
    }

    @Override
    public void onFinished(int uid) {
        if (uid != activity.mUser.getUid()) return;
        activity.updateMicIcon();
    }

    @Override
    public void onMissCall(int uid) {
        if (uid != activity.mUser.getUid()) return;
        activity.onMissPhoneCall();
    }

    @Override
    public void onReceiveCall(PhoneCallManager.ReceiveCall receiveCall) {
        // A received call carries its uid inside the event object rather than as a separate
        // parameter.
        if (receiveCall.uid != activity.mUser.getUid()) return;
        activity.onReceivePhoneCall(receiveCall, activity.mUser);
    }

    @Override
    public void onStartCall(int uid) {
        if (uid != activity.mUser.getUid()) return;
        activity.onStartPhoneCall(activity.mUser);
    }
}
