/*
 * Scroll listener that asks the chat's message adapter for more messages when the list comes to
 * rest with its first item visible.
 */
package com.dorbetia.pk.arab.ui.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads more messages once scrolling stops at the top of the list.
 */
public class ChatActivityLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final ChatActivity activity;
    public final LinearLayoutManager layout;

    public ChatActivityLoadMoreScrollListener(ChatActivity activity, LinearLayoutManager layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Checking only the idle state runs the load once when scrolling stops, not on every
        // scrolled pixel; position 0 means the topmost item is on screen.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layout.findFirstVisibleItemPosition() == 0) {
            activity.mMessageAdapter.loadMore();
        }
    }
}
