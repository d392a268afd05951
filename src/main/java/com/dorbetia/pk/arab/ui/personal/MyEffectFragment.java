/*
 * Shows the signed-in user's entrance effects in two three-column grids, one for owned effects and
 * one for locked ones, and lets the user wear or take off an owned effect. onCreateView builds
 * both grids and calls onRefresh, which fetches the effects with the session key and either fills
 * each adapter or hides its label and grid when that part is empty. Tapping an owned cell calls
 * setEnterEffect, then switchEffect on the owner adapter to redraw the old and new cells, and
 * finally stores the new id in mEffects.selectedId. The fragment-level mEffects is shared by the
 * refresh and click paths, and clicks do nothing while it is null.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.MyEnterEffects;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.LoadingDialog;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的进场特效
 */
public class MyEffectFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pull-to-refresh container; this fragment is its listener, so a swipe reruns onRefresh.
     */
    public SwipeRefreshLayout mRefresh;

    public RecyclerView mOwnerList;
    public RecyclerView mLockList;

    /**
     * Two adapter instances of the same class; the owner adapter carries the worn id, while the
     * lock adapter is always given -1.
     */
    public FrameAdapter mOwnerAdapter;
    public FrameAdapter mLockAdapter;

    public TextView mOwnerLabel;
    public TextView mLockLabel;

    /**
     * Last successful response, or null before the first load and after any failure; cell clicks
     * read it.
     */
    public MyEnterEffects mEffects;

    public static MyEffectFragment newInstance(){
        return new MyEffectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_effect, container, false);
        mRefresh = root.findViewById(R.id.refresh);
        mOwnerList = root.findViewById(R.id.owner_list);
        mLockList = root.findViewById(R.id.lock_list);
        mOwnerLabel = root.findViewById(R.id.owner_label);
        mLockLabel = root.findViewById(R.id.lock_label);
        mRefresh.setOnRefreshListener(this);
        // The activity serves as context for both layout managers and both adapters' inflaters.
        Context context = getActivity();
        mOwnerList.setLayoutManager(new RTLGridLayoutManager(context, 3));
        mOwnerList.setHasFixedSize(true);
        mOwnerAdapter = new FrameAdapter(context);
        mOwnerList.setAdapter(mOwnerAdapter);

        mLockList.setLayoutManager(new RTLGridLayoutManager(context, 3));
        mLockList.setHasFixedSize(true);
        mLockAdapter = new FrameAdapter(context);
        mLockList.setAdapter(mLockAdapter);
        // Starts the first load at once, so the grids fill without a swipe.
        onRefresh();
        return root;
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on for the first load; after a swipe it is already on.
        if(!mRefresh.isRefreshing()){
            mRefresh.setRefreshing(true);
        }
        String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().getEnterEffects(sessionKey, false).enqueue(new Callback<ApiResult<MyEnterEffects>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<MyEnterEffects>> call, @NotNull Response<ApiResult<MyEnterEffects>> response) {
                ApiResult<MyEnterEffects> result =  response.body();
                // An HTTP error, a missing body or an unsuccessful result is routed through
                // onFailure, so it clears mEffects, stops the spinner and shows the same toast as
                // a network failure.
                if(!response.isSuccessful() || result == null || !result.isSucceed()){
                    onFailure(call, new Exception("request failed"));
                    return;
                }
                mEffects = result.data;
                // With a null data field the grids keep what they showed before and only the
                // spinner stops.
                if (mEffects != null) {
                    List<MyEnterEffects.Approach> unlocks = mEffects.unlocks;
                    List<MyEnterEffects.Approach> locks = mEffects.locks;
                    // A null or empty list hides the label and grid but leaves the adapter's
                    // previous items in place.
                    if(unlocks == null || unlocks.size() <= 0){
                        mOwnerLabel.setVisibility(View.GONE);
                        mOwnerList.setVisibility(View.GONE);
                    } else {
                        mOwnerLabel.setVisibility(View.VISIBLE);
                        mOwnerList.setVisibility(View.VISIBLE);
                        // The worn id is set before notifyDataSetChanged so the rebind marks the
                        // worn cell.
                        mOwnerAdapter.mUsingId = mEffects.selectedId;
                        if(unlocks.size() > 0){
                            mOwnerAdapter.mEffects.clear();
                            mOwnerAdapter.mEffects.addAll(unlocks);
                            mOwnerAdapter.notifyDataSetChanged();
                        }
                    }

                    if(locks == null || locks.size() <= 0){
                        mLockLabel.setVisibility(View.GONE);
                        mLockList.setVisibility(View.GONE);
                    } else {
                        mLockLabel.setVisibility(View.VISIBLE);
                        mLockList.setVisibility(View.VISIBLE);
                        // -1 tells the adapter and its holders that these items are locked: each
                        // label shows the item's method text and taps are ignored.
                        mLockAdapter.mUsingId = -1;
                        if(locks.size() > 0){
                            mLockAdapter.mEffects.clear();
                            mLockAdapter.mEffects.addAll(locks);
                            mLockAdapter.notifyDataSetChanged();
                        }
                    }

                }
                mRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<MyEnterEffects>> call, @NotNull Throwable t) {
                // Dropping the cached response makes later taps do nothing until a refresh
                // succeeds.
                mEffects = null;
                mRefresh.setRefreshing(false);
                AppUtils.showLongToast(BaseApp.sApp, R.string.effect_load_failed);
            }
        });

    }

    /**
     * One grid cell; it keeps the worn id and item it was last bound with, and its click handler
     * works from that snapshot.
     */
    public class EffectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public View mRoot;
        public ImageView mIcon;
        public TextView mUsingLabel;

        /**
         * Copy of the adapter's mUsingId at bind time; -1 for cells in the locked grid.
         */
        public int mWearId;
        public MyEnterEffects.Approach mApproach;

        public EffectViewHolder(View itemView) {
            super(itemView);
            mRoot = itemView.findViewById(R.id.root);
            mIcon = itemView.findViewById(R.id.icon);
            mUsingLabel = itemView.findViewById(R.id.using_label);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Only owned cells react; the request also needs a cached response and an attached
            // activity.
            if(mWearId != -1){
                int aid = mApproach.approachId;
                if(mEffects != null){
                    FragmentActivity activity = getActivity();
                    if(activity != null){
                        LoadingDialog.showDialog(activity);
                        String sessionKey = AccountManager.get().getSessionKey();
                        // Tapping the effect already worn sends 0 instead of its id, which takes
                        // it off. Example: selectedId 7, tap item 7, target 0; tap item 9, target
                        // 9.
                        if(mEffects.selectedId == aid){
                            aid = 0;
                        }
                        final int target = aid;
                        ApiManager.get().setEnterEffect(sessionKey, target).enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                                ApiResult result = response.body();
                                // The dialog is closed before the result check, so success and
                                // failure both dismiss it.
                                LoadingDialog.dismissDialog(activity);
                                if(!response.isSuccessful() || result == null || !result.isSucceed()){
                                    onFailure(call, new Exception("request failed"));
                                    return;
                                }
                                // switchEffect needs the old id, so it runs before selectedId is
                                // overwritten with the target.
                                mOwnerAdapter.switchEffect(mEffects.selectedId, target);
                                mEffects.selectedId = target;
                            }

                            @Override
                            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                                LoadingDialog.dismissDialog(activity);
                                AppUtils.showLongToast(BaseApp.sApp, R.string.decoration_update_failed);
                            }
                        });
                    }
                }
            }
            // Reported for every click, including ignored ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Grid adapter used for both lists; onRefresh fills mEffects, and mUsingId decides how each
     * cell is drawn.
     */
    public class FrameAdapter extends RecyclerView.Adapter<EffectViewHolder>{
        public LayoutInflater mInflater;

        public List<MyEnterEffects.Approach> mEffects;
        /**
         * Id of the worn effect in the owner grid, 0 after one is taken off, or -1 for the locked
         * grid.
         */
        public int mUsingId;

        public FrameAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mEffects = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mEffects.size();
        }

        /**
         * 切换当前佩戴的特效，并局部刷新当前和目标
         * @param srcId 当前佩戴的特效
         * @param destId 目标佩戴，可能为 0（脱掉特效）
         */
        public void switchEffect(int srcId, int destId){
            int srcPosition = -1;
            int destPosition = -1;
            int size = mEffects.size();
            // One pass finds both positions; an id that matches no item leaves its position at -1,
            // and that cell is not redrawn.
            for (int i = 0; i < size; i++) {
                int approachId = mEffects.get(i).approachId;
                if(approachId == srcId){
                    srcPosition = i;
                } else if(approachId == destId){
                    destPosition = i;
                }
            }
            if(srcPosition != -1){
                mOwnerAdapter.notifyItemChanged(srcPosition);
            }
            if(destPosition != -1){
                mOwnerAdapter.notifyItemChanged(destPosition);
            }
            // notifyItemChanged only schedules a rebind, so setting mUsingId after the calls still
            // reaches the rebound cells. Example: switchEffect(7, 9) redraws the cells for 7 and
            // 9, and on rebind 9 shows the label while 7 hides it.
            mUsingId = destId;
        }

        @NonNull
        @Override
        public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.item_my_effect, parent, false);
            return new EffectViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
            MyEnterEffects.Approach approach = mEffects.get(position);
            // The holder stores the worn id so its click handler sees the same state the cell was
            // drawn with.
            int using = mUsingId;
            holder.mWearId = using;
            holder.mApproach = approach;
            Glide.with(BaseApp.sApp)
                    .load(approach.icon)
                    .into(holder.mIcon);
            // Only the worn item's root is put in the selected state.
            holder.mRoot.setSelected(approach.approachId == using);

            // Worn item: the label is shown and filled from the item's seconds through
            // Utils.setDecorateValid.
            if(approach.approachId == using){
                holder.mUsingLabel.setVisibility(View.VISIBLE);
                Utils.setDecorateValid(holder.mUsingLabel, approach.seconds);

            } else {
                // In the locked grid every cell shows its method text; owned cells that are not
                // worn hide the label but keep its space.
                if(using == -1){
                    holder.mUsingLabel.setVisibility(View.VISIBLE);
                    holder.mUsingLabel.setText(approach.method);
                } else {
                    holder.mUsingLabel.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
