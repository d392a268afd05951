/*
 * Holds the emoji and gif category lists for a picker, each ending with a recently-used category.
 * Those categories keep their contents in LiveData and save them as JSON under a key through
 * Utils. The constructor restores both recent lists from storage. loadEmoji prepends the emoji
 * provider's categories and loadGif prepends categories fetched from the server, so a list of size
 * one means not yet loaded. The span methods size the grids from the screen width and also set how
 * many recent items the append methods keep, and persistenceClock writes back only lists that
 * changed.
 */
package com.dorbetia.pk.arab.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.GifCategory;
import com.dorbetia.pk.arab.bean.GifInfo;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.emoji.ZpEmoji;
import com.dorbetia.sawa.emoji.ZpEmojiCategory;
import com.dorbetia.sawa.emoji.ZpEmojiProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 表情管理器
 */
public class EmojiGifManager {

    public static EmojiGifManager sInstance;

    /**
     * Cap on recent gifs; 25 until getGifSpanMargin recomputes it as five rows.
     */
    public int mMaxClockGifCount = 25;
    /**
     * Cap on recent emoji; 10 until getEmojiSpanMargin recomputes it as five rows.
     */
    public int mMaxRecentEmojiCount = 10;

    /**
     * Recent-emoji category, kept as the last element of mAllEmoji because provider categories are
     * inserted before it.
     */
    public LiveEmojiCategory mClockEmoji;
    //All gif category, include mClockGif
    public volatile List<GifCategory> mAllGif;
    //All emoji category, include mClockEmoji
    public volatile List<ZpEmojiCategory> mAllEmoji;
    /**
     * Recent-gif category, kept last in mAllGif for the same reason.
     */
    public LiveGifCategory mClockGif;

    public static EmojiGifManager get(Context context) {
        if (null == sInstance) {
            sInstance = new EmojiGifManager();
        }
        return sInstance;
    }

    public EmojiGifManager() {
        mAllGif = new ArrayList<>();
        mAllEmoji = new ArrayList<>();

        Gson gson = new Gson();
        mClockEmoji = new LiveEmojiCategory(gson, R.drawable.icon_emoji_time, "recently_emoji_list");
        mAllEmoji.add(mClockEmoji);
        // Emoji are saved under their key as unicode strings and gifs as full GifInfo objects.
        // postValue delivers the restored list later, so getValue can still be null right after
        // construction.
        mClockEmoji.loadCache();

        mClockGif = new LiveGifCategory(gson, "recently", R.drawable.icon_emoji_time, "recently_gif_list");
        mAllGif.add(mClockGif);
        mClockGif.loadCache();
    }

    /**
     * 获取表情的列表
     */
    public void loadEmoji(Action2<Integer, List<ZpEmojiCategory>> callback) {

        // A size above one means provider categories were already inserted in front of the recent
        // one.
        if (mAllEmoji.size() > 1) {
            if (callback != null) {
                callback.action(0, mAllEmoji);
            }
        } else {
            // The reversed list is inserted as a block at index 0, so provider order A, B, C
            // becomes C, B, A, followed by the recent category.
            List<ZpEmojiCategory> allCategory = Arrays.asList(ZpEmojiProvider.getCategories());
            Collections.reverse(allCategory);
            mAllEmoji.addAll(0, allCategory);

            callback.action(0, mAllEmoji);
        }
    }

    /**
     * 获取Gif的列表
     */
    public void loadGif(Action2<Integer, List<GifCategory>> callback) {

        if (mAllGif.size() > 1) {
            if (callback != null) {
                callback.action(0, mAllGif);
            }
        } else {
            // The callback always reports 0, even when data is null. With no server data the list
            // stays at size 1, so the next call fetches again. When callback is null, the response
            // is dropped and nothing is cached.
            ApiTools.Personal.getEmojiList(((code, data) -> {
                if (callback != null) {
                    List<GifCategory> allCategory = new ArrayList<>();
                    if (data != null) {
                        allCategory.addAll(data);
                    }
                    // Checked again inside the callback so that two overlapping fetches cannot
                    // insert the server categories twice.
                    if (mAllGif.size() <= 1) {
                        mAllGif.addAll(0, allCategory);
                    }
                    callback.action(0, mAllGif);
                }
            }));
        }
    }

    /**
     * 获取表格的缩放比
     */
    public float scaleSize() {
        // Fixed factor, independent of the screen.
        return 1.2f;
    }

    /**
     * 根据屏幕和图片大小计算出合适的间距
     * 返回的 point.Y是间距
     */
    public Point getEmojiSpanMargin(Activity activity) {
        // Point.x is the column count and y is always 0. Example: a 1080 px screen with 36 dp at
        // density 3 (108 px) gives 10 columns and a recent-emoji cap of 50. The new cap affects
        // only later appends; the current list is not trimmed here.
        int screenWidth = AppUtils.getScreenWidth(activity);
        //这个是单个表情的宽度
        int itemWidth = AppUtils.dip2px(BaseApp.sApp, 36);
        //单行表情数量
        int emojiSpanCount = screenWidth / itemWidth;
        //保存最近使用的表情数量
        mMaxRecentEmojiCount = emojiSpanCount * 5;
        return new Point(emojiSpanCount, 0);
    }

