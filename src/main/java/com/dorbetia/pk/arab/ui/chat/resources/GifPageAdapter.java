/*
 * Supplies ViewPager pages and SmartTabLayout tabs for the GIF categories in mGifBeans. Each tab
 * is an icon, and each page is a four-column RTLGridLayoutManager grid backed by a new
 * GifItemAdapter for its category. The page's root view serves as the pager's key object. Titles
 * come from each category's name.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.GifCategory;
import com.dorbetia.pk.arab.manager.EmojiGifManager;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.base.extension.NumExtKt;
import com.dorbetia.sawa.base.helper.GridItemDecoration;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GifPageAdapter extends PagerAdapter implements SmartTabLayout.TabProvider {
    public final BaseActivity mActivity;
    public final ResourceSelectListener mResourceSelectListener;
    public final LayoutInflater mLayoutInflater;
    public final List<GifCategory> mGifBeans;

    public GifPageAdapter(BaseActivity activity, ResourceSelectListener resourceSelectListener) {
        mActivity = activity;
        mResourceSelectListener = resourceSelectListener;
        mLayoutInflater = LayoutInflater.from(activity);
        mGifBeans = new ArrayList<>();
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // Live categories carry a drawable resource through iconRes, while others give a URL
        // through iconUrl. Both are loaded with the application instance, so the request follows
        // the application's lifecycle rather than the activity's.
        ImageView view = (ImageView) mLayoutInflater.inflate(R.layout.item_gif_tab, container, false);
        GifCategory category = mGifBeans.get(position);
        if (category instanceof EmojiGifManager.LiveGifCategory) {
            Glide.with(BaseApp.sApp).load(category.iconRes()).into(view);
        } else {
            Glide.with(BaseApp.sApp).load(category.iconUrl()).into(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mGifBeans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mGifBeans.get(position).name();
    }

    public GifCategory getItem(int position) {
        // Checked against getCount, returning null for any position outside the list.
        if (position >= 0 && position < getCount()) {
            return mGifBeans.get(position);
        }
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Defers to PagerAdapter, which reports existing pages as unchanged. Unlike the emoji
        // pager, a data change therefore does not rebuild pages already created.
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page gets 24 dp side and 12 dp top and bottom padding and is added to the container
        // before its grid is configured. The returned root view is what isViewFromObject compares
        // and destroyItem removes.
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View rootView = layoutInflater.inflate(R.layout.emoji_page_list, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        TextView empty = rootView.findViewById(R.id.empty);
        int pl=NumExtKt.getDp(24);
        int pt=NumExtKt.getDp(12);
        recyclerView.setPadding(pl,pt,pl,pt);
        container.addView(rootView);
        recyclerView.setLayoutManager(new RTLGridLayoutManager(mActivity, SpanCount));
        GifCategory gifCategory = mGifBeans.get(position);
        // A fresh adapter is made per instantiated page, so each time a page is rebuilt, a live
        // category subscribes again through its own observer.
        GifItemAdapter adapter = new GifItemAdapter(mActivity, empty, gifCategory, mResourceSelectListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridItemDecoration(
                NumExtKt.getDp(18),
                NumExtKt.getDp(35),
                true,
                0));
        adapter.notifyDataSetChanged();
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Four columns per GIF page, against seven for emoji pages.
     */
    private static final int SpanCount = 4;
}
