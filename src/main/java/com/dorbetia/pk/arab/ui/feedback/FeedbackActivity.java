/*
 * Lets a signed-in user send feedback text with up to two attached images, and shows their earlier
 * feedback with any replies. Each image slot asks for camera and then storage permission, opens a
 * single-image picker, uploads the chosen file, and stores the returned URL in mImageUrls under
 * slot key 0 or 1. Submitting sends the text together with those URLs. On creation, if a session
 * key exists, the feedback history is fetched through LoadFeedbackCallback and handed to
 * FeedbackRecordAdapter, whose FeedbackViewHolder binds each entry. Whether mProgressBar is
 * visible serves as the "submit in flight" flag that both onClick and onBackPressed read.
 */
package com.dorbetia.pk.arab.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.dorbetia.pk.arab.adapter.GlideEngine;
import com.dorbetia.pk.arab.adapter.TextWatchAdapter;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.Feedback;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.UrlResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.regularization.PermissionHelper;
import com.dorbetia.sawa.regularization.PermissionSettingWindow;
import com.bumptech.glide.Glide;
import com.facebook.login.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the two image slots. Each one is passed through the permission chain to
     * the picker and comes back in onActivityResult, where it picks which ImageView, ProgressBar
     * and map key (0 or 1) the upload updates.
     */
    public static final int REQUEST_CODE_SELECT_IMAGE_1 = 300;
    public static final int REQUEST_CODE_SELECT_IMAGE_2 = 301;

    public TextView mSubmit;
    public EditText mFeedback;
    public ProgressBar mProgressBar;
    public RecyclerView mFeedbackRecords;
    public FeedbackRecordAdapter mFeedbackAdapter;
    public TextView mLabel;

    public ImageView mImage1;
    public ImageView mImage2;
    public ProgressBar mProgressBar1;
    public ProgressBar mProgressBar2;
    /**
     * Uploaded image URLs keyed by slot (0 for image1, 1 for image2). Uploading into a slot again
     * overwrites that slot's URL, so at most two URLs are ever held.
     */
    public Map<Integer, String> mImageUrls;
    /**
     * Handle to the history request, kept so it can be cancelled before a new one is started.
     */
    public Call<ApiResult<ListBean<Feedback>>> mCall;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_to_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_IMAGE_1 || requestCode == REQUEST_CODE_SELECT_IMAGE_2) {
                // Returns with no upload if there is no network; the helper is expected to show
                // its own reminder.
                if (!NetworkManager.requestNetworkConnectedAndReminder(this)) {
                    return;
                }
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    LocalMedia media = localMedia.get(0);
                    if (media != null) {
                        String path = Utils.getPath(media);
                        // A media entry that yields no usable path cannot be uploaded, so the user
                        // is told and nothing is sent.
                        if (TextUtils.isEmpty(path)) {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.image_upload_failed);
                            return;
                        }
                        Utils.logFileSize(path);
                        if (NetworkManager.requestNetworkConnectedAndReminder(this)) {
                            final String sessionKey = AccountManager.get().getSessionKey();
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), new File(path));
                            builder.addFormDataPart("session_key", sessionKey);
                            builder.addFormDataPart("file", Utils.encodePath(path), body);
                            // Only the parts list is sent; the session_key and file parts go out
                            // in the order they were added.
                            final List<MultipartBody.Part> list = builder.build().parts();
                            // Shows the slot's spinner and removes its click listener so the same
                            // slot cannot be picked again while its upload runs. Both callbacks
                            // restore the listener.
                            if (requestCode == REQUEST_CODE_SELECT_IMAGE_1) {
                                mProgressBar1.setVisibility(View.VISIBLE);
                                mImage1.setOnClickListener(null);
                            } else {
                                mProgressBar2.setVisibility(View.VISIBLE);
                                mImage2.setOnClickListener(null);
                            }
                            ApiManager.get().uploadImage(list).enqueue(new Callback<ApiResult<UrlResult>>() {
                                @Override
                                public void onResponse(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Response<ApiResult<UrlResult>> response) {
                                    ApiResult<UrlResult> result = response.body();
                                    // A transport error, an empty body, a failed API result or
                                    // missing data is routed to onFailure, so all failures share
                                    // one toast-and-reset path.
                                    if (!response.isSuccessful() || result == null || !result.isSucceed() || result.data == null) {
                                        onFailure(call, new Exception());
                                        return;
                                    }
                                    String url = result.data.url;
                                    ImageView image = null;
                                    ProgressBar progressBar = null;
                                    // requestCode is captured from the enclosing method, so the
                                    // callback updates the slot that started this upload even when
                                    // both uploads are in flight.
                                    if (requestCode == REQUEST_CODE_SELECT_IMAGE_1) {
                                        image = mImage1;
                                        progressBar = mProgressBar1;
                                        if (!TextUtils.isEmpty(url)) {
                                            mImageUrls.put(0, url);
                                            // Re-evaluated once a URL is stored, because an
                                            // attached image on its own is enough to enable
                                            // submit.
                                            updateButton();
                                        }
                                    } else if (requestCode == REQUEST_CODE_SELECT_IMAGE_2) {
                                        image = mImage2;
                                        progressBar = mProgressBar2;
                                        if (!TextUtils.isEmpty(url)) {
                                            mImageUrls.put(1, url);
                                            updateButton();
                                        }
                                    }
                                    if (progressBar != null && image != null) {
                                        progressBar.setVisibility(View.INVISIBLE);
                                        image.setOnClickListener(FeedbackActivity.this);
                                        // The preview loads from the returned URL, not the local
                                        // file, so the image shown is the one the server holds.
                                        if (!TextUtils.isEmpty(url)) {
                                            Glide.with(BaseApp.sApp).load(url).into(image);
                                            image.setColorFilter(Color.TRANSPARENT);
                                        }
                                    }
                                    // The local file is removed only after a successful response;
                                    // on any failure path it stays on disk.
                                    Utils.safeDeleteFile(path);
                                }

                                @Override
                                public void onFailure(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Throwable t) {
                                    // Failure leaves mImageUrls unchanged, so a URL from an
                                    // earlier successful upload to this slot is still submitted.
                                    AppUtils.showLongToast(getApplicationContext(), R.string.feedback_image_upload_failed);
                                    ImageView image = null;
                                    ProgressBar progressBar = null;
                                    if (requestCode == REQUEST_CODE_SELECT_IMAGE_1) {
                                        image = mImage1;
                                        progressBar = mProgressBar1;
                                    } else if (requestCode == REQUEST_CODE_SELECT_IMAGE_2) {
                                        image = mImage2;
                                        progressBar = mProgressBar2;
                                    }
                                    if (progressBar == null || image == null) return;
                                    progressBar.setVisibility(View.INVISIBLE);
                                    image.setOnClickListener(FeedbackActivity.this);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
       // Back is blocked while a submission is running, so the reply callback still finds the
       // screen open.
       if (mProgressBar.getVisibility() == View.VISIBLE) {
           AppUtils.showShortToast(this, R.string.feedback_uploading);
       }
       else {
           super.onBackPressed();
       }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Routes clicks from submit, back and the two image slots, which onCreate registers with
        // this activity as their listener.
        int id = v.getId();
        if (id == R.id.submit) {
            if (NetworkManager.requestNetworkConnectedAndReminder(this)) {
                final String feedback = mFeedback.getText().toString();
                // The text is checked untrimmed here, unlike in updateButton, so whitespace-only
                // text passes this check.
                if (TextUtils.isEmpty(feedback)) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.feedback_empty);
                } else {
                    // An invisible progress bar means no submission is pending. Making it visible
                    // before the call stops repeated taps from sending the same feedback twice.
                    if (mProgressBar.getVisibility() == View.INVISIBLE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        // values() follows the map's descending key order, so with both slots
                        // filled the slot-2 URL comes before the slot-1 URL.
                        ApiTools.Personal.submitFeedback(feedback, new ArrayList<>(mImageUrls.values()), Build.MODEL, "3.3.38", BaseApp.getAppLifeUUID()
                                , add(code -> {
                            // The reply may arrive after the screen has closed. isSafe() is
                            // checked before any view is touched.
                            if (isSafe()) {
                                mProgressBar.setVisibility(View.INVISIBLE);
                                // A code of 0 counts as success and clears the input. Any other
                                // code keeps the text so the user can retry.
                                if (code == 0) {
                                    AppUtils.showShortToast(this, R.string.feedback_sent);
                                    mFeedback.setText("");
                                } else {
                                    AppUtils.showShortToast(this, R.string.feedback_failed);
                                }
                            }
                        }));
                    }
                    // Runs whenever non-empty text is submitted with network, even if the click
                    // was ignored because a submission was already pending.
                    TLogService.positiveUploadTlog("feedback");
                }
            }
        } else if (id == R.id.back) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_to_right);
        } else if (id == R.id.image1) {
            requestCamera(REQUEST_CODE_SELECT_IMAGE_1);
        } else if (id == R.id.image2) {
            requestCamera(REQUEST_CODE_SELECT_IMAGE_2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);

        ImageView back = findViewById(R.id.back);
        mSubmit = findViewById(R.id.submit);
        mFeedback = findViewById(R.id.feedback);
        mProgressBar = findViewById(R.id.progress_bar);
        mFeedbackRecords = findViewById(R.id.feedback_records);
        mImage1 = findViewById(R.id.image1);
        mImage2 = findViewById(R.id.image2);
        mProgressBar1 = findViewById(R.id.progress_bar1);
        mProgressBar2 = findViewById(R.id.progress_bar2);
        mLabel = findViewById(R.id.feedback_records_label);
        mSubmit.setOnClickListener(this);
        back.setOnClickListener(this);
        mImage1.setOnClickListener(this);
        mImage2.setOnClickListener(this);
        // The comparator orders keys from high to low, for example key 1 before key 0. Subtraction
        // is exact for these two small keys.
        mImageUrls = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o2 - o1;
            }
        });
        // Keeps the submit button's enabled state in step with every edit.
        mFeedback.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButton();
            }
        });
        mFeedbackRecords.setLayoutManager(new LinearLayoutManager(this));
        mFeedbackAdapter = new FeedbackRecordAdapter(this);
        mFeedbackRecords.setAdapter(mFeedbackAdapter);

        if (mCall != null) {
            mCall.cancel();
        }
        String sessionKey = AccountManager.get().getSessionKey();
        // Without a session key no history is requested, and the history label and list are
        // hidden.
        if (!TextUtils.isEmpty(sessionKey)) {
            mCall = ApiManager.get().getFeedback(sessionKey);
            mCall.enqueue(new LoadFeedbackCallback(this));
        } else {
            mLabel.setVisibility(View.GONE);
            mFeedbackRecords.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for camera permission first. Whether it is granted directly or later in the settings
     * window, the flow moves on to the storage request for the same slot. A denial ends the flow
     * silently.
     */
    public void requestCamera(int requestCode) {
        PermissionHelper.INSTANCE.requestPermissionIfNeed(this, "CAMERA", true, new PermissionHelper.CallBack() {
            @Override
            public void onResult(@NotNull Activity activity, boolean isPermitted) {
                if (isPermitted) {
                    requestStoragePermission(requestCode);
                }
            }

            @Override
            public void onSettingResult(@NotNull Activity activity, @NotNull PermissionSettingWindow.Result result) {
                if (result == PermissionSettingWindow.Result.GRANTED) {
                    requestStoragePermission(requestCode);
                }
            }
        });
    }

    /**
     * Asks for storage permission, then opens the picker for a single image compressed at quality
     * 50. The request code is passed through so onActivityResult knows the slot.
     */
    public void requestStoragePermission(final int requestCode) {
        PermissionHelper.INSTANCE.requestPermissionIfNeed(this, "STORAGE_LIST", true, new PermissionHelper.CallBack() {
            @Override
            public void onResult(@NotNull Activity activity, boolean isPermitted) {
                if (isPermitted) {
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .compressQuality(50)
                            .synOrAsy(true)
                            .compressFocusAlpha(false)
                            .forResult(requestCode);
                }
            }

            @Override
            public void onSettingResult(@NotNull Activity activity, @NotNull PermissionSettingWindow.Result result) {
                if (result == PermissionSettingWindow.Result.GRANTED) {
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .compressQuality(50)
                            .synOrAsy(true)
                            .compressFocusAlpha(false)
                            .forResult(requestCode);
                }
            }
        });
    }

    /**
     * Submit is disabled only when the trimmed text is empty and no image URL is stored. For
     * example, "  " with no uploads disables it, while an empty text with one uploaded image
     * enables it.
     */
    public final void updateButton() {
        String feedback = mFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(feedback) && mImageUrls.size() <= 0) {
            mSubmit.setEnabled(false);
        } else {
            mSubmit.setEnabled(true);
        }
    }

    /**
     * Static class holding the activity through a WeakReference, so a queued history request does
     * not keep a closed activity reachable. If the activity is gone, the result is dropped.
     */
    public static class LoadFeedbackCallback implements Callback<ApiResult<ListBean<Feedback>>> {
        public WeakReference<FeedbackActivity> mActivityRef;

        public LoadFeedbackCallback(FeedbackActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(@NotNull Call<ApiResult<ListBean<Feedback>>> call, @NotNull Response<ApiResult<ListBean<Feedback>>> response) {
            // Replaces the adapter's list only for a successful, non-empty result whose activity
            // still exists. Every other case falls through to onFailure.
            if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                ListBean<Feedback> data = response.body().data;
                if (data != null) {
                    List<Feedback> list = data.mList;
                    if (list != null && list.size() > 0) {
                        FeedbackActivity activity = mActivityRef.get();
                        if (activity != null) {
                            FeedbackRecordAdapter adapter = activity.mFeedbackAdapter;
                            List<Feedback> feedback = data.mList;
                            if (feedback != null && feedback.size() > 0) {
                                // Clear followed by addAll replaces the list instead of appending,
                                // and one full refresh redraws all rows.
                                adapter.mAllFeedback.clear();
                                adapter.mAllFeedback.addAll(feedback);
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                }
            }
            // onFailure ignores its argument, so an empty history and a failed request both leave
            // the list as it was.
            onFailure(call, new IllegalStateException("no feedback or request failed"));
        }

        @Override
        public void onFailure(@NotNull Call<ApiResult<ListBean<Feedback>>> call, @NotNull Throwable t) {
            // nothing to do
        }
    }

    /**
     * Inner, not static, so viewLargeImage can use FeedbackActivity.this as the context for the
     * preview.
     */
    public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public TextView mFeedback;
        public TextView mReply;
        public TextView mDate;
        public ImageView mImage1;
        public ImageView mImage2;
        public Context mContext;

        public FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);
            mFeedback = itemView.findViewById(R.id.feedback);
            mReply = itemView.findViewById(R.id.reply);
            mDate = itemView.findViewById(R.id.date);
            mImage1 = itemView.findViewById(R.id.image1);
            mImage2 = itemView.findViewById(R.id.image2);
            mContext = itemView.getContext();
        }

        /**
         * Shows content, up to two images and the reply only when present. An image list longer
         * than two shows only its first two entries.
         */
        public void setup(Feedback feedback) {
            if (!TextUtils.isEmpty(feedback.content)) {
                mFeedback.setVisibility(View.VISIBLE);
                mFeedback.setText(feedback.content);
            } else {
                mFeedback.setVisibility(View.GONE);
            }
            String image1 = null;
            String image2 = null;
            List<String> images = feedback.images;
            if (images != null && images.size() > 0) {
                image1 = images.get(0);
            }
            if (images != null && images.size() > 1) {
                image2 = images.get(1);
            }
            // Recycled holders keep listeners from the row they showed before. Clearing both first
            // stops an image-less row from opening a stale URL.
            mImage1.setOnClickListener(null);
            mImage2.setOnClickListener(null);
            if (!TextUtils.isEmpty(image1)) {
                // Copied into a final local so the lambda can capture it.
                final String largeImage1 = image1;
                mImage1.setOnClickListener(v -> {
                    viewLargeImage(largeImage1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mImage1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(image1).into(mImage1);
            } else {
                mImage1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(image2)) {
                final String largeImage2 = image2;
                mImage2.setOnClickListener(v -> {
                    viewLargeImage(largeImage2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mImage2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(image2).into(mImage2);
            } else {
                mImage2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(feedback.reply)) {
                mReply.setVisibility(View.VISIBLE);
                mReply.setText(feedback.reply);
            } else {
                mReply.setVisibility(View.GONE);
            }
            mDate.setText(feedback.createDate);
        }

        /**
         * Wraps the remote URL in a one-item LocalMedia list and opens the external preview at
         * index 0.
         */
        public final void viewLargeImage(String url) {
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            list.add(media);
            PictureSelector.create(FeedbackActivity.this)
                    .themeStyle(R.style.PictureFeedbackStyle)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .synOrAsy(true)
                    .openExternalPreview(0, list);
        }
    }

    /**
     * Inner class whose list is filled only by LoadFeedbackCallback; it starts empty, so no rows
     * show until the history arrives.
     */
    public class FeedbackRecordAdapter extends RecyclerView.Adapter<FeedbackViewHolder> {
        public LayoutInflater mLayoutInflater;
        public List<Feedback> mAllFeedback;

        public FeedbackRecordAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
            mAllFeedback = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mAllFeedback.size();
        }

        @Override
        public void onBindViewHolder(@NonNull FeedbackViewHolder holder, int position) {
            Feedback feedback = mAllFeedback.get(position);
            holder.setup(feedback);
        }

        @NonNull
        @Override
        public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, because RecyclerView attaches item views
            // itself.
            View view = mLayoutInflater.inflate(R.layout.item_feedback, parent, false);
            return new FeedbackViewHolder(view);
        }
    }
}
