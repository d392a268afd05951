/*
 * Builds the image carousel shown as the first row of the game list. Each page is bound from an
 * ActivityInfo: a real entry loads its picture with Glide and opens that activity on tap, while a
 * null entry shows a fixed drawable and opens the rank. The view holder creates the Adapter with
 * one null page and attaches it to the Banner. GameListAdapter later replaces the pages and calls
 * start() and stop() as the row attaches to and detaches from the window.
 */
package com.dorbetia.pk.arab.ui.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ActivityInfo;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class GameBannerViewHolder extends RecyclerView.ViewHolder {
    public Adapter mAdapter;
    public Banner<ActivityInfo, Adapter> mBanner;

    public GameBannerViewHolder(final FragmentActivity fragmentActivity, @NonNull View itemView) {
        super(itemView);

        mAdapter = new Adapter(fragmentActivity);
        // The single null entry gives the banner a page to show before any activity list arrives.
        ArrayList<ActivityInfo> datas = new ArrayList<>();
        datas.add(null);
        mAdapter.setDatas(datas);
        //轮播图
        mBanner = itemView.findViewById(R.id.banner);
        mBanner.setAdapter(mAdapter);
    }
    public void start(){
        // Rotation starts only when the adapter reports more than one item; with just the null
        // page there is nothing to cycle through.
        if(mAdapter != null && mAdapter.getItemCount()>1){
            mBanner.start();
        }
    }

    public void stop() {
        // Uses the same guard as start(), so stop() does nothing in exactly the cases where
        // start() did nothing.
        if(mAdapter != null && mAdapter.getItemCount()>1){
            mBanner.stop();
        }
    }


    public static class BannerHolder extends RecyclerView.ViewHolder{
        public ImageView mImageView;
        public Activity mActivity;

        public BannerHolder(Activity activity, View view) {
            super(view);
            mActivity = activity;
            mImageView = view.findViewById(R.id.image);
        }
    }


    public static class Adapter extends BannerAdapter<ActivityInfo, BannerHolder> {
        public Activity mActivity;
        public LayoutInflater mInflater;

        public Adapter(Activity activity) {
            // No list is passed to the base class; pages arrive later through setDatas.
            super(null);
            mActivity = activity;
            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_banner_image, parent, false);
            return new BannerHolder(mActivity, view);
        }

        @Override
        public void onBindView(BannerHolder holder, ActivityInfo data, int position, int size) {
            if(data != null){
                // Loads with the application context, so the request is not tied to the lifecycle
                // of the hosting activity.
                Glide.with(BaseApp.sApp).load(data.picture).into(holder.mImageView);
                holder.mImageView.setOnClickListener(new BannerActivityClickListener(holder, data));
            }else{
                // placeholder item shown before any activity is loaded; it opens the game rank
                holder.mImageView.setImageResource(R.drawable.bg_game_activity_placeholder);
                // Holders are reused, so this listener replaces any click handler left from an
                // earlier bind of a real activity.
                holder.mImageView.setOnClickListener(new BannerRankClickListener(holder));
            }
        }
    }

}
