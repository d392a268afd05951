/*
 * Gson-mapped emoji group with an icon, a name and EmojiInfo entries whose display text is derived
 * lazily from the hex id.
 */
package com.dorbetia.pk.arab.bean;

import android.text.TextUtils;

import com.dorbetia.pk.arab.utils.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmojiBean {
    @SerializedName("emoji_list")
    public List<EmojiInfo> emojiList;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;

    public static class EmojiInfo {

        @Expose
        @SerializedName("emoji_id")
        public String emojiId;

        @Expose(serialize = false, deserialize = false)
        private String emojiText;

        /**
         * Converts emojiId with Utils.hexToEmoji and caches the trimmed text. While the cache is
         * null or empty, the conversion runs again on every call, and a null result leaves the old
         * value in place to be returned.
         */
        public String emojiText() {
            if (TextUtils.isEmpty(emojiText)) {
                String emoji = Utils.hexToEmoji(emojiId);
                if (emoji != null) {
                    emojiText = emoji.trim();
                }
            }
            return emojiText;
        }
    }
}
