package com.dorbetia.pk.arab.im;

import com.dorbetia.sawa.im.core.MsgCenter;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Hands received messages to MsgCenter, and reloads the conversations whenever messages arrive,
 * are read, delivered, recalled or changed, so the conversation listeners see the new state.
 */
public final class EaseManager$1 implements EMMessageListener {
    public final EaseManager this$0;

    public EaseManager$1(EaseManager easeManager) {
        this.this$0 = easeManager;
    }

    private void reload() {
        new _$$Lambda$EaseManager$1$WzhNhMzAhxRNE5sCWe1m6jo1Qtg(this).run();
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
