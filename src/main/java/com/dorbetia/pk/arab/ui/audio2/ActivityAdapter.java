/*
 * Banner adapter for ActivityInfo items: it inflates item_audio_live_activity for every page and
 * hands each item to an ActivityViewHolder for loading its picture.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.ActivityInfo;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ActivityAdapter extends BaseBannerAdapter<ActivityInfo> {

    @Override
    public void onBind(BaseViewHolder holder, ActivityInfo data, int position, int pageSize) {
        ((ActivityViewHolder)holder).bindData(data, position, pageSize);
    }

    @NonNull
    @Override
    public ActivityViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new ActivityViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same layout.
        return R.layout.item_audio_live_activity;
    }
}
