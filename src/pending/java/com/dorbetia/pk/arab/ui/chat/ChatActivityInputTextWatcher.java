/*
 * Keeps the send button's selected state in step with whether the chat input holds any non-blank
 * text, but only while no voice recording is in progress.
 */
package com.dorbetia.pk.arab.ui.chat;

import com.dorbetia.pk.arab.adapter.TextWatchAdapter;

public class ChatActivityInputTextWatcher extends TextWatchAdapter {
    public final ChatActivity activity;

    public ChatActivityInputTextWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ChatActivity.TextVoiceSender textVoiceSender = activity.mTextVoiceSender;
        // While recording, the send button's state is left to the recorder, so edits are ignored;
        // input of only spaces trims to length 0 and deselects the button.
        if (textVoiceSender == null || !textVoiceSender.mRecording) {
            int length = activity.mInputText.getText().toString().trim().length();
            activity.mSend.setSelected(length > 0);
        }
    }
}
