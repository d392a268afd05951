package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$EmojiGifManager$Zx6KTFuMru02fyr3qGdlPnvnY10 implements Action2 {
    public final /* synthetic */ EmojiGifManager f$0;
    public final /* synthetic */ Action2 f$1;

    public /* synthetic */ _$$Lambda$EmojiGifManager$Zx6KTFuMru02fyr3qGdlPnvnY10(EmojiGifManager emojiGifManager, Action2 action2) {
        this.f$0 = emojiGifManager;
        this.f$1 = action2;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        EmojiGifManager emojiGifManager = this.f$0;
        Action2 action2 = this.f$1;
        Integer code = (Integer) result;
        List list = (List) data;
        Objects.requireNonNull(emojiGifManager);
        // New items are reversed in the caller's list and then prepended. Example: with a cache of
        // [a] and a result of [b, c], the cache becomes [c, b, a].
        if (code.intValue() == 0 && list != null && list.size() > 0) {
            Collections.reverse(list);
            emojiGifManager.mAllGif.addAll(0, list);
        }
        // The callback always gets the whole cached list, even when the request failed.
        if (action2 != null) {
            action2.action(code, emojiGifManager.mAllGif);
        }
    }
}
