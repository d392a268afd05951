/*
 * Feeds a RecyclerView with two row types: adapter position 0 is always the banner, and each later
 * position is one game, shifted by one. The game list and the activity list are public fields that
 * the owning fragment fills before it notifies. Binding the banner copies the activities behind a
 * leading null page and plays a scale-in animation. Banner rotation follows window attachment: it
 * starts when the row attaches and stops when it detaches.
 */
package com.dorbetia.pk.arab.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.ActivityInfo;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter {

    public FragmentActivity mActivity;
    public LayoutInflater mLayoutInflater;
    /**
     * Scroll state passed unchanged into every game item holder.
     */
    public LiveData<Integer> mScrollState;

    public List<GameInfo> mGameListData;

    public List<ActivityInfo> mActives;



    public GameListAdapter(FragmentActivity fragmentActivity,LiveData<Integer> scrollState){
        mActivity = fragmentActivity;
        mScrollState = scrollState;
        mLayoutInflater = LayoutInflater.from(fragmentActivity);
        //默认为空
        mGameListData = new ArrayList<>();

        mActives = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // The extra row is for the banner, so an empty game list still gives a count of 1 and the
        // banner still shows.
        return mGameListData.size()+1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GameListItemViewHolder) {
            //position -1 对应gameItem位置 因为banner占用0项
            int gamePosition = position - 1;
            // Range check on the shifted index: with 3 games, position 2 gives game index 1. Any
            // index outside 0..size-1 leaves the holder without a setup call.
            if(gamePosition >= 0 && gamePosition < mGameListData.size()){
                GameInfo gameInfo = mGameListData.get(gamePosition);
                ((GameListItemViewHolder) holder).setup(gameInfo, gamePosition);
            }
        }else if(holder instanceof GameBannerViewHolder){
            GameBannerViewHolder bannerViewHolder = ((GameBannerViewHolder) holder);
            // With no activities, the banner keeps the pages it already has, which at first is
            // only the null page.
            if (mActives != null && mActives.size() > 0) {
                bannerViewHolder.mBanner.setIndicator(new CircleIndicator(bannerViewHolder.itemView.getContext()));
                bannerViewHolder.mBanner.setIndicatorSelectedColorRes(R.color.banner_indicator_selected);
                bannerViewHolder.mBanner.setIndicatorNormalColorRes(R.color.banner_indicator_normal);
                // keep the placeholder as the first page
                List<ActivityInfo> datas = new ArrayList<>();
                datas.add(null);
                // Two activities give a three-page list: null, then the two entries.
                datas.addAll(mActives);
                bannerViewHolder.mAdapter.setDatas(datas);
                bannerViewHolder.mAdapter.notifyDataSetChanged();
                // Called on the Banner directly, so rotation starts here without the
                // more-than-one-item check in GameBannerViewHolder.start().
                bannerViewHolder.mBanner.start();
            }
            //加载动画
            int width = bannerViewHolder.itemView.getWidth();
            // Width and height are read at bind time. Before the row's first layout both are 0,
            // which puts the pivot at the top-left corner.
            int height = bannerViewHolder.itemView.getHeight();
            // Scales from 60% to full size in both directions around the row's center over 400 ms,
            // and does so on every bind of the banner.
            ScaleAnimation animation = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, width / 2.0f, height / 2.0f);
            animation.setDuration(400);
            bannerViewHolder.itemView.setAnimation(animation);
            animation.start();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case 1:
                view = mLayoutInflater.inflate(R.layout.item_game_list, parent, false);
                return new GameListItemViewHolder(mActivity, mScrollState, view);
            case 2:
                view = mLayoutInflater.inflate(R.layout.item_game_banner, parent, false);
                return new GameBannerViewHolder(mActivity, view);
            default:
                throw new IllegalArgumentException("error view type: " + viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if(holder instanceof GameBannerViewHolder){
            ((GameBannerViewHolder) holder).start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if(holder instanceof GameBannerViewHolder){
            ((GameBannerViewHolder) holder).stop();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the banner row at position 0 and type 1 is every game row; onCreateViewHolder
        // maps these types back to layouts, and any other type throws there.
        if(position == 0){
            return 2;
        }
        return 1;
    }

}
