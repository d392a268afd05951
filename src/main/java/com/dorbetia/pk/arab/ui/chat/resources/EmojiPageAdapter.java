/*
 * Supplies ViewPager pages and SmartTabLayout tabs for the emoji categories held in mEmojiBeans.
 * submit replaces the categories and notifies the pager. Each page inflates a list layout holding
 * an RTLGridLayoutManager grid of SpanCount columns, with a fresh EmojiItemAdapter for its
 * category. Each tab shows the category icon.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.base.extension.NumExtKt;
import com.dorbetia.sawa.base.helper.GridItemDecoration;
import com.dorbetia.sawa.emoji.ZpEmojiCategory;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmojiPageAdapter extends PagerAdapter implements SmartTabLayout.TabProvider {
    public final FragmentActivity mActivity;
    public final ResourceSelectListener mResourceSelectListener;
    public final LayoutInflater mLayoutInflater;
    public final List<ZpEmojiCategory> mEmojiBeans = new ArrayList<>();

    public EmojiPageAdapter(FragmentActivity activity, ResourceSelectListener resourceSelectListener) {
        mActivity = activity;
        mResourceSelectListener = resourceSelectListener;
        mLayoutInflater = LayoutInflater.from(activity);

    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        ImageView imageView = (ImageView) mLayoutInflater.inflate(R.layout.item_emoji_tab, container, false);
        int iconId = mEmojiBeans.get(position).getIcon();
        Glide.with(mActivity).load(iconId).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mEmojiBeans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // There are no text titles, because the tabs come from createTabView as icons.
        return null;
    }

    public ZpEmojiCategory getItem(int position) {
        // Out-of-range positions return null instead of throwing, unlike createTabView and
        // instantiateItem, which index the list directly.
        if (position >= 0 && position < mEmojiBeans.size()) {
            return mEmojiBeans.get(position);
        }
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns POSITION_NONE so that after submit, pages that already exist are rebuilt
        // for the new categories.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View rootView = layoutInflater.inflate(R.layout.emoji_page_list, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        TextView empty = rootView.findViewById(R.id.empty);
        recyclerView.setLayoutManager(new RTLGridLayoutManager(mActivity, SpanCount));
        ZpEmojiCategory emojiBean = mEmojiBeans.get(position);
        EmojiItemAdapter adapter = new EmojiItemAdapter(mActivity, empty, emojiBean, mResourceSelectListener);
        int pl=NumExtKt.getDp(12);
        int pt=NumExtKt.getDp(12);
        recyclerView.setPadding(pl,pt,pl,pt);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridItemDecoration(
                NumExtKt.getDp(14),
                NumExtKt.getDp(25),
                true,
                0));
        adapter.notifyDataSetChanged();
        container.addView(rootView);
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Null or empty lists are ignored, leaving the current tabs and pages in place.
     */
    public void submit(List<ZpEmojiCategory> beans){
        if (beans!=null&&beans.size()>0){
            mEmojiBeans.clear();
            mEmojiBeans.addAll(beans);
            notifyDataSetChanged();
        }
    }



    /**
     * Number of grid columns on each emoji page.
     */
    public static final int SpanCount = 7;
}
