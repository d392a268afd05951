/*
 * Lets the user edit a union's icon, name and notice and sends the changes to the server. A caller
 * starts it with startModifyUnion, and onCreate reads the extras and fills the form. Tapping the
 * icon opens a single-image picker with a square crop, and onActivityResult previews the picked
 * file and uploads it, keeping the returned URL in mIconUrl. Tapping confirm compares the form
 * with the original values and, if anything changed, sends an edit request; on success the updated
 * union is stored in AccountManager and handed back to the caller as the activity result. finish
 * cancels both network calls, whose failure callbacks then return silently.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appsflyer.R;
import com.dorbetia.pk.arab.adapter.GlideEngine;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.SingleUnion;
import com.dorbetia.pk.arab.bean.UrlResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyUnionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Union id from the "gid" extra; 0 means it was missing, and the screen closes in onCreate.
     */
    public int mGid;
    public ImageView mIcon;
    public EditText mName;
    public EditText mNotice;
    public TextView mConfirm;
    /**
     * Visible only while an icon upload runs; onClick reads its visibility to refuse a second pick
     * during that time.
     */
    public ProgressBar mUploadingBar;
    /**
     * Shown in place of mConfirm while the edit request runs.
     */
    public ProgressBar mModifiesBar;

    /**
     * Original values from the intent, compared with the form in onClick to detect whether
     * anything changed.
     */
    public String mOldNotice;
    /**
     * URL of the uploaded icon, null until an upload succeeds. A non-empty value alone counts as a
     * change on confirm, and it is sent as-is, so it stays null when only the name or notice was
     * edited.
     */
    public String mIconUrl;
    public String mOldName;
    public Call<ApiResult<UrlResult>> mUploadImageCall;
    public Call<ApiResult<SingleUnion>> mModifyCall;

    /**
     * Starts the screen for a result. The extra keys match those read in onCreate, and on success
     * the caller receives RESULT_OK for the given requestCode with the updated union under
     * "union".
     */
    public static void startModifyUnion(Activity activity, int gid, int requestCode, String icon, String name, String notice){
        Intent intent = new Intent(activity, ModifyUnionActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("icon", icon);
        intent.putExtra("name", name);
        intent.putExtra("notice", notice);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling makes each callback's onFailure see isCanceled and return, so no toast or
        // view update follows closing.
        if (mUploadImageCall!=null){
            mUploadImageCall.cancel();
        }

        if (mModifyCall!=null){
            mModifyCall.cancel();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result is handled; a cancelled pick or any other request code does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            if (NetworkManager.requestNetworkConnectedAndReminder(this)) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The picker runs in single-selection mode, so only the first entry is used.
                if (selectList != null && selectList.size() > 0) {
                    String path = Utils.getPath(selectList.get(0));
                    if (TextUtils.isEmpty(path)) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.song_upload_failed_tips);
                        return;
                    }
                    // The local file is previewed at once, before the upload finishes; if the
                    // upload fails, the preview stays while mIconUrl keeps its previous value.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    mIcon.setImageBitmap(bitmap);

                    String sessionKey = AccountManager.get().getSessionKey();
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    // The multipart form carries the session key and the file, whose part filename
                    // comes from Utils.encodePath; only the built parts are passed to uploadImage.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), new File(path));
                    builder.addFormDataPart("session_key", sessionKey);
                    builder.addFormDataPart("file", Utils.encodePath(path), requestFile);

                    List<MultipartBody.Part> parts = builder.build().parts();

                    mUploadImageCall = ApiManager.get().uploadImage(parts);

                    // While this bar is visible, onClick refuses new picks, until a callback hides
                    // it again.
                    mUploadingBar.setVisibility(View.VISIBLE);
                    mUploadImageCall.enqueue(new Callback<ApiResult<UrlResult>>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Response<ApiResult<UrlResult>> response) {
                            mUploadingBar.setVisibility(View.INVISIBLE);

                            ApiResult<UrlResult> result = response.body();
                            if (response.isSuccessful() && result != null && result.isSucceed()) {
                                if (result.data != null) {
                                    mIconUrl = result.data.url;
                                    // The local image is deleted only after a successful upload;
                                    // on failure it is kept.
                                    Utils.safeDeleteFile(path);
                                    return;
                                }
                            }
                            // HTTP errors, empty bodies, failed results and a missing data field
                            // all go to the same failure path with a synthetic exception.
                            onFailure(call, new Exception("upload icon failed"));
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Throwable t) {
                            // A cancelled call comes from finish, so the screen is closing and
                            // nothing is shown.
                            if (call.isCanceled()) {
                                return;
                            }

                            mUploadingBar.setVisibility(View.INVISIBLE);
                            AppUtils.showLongToast(BaseApp.sApp, R.string.check_network_connect);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_modify_union);

        mIcon = findViewById(R.id.icon);
        mName = findViewById(R.id.name);
        mNotice = findViewById(R.id.notice);
        mConfirm = findViewById(R.id.confirm);
        mUploadingBar = findViewById(R.id.progress_bar);
        mModifiesBar = findViewById(R.id.no_tx_progress_bar);

        Intent intent = getIntent();
        mGid = intent.getIntExtra("gid", 0);
        // Without a union id there is nothing to edit, so the screen closes before any view is
        // filled.
        if (mGid ==0 ){
            finish();
            return;
        }

        String icon = intent.getStringExtra("icon");
        mOldName = intent.getStringExtra("name");
        // Concatenation makes this a non-null String, so it can be compared with the form text in
        // onClick.
        mOldNotice = "" + intent.getStringExtra("notice");

        Glide.with(BaseApp.sApp).load(icon).into(mIcon);
        mName.setText(mOldName);
        mNotice.setText(mOldNotice);

        findViewById(R.id.back).setOnClickListener(this);
        mIcon.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.icon) {
            // no new pick while an upload is still running
            if (NetworkManager.requestNetworkConnectedAndReminder(this) && mUploadingBar.getVisibility() != View.VISIBLE) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .isCompress(false)// 是否压缩
                        .isEnableCrop(true)// 是否裁剪
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .withAspectRatio(1, 1)// 比例
                        .cropImageWideHigh(336, 336)
                        .cutOutQuality(50)
                        .synOrAsy(true)//同步true或异步false 压缩
                        .compressFocusAlpha(false)//压缩时是否开启透明通道
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        } else if (id == R.id.confirm) {
            String name = mName.getText().toString();
            String notice = "" + mNotice.getText().toString();

            // No request is sent when no new icon was uploaded and both texts equal the originals.
            // For example, changing only the notice from "hi" to "hello" passes this check even
            // while mIconUrl is still null.
            if (TextUtils.isEmpty(mIconUrl) && TextUtils.equals(mOldName, name) && TextUtils.equals(mOldNotice, notice)){
                AppUtils.showLongToast(BaseApp.sApp, R.string.same_info);
            } else {
                String saveNotice = notice;
                // An empty or whitespace-only notice is sent as a single space: "   " trims to
                // empty and becomes " ". Any other text is sent untrimmed.
                if (TextUtils.isEmpty(notice.trim())){
                    saveNotice= " ";
                }


                String sessionKey = AccountManager.get().getSessionKey();
                mModifyCall = ApiManager.get().editUnionInfo(sessionKey, mGid, name, saveNotice, mIconUrl, "");

                mModifiesBar.setVisibility(View.VISIBLE);
                // Hiding confirm while the request runs prevents a duplicate submit; every
                // callback path except cancellation shows it again.
                mConfirm.setVisibility(View.INVISIBLE);
                mModifyCall.enqueue(new Callback<ApiResult<SingleUnion>>() {
                    @Override
                    public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Response<ApiResult<SingleUnion>> response) {
                        mModifiesBar.setVisibility(View.INVISIBLE);
                        mConfirm.setVisibility(View.VISIBLE);
                        ApiResult<SingleUnion> result = response.body();

                        if (response.isSuccessful() && result != null && result.isSucceed()) {
                            // The union is saved in AccountManager and also returned to the
                            // caller, then the screen closes.
                            AccountManager.get().updateUserUnion(result.data.union);
                            Intent data = new Intent();
                            data.putExtra("union", result.data.union);

                            setResult(Activity.RESULT_OK, data);
                            finish();
                        } else if (result != null && result.result== 20045) {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.broadcast_imformation_short);
                        } else if (result != null && result.result== 20043) {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.already_in_union);
                        }else if (result != null && result.result== 20042) {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.name_has_been_registered);
                        } else {
                            onFailure(call, new Exception("create union request failed"));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
                        if (call.isCanceled()) {
                            return;
                        }
                        AppUtils.showLongToast(BaseApp.sApp, R.string.network_error);
                        mModifiesBar.setVisibility(View.INVISIBLE);
                        mConfirm.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        // Runs after every branch, including back, so the analytics SDK records each click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
