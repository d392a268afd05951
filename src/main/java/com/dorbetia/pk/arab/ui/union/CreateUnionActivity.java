/*
 * Lets the user create a union through a two-page ViewPager: the first page's ok button slides to
 * the second page, which holds the icon, name, notice and create controls. Tapping the icon opens
 * a single-image crop picker, and onActivityResult shows the picked image and uploads it at once,
 * storing the returned URL in mIconUrl. Create sends the session, name, notice and that URL, and
 * on success updates the account's union, refreshes the diamond balance, opens the union detail
 * screen and finishes with RESULT_OK. finish cancels both pending calls, and each failure callback
 * returns early for a cancelled call.
 */
package com.dorbetia.pk.arab.ui.union;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appsflyer.R;
import com.dorbetia.pk.arab.adapter.GlideEngine;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.SingleUnion;
import com.dorbetia.pk.arab.bean.UrlResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.pay.WalletRepository;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class CreateUnionActivity extends Hilt_CreateUnionActivity implements View.OnClickListener{

    public ViewPager mViewPager;

    /**
     * These view fields stay null until CreateUnionAdapter inflates the second page, which assigns
     * them; onClick and onActivityResult use them without null checks.
     */
    public ImageView mIcon;
    public TextView mCreate;
    public EditText mName;
    public EditText mNotice;
    public ProgressBar mUploadingBar;
    public ProgressBar mCreateProgress;

    /**
     * Path of the last picked image, set before its upload starts, so a non-empty mIconPath with
     * an empty mIconUrl means the upload is still running or has failed.
     */
    public String mIconPath;
    /**
     * Reset to null on every new pick and set only by a successful upload response, so it always
     * belongs to the current picture or is empty.
     */
    public String mIconUrl;
    /**
     * Both calls are kept so that finish can cancel whichever is still in flight.
     */
    public Call<ApiResult<UrlResult>> mUploadImageCall;
    public Call<ApiResult<SingleUnion>> mCreateCall;

    /**
     * Cancelled calls report through onFailure, where the isCanceled check skips the toast and the
     * view updates once the screen is leaving.
     */
    @Override
    public void finish() {
        super.finish();
        if(mUploadImageCall != null){
            mUploadImageCall.cancel();
        }
        if(mCreateCall != null) {
            mCreateCall.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST must match the request code passed to forResult in onClick. The network
        // check also shows the reminder to the user and drops the pick when there is no connection.
        if(resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST
                && NetworkManager.requestNetworkConnectedAndReminder(this)) {
            // An empty or missing selection returns here without touching the current icon, path
            // or URL.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() <= 0) {
                return;
            }
            String path = Utils.getPath(selectList.get(0));
            // A pick whose path cannot be resolved shows the upload-failed toast and leaves the
            // previous icon state in place.
            if (TextUtils.isEmpty(path)) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.image_upload_failed);
                return;
            }
            // Clearing mIconUrl makes Create answer "uploading" until this new file's upload
            // succeeds, so a URL from an earlier picture is never sent with the new one.
            mIconPath = path;
            mIconUrl = null;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            mIcon.setImageBitmap(bitmap);


            // The upload is a multipart body with two form parts, session_key and file, where the
            // file part's name comes from Utils.encodePath.
            String session = AccountManager.get().getSessionKey();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"),
                    new File(path));
            builder.addFormDataPart("session_key", session);
            builder.addFormDataPart("file", Utils.encodePath(path), requestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            mUploadImageCall = ApiManager.get().uploadImage(parts);
            // The visible bar also acts as a busy flag: onClick ignores icon taps while it is
            // shown.
            mUploadingBar.setVisibility(View.VISIBLE);
            mUploadImageCall.enqueue(new Callback<ApiResult<UrlResult>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<UrlResult>> call,
                                       @NotNull Response<ApiResult<UrlResult>> response) {
                    // Hidden before the result is checked, so both the success path and the
                    // delegated failure path end with the bar hidden.
                    mUploadingBar.setVisibility(View.INVISIBLE);
                    ApiResult<UrlResult> result = response.body();
                    if(response.isSuccessful() && result != null && result.isSucceed() && result.data != null) {
                        // mIconPath keeps the deleted file's path, which is harmless because
                        // Create only checks it for emptiness.
                        mIconUrl = result.data.url;
                        Utils.safeDeleteFile(path);
                    } else {
                        // An unsuccessful HTTP status, a null body or a failed result reuses
                        // onFailure; the call is not cancelled, so the error toast is shown.
                        onFailure(call, new Exception("upload icon failed"));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    mUploadingBar.setVisibility(View.INVISIBLE);
                    AppUtils.showLongToast(BaseApp.sApp, R.string.union_icon_upload_error);
                }
            });
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The close button, the icon and the create button all share this listener and are told
        // apart by id.
        int id = v.getId();
        if (id == R.id.close) {
            finish();

        } else if (id == R.id.icon) {
            // Only one pick at a time, and not while an upload is still running
            if (NetworkManager.requestNetworkConnectedAndReminder(this)
                    && mUploadingBar.getVisibility() != View.VISIBLE) {
                // Single image, cropped to a 1:1 square of 336x336. The request code CHOOSE_REQUEST is
                // what onActivityResult checks.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE).isCompress(false)
                        .isEnableCrop(true).circleDimmedLayer(true).withAspectRatio(1, 1).cropImageWideHigh(336, 336)
                        .cutOutQuality(50).compressFocusAlpha(false).forResult(PictureConfig.CHOOSE_REQUEST);
            }

        } else if (id == R.id.create) {
            // Checks run in order: no picture yet, then upload not finished, then empty name. For
            // example, right after a pick, mIconPath is set but mIconUrl is null, so the uploading
            // toast appears.
            if (TextUtils.isEmpty(mIconPath)) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.union_icon_empty);
            } else if (TextUtils.isEmpty(mIconUrl)) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.union_icon_uploading);
            } else {
                String name = mName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.union_name_empty);
                } else {
                    String notice = mNotice.getText().toString() + "";
                    String session = AccountManager.get().getSessionKey();
                    // Only the name is required; the notice may be empty.
                    mCreateCall = ApiManager.get().createUnion(session, name, notice, mIconUrl);
                    // Hiding the create button while the request runs keeps it from being pressed
                    // again; each callback path that does not end in finish shows it again.
                    mCreateProgress.setVisibility(View.VISIBLE);
                    mCreate.setVisibility(View.INVISIBLE);
                    mCreateCall.enqueue(new Callback<ApiResult<SingleUnion>>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call,
                                               @NotNull Response<ApiResult<SingleUnion>> response) {
                            mCreateProgress.setVisibility(View.INVISIBLE);
                            mCreate.setVisibility(View.VISIBLE);
                            ApiResult<SingleUnion> result = response.body();
                            // Success needs both a 2xx status and isSucceed; otherwise
                            // result.result is matched against 20026, 20040, 20042 and 20043, and
                            // any other code or a null body falls through to onFailure's generic
                            // toast.
                            if (response.isSuccessful() && result != null && result.isSucceed()) {
                                // The union from the response is stored on the account, and the
                                // diamond balance is refreshed after the server accepted the
                                // creation.
                                AccountManager.get().updateUserUnion(result.data.union);
                                WalletRepository.updateDiamondBalance();
                                // The detail screen is started before setResult and finish, and
                                // RESULT_OK tells a caller that started this screen for a result
                                // that a union now exists.
                                UnionDetailActivity.startUnionDetail(CreateUnionActivity.this, result.data.union.gid);
                                setResult(RESULT_OK);
                                finish();
                            } else if(result != null && result.result == 20026) {
                                // 钻石余额不足 20026
                                DiamondDialogFragment.show(CreateUnionActivity.this, 0, true, null);
                            } else if(result != null && result.result == 20040) {
                                AppUtils.showLongToast(BaseApp.sApp, R.string.union_already_joined);
                            } else if(result != null && result.result == 20042) {
                                AppUtils.showLongToast(BaseApp.sApp, R.string.union_name_taken);
                            } else if(result != null && result.result == 20043) {
                                AppUtils.showLongToast(BaseApp.sApp, R.string.union_name_sensitive);
                            } else {
                                onFailure(call, new Exception("create union request failed"));
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
                            if (call.isCanceled()) {
                                return;
                            }
                            AppUtils.showLongToast(BaseApp.sApp, R.string.union_create_failed);
                            mCreateProgress.setVisibility(View.INVISIBLE);
                            mCreate.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }
        // Click tracking runs for every click, including icon taps that were ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar behaviour is set before setContentView inflates the layout.
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_create_union);

        ImageView close = findViewById(R.id.close);
        // Only the close button is wired here; the icon and create buttons are wired when the
        // adapter builds the second page.
        mViewPager = findViewById(R.id.vp);
        close.setOnClickListener(this);


        CreateUnionAdapter pagerAdapter = new CreateUnionAdapter();
        mViewPager.setAdapter(pagerAdapter);
    }


    /**
     * Two fixed pages, each inflated by position and added to the container; the view itself is
     * the page key, which isViewFromObject compares by identity.
     */
    public class CreateUnionAdapter extends PagerAdapter {

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(CreateUnionActivity.this);
            View view = null;
            // Only positions 0 and 1 occur, because getCount returns 2.
            if(position == 0) {
                view = inflater.inflate(R.layout.pager1_of_create_union, container, false);
                // Tapping ok scrolls to the second page with animation.
                view.findViewById(R.id.ok).setOnClickListener(v-> mViewPager.setCurrentItem(1, true));
            } else if(position == 1) {
                view = inflater.inflate(R.layout.pager2_of_create_union, container, false);
                // If this page is built again, the fields are rebound to the fresh views, while
                // mIconPath and mIconUrl keep their values.
                mIcon = view.findViewById(R.id.icon);
                mName = view.findViewById(R.id.name);
                mNotice = view.findViewById(R.id.notice);
                mCreate = view.findViewById(R.id.create);
                mUploadingBar = view.findViewById(com.facebook.login.R.id.progress_bar);
                mCreateProgress = view.findViewById(R.id.create_progress);
                mIcon.setOnClickListener(CreateUnionActivity.this);
                mCreate.setOnClickListener(CreateUnionActivity.this);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