    /**
     * 根据屏幕和图片大小计算出合适的间距
     * 返回的 point.Y是间距
     */
    public Point getGifSpanMargin(Activity activity) {
        // Integer division floors every step. Example: a 1080 px screen and a 200 px gif size give
        // 5 columns and a recent-gif cap of 25. That leaves 80 px over, and 80 / 6 / 2 = 6 px is
        // returned as y.
        int screenWidth = AppUtils.getScreenWidth(activity);
        //这个是单个gif的宽度
        int itemWidth = (int) activity.getResources().getDimension(R.dimen.gif_size);
        //单行表情数量
        int gifSpanCount = screenWidth / itemWidth;
        //保存最近使用的Gif数量
        mMaxClockGifCount = gifSpanCount * 5;
        //出去gif之后的间距，多余的空间
        int extraTotalSpace = screenWidth - itemWidth * gifSpanCount;
        //单个间距
        int extraSpanWidth = extraTotalSpace / (gifSpanCount + 1) / 2;
        return new Point(gifSpanCount, extraSpanWidth);
    }

    /**
     * Uses the cap as last set, which is 10 before getEmojiSpanMargin has run.
     */
    public void appendEmojiForClock(ZpEmoji emoji) {
        mClockEmoji.appendData(emoji, mMaxRecentEmojiCount);
    }

    /**
     * Uses the cap as last set, which is 25 before getGifSpanMargin has run.
     */
    public void appendGifForClock(GifInfo gif) {
        mClockGif.appendData(gif, mMaxClockGifCount);
    }

    /**
     * Each category writes only if it changed since its last save, so repeated calls cost little.
     */
    public void persistenceClock() {
        mClockEmoji.persistence();
        mClockGif.persistence();
    }

    /**
     * Recent-gif category whose list lives in LiveData so views can observe it, with mChanged
     * marking edits not yet saved.
     */
    public static class LiveGifCategory implements GifCategory {

        public Gson mGson;
        public String mName;
        @DrawableRes
        public int mResIcon;
        public String mSaveKey;
        public boolean mChanged;
        public MutableLiveData<List<GifInfo>> mGifLiveData;

        public LiveGifCategory(Gson gson, String name, @DrawableRes int icon, String saveKey) {
            mGson = gson;
            mName = name;
            mResIcon = icon;
            mSaveKey = saveKey;
            mGifLiveData = new MutableLiveData<>();
        }

        public LiveData<List<GifInfo>> liveData() {
            return mGifLiveData;
        }

        /**
         * Edits the current list object in place and re-posts it; a null gif is ignored. Example
         * with cap 3: [a, b, c] plus b becomes [b, a, c], and then adding d gives [d, b, a, c],
         * trimmed to [d, b, a].
         */
        void appendData(GifInfo gif, int maxCount) {
            if (gif == null) {
                return;
            }
            List<GifInfo> temp = mGifLiveData.getValue();
            if (null == temp) {
                temp = new ArrayList<>();
            }

            // A gif that is already present, matched by gifId, is moved to the front rather than
            // duplicated. Trailing items are dropped until the list is within maxCount.
            Iterator<GifInfo> iterator = temp.iterator();
            while (iterator.hasNext()) {
                GifInfo info = iterator.next();
                if (TextUtils.equals(info.gifId, gif.gifId)) {
                    iterator.remove();
                    break;
                }
            }
            temp.add(0, gif);
            while (temp.size() > maxCount) {
                temp.remove(temp.size() - 1);
            }
            mGifLiveData.postValue(temp);
            // Marks the list dirty so that persistence writes it.
            mChanged = true;
        }

