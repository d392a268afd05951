/*
 * Builds a two-page chat resource panel. Page 0 shows emoji and page 1 shows GIFs; each page has
 * its own nested ViewPager and SmartTabLayout, filled by a view holder that loads its data through
 * EmojiGifManager. The adapter also supplies the image tabs for its own two pages. Every selection
 * from either page goes through a wrapping ResourceSelectListener, which forwards it to the
 * caller's listener and appends the item through EmojiGifManager only when that listener returns
 * true. Each holder shows a loading or failure text on its retry view until data arrives, and
 * tapping that text runs the load again.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.GifCategory;
import com.dorbetia.pk.arab.bean.GifInfo;
import com.dorbetia.pk.arab.manager.EmojiGifManager;
import com.dorbetia.sawa.emoji.ZpEmoji;
import com.dorbetia.sawa.emoji.ZpEmojiCategory;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ResourcePageAdapter extends PagerAdapter implements SmartTabLayout.TabProvider, ViewPager.OnPageChangeListener{

    /**
     * Tab icons indexed by page position, so the array length must match getCount() and the size
     * of mTabs.
     */
    public static final int[] IMAGES = {R.drawable.ic_resource_emoji , R.drawable.ic_resource_gif};
    /**
     * Tab views cached by position, so createTabView inflates each tab once and returns the same
     * view on later calls.
     */
    public ImageView[] mTabs = new ImageView[2];
    public BaseActivity mActivity;
    public LayoutInflater mLayoutInflater;
    /**
     * The wrapper handed to both page holders; every selection from the panel passes through it.
     */
    public ResourceSelectListener mResourceSelectListener;

    @Nullable
    public ResourceSelectListener mInnerSelectListener;

    public ResourcePageAdapter(BaseActivity baseActivity, @NonNull ResourceSelectListener resourceSelectListener) {
        mActivity = baseActivity;
        mInnerSelectListener = resourceSelectListener;

        // Wrapping keeps the recording step in one place for both pages. Each method returns the
        // caller's answer, or false when no caller listener is set.
        mResourceSelectListener = new ResourceSelectListener() {
            @Override
            public boolean onSelected(ZpEmoji emojiInfo) {
                if (mInnerSelectListener == null) {
                    return false;
                }
                // Only an accepted emoji is recorded; a false result from the caller leaves the
                // stored list untouched.
                if (mInnerSelectListener.onSelected(emojiInfo)) {
                    // 记录到最近常用
                    EmojiGifManager.get(BaseApp.sApp).appendEmojiForClock(emojiInfo);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSelected(GifInfo gifInfo) {
                if (mInnerSelectListener == null) {
                    return false;
                }
                if (mInnerSelectListener.onSelected(gifInfo)) {
                    // Same rule as for emoji: the GIF is appended only after the caller returns
                    // true.
                    EmojiGifManager.get(BaseApp.sApp).appendGifForClock(gifInfo);
                    return true;
                }
                return false;
            }
        };
        mLayoutInflater = LayoutInflater.from(baseActivity);
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter pagerAdapter) {
        // The position comes from the tab layout and must be 0 or 1, since IMAGES and mTabs each
        // hold two entries.
        if (mTabs[position] == null) {
            ImageView image = (ImageView) mLayoutInflater.inflate(R.layout.item_emoji_tab, container, false);
            image.setImageResource(IMAGES[position]);
            mTabs[position] = image;
        }
        return mTabs[position];
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so the key can be cast back to
        // a View and removed.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each time the pager instantiates a page, a new view and holder are created and load() is
        // called again.
        View view = null;
        if (position == 0) {
            view = mLayoutInflater.inflate(R.layout.item_chat_resource_emoji, container, false);
            EmojiViewHolder emojiViewHolder = new EmojiViewHolder(mActivity, view, mResourceSelectListener);
            emojiViewHolder.load();
        } else if (position == 1) {
            view = mLayoutInflater.inflate(R.layout.item_chat_resource_gif, container, false);
            GifViewHolder emojiViewHolder = new GifViewHolder(mActivity, view, mResourceSelectListener);
            emojiViewHolder.load();
        }
        // Only positions 0 and 1 assign a view; getCount() keeps the pager inside that range.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem uses the inflated view as the page key.
        return view == object;
    }


    /**
     * Drives the emoji page. It owns the nested category pager and its tabs, shows a status text
     * while loading or after a failure, and reloads when that text is tapped.
     */
    public static class EmojiViewHolder implements View.OnClickListener{

        public BaseActivity mActivity;
        public final TextView mRetry;
        public final ViewPager mPager;
        public final SmartTabLayout mTabLayout;
        public EmojiPageAdapter mEmojiAdapter;
        /**
         * True from the start of a load until its callback handles the result, so load() ignores
         * repeated calls such as retry taps made during a request.
         */
        public boolean mLoading;

        public EmojiViewHolder(BaseActivity baseActivity, View view , ResourceSelectListener resourceSelectListener) {
            mActivity = baseActivity;
            mRetry = view.findViewById(R.id.retry);
            mPager = view.findViewById(R.id.chatting_panel_emotion_viewpager);
            mTabLayout = view.findViewById(R.id.chatting_panel_emotion_smart_tab);

            mEmojiAdapter = new EmojiPageAdapter(baseActivity, resourceSelectListener);
            mPager.setAdapter(mEmojiAdapter);

            mRetry.setOnClickListener(this);
        }

        public final void load() {
            if (mLoading) return;

            mLoading = true;

            // While loading, only the status text is shown; the tabs and pager stay hidden until
            // data arrives.
            mRetry.setText(R.string.loading);
            mRetry.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.GONE);
            mPager.setVisibility(View.GONE);

            // The callback is registered through mActivity.add; when it runs, isSafe() decides
            // whether the views may still be touched.
            EmojiGifManager.get(BaseApp.sApp).loadEmoji(mActivity.add((code, data) -> {
                if (!mActivity.isSafe()){
                    // 当前业务已销毁
                    return;
                }
                // Success needs code 0 and a non-empty list. Any other code, a null list or an
                // empty list takes the failure branch.
                if (code == 0 && data != null && data.size() > 0) {
                    mLoading = false;

                    mRetry.setVisibility(View.GONE);
                    mTabLayout.setVisibility(View.VISIBLE);
                    mPager.setVisibility(View.VISIBLE);

                    mEmojiAdapter.submit(data);
                    // The adapter is set as the tab provider before setViewPager, so the tabs are
                    // built from the data just submitted.
                    mTabLayout.setCustomTabView(mEmojiAdapter);
                    mTabLayout.setViewPager(mPager);
                    // 默认选中最后一页，如果最后一页没有表情，定位到前一页
                    int last = mEmojiAdapter.getCount() - 1;
                    // Example: with 5 categories, last is 4. If category 4 is null or has no
                    // emojis, the pager opens on 3; otherwise it opens on 4.
                    ZpEmojiCategory zpEmojiCategory = mEmojiAdapter.getItem(last);
                    if (zpEmojiCategory == null || zpEmojiCategory.getEmojis().length <= 0) {
                        mPager.setCurrentItem(last - 1);
                    } else {
                        mPager.setCurrentItem(last);
                    }

                } else {
                    mLoading = false;

                    // Because mLoading was reset, a tap on the load_failed text starts a new load.
                    mRetry.setText(R.string.load_failed);
                    mRetry.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.GONE);
                    mPager.setVisibility(View.GONE);
                }
            }));
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Tapping the status text retries the load, and the mLoading guard makes the tap a
            // no-op while a request is still running. The click is then reported to Sensors
            // Analytics.
            load();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Follows the same loading flow as EmojiViewHolder, but for GIF categories, and copies the
     * data straight into the adapter's mGifBeans list.
     */
    public static class GifViewHolder implements View.OnClickListener{

        public final BaseActivity mActivity;
        public final TextView mRetry;
        public final ViewPager mPager;
        public final SmartTabLayout mTabLayout;
        public final GifPageAdapter mGifAdapter;
        public boolean mLoading;

        public GifViewHolder(BaseActivity baseActivity, View view , ResourceSelectListener resourceSelectListener) {
            mActivity = baseActivity;
            mRetry = view.findViewById(R.id.retry);
            mPager = view.findViewById(R.id.chatting_panel_gif_viewpager);
            mTabLayout = view.findViewById(R.id.chatting_panel_gif_smart_tab);

            mGifAdapter = new GifPageAdapter(baseActivity, resourceSelectListener);
            mPager.setAdapter(mGifAdapter);

            mRetry.setOnClickListener(this);
        }

        public void load() {
            if (mLoading) return;

            mLoading = true;

            mRetry.setText(R.string.loading);
            mRetry.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.GONE);
            mPager.setVisibility(View.GONE);

            EmojiGifManager.get(mActivity).loadGif(mActivity.add((code, data) -> {
                if (!mActivity.isSafe()){
                    // 当前业务已销毁
                    return;
                }
                if (code == 0 && data != null && data.size() > 0) {

                    mLoading = false;

                    mRetry.setVisibility(View.GONE);
                    mTabLayout.setVisibility(View.VISIBLE);
                    mPager.setVisibility(View.VISIBLE);

                    // Clearing and then calling addAll replaces the whole category list.
                    // notifyDataSetChanged must follow so the pager sees the new count before the
                    // tabs are set up.
                    mGifAdapter.mGifBeans.clear();
                    mGifAdapter.mGifBeans.addAll(data);
                    mGifAdapter.notifyDataSetChanged();
                    mTabLayout.setCustomTabView(mGifAdapter);
                    mTabLayout.setViewPager(mPager);
                    // 默认选中最后一页，如果最后一页没有数据，定位到前一页
                    int lastPosition = mGifAdapter.getCount() - 1;
                    // Example: with 3 categories, lastPosition is 2. If category 2 is null or its
                    // gifs() list is empty, the pager opens on 1; otherwise it opens on 2.
                    GifCategory item = mGifAdapter.getItem(lastPosition);
                    if (item != null && item.gifs().size() > 0) {
                        mPager.setCurrentItem(lastPosition);
                    } else {
                        mPager.setCurrentItem(lastPosition - 1);
                    }

                } else {

                    mLoading = false;

                    mRetry.setText(R.string.load_failed);
                    mRetry.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.GONE);
                    mPager.setVisibility(View.GONE);
                }
            }));
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            load();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
