/*
 * Shows the signed-in user's avatar frames in two three-column grids, owned frames and locked
 * frames, and lets the user put on or take off an owned frame. onRefresh requests the frame list
 * with the session key, stores it in mHeadFrameBean and either fills each FrameAdapter or hides
 * its label and grid when that list is empty. Owned cells play an SVGA animation decoded from a
 * URL, while locked cells show a static icon through Glide. A tap on an owned cell calls
 * wearHeadFrame and, on success, redraws the old and new cells through switchHeadFrame before
 * saving the new wearFrameId.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorbetia.pk.arab.bean.HeadFrame;
import com.dorbetia.pk.arab.bean.HeadFrameBean;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.SVGAManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.LoadingDialog;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHeadFrameFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pull-to-refresh container whose listener is this fragment, so a swipe calls onRefresh again.
     */
    public SwipeRefreshLayout mRefresh;

    public RecyclerView mOwnerList;
    public RecyclerView mLockList;

    /**
     * Same adapter class for both grids; mUsingId is the worn frame id for the owner grid and -1
     * for the locked grid.
     */
    public FrameAdapter mOwnerAdapter;
    public FrameAdapter mLockAdapter;

    public TextView mOwnerLabel;
    public TextView mLockLabel;

    /**
     * Last successful frame list, or null before the first load and after any failure; taps and
     * the wear callback both check it.
     */
    public HeadFrameBean mHeadFrameBean;

    public static MyHeadFrameFragment newInstance(){
        return new MyHeadFrameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_head_frame, container, false);
        mRefresh = root.findViewById(R.id.refresh);
        mOwnerList = root.findViewById(R.id.owner_list);
        mLockList = root.findViewById(R.id.lock_list);
        mOwnerLabel = root.findViewById(R.id.owner_label);
        mLockLabel = root.findViewById(R.id.lock_label);
        mRefresh.setOnRefreshListener(this);
        // The activity is the context for the layout managers and the adapters' inflaters.
        Context context = getActivity();
        mOwnerList.setLayoutManager(new RTLGridLayoutManager(context, 3));
        mOwnerList.setHasFixedSize(true);
        mOwnerAdapter = new FrameAdapter(context);
        mOwnerList.setAdapter(mOwnerAdapter);

        mLockList.setLayoutManager(new RTLGridLayoutManager(context, 3));
        mLockList.setHasFixedSize(true);
        mLockAdapter = new FrameAdapter(context);
        mLockList.setAdapter(mLockAdapter);
        // Loads immediately so the grids are filled without waiting for a swipe.
        onRefresh();
        return root;
    }

    @Override
    public void onRefresh() {
        // Shows the spinner for calls not started by a swipe; a swipe has already turned it on.
        if(!mRefresh.isRefreshing()){
            mRefresh.setRefreshing(true);
        }
        String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().getHeadFrameList(sessionKey, false).enqueue(new Callback<ApiResult<HeadFrameBean>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<HeadFrameBean>> call, @NotNull Response<ApiResult<HeadFrameBean>> response) {
                ApiResult<HeadFrameBean> result =  response.body();
                // Every failed case, whether an HTTP error, an empty body or an unsuccessful
                // result, reuses onFailure, which clears the cache, stops the spinner and shows a
                // toast.
                if(!response.isSuccessful() || result == null || !result.isSucceed()){
                    onFailure(call, new Exception("request failed"));
                    return;
                }
                mHeadFrameBean = result.data;
                // A null data field leaves both grids as they were; only the spinner is stopped.
                if (mHeadFrameBean != null) {
                    List<HeadFrame> unlockFrames = mHeadFrameBean.unlockFrames;
                    List<HeadFrame> lockFrames = mHeadFrameBean.lockFrames;
                    // A null or empty list hides the label and grid; the adapter's earlier frames
                    // are not cleared.
                    if(unlockFrames == null || unlockFrames.size() <= 0){
                        mOwnerLabel.setVisibility(View.GONE);
                        mOwnerList.setVisibility(View.GONE);
                    } else {
                        mOwnerLabel.setVisibility(View.VISIBLE);
                        mOwnerList.setVisibility(View.VISIBLE);
                        // Set before notifyDataSetChanged so the rebind can tell which frame is
                        // worn and choose the animated icon.
                        mOwnerAdapter.mUsingId = mHeadFrameBean.wearFrameId;
                        if(unlockFrames.size() > 0){
                            mOwnerAdapter.mFrames.clear();
                            mOwnerAdapter.mFrames.addAll(unlockFrames);
                            mOwnerAdapter.notifyDataSetChanged();
                        }
                    }

                    if(lockFrames == null || lockFrames.size() <= 0){
                        mLockLabel.setVisibility(View.GONE);
                        mLockList.setVisibility(View.GONE);
                    } else {
                        mLockLabel.setVisibility(View.VISIBLE);
                        mLockList.setVisibility(View.VISIBLE);
                        // -1 marks the locked grid: static icons, method text under each frame,
                        // and taps that do nothing.
                        mLockAdapter.mUsingId = -1;
                        if(lockFrames.size() > 0){
                            mLockAdapter.mFrames.clear();
                            mLockAdapter.mFrames.addAll(lockFrames);
                            mLockAdapter.notifyDataSetChanged();
                        }
                    }

                }
                mRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<HeadFrameBean>> call, @NotNull Throwable t) {
                // With the cache cleared, taps are ignored until the next successful refresh.
                mHeadFrameBean = null;
                mRefresh.setRefreshing(false);
                AppUtils.showLongToast(BaseApp.sApp, R.string.head_frame_load_failed);
            }
        });
    }

    /**
     * One frame cell; it remembers the worn id and frame it was bound with, so a click acts on
     * what the cell shows.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public View mRoot;
        public SVGAImageView mIcon;
        public TextView mUsingLabel;

        /**
         * Snapshot of the adapter's mUsingId from the last bind; -1 means this cell is in the
         * locked grid.
         */
        public int mWearId;
        public HeadFrame mHeadFrame;

        public FrameViewHolder(View itemView) {
            super(itemView);
            mRoot = itemView.findViewById(R.id.root);
            mIcon = itemView.findViewById(R.id.icon);
            mUsingLabel = itemView.findViewById(R.id.using_label);
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Taps run only for owned cells, with a cached list and an attached activity.
            if(mWearId != -1){
                int aid = mHeadFrame.aid;
                if(mHeadFrameBean != null){
                    FragmentActivity activity = getActivity();
                    if(activity != null){
                        LoadingDialog.showDialog(activity);
                        String sessionKey = AccountManager.get().getSessionKey();
                        // A tap on the frame already worn sends 0, which takes it off. Example:
                        // wearFrameId 12, tap frame 12, target 0; tap frame 15, target 15.
                        if(mHeadFrameBean.wearFrameId == aid){
                            aid = 0;
                        }
                        final int target = aid;
                        ApiManager.get().wearHeadFrame(sessionKey, target).enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                                ApiResult result = response.body();
                                // Closed before the result check, so the dialog goes away on every
                                // response.
                                LoadingDialog.dismissDialog(activity);
                                if(!response.isSuccessful() || result == null || !result.isSucceed()){
                                    onFailure(call, new Exception("request failed"));
                                    return;
                                }
                                // The cache can be cleared by a failed refresh while this request
                                // is running, so it is checked again here.
                                if(mHeadFrameBean != null){
                                    // Receives the old id, so it must run before wearFrameId is
                                    // replaced by the target.
                                    mOwnerAdapter.switchHeadFrame(mHeadFrameBean.wearFrameId, target);
                                    mHeadFrameBean.wearFrameId = target;
                                }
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
            // Click tracking runs for every tap, including ignored ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Adapter for both frame grids; onRefresh fills mFrames, and mUsingId picks the icon type and
     * label for each cell.
     */
    public class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder>{
        public LayoutInflater mInflater;

        public List<HeadFrame> mFrames;
        /**
         * Worn frame id for the owner grid, 0 after one is taken off, or -1 for the locked grid.
         */
        public int mUsingId;

        public FrameAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mFrames = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mFrames.size();
        }

        /**
         * 切换当前佩戴的头像框，并局部刷新当前和目标
         * @param srcWearId 当前佩戴的头像框
         * @param destWearId 目标佩戴，可能为 0（脱掉头像框）
         */
        public void switchHeadFrame(int srcWearId, int destWearId){
            int srcPosition = -1;
            int destPosition = -1;
            int size = mFrames.size();
            // A single scan finds the old and new positions; an id with no matching frame stays at
            // -1 and is not redrawn.
            for (int i = 0; i < size; i++) {
                int aid = mFrames.get(i).aid;
                if(aid == srcWearId){
                    srcPosition = i;
                } else if(aid == destWearId){
                    destPosition = i;
                }
            }
            if(srcPosition != -1){
                mOwnerAdapter.notifyItemChanged(srcPosition);
            }
            if(destPosition != -1){
                mOwnerAdapter.notifyItemChanged(destPosition);
            }
            // Rebinds from notifyItemChanged happen on a later layout pass, so they already see
            // this new value. Example: switchHeadFrame(12, 15) redraws both cells, and 15 then
            // shows the label while 12 hides it.
            mUsingId = destWearId;
        }

        @NonNull
        @Override
        public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.item_my_effect, parent, false);
            return new FrameViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
            HeadFrame headFrame = mFrames.get(position);
            // Copied into the holder so the click handler matches what this bind drew.
            int using = mUsingId;
            holder.mWearId = using;
            holder.mHeadFrame = headFrame;
            // Locked cells get the static icon through Glide; owned cells decode the frame's SVGA
            // URL.
            if(using == -1){
                Glide.with(BaseApp.sApp)
                        .load(headFrame.icon)
                        .into(holder.mIcon);
            } else {
                //header frame callback 附带 holder 和头像框对象，用于辨认不同的头像框，防止快速上下滑动时头像框不可控闪动
                SVGAManager svgaManager = SVGAManager.get();
                svgaManager.decodeFromUrl(headFrame.svgaIcon, add(videoEntity -> {
                    // The decode finishes after this bind returns; a null entity or a holder since
                    // rebound to another frame is ignored.
                    if (videoEntity != null && holder.mHeadFrame == headFrame) {
                        holder.mIcon.setVideoItem(videoEntity);
                        holder.mIcon.startAnimation();
                    }
                }));
            }
            // The selected state is set only on the worn frame's root.
            holder.mRoot.setSelected(headFrame.aid == using);

            // Worn frame: the label is shown and filled from the frame's seconds by
            // Utils.setDecorateValid.
            if(headFrame.aid == using){
                holder.mUsingLabel.setVisibility(View.VISIBLE);
                Utils.setDecorateValid(holder.mUsingLabel, headFrame.seconds);

            } else {
                // Locked cells show the frame's method text; owned frames that are not worn hide
                // the label but keep its space.
                if(using == -1){
                    holder.mUsingLabel.setVisibility(View.VISIBLE);
                    holder.mUsingLabel.setText(headFrame.method);
                } else {
                    holder.mUsingLabel.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
