/*
 * Merges a fetched GIF page into the manager's list. On code 0 with a non-empty list, the page is
 * reversed and inserted at the front, so its last item ends up first. The callback always receives
 * the code and the whole accumulated list.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EmojiGifManagerGifListAction implements Action2 {
    public final EmojiGifManager manager;
    public final Action2 callback;

    public EmojiGifManagerGifListAction(EmojiGifManager emojiGifManager, Action2 callback) {
        this.manager = emojiGifManager;
        this.callback = callback;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        Integer code = (Integer) result;
        List list = (List) data;
        Objects.requireNonNull(manager);
        if (code.intValue() == 0 && list != null && list.size() > 0) {
            // Reverses the caller's list in place: a page [a,b,c] makes the list start c,b,a,
            // followed by the earlier entries.
            Collections.reverse(list);
            manager.mAllGif.addAll(0, list);
        }
        if (callback != null) {
            callback.action(code, manager.mAllGif);
        }
    }
}
