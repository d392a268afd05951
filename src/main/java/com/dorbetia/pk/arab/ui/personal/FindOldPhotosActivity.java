/*
 * Shows the user's old photos in a three-column grid, lets each one be saved to the device
 * gallery, and lets all of them be deleted on the server after a confirmation. onCreate wires the
 * views and calls onRefresh, which resets the paging state, empties the adapter and requests the
 * album list from offset 0. The response goes to loadResult, which fills the adapter or shows the
 * empty or network-error label. The inner adapter keeps mOffset equal to its item count after
 * every change, and a successful save records the album id in mDownloadAlbum so rebinding keeps
 * that row's download button hidden.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action3;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AlbumInfo;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.pk.arab.widgets.LoadingDialog;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FindOldPhotosActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
    public SwipeRefreshLayout mRefresh;
    public TextView mEmptyView;

    /**
     * Number of albums the adapter currently holds; AlbumAdapter rewrites it after every clear,
     * set and add, and onRefresh sends it as the request offset.
     */
    public int mOffset;
    /**
     * Taken from the server's hasMore flag only when a load returns code 0; onRefresh resets it to
     * true.
     */
    public boolean mHasMore = true;
    /**
     * True while an album request is outstanding, so a second pull-to-refresh does not start an
     * overlapping request.
     */
    public boolean mLoading;

    public AlbumAdapter mAlbumAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_old_photo);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        findViewById(R.id.btn_delete_all).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        mEmptyView = findViewById(R.id.tv_empty);
        mRefresh = findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new RTLGridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        mAlbumAdapter = new AlbumAdapter(this);
        recyclerView.setAdapter(mAlbumAdapter);
        // Starts the first load at once, which also turns the refresh spinner on.
        onRefresh();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_delete_all:
                new ConfirmDialog.Builder(this)
                        .config(dialog -> {
                            // The explanation text is hidden so the dialog shows only the title
                            // prompt and the two buttons.
                            dialog.explain.setVisibility(View.GONE);
                            dialog.title.setText(R.string.delete_all_old_photo_prompt);
                            dialog.confirm.setText(R.string.delete);
                            dialog.cancel.setText(R.string.cancel);
                        })
                        .setClickListener((dialog, which) -> {
                            dialog.dismiss();
                            // Only which == 1 is treated as the confirm button; any other value
                            // just closes the dialog.
                            if (which == 1) {
                                deleteAlbum();
                            }
                        })
                        .create().show()
                ;
                break;

        }
        // Every click is reported to the analytics SDK after the switch, back button included.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Logs the delete event, blocks the screen with a loading dialog and asks the server to delete
     * every album. On code 0 it sets RESULT_OK and finishes, so the calling screen can learn the
     * photos are gone; on any other code it shows a failure toast and stays open.
     */
    public final void deleteAlbum() {
        SensorsManager.get().oldPhotoDelete();
        LoadingDialog.showDialog(this);
        ApiTools.Personal.deleteAllAlbumApi(add((Action1<Integer>) code -> {
            // The callback body runs only while isSafe() holds, so no dialog or finish call is
            // made once the activity can no longer take UI work.
            if (isSafe()) {
                LoadingDialog.dismissDialog(this);
                if (code == 0) {
                    setResult(RESULT_OK);
                    finish();
                    // The toast uses the application context, so it can still be shown after
                    // finish().
                    AppUtils.showLongToast(BaseApp.sApp, R.string.delete_success);
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.delete_fail);
                }
            }
        }));
    }

    @Override
    public void onRefresh() {
        if (mLoading) {
            mRefresh.setRefreshing(false);
            return;
        }
        // When called from onCreate the spinner is not yet showing, so it is turned on here; after
        // a user swipe it already is.
        if (!mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(true);
        }
        mOffset = 0;
        mHasMore = true;
        // Clearing also sets mOffset back to 0 through AlbumAdapter.clear and makes loadResult
        // treat the response as a first page.
        mAlbumAdapter.clear();
        if (mLoading || !mHasMore) {
            return;
        }
        mLoading = true;
        ApiTools.Personal.loadAlbumApi(mOffset, add((Action3<Integer, Boolean, List>) (code, hasMore, albums) -> {
            if (isSafe()) {
                // The loading flag and spinner are reset for every response code, so a failed
                // request does not block the next refresh.
                mLoading = false;
                mRefresh.setRefreshing(false);
                if (code == 0) {
                    // On a failed request the previous hasMore value is kept.
                    mHasMore = hasMore;
                }
                loadResult(code, albums);
            }
        }));
    }

    /**
     * Applies one response. Code 0 with albums replaces the data when the adapter is empty and
     * appends otherwise; code 0 with a null or empty list shows the empty hint only if nothing is
     * listed. Any other code toasts a network error and puts that text in the empty label only if
     * the list is empty. Example: a refresh returning 5 albums calls setData, leaving mOffset at
     * 5.
     */
    public final void loadResult(int code, List<AlbumInfo> albums) {
        if (code == 0) {
            if (albums != null && albums.size() > 0) {
                if (mAlbumAdapter.ensureMemories().size() == 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mAlbumAdapter.setData(albums);
                } else {
                    mAlbumAdapter.addData(albums);
                }
            } else {
                if (mAlbumAdapter.ensureMemories().size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setText(R.string.empty_hint);
                }
            }
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.network_error);
            if (mAlbumAdapter.ensureMemories().size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setText(R.string.network_error);
            }
        }
    }

    /**
     * Inner, non-static class so it can update the activity's mOffset and read mDownloadAlbum
     * while binding.
     */
    public class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
        public List<AlbumInfo> mAlbums = new ArrayList<>();
        public LayoutInflater mInflater;

        public AlbumAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return mAlbums.size();
        }

        /**
         * An empty list is ignored, so setData never clears the existing items or changes mOffset.
         */
        public void setData(List<AlbumInfo> albums) {
            if (albums.size() > 0) {
                mAlbums.clear();
                mAlbums.addAll(albums);
                notifyDataSetChanged();
                mOffset = ensureMemories().size();
            }
        }

        /**
         * Notifies only the inserted range: with 9 items and 6 new ones it notifies positions 9 to
         * 14 and sets mOffset to 15.
         */
        public void addData(List<AlbumInfo> albums) {
            if (albums.size() > 0) {
                int start = mAlbums.size();
                mAlbums.addAll(albums);
                notifyItemRangeInserted(start, albums.size());
                mOffset =  ensureMemories().size();
            }
        }

        public void clear() {
            mAlbums.clear();
            notifyDataSetChanged();
            mOffset =  ensureMemories().size();
        }

        /**
         * Rebinds the row holding info, which lets onBindViewHolder show its download button again
         * when the album is not in mDownloadAlbum. indexOf relies on AlbumInfo.equals; if the item
         * is no longer listed nothing is notified.
         */
        public void notifyItem(AlbumInfo info) {
            if (info != null) {
                int index = mAlbums.indexOf(info);
                if (index >= 0 && index < mAlbums.size()) {
                    notifyItemChanged(index);
                }
            }
        }

        /**
         * Returns the adapter's own list rather than a copy, so the size checks in loadResult see
         * the current contents.
         */
        public List<AlbumInfo> ensureMemories() {
            return mAlbums;
        }

        @Override
        public void onBindViewHolder(@NonNull AlbumViewHolder viewHolder, int position) {
            AlbumInfo info = mAlbums.get(position);
            viewHolder.mInfo = info;
            Glide.with(FindOldPhotosActivity.this)
                    .load(info.photoUrl)
                    .into(viewHolder.mImage)
            ;
            // Albums already in mDownloadAlbum keep their download button hidden, even after the
            // row is recycled and bound again.
            viewHolder.mDownload.setVisibility(mDownloadAlbum.get(info.mAlbumId) != null ? View.INVISIBLE : View.VISIBLE);
        }

        @NonNull
        @Override
        public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = mInflater.inflate(R.layout.item_old_photo, viewGroup, false);
            return new AlbumViewHolder(view);
        }
    }
    /**
     * mInfo is replaced on each bind, so the click listener set once in the constructor always
     * saves the album this row currently shows.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImage;
        public AlbumInfo mInfo;
        public final View mDownload;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mDownload = itemView.findViewById(R.id.btn_download);
            mDownload.setOnClickListener(v -> {
                // The button is hidden at once so it cannot be tapped again; downloadImage rebinds
                // the row on failure, which shows it again.
                mDownload.setVisibility(View.INVISIBLE);
                downloadImage(mInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Shared value stored in mDownloadAlbum for each saved album.
     */
    public final Object Obj = new Object();
    // albums already saved to the gallery; the value is only a presence marker
    public final SparseArray<Object> mDownloadAlbum = new SparseArray<>();
    /**
     * Loads the full bitmap through Glide with the application context, so the load is not bound
     * to this activity's lifecycle, then hands it to Utils.saveImage with the content resolver,
     * the album id as text and the photo URL. A null info returns without doing anything.
     */
    public void downloadImage(AlbumInfo info) {
        if (info == null) {
            return;
        }
        Glide.with(BaseApp.sApp).asBitmap().load(info.photoUrl).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        String saveUrl = Utils.saveImage(BaseApp.sApp.getContentResolver(), resource, info.mAlbumId + "", info.photoUrl);
                        // A null or empty result counts as a failed save; the row is rebound so
                        // its download button reappears.
                        if (TextUtils.isEmpty(saveUrl)) {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.photo_save_failed);
                            mAlbumAdapter.notifyItem(info);
                        } else {
                            mDownloadAlbum.put(info.mAlbumId, Obj);
                            AppUtils.showLongToast(BaseApp.sApp, R.string.photo_saved);
                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) { }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed image load is reported like a failed save, and the row's button
                        // is restored.
                        AppUtils.showLongToast(BaseApp.sApp, R.string.photo_save_failed);
                        mAlbumAdapter.notifyItem(info);
                    }
                });
    }
}
