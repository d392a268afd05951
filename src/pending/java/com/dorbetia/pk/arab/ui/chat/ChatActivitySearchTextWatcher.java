/*
 * Passes each edit of the search field to the chat screen's search handler as a plain string.
 */
package com.dorbetia.pk.arab.ui.chat;

import com.dorbetia.pk.arab.adapter.TextWatchAdapter;

public class ChatActivitySearchTextWatcher extends TextWatchAdapter {
    public final ChatActivity activity;

    public ChatActivitySearchTextWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so the handler sees each intermediate string.
        activity.onSearchTextChanged(s.toString());
    }
}
