/*
 * Timer task that, on each tick, posts a duration refresh to the recording view's UI thread,
 * because Timer threads must not touch views directly.
 */
package com.dorbetia.pk.arab.ui.chat;

import java.util.TimerTask;

/**
 * Updates the recording duration on the UI thread.
 */
public class TextVoiceSenderDurationTask extends TimerTask {
    public final ChatActivity.TextVoiceSender sender;

    public TextVoiceSenderDurationTask(ChatActivity.TextVoiceSender sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        sender.mRecordRoot.post(() -> sender.updateDuration());
    }
}