        /**
         * Decoding errors are ignored and an empty stored list is not posted; the value then stays
         * null and gifs() returns an empty list.
         */
        void loadCache() {
            String saveData = Utils.getValueFromLocal(mSaveKey);
            if (!TextUtils.isEmpty(saveData)) {
                try {
                    List<GifInfo> localData = mGson.fromJson(saveData, new TypeToken<List<GifInfo>>() {
                    }.getType());
                    if (localData != null && localData.size() > 0) {
                        mGifLiveData.postValue(localData);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        /**
         * Writes the whole list as JSON under mSaveKey and clears mChanged; nothing is written
         * when unchanged or when no list was ever set.
         */
        void persistence() {
            List<GifInfo> data = mGifLiveData.getValue();
            if (!mChanged || data == null) {
                return;
            }
            mChanged = false;
            String json = mGson.toJson(data, new TypeToken<List<GifInfo>>() {
            }.getType());
            Utils.saveValueToLocal(mSaveKey, json);
        }

        @Override
        public String name() {
            return mName;
        }

        @DrawableRes
        @Override
        public int iconRes() {
            return mResIcon;
        }

        @Override
        public String iconUrl() {
            // This category supplies its icon only through iconRes; asking it for a URL throws.
            throw new IllegalStateException("can't invoke this method");
        }

        @Override
        public List<GifInfo> gifs() {
            // Returns a copy, so callers iterating it are not affected by later appends to the
            // live list.
            List<GifInfo> tmp = mGifLiveData.getValue();
            if (null == tmp) {
                return new ArrayList<>();
            } else {
                return new ArrayList<>(tmp);
            }
        }
    }

    /**
     * Recent-emoji category using the same LiveData-plus-dirty-flag scheme as LiveGifCategory, but
     * stored as unicode strings and matched by unicode.
     */
    public static class LiveEmojiCategory implements ZpEmojiCategory {

        public Gson mGson;
        public int mResIcon;
        public String mSaveKey;
        public boolean mChanged;
        public MutableLiveData<List<ZpEmoji>> mEmojiLiveData;

        public LiveEmojiCategory(Gson gson, @DrawableRes int icon, String saveKey) {
            this.mGson = gson;
            mResIcon = icon;
            mSaveKey = saveKey;
            mEmojiLiveData = new MutableLiveData<>();
        }

        public LiveData<List<ZpEmoji>> liveData() {
            return mEmojiLiveData;
        }

        /**
         * Same move-to-front rule as the gif version, keyed on getUnicode, trimming with subList.
         * Example with cap 2: [x, y] plus z becomes [z, x, y], cut to [z, x].
         */
        void appendData(ZpEmoji emoji, int maxCount) {
            if (emoji == null) {
                return;
            }
            List<ZpEmoji> local = mEmojiLiveData.getValue();
            if (local == null) {
                local = new ArrayList<>();
            }
            Iterator<ZpEmoji> iterator = local.iterator();
            while (iterator.hasNext()) {
                ZpEmoji info = iterator.next();
                if (TextUtils.equals(info.getUnicode(), emoji.getUnicode())) {
                    iterator.remove();
                    break;
                }
            }
            local.add(0, emoji);
            if (local.size() > maxCount) {
                local = local.subList(0, maxCount);
            }
            mEmojiLiveData.postValue(local);
            mChanged = true;
        }

        /**
         * Each stored unicode is looked up in every provider category in turn, and the first match
         * wins. Unknown unicodes are dropped and the saved order is kept: stored ["u1", "gone",
         * "u2"] restores only u1 and u2. If none resolve, nothing is posted.
         */
        void loadCache() {
            String saveData = Utils.getValueFromLocal(mSaveKey);
            if (!TextUtils.isEmpty(saveData)) {
                try {
                    List<String> localData = mGson.fromJson(saveData, new TypeToken<List<String>>() {
                    }.getType());
                    if (localData != null && localData.size() > 0) {
                        List<ZpEmoji> emojiList = new ArrayList<>(localData.size());
                        for (String unicode : localData) {
                            ZpEmoji target = null;
                            for (ZpEmojiCategory category : ZpEmojiProvider.getCategories()) {
                                ZpEmoji[] categoryEmojis = category.getEmojis();
                                for (ZpEmoji emoji : categoryEmojis) {
                                    if (TextUtils.equals(unicode, emoji.getUnicode())) {
                                        target = emoji;
                                        break;
                                    }
                                }
                                if (target != null) {
                                    break;
                                }
                            }
                            if (target != null) {
                                emojiList.add(target);
                            }
                        }
                        if (emojiList.size() > 0) {
                            mEmojiLiveData.postValue(emojiList);
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        }

        /**
         * Only unicode strings are saved, since loadCache rebuilds the emoji objects from the
         * provider; an empty JSON string is not written.
         */
        void persistence() {
            List<ZpEmoji> data = mEmojiLiveData.getValue();
            if (!mChanged || data == null) {
                return;
            }
            mChanged = false;
            List<String> saveList = new ArrayList<>(data.size());
            for (ZpEmoji emoji : data) {
                saveList.add(emoji.getUnicode());
            }
            String json = mGson.toJson(saveList, new TypeToken<List<String>>() {
            }.getType());
            if (!TextUtils.isEmpty(json)) {
                Utils.saveValueToLocal(mSaveKey, json);
            }
        }

        @DrawableRes
        @Override
        public int getIcon() {
            return mResIcon;
        }

        @NonNull
        @Override
        public ZpEmoji[] getEmojis() {
            // Returns a fresh array of the current list, or an empty array before anything is set,
            // so the result is never null.
            List<ZpEmoji> tmp = mEmojiLiveData.getValue();
            if (null == tmp) {
                return new ZpEmoji[0];
            }
            ZpEmoji[] realData = new ZpEmoji[tmp.size()];
            tmp.toArray(realData);
            return realData;
        }
    }

    public enum Style {
        GOOGLE, IOS, TWITTER
    }
}
