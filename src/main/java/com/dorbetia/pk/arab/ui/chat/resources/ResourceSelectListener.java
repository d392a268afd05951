/*
 * Callback for a picked emoji or GIF; its boolean result tells the caller whether the selection
 * was accepted.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import com.dorbetia.pk.arab.bean.GifInfo;
import com.dorbetia.sawa.emoji.ZpEmoji;

import org.jetbrains.annotations.Nullable;

public interface ResourceSelectListener {
    boolean onSelected(@Nullable ZpEmoji emojiInfo);

    boolean onSelected(@Nullable GifInfo gifInfo);
}
