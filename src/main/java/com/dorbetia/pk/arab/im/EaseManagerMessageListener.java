package com.dorbetia.pk.arab.im;

import com.dorbetia.sawa.im.core.MsgCenter;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Hands received messages to MsgCenter, and reloads the conversations whenever messages arrive,
 * are read, delivered, recalled or changed, so the conversation listeners see the new state.
 */
public final class EaseManagerMessageListener implements EMMessageListener {
    public final EaseManager manager;

    public EaseManagerMessageListener(EaseManager easeManager) {
        this.manager = easeManager;
    }

    private void reload() {
        new EaseManagerMessageListenerReloadRunnable(this).run();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            MsgCenter.INSTANCE.recieve(message);
        }
        reload();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        reload();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        reload();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        reload();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        reload();
    }
}
