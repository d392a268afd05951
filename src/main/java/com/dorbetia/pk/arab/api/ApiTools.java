/*
 * Wraps the endpoints of ApiService in static helpers grouped by feature. Most helpers read the
 * signed-in user's session key from AccountManager, enqueue the Retrofit call asynchronously, and
 * report back through an Action1, Action2 or Action3 callback. The first callback argument is an
 * int code: the server's own result field when a body arrives, RESPONSE_ERROR when the body is
 * null, and RESPONSE_EXCEPTION from onFailure. The data arguments after it fall back to null,
 * false, 0 or "". The nested classes share no state; all of them reach the network through
 * service(). CodeCallback serves the calls that report only a code, and some helpers return the
 * already enqueued Call so it can be cancelled.
 */
package com.dorbetia.pk.arab.api;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.Action3;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.AlbumInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.AppUpdateInfo;
import com.dorbetia.pk.arab.bean.AttractionTaskInfo;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.ContributionCounter;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.bean.PayOrder;
import com.dorbetia.pk.arab.bean.FirstChargeResult;
import com.dorbetia.pk.arab.bean.DiceResult;
import com.dorbetia.pk.arab.bean.ExistResult;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.GameListData;
import com.dorbetia.pk.arab.bean.GifBean;
import com.dorbetia.pk.arab.bean.IPResultBean;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.BigEmoji;
import com.dorbetia.pk.arab.bean.ThemeBean;
import com.dorbetia.pk.arab.bean.LotteryConfig;
import com.dorbetia.pk.arab.bean.LotteryResult;
import com.dorbetia.pk.arab.bean.LotteryResultListBean;
import com.dorbetia.pk.arab.bean.LuckyBag;
import com.dorbetia.pk.arab.bean.LuckyDetail;
import com.dorbetia.pk.arab.bean.PhotoGuide;
import com.dorbetia.pk.arab.bean.RankListBean;
import com.dorbetia.pk.arab.bean.RoomContribution;
import com.dorbetia.pk.arab.bean.SafeBean;
import com.dorbetia.pk.arab.bean.TagInfoData;
import com.dorbetia.pk.arab.bean.UidResult;
import com.dorbetia.pk.arab.bean.UrlResult;
import com.dorbetia.pk.arab.bean.UserMap;
import com.dorbetia.pk.arab.bean.UserQA;
import com.dorbetia.pk.arab.bean.VoiceData;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.network.BaseResult;
import com.dorbetia.sawa.login.LoginSaDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 由于ApiService的接口返回类型太多，统一到一个api工具类上，不同的业务调用不同的静态工具类
 * 请注意:
 * 接口调用结果使用{@link ApiTools#RESPONSE_SUCCESS},{@link ApiTools#RESPONSE_ERROR},{@link ApiTools#RESPONSE_EXCEPTION}
 * 来判断!!!
 */
@Deprecated
public class ApiTools {

    /**
     * Every helper below goes through this or through ApiManager.get() directly, which is the same
     * thing. Nothing is cached here, so each call asks ApiManager for its current service.
     */
    public static ApiService service() {
        return ApiManager.get();
    }

    /**
     * The server's result field is passed through unchanged, so RESPONSE_SUCCESS is compared with
     * the server's own value. The two negative codes are made here. -1 means Retrofit handed back
     * no body, which it does for any non-2xx status such as 500 and for an empty answer. -2 comes
     * from onFailure, which covers network errors, bodies the converter cannot read, and cancelled
     * calls.
     */
    public static final int RESPONSE_SUCCESS = 0; //接口返回成功
    public static final int RESPONSE_EXCEPTION = -2; //网络或运行时发生异常
    public static final int RESPONSE_ERROR = -1; //接口失败，包括接口返回为空

    public static class Login {

        /**
         * 使用sessionKey登录服务器
         */
        public static void loginBySession(String deviceUUID, String sdCardUUID, String appLifeUUID, String macAddress, Action2<Integer, AccountInfo> callback) {
            // The session key is read from AccountManager at call time, so whatever stored it must
            // have run first. The literal 30338 is also sent by App.checkUpdate, and Build.MODEL
            // adds the device model string.
            service().sessionLogin(AccountManager.get().getSessionKey(), deviceUUID, sdCardUUID, appLifeUUID, macAddress, 30338, Build.MODEL).enqueue(new Callback<ApiResult<AccountInfo>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<AccountInfo>> call, @NotNull Response<ApiResult<AccountInfo>> response) {
                    // A null body maps to RESPONSE_ERROR with a null account. Otherwise the
                    // server's code and data pass through even when the code signals an error, so
                    // callers check the code before using the account.
                    ApiResult<AccountInfo> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<AccountInfo>> call, @NotNull Throwable t) {
                    // Only transport failures are reported here; an error code inside a received
                    // body is not. Throwable.getMessage() can be null, and it is forwarded as is.
                    LoginSaDataUtils.reportLoginBySessionError(t.getMessage());
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

    }


    public static class Contracts {
        /**
         * These select the endpoint for the paged loadUsersApi overload. Any other int makes that
         * method throw before a request is built.
         */
        public static final int TYPE_FOLLOW = 1; //关注列表
        public static final int TYPE_FANS = 2; //粉丝列表
        public static final int TYPE_FRIENDS = 3; //好友列表

        /**
         * The accounts of the given uids; the callback gets the code and the accounts found.
         */
        public static void loadUsersApi(List<Integer> uids, Action2<Integer, List<AccountInfo>> callback) {
            // The uids go out as given. The answer is a UserMap, and only the values of its
            // mAllUserInfo map are kept. The uid keys are dropped, and the list follows the map's
            // iteration order, not the order of uids.
            service().getUserList(AccountManager.get().getSessionKey(), uids).enqueue(new Callback<ApiResult<UserMap>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<UserMap>> call, @NotNull Response<ApiResult<UserMap>> response) {
                    ApiResult<UserMap> result = response.body();
                    // The values are copied into a new ArrayList, so the caller can change the
                    // list without touching the map. The list is null when the body, data or map
                    // is missing. For example, a body whose data is null yields the server's code
                    // plus a null list.
                    List<AccountInfo> users = result != null && result.data != null && result.data.mAllUserInfo != null
                            ? new ArrayList<>(result.data.mAllUserInfo.values()) : null;
                    callback.action(result != null ? result.result : RESPONSE_ERROR, users);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<UserMap>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取关注好友
         * @param type 见{@link ApiTools.Contracts#TYPE_FANS},{@link ApiTools.Contracts#TYPE_FOLLOW},{@link ApiTools.Contracts#TYPE_FRIENDS}
         * @param callback callback(result,hasMore,data list)
         */
        public static void loadUsersApi(int type, String target, int offset, Action3<Integer, Boolean, List<AccountInfo>> callback) {
            // The page size is fixed at 20 for all three list types, and offset is passed
            // unchanged. The local starts as null so that an unmatched type is caught below.
            Call<ApiResult<ListBean<AccountInfo>>> call = null;
            if (type == ApiTools.Contracts.TYPE_FOLLOW) {
                call = service().getFollowList(AccountManager.get().getSessionKey(), target, offset, 20);
            } else if (type == ApiTools.Contracts.TYPE_FANS) {
                call = service().getFansList(AccountManager.get().getSessionKey(), target, offset, 20);
            } else if (type == ApiTools.Contracts.TYPE_FRIENDS) {
                call = service().getFriendsList(AccountManager.get().getSessionKey(), target, offset, 20);
            }
            // An unknown type, such as 4, throws IllegalArgumentException synchronously on the
            // caller's thread. No request is sent and the callback never fires, so callers must
            // catch this themselves.
            if (call == null) {
                throw new IllegalArgumentException("Error type: " + type);
            }
            call.enqueue(new Callback<ApiResult<ListBean<AccountInfo>>>() {

                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<AccountInfo>>> call, @NotNull Response<ApiResult<ListBean<AccountInfo>>> response) {
                    ApiResult<ListBean<AccountInfo>> result = response.body();
                    // hasMore is false whenever the body or data is missing, so a broken page also
                    // stops further paging. The list is null in the same cases.
                    callback.action(
                            result != null ? result.result : RESPONSE_ERROR,
                            (result != null && result.data != null) && result.data.hasMore,
                            result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<AccountInfo>>> call, @NotNull Throwable t) {
                    // The shape matches a missing body (false and null); only the code, -2 instead
                    // of -1, tells a transport failure apart.
                    callback.action(RESPONSE_EXCEPTION, false, null);
                }
            });
        }


        /**
         * 搜索用户，不分页
         */
        public static void searchUser(String name, Action2<Integer, AccountInfo> callback) {
            // Not paged: the answer holds a single AccountInfo for the name, passed on as
            // received, or null when there is no body.
            service().searchUser(AccountManager.get().getSessionKey(), name).enqueue(new Callback<ApiResult<AccountInfo>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<AccountInfo>> call, @NotNull Response<ApiResult<AccountInfo>> response) {
                    ApiResult<AccountInfo> result = response.body();
                    AccountInfo data = result != null ? result.data : null;
                    callback.action(result != null ? result.result : RESPONSE_ERROR, data);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<AccountInfo>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }
    }

    public static class App {

        /**
         * 检查更新
         *
         * @param callback callback(result, updateInfo)
         */
        public static void checkUpdate(Action2<Integer, AppUpdateInfo> callback) {

            // The app-life UUID is read from BaseApp at call time. It is sent with the same
            // literal 30338 as Login.loginBySession, the platform string "android" and
            // Build.MODEL.
            String appLifeUUID = BaseApp.getAppLifeUUID();
            service().checkUpdate(AccountManager.get().getSessionKey(), 30338, "android", appLifeUUID, Build.MODEL)
                    .enqueue(new Callback<ApiResult<AppUpdateInfo>>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult<AppUpdateInfo>> call, @NotNull Response<ApiResult<AppUpdateInfo>> response) {
                            ApiResult<AppUpdateInfo> result = response.body();
                            // AppUpdateInfo goes to the caller as received. A body without data
                            // gives the server's code with null, so a null info alone does not
                            // mean there was no update.
                            callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<AppUpdateInfo>> call, @NotNull Throwable t) {
                            callback.action(RESPONSE_EXCEPTION, null);
                        }
                    });
        }

        /**
         * 检查账号是否安全
         *
         * @param callback callback(result, isExit)
         */
        public static void checkSafe(Action2<Integer, Boolean> callback) {
            // The absolute path of the app's private files directory is sent. BaseApp.sApp must
            // already be set, or this line throws before any request. getFilesDir() is the
            // standard Android Context directory.
            String fileSaveDir = BaseApp.sApp.getFilesDir().getPath();
            // This calls ApiManager.get() rather than service(), which returns the same object.
            ApiManager.get().checkEnumSafe(AccountManager.get().getSessionKey(), fileSaveDir).enqueue(new Callback<ApiResult<SafeBean>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<SafeBean>> call, @NonNull Response<ApiResult<SafeBean>> response) {
                    ApiResult<SafeBean> apiResult = response.body();
                    // Every missing case collapses to false: no body, no data, or isExit false all
                    // look alike. Only the code separates a real false from a failed lookup.
                    callback.action(apiResult != null ? apiResult.result : RESPONSE_ERROR, apiResult != null && apiResult.data != null && apiResult.data.isExit);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<SafeBean>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, false);
                }
            });
        }
    }

    /**
     * Uploads and manages the user's voice clips; each call carries the session key.
     */
    public static class Voice {

        /**
         * 上传语音
         *
         * @param path     语音文件
         * @param callback callback(result, voiceUrl)
         */
        public static void uploadVoice(String path, Action2<Integer, String> callback) {
            // The key is captured once and sent as a form field beside the file, because
            // uploadAudio receives nothing but the list of parts.
            final String sessionKey = AccountManager.get().getSessionKey();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // RequestBody.create with a File opens the file only when the body is written. A
            // missing or unreadable path therefore shows up later as onFailure with
            // RESPONSE_EXCEPTION, not as an exception here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), new File(path));
            builder.addFormDataPart("session_key", sessionKey);
            // The part's file name is the raw path, directories included. Personal.uploadImageApi
            // passes Utils.encodePath(path) in this place instead.
            builder.addFormDataPart("file", path, requestBody);
            // Only the parts are handed on, so the multipart type of the built body is not what
            // goes out. build() needs at least one part, and the two added above satisfy that.
            List<MultipartBody.Part> parts = builder.build().parts();
            ApiManager.get().uploadAudio(parts).enqueue(new Callback<ApiResult<UrlResult>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Response<ApiResult<UrlResult>> response) {
                    ApiResult<UrlResult> result = response.body();
                    // The callback gets UrlResult.url for the stored clip, or null when the body
                    // or data is missing.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.url : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 用于编辑完成语音签名后保存对应列表
         *
         * @param sortVideoSort 保存排序（针对已在列表中的语音进行上下排序）
         * @param videoIdList   要删除的语音id列表
         */
        public static void editMyVoice(List<Integer> sortVideoSort, List<Integer> videoIdList, Action1<Integer> callback) {
            // Both lists go in one request and a single code comes back for the pair. The caller
            // cannot tell from this callback which list the server rejected.
            service().editVoiceList(AccountManager.get().getSessionKey(), sortVideoSort, videoIdList).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult> call, @NonNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
        }

        /**
         * 获取个人语音名片列表
         * @param callback #callback(result, voice list)
         */
        public static void getMyVoicesList(Action2<Integer, List<VoiceData>> callback) {
            service().getMyVoicesList(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<ListBean<VoiceData>>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<ListBean<VoiceData>>> call, @NonNull Response<ApiResult<ListBean<VoiceData>>> response) {
                    // The answer is a ListBean whose mList becomes the voice list; it is null when
                    // any level is missing.
                    ApiResult<ListBean<VoiceData>> listBeanApiResult = response.body();
                    callback.action(listBeanApiResult != null ? listBeanApiResult.result : RESPONSE_ERROR, listBeanApiResult != null && listBeanApiResult.data != null ? listBeanApiResult.data.mList : null);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<ListBean<VoiceData>>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }
    }

    /**
     * Impression
     */
    public static class Impression {

        /**
         * 添加印象标签
         *
         * @param uid      UID
         * @param callback callback(result, TagInfoData list)
         */
        public static void addTag(int uid, String name, int type, Action2<? super Integer, ? super TagInfoData> callback) {
            // The wildcard types let callers pass an Action2 over supertypes, such as
            // Action2<Object, Object>. uid, name and type are sent as given.
            ApiManager.get().addTag(AccountManager.get().getSessionKey(), uid, name, type).enqueue(new Callback<ApiResult<TagInfoData>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Response<ApiResult<TagInfoData>> response) {
                    ApiResult<TagInfoData> result = response.body();
                    // The TagInfoData object is handed over whole; the data check yields the same
                    // value as result.data alone.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data : null);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取所有标签
         *
         * @param callback TagInfoData list
         */
        public static void getMyAllTag(Action2<? super Integer, ? super TagInfoData> callback) {
            // No uid is sent, only the session key, and the tag data comes back whole or null.
            service().getMyAllTag(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<TagInfoData>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Response<ApiResult<TagInfoData>> response) {
                    ApiResult<TagInfoData> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data : null);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取某人标签列表
         *
         * @param uid      UID
         * @param callback callback(result, TagInfoData list)
         */
        public static void getTagInfoList(int uid, Action2<? super Integer, ? super TagInfoData> callback) {
            // Same parsing as addTag; the uid selects whose tags are read.
            service().getTagInfoList(AccountManager.get().getSessionKey(), uid).enqueue(new Callback<ApiResult<TagInfoData>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Response<ApiResult<TagInfoData>> response) {
                    ApiResult<TagInfoData> apiResult = response.body();
                    callback.action(apiResult != null ? apiResult.result : RESPONSE_ERROR, apiResult != null && apiResult.data != null ? apiResult.data : null);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 更新印象标签
         *
         * @param uid      UID
         * @param name     标签名字
         * @param type     标签类型
         * @param callback callback(result, TagInfoData list)
         */
        public static void updateTag(int uid, String name, int type, Action2<Integer, TagInfoData> callback) {
            // The callback here is a plain Action2<Integer, TagInfoData>, not the wildcard form of
            // addTag, getMyAllTag and getTagInfoList, so an Action2 over supertypes does not
            // compile here.
            service().updateTag(AccountManager.get().getSessionKey(), uid, name, type).enqueue(new Callback<ApiResult<TagInfoData>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Response<ApiResult<TagInfoData>> response) {
                    ApiResult<TagInfoData> apiResult = response.body();
                    callback.action(apiResult != null ? apiResult.result : RESPONSE_ERROR, apiResult != null && apiResult.data != null ? apiResult.data : null);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<TagInfoData>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

    }

    public static class Tippers {
        /**
         * 举报用户
         *
         * @param tagContentStr 举报类型id集合
         * @param remark        备注
         */
        public static void tippers(int targetUid, String tagContentStr, String remark, String imageUrls, int roomId, int pkId, int pkUid, Action1<Integer> callback) {
            // All eight values pass through unchanged. tagContentStr and imageUrls are single
            // strings, so any joining of several ids or URLs is the caller's job. roomId, pkId and
            // pkUid go along whatever their values.
            service().reportUser(AccountManager.get().getSessionKey(), targetUid, tagContentStr, remark, imageUrls, roomId, pkId, pkUid).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
        }

        /**
         * 举报私密图片
         */
        public static void tippersUrl(int targetUid, String url, Action1<Integer> callback) {
            // Reports one image by its URL against targetUid; only the code comes back.
            service().reportPrivateImage(AccountManager.get().getSessionKey(), targetUid, url).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult> call, @NonNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
        }
    }

    /**
     * Profile helpers: image upload, emoji list, feedback, profile fields, questions, job and
     * album.
     */
    public static class Personal {
        /**
         * 个人信息模块的api
         */

        /**
         * 上传图片
         *
         * @param path     本地图片地址
         * @param callback callback(result, url)
         */
        public static void uploadImageApi(String path, Action2<Integer, String> callback) {
            // The multipart layout is the same as Voice.uploadVoice: a session_key field and a
            // file part that is read from path only when the request is written.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), new File(path));
            final String sessionKey = AccountManager.get().getSessionKey();
            builder.addFormDataPart("session_key", sessionKey);
            // The file name sent is Utils.encodePath(path), not the raw path.
            builder.addFormDataPart("file", Utils.encodePath(path), requestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            // UrlResult.url reaches the callback, or null when the body or data is missing.
            service().uploadImage(parts).enqueue(new Callback<ApiResult<UrlResult>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Response<ApiResult<UrlResult>> response) {
                    ApiResult<UrlResult> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.url : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }

            });
        }

        /**
         * 获取emoji
         *
         * @param callback callback(result, gif list)
         */
        public static void getEmojiList(Action2<Integer, List<GifBean>> callback) {
            // The fixed string "svga,gif" goes out as one value on every request; the caller
            // cannot choose the types.
            service().getEmojiList(AccountManager.get().getSessionKey(), "svga,gif").enqueue(new Callback<ApiResult<ListBean<GifBean>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<GifBean>>> call, @NotNull Response<ApiResult<ListBean<GifBean>>> response) {
                    ApiResult<ListBean<GifBean>> result = response.body();
                    // Unlike most helpers, the code also depends on response.isSuccessful(), so
                    // any non-2xx status gives RESPONSE_ERROR. The list is still taken from
                    // whatever body exists.
                    callback.action(response.isSuccessful() && result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<GifBean>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 意见反馈
         *
         * @param content     反馈内容
         * @param screenShots 反馈截图
         * @param device      设备
         * @param os          系统版本
         * @param appUuid     app的uuid
         * @param callback    响应回调
         */
        public static void submitFeedback(String content, List<String> screenShots, String device, String os, String appUuid, Action1<Integer> callback) {
            // device, os and appUuid come from the caller and are not read here. screenShots is
            // sent as a list of strings, presumably URLs from earlier uploads, and content is sent
            // as given.
            service().submitFeedback(AccountManager.get().getSessionKey(), content, screenShots, device, os, appUuid).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    // A non-2xx status or a missing body gives RESPONSE_ERROR; otherwise the
                    // server's own code is used.
                    int code = response.isSuccessful() && result != null ? result.result : RESPONSE_ERROR;
                    callback.action(code);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
        }

        /**
         * 保存个人信息
         *
         * @param photos     所有个人写真
         * @param signature  个人签名
         * @param country    国家
         * @param nickname   昵称
         * @param birthday   日期
         * @param gender     性别
         * @param code       代码
         */
        public static void saveUserInfo(String photos, String signature, String country, String nickname, String birthday, int gender, String code, Action3<Integer, AttractionTaskInfo, String> callback) {
            // All seven profile fields go in one request. photos is a single string, so several
            // photos must be joined by the caller, and gender is the only numeric field.
            service().saveUserInfo(AccountManager.get().getSessionKey(), photos, signature, country, nickname, birthday, gender, code).enqueue(new Callback<ApiResult<AttractionTaskInfo>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<AttractionTaskInfo>> call, @NonNull Response<ApiResult<AttractionTaskInfo>> response) {
                    ApiResult<AttractionTaskInfo> result = response.body();
                    // The third argument is the server's toast. It can still be null when a body
                    // arrives without one; it is "" only when there is no body or the call failed.
                    callback.action(
                            response.isSuccessful() && result != null ? result.result : RESPONSE_ERROR,
                            result != null && result.data != null ? result.data : null,
                            result != null ? result.toast : "");
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<AttractionTaskInfo>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null, "");
                }
            });
        }


        /**
         * 保存偏好标签
         *
         * @param category 分类
         * @param tags     标签列表
         */
        public static void saveFavorite(String category, List<String> tags, Action2<Integer, String> callback) {
            // The toast is replaced by "" when absent, so this callback never receives a null
            // message, unlike saveUserInfo.
            service().saveFavorite(AccountManager.get().getSessionKey(), category, tags).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.toast != null ? result.toast : "");
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, "");
                }
            });
        }

        /** The profile questions with the user's answers; the list is null when there is no data. */
        public static void getPersonalQuestion(Action2<Integer, List<UserQA>> callback) {
            service().getPersonalQuestion(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<ListBean<UserQA>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<UserQA>>> call, @NotNull Response<ApiResult<ListBean<UserQA>>> response) {
                    // The question list is ListBean.mList; it is null when the body or data is
                    // missing, with the code telling which case it was.
                    ApiResult<ListBean<UserQA>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<UserQA>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * CodeCallback reports only the code, and any data in the answer is ignored. The id and
         * the answer text are sent as given.
         */
        public static void saveQuestionAnswer(int questionId, String answer, Action1<Integer> callback) {
            service().saveQuestionAnswer(AccountManager.get().getSessionKey(), questionId, answer).enqueue(new CodeCallback(callback));
        }

        /**
         * Deletes by question id, with the same code-only handling as saveQuestionAnswer.
         */
        public static void deleteQuestion(int questionId, Action1<Integer> callback) {
            service().deleteQuestion(AccountManager.get().getSessionKey(), questionId).enqueue(new CodeCallback(callback));
        }

        /**
         * Both job fields are sent as given, empty strings included; only a code comes back.
         */
        public static void editUserJob(String industry, String company, Action1<Integer> callback) {
            service().editUserJob(AccountManager.get().getSessionKey(), industry, company).enqueue(new CodeCallback(callback));
        }

        /** The photo guides (image and remark); the list is null when there is no data. */
        public static void getPhotoGuidesApi(Action2<Integer, ? super List<PhotoGuide>> callback) {
            // The callback's second type is ? super List<PhotoGuide>, so an Action2<Integer,
            // Object> is also accepted.
            service().getPhotoGuides(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<ListBean<PhotoGuide>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<PhotoGuide>>> call, @NotNull Response<ApiResult<ListBean<PhotoGuide>>> response) {
                    ApiResult<ListBean<PhotoGuide>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<PhotoGuide>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /** Deletes every photo of the user's album. */
        public static void deleteAllAlbumApi(Action1<Integer> callback) {
            // No ids are sent; the session key alone decides whose album is cleared, and
            // CodeCallback reports the code.
            service().deleteAllAlbum(AccountManager.get().getSessionKey()).enqueue(new CodeCallback(callback));
        }

        /**
         * The user's album photos, 20 from offset.
         *
         * @param callback callback(result, hasMore, AlbumInfo list)
         */
        public static void loadAlbumApi(int offset, Action3<Integer, Boolean, ? super List<AlbumInfo>> callback) {
            // Pages hold 20 from offset. hasMore is false on any missing body or data, which ends
            // the caller's paging in the same way as a last page.
            service().getAlbumList(AccountManager.get().getSessionKey(), offset, 20).enqueue(new Callback<ApiResult<ListBean<AlbumInfo>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<AlbumInfo>>> call, @NotNull Response<ApiResult<ListBean<AlbumInfo>>> response) {
                    ApiResult<ListBean<AlbumInfo>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null && result.data.hasMore, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<AlbumInfo>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, false, null);
                }
            });
        }
    }

    /**
     * Live-room helpers: room checks, bags, emojis, themes, lottery, dice, red packets,
     * challenges, audience and contribution boards.
     */
    public static class AudioLive {

        /**
         * 音浪直播间的api
         */

        /**
         * 检查某个房间是否存在
         *
         * @param rid      房间id
         * @param consumer result(result, isExits)
         */
        public static void checkRoomApi(int rid, Action2<Integer, Boolean> consumer) {
            service().checkRoom(AccountManager.get().getSessionKey(), rid).enqueue(new Callback<ApiResult<ExistResult>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ExistResult>> call, @NotNull Response<ApiResult<ExistResult>> response) {
                    ApiResult<ExistResult> result = response.body();
                    // isExist is false on any missing body or data, so callers check the code
                    // before treating false as "no such room".
                    consumer.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null && result.data.isExist);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ExistResult>> call, @NotNull Throwable t) {
                    consumer.action(RESPONSE_EXCEPTION, false);
                }
            });
        }

        /**
         * 创建房间
         *
         * @param name     房间名称
         * @param tagIndex 标签id
         */
        public static void createRoomApi(String name, int tagIndex, Action2<Integer, String> callback) {
            // The server's message, not its toast, is handed back. It is null when there is no
            // body or the call failed.
            service().createRoom(AccountManager.get().getSessionKey(), name, tagIndex).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult> call, @NonNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.message : null);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取音浪直播间免费福袋
         *
         * @param callback #callback(result, LuckyBag list)
         */
        public static void loadFreeBagApi(Action2<? super Integer, ? super List<LuckyBag>> callback) {
            service().getLuckyBag(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<ListBean<LuckyBag>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<LuckyBag>>> call, @NotNull Response<ApiResult<ListBean<LuckyBag>>> response) {
                    ApiResult<ListBean<LuckyBag>> listBeanApiResult = response.body();
                    // Both callback types are wildcards. The bag list is ListBean.mList, null when
                    // any level is missing.
                    callback.action(listBeanApiResult != null ? listBeanApiResult.result : RESPONSE_ERROR, listBeanApiResult != null && listBeanApiResult.data != null ? listBeanApiResult.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<LuckyBag>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /** The big emojis of the room's emoji window; the list is null when there is no data. */
        public static void loadBigEmojiApi(Action2<Integer, List<BigEmoji>> callback) {
            // The literal 1 is the only value this helper sends as the second argument. The data
            // is the list itself, not a ListBean, so there is no mList to unwrap.
            service().getBigEmojiList(AccountManager.get().getSessionKey(), 1).enqueue(new Callback<ApiResult<List<BigEmoji>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<List<BigEmoji>>> call, @NotNull Response<ApiResult<List<BigEmoji>>> response) {
                    ApiResult<List<BigEmoji>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<List<BigEmoji>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /** The server's room themes; the list is null when there is no data. */
        public static void getThemeList(Action2<Integer, List<ThemeBean>> callback) {
            service().getThemeList(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<ListBean<ThemeBean>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<ThemeBean>>> call, @NotNull Response<ApiResult<ListBean<ThemeBean>>> response) {
                    ApiResult<ListBean<ThemeBean>> result = response.body();
                    // Themes come from ListBean.mList; a body without data gives the server's code
                    // with null.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<ThemeBean>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取音浪直播间抽奖配置
         *
         * @param callback #callback(result, data)
         */
        public static void loadLotteryConfigApi(Action2<Integer, LotteryConfig> callback) {
            service().getLotteryConfig(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<LotteryConfig>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<LotteryConfig>> call, @NotNull Response<ApiResult<LotteryConfig>> response) {
                    ApiResult<LotteryConfig> result = response.body();
                    // The whole LotteryConfig is passed on, or null when there is no body.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<LotteryConfig>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 开始骰子
         *
         * @param rid      房间id
         * @param num      数量
         * @param callback #callback(result)
         */
        public static Call startDice(int rid, int num, Action1<Integer> callback) {
            // The Call is returned after enqueue so the caller can cancel it. Cancelling still
            // ends in onFailure, so the callback then receives RESPONSE_EXCEPTION. Retrofit runs a
            // Call only once, so the returned Call must not be enqueued or executed again.
            Call<ApiResult> call = service().addDice(AccountManager.get().getSessionKey(), rid, num);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
            return call;
        }

        /**
         * 获取骰子结果
         *
         * @param diceId   骰子id
         * @param callback #callback(result，DiceResult)
         */
        public static void getDiceDetail(int diceId, Action2<Integer, DiceResult> callback) {
            // The DiceResult for diceId is passed as received; it is null without a body.
            service().getDiceResult(AccountManager.get().getSessionKey(), diceId).enqueue(new Callback<ApiResult<DiceResult>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<DiceResult>> call, @NotNull Response<ApiResult<DiceResult>> response) {
                    ApiResult<DiceResult> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<DiceResult>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 参与骰子
         *
         * @param rid      房间id
         * @param seat     座位
         * @param diceId   骰子id
         * @param type     类型
         * @param uid      用户uid
         * @param callback #callback(result)
         */
        public static Call joinDice(int rid, int seat, int diceId, int type, int uid, Action1<Integer> callback) {
            // Same returned-Call rules as startDice. The six values are sent as given, and only a
            // code comes back.
            Call<ApiResult> call = service().joinDice(AccountManager.get().getSessionKey(), rid, seat, diceId, type, uid);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
            return call;
        }

        /**
         * 发送红包
         *
         * @param diamond  钻石数量
         * @param rid      直播间id
         * @param isBag    是否使用福袋
         * @param callback #callback(result)
         */
        public static Call sendLuckyApi(int diamond, int rid, boolean isBag, Action1<Integer> callback) {
            // isBag goes out as a boolean beside the diamond count. The Call is already enqueued
            // on return, as in startDice.
            Call<ApiResult> call = service().sendLucky(AccountManager.get().getSessionKey(), diamond, rid, isBag);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
            return call;
        }

        public static void sendRandomNum(int rid, Action2<Integer, String> callback) {
            // When a body arrives, the message defaults to "" if missing, but onFailure passes
            // null. Callers must therefore handle both "" and null.
            service().sendRandomNum(AccountManager.get().getSessionKey(), rid).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.message != null ? result.message : "");
                }

                @Override
                public void onFailure(Call<ApiResult> call, Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 接收红包
         *
         * @param luckyId  红包id
         * @param callback #callback(result)
         */
        public static Call acceptLuckyMoney(int luckyId, Action1<BaseResult<LuckyDetail>> callback) {
            // Here the callback receives one BaseResult instead of separate arguments. It carries
            // code, message, toast and data in that order, and the fifth constructor argument is
            // always null here.
            Call<ApiResult<LuckyDetail>> call = service().acceptLucky(AccountManager.get().getSessionKey(), luckyId);
            call.enqueue(new Callback<ApiResult<LuckyDetail>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<LuckyDetail>> call, @NotNull Response<ApiResult<LuckyDetail>> response) {
                    ApiResult<LuckyDetail> result = response.body();
                    // Without a body the BaseResult holds RESPONSE_ERROR, empty message and toast,
                    // and no data. With a body, every field is copied across, nulls included.
                    BaseResult<LuckyDetail> baseResult = result == null ? new BaseResult<>(RESPONSE_ERROR, "", "", null, null) :
                            new BaseResult<>(result.result, result.message, result.toast, result.data, null);
                    callback.action(baseResult);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<LuckyDetail>> call, @NotNull Throwable t) {
                    // On failure the BaseResult has the same empty shape as a missing body but
                    // with code -2.
                    BaseResult<LuckyDetail> baseResult = new BaseResult<>(RESPONSE_EXCEPTION, "", "", null, null);
                    callback.action(baseResult);
                }
            });
            return call;
        }

        /**
         * 获取红包领取详情
         *
         * @param luckyId  红包id
         * @param callback #callback(result, LuckyDetail)
         */
        public static void getLuckyMoneyList(int luckyId, Action2<? super Integer, ? super LuckyDetail> callback) {
            service().getLuckyList(AccountManager.get().getSessionKey(), luckyId).enqueue(new Callback<ApiResult<LuckyDetail>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<LuckyDetail>> call, @NotNull Response<ApiResult<LuckyDetail>> response) {
                    ApiResult<LuckyDetail> result = response.body();
                    // The LuckyDetail for luckyId is passed through whole, null without a body.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<LuckyDetail>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 执行抽奖
         *
         * @param rid      直播间id
         * @param payCount 抽取次数
         * @param version  版本
         * @param callback #callback(result,total,LotteryResult list)
         */
        public static Call doLotteryApi(int rid, int payCount, int version, Action3<Integer, Integer, List<LotteryResult>> callback) {
            // rid, payCount and version are sent as given. The returned Call follows the startDice
            // rules.
            Call<ApiResult<LotteryResultListBean<LotteryResult>>> call = service().doLottery(AccountManager.get().getSessionKey(), rid, payCount, version);
            call.enqueue(new Callback<ApiResult<LotteryResultListBean<LotteryResult>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<LotteryResultListBean<LotteryResult>>> call, @NotNull Response<ApiResult<LotteryResultListBean<LotteryResult>>> response) {
                    ApiResult<LotteryResultListBean<LotteryResult>> result = response.body();
                    // total defaults to 0 and the list to null when the body or data is missing. A
                    // total of 0 alone therefore does not show whether the draw failed; the code
                    // does.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.total : 0, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<LotteryResultListBean<LotteryResult>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, 0, null);
                }
            });
            return call;

        }

        /**
         * 获取抽奖记录
         *
         * @param rid      直播间id
         * @param offset   起始位置
         * @param limit    请求个数
         * @param callback #callback(result,hasMore,LotteryResult list)
         */
        public static void getLotteryRecordApi(int rid, int offset, int limit, Action3<Integer, Boolean, List<LotteryResult>> callback) {
            // limit is the caller's choice here, unlike the fixed 20 of the album and contact
            // lists. hasMore and the list fall back to false and null.
            service().getLotteryRecord(AccountManager.get().getSessionKey(), rid, offset, limit).enqueue(new Callback<ApiResult<ListBean<LotteryResult>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<LotteryResult>>> call, @NotNull Response<ApiResult<ListBean<LotteryResult>>> response) {
                    ApiResult<ListBean<LotteryResult>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null && result.data.hasMore, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<LotteryResult>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, false, null);
                }
            });
        }

        /**
         * 发起挑战
         *
         * @param rid      房间id
         * @param type     类型
         * @param coin     挑战币
         * @param num      数量
         * @param callback #callback(result)
         */
        public static Call startFingerGame(int rid, int type, int coin, int num, Action1<Integer> callback) {
            // All four ints are sent as given; the returned Call follows the startDice rules.
            Call<ApiResult> call = service().sendChallenge(AccountManager.get().getSessionKey(), rid, type, coin, num);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
            return call;
        }

        /**
         * 接受挑战
         *
         * @param challenge 挑战id
         * @param type      类型
         * @param callback  #callback(result)
         */
        public static Call acceptFingerGame(int challenge, int type, Action1<Integer> callback) {
            // The challenge id and type are sent as given. The returned Call may be cancelled,
            // which reaches the callback as RESPONSE_EXCEPTION.
            Call<ApiResult> call = service().acceptChallenge(AccountManager.get().getSessionKey(), challenge, type);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
            return call;
        }

        /**
         * 获取该房间观众信息列表
         *
         * @param rid      直播间id
         * @param friends  是否只获取friends
         * @param callback callback(result, AudienceInfo list)
         */
        public static void getAudiences(int rid, boolean friends, Action2<Integer, List<AudienceInfo>> callback) {
            // friends goes out as a flag, and the ListBean's mList becomes the audience list.
            service().getAudienceList(AccountManager.get().getSessionKey(), rid, friends).enqueue(new Callback<ApiResult<ListBean<AudienceInfo>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<AudienceInfo>>> call, @NotNull Response<ApiResult<ListBean<AudienceInfo>>> response) {
                    ApiResult<ListBean<AudienceInfo>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<AudienceInfo>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取该房间观众列表
         *
         * @param rid      直播间id
         * @param friends  是否获取的是friends的id
         * @param consumer callback(result, uid list)
         */
        public static void getUidList(int rid, boolean friends, Action2<Integer, List<Integer>> consumer) {
            // Only ids come back, taken from UidResult.users; getUsers turns such ids into
            // AudienceInfo for the same room.
            service().getUidList(AccountManager.get().getSessionKey(), rid, friends).enqueue(new Callback<ApiResult<UidResult>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<UidResult>> call, @NotNull Response<ApiResult<UidResult>> response) {
                    ApiResult<UidResult> result = response.body();
                    consumer.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.users : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<UidResult>> call, @NotNull Throwable t) {
                    consumer.action(RESPONSE_EXCEPTION, null);
                }
            });

        }

        /**
         * 通过uid列表获取详细的用户信息
         *
         * @param rid     直播间id
         * @param uidList uid 列表
         */
        public static void getUsers(int rid, List<Integer> uidList, Action2<Integer, List<AudienceInfo>> callback) {
            // uidList is sent as given. The answer list is passed on as the server sends it, and
            // nothing here matches it against uidList.
            service().getUsers(AccountManager.get().getSessionKey(), rid, uidList).enqueue(new Callback<ApiResult<ListBean<AudienceInfo>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<AudienceInfo>>> call, @NotNull Response<ApiResult<ListBean<AudienceInfo>>> response) {
                    ApiResult<ListBean<AudienceInfo>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null && result.data != null ? result.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<AudienceInfo>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取贡献榜
         *
         * @param rid      直播间id
         * @param uid      用户uid
         * @param time     时间
         * @param callback #callback(result, ContributionCounter list)
         */
        public static void getContributionCountersApi(int rid, int uid, String time, Action2<Integer, ? super List<ContributionCounter>> callback) {
            // time is sent as a string, unchanged; rid and uid are sent alongside it. The counters
            // come from ListBean.mList.
            service().getContributionCounters(AccountManager.get().getSessionKey(), rid, uid, time).enqueue(new Callback<ApiResult<ListBean<ContributionCounter>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<ContributionCounter>>> call, @NotNull Response<ApiResult<ListBean<ContributionCounter>>> response) {
                    ApiResult<ListBean<ContributionCounter>> listBeanApiResult = response.body();
                    callback.action(listBeanApiResult != null ? listBeanApiResult.result : RESPONSE_ERROR, listBeanApiResult != null && listBeanApiResult.data != null ? listBeanApiResult.data.mList : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<ContributionCounter>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 获取房间贡献榜
         *
         * @param rid      直播间id
         * @param callback #callback(result, RoomContribution)
         */
        public static void getContributionDashBoard(int rid, Action2<Integer, RoomContribution> callback) {
            // The RoomContribution object is passed through whole, null without a body.
            service().getContributionDashBoard(AccountManager.get().getSessionKey(), rid).enqueue(new Callback<ApiResult<RoomContribution>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<RoomContribution>> call, @NotNull Response<ApiResult<RoomContribution>> response) {
                    ApiResult<RoomContribution> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<RoomContribution>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

    }

    public static class Game {
        /**
         * 获取最近玩过和热门游戏
         *
         * @param allowForbid 是否返回被禁止的
         * @param version     版本
         * @param callback    #callback(result, game list)
         */
        public static void loadGameApi(boolean allowForbid, String version, int firstGameId, Action2<Integer, List<GameInfo>> callback) {
            // allowForbid, version and firstGameId are sent as given; the answer splits games into
            // a recent and a hot list.
            service().getGameList(AccountManager.get().getSessionKey(), allowForbid, version, firstGameId).enqueue(new Callback<ApiResult<GameListData>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<GameListData>> call, @NotNull Response<ApiResult<GameListData>> response) {
                    ApiResult<GameListData> result = response.body();
                    GameListData data = (result != null ? result.data : null);
                    // The list is built fresh, so any response, even one without a body, yields a
                    // non-null list that may be empty. Only onFailure passes null.
                    List<GameInfo> list = new ArrayList<>();
                    if (data != null) {
                        // Recent games come first, then hot ones. A game present in both appears
                        // twice, since nothing here removes repeats.
                        if (data.mLatelyList != null) {
                            list.addAll(data.mLatelyList);
                        }
                        if (data.mHotList != null) {
                            list.addAll(data.mHotList);
                        }
                    }
                    // 过滤掉cocozip url为空的GameInfo
                    for (Iterator<GameInfo> iterator = list.iterator(); iterator.hasNext(); ) {
                        GameInfo gameInfo = iterator.next();
                        // The explicit iterator allows removal during the walk; removing through
                        // the list inside a for-each would throw ConcurrentModificationException.
                        // For example, recent [A with a zip URL, B with an empty one] and hot [C
                        // with a URL] give [A, C]. TextUtils.isEmpty drops null URLs too.
                        if (TextUtils.isEmpty(gameInfo.cocoZipUrl)) iterator.remove();
                    }

                    // The server's code travels with the filtered list, so an error code can still
                    // arrive with games.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, list);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<GameListData>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 主播开始匹配PK
         *
         * @param mGameId  游戏id
         * @param callback #callback(result)
         */
        public static Call startMatch(int mGameId, Action1<Integer> callback) {
            // The game id goes with the string "null", four letters rather than a Java null, and
            // the literal 1. Neither value comes from the caller.
            Call<ApiResult> call = service().addBattle(AccountManager.get().getSessionKey(), mGameId, "null", 1);
            call.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
            return call;
        }

        /**
         * 主播取消匹配PK
         *
         * @param callback #callback(result)
         */
        public static void cancelMatch(Action1<Integer> callback) {
            // Only the session key is sent; no game id is needed to cancel.
            service().cancelBattle(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
        }

        /**
         * 接受PK邀请
         */
        public static void acceptInvite(int mGameId, int pkUid,Action2<Integer,InviteInfo> callback) {
            service().acceptInvite(AccountManager.get().getSessionKey(), mGameId, pkUid).enqueue(new Callback<ApiResult<InviteInfo>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<InviteInfo>> call, @NotNull Response<ApiResult<InviteInfo>> response) {
                    ApiResult<InviteInfo> result = response.body();
                    // The InviteInfo from the answer is passed on, or null when there is no body.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<InviteInfo>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * 拒绝PK邀请
         */
        public static void refuseInvite(int mGameId, int pkUid,Action1<Integer> callback) {
            // The game id and pkUid are sent as given, and only a code comes back.
            service().refuseInvite(AccountManager.get().getSessionKey(), mGameId, pkUid).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    ApiResult result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION);
                }
            });
        }

        /**
         * 邀请PK
         */
        public static Call inviteGame(int mGameId, int uid, Action2<Integer,InviteInfo> callback) {

            // uid is the user invited. The Call is returned already enqueued, following the
            // startDice rules.
            Call<ApiResult<InviteInfo>> call = service().inviteGame(AccountManager.get().getSessionKey(), mGameId, uid);

            call.enqueue(new Callback<ApiResult<InviteInfo>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<InviteInfo>> call, @NonNull Response<ApiResult<InviteInfo>> response) {
                    ApiResult<InviteInfo> result = response.body();
                    InviteInfo data = result != null ? result.data : null;
                    callback.action(result != null ? result.result : RESPONSE_ERROR, data);
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<InviteInfo>> call, @NonNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
            return call;
        }

        /**
         * 获取排行榜
         */
        public static void getGameRank(int mGameId, Action2<Integer, RankListBean> callback) {
            service().getGameRank(AccountManager.get().getSessionKey(), mGameId).enqueue(new Callback<ApiResult<RankListBean>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<RankListBean>> call, @NotNull Response<ApiResult<RankListBean>> response) {
                    ApiResult<RankListBean> result = response.body();
                    // As in getEmojiList, a non-2xx status forces RESPONSE_ERROR while the data is
                    // still read from any body that exists.
                    int code = (!response.isSuccessful() || result == null) ?
                            RESPONSE_ERROR :
                            result.result;
                    RankListBean data = (result != null ? result.data : null);
                    callback.action(code, data);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<RankListBean>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

    }

    /**
     * Wallet of the signed-in user: balance, recharge items and the Google Play order flow.
     */
    public static class Wallet {

        /** Recharge type of Google Play purchases. */
        public static final int PAY_TYPE_GOOGLE = 1;

        public static void getBalance(Action2<Integer, WalletInfo> callback) {
            // The WalletInfo of the session's user is passed as received, null without a body.
            service().getBalance(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<WalletInfo>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<WalletInfo>> call, @NotNull Response<ApiResult<WalletInfo>> response) {
                    ApiResult<WalletInfo> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<WalletInfo>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /**
         * The Google Play recharge items. The callback gets the code, the items and the server's
         * message (toast) for the code.
         */
        public static void loadDiamondPointApi(Action3<Integer, List<RechargeInfo>, String> callback) {
            // This always asks for PAY_TYPE_GOOGLE items. The toast is "" only without a body or
            // on failure, and can be null otherwise.
            service().getRechargeList(AccountManager.get().getSessionKey(), PAY_TYPE_GOOGLE).enqueue(new Callback<ApiResult<ListBean<RechargeInfo>>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<ListBean<RechargeInfo>>> call, @NotNull Response<ApiResult<ListBean<RechargeInfo>>> response) {
                    ApiResult<ListBean<RechargeInfo>> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR,
                            result != null && result.data != null ? result.data.mList : null,
                            result != null ? result.toast : "");
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<ListBean<RechargeInfo>>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null, "");
                }
            });
        }

        /** Whether the user may still get the first-recharge reward, and what it is. */
        public static void firstCharge(Action2<Integer, FirstChargeResult> callback) {
            service().getFirstCharge(AccountManager.get().getSessionKey()).enqueue(new Callback<ApiResult<FirstChargeResult>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<FirstChargeResult>> call, @NotNull Response<ApiResult<FirstChargeResult>> response) {
                    ApiResult<FirstChargeResult> result = response.body();
                    // FirstChargeResult is handed on whole; a null value means no body, not "no
                    // reward".
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<FirstChargeResult>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /** Creates a Google Play order for the recharge item; the callback gets code, order id and message. */
        public static void createOrder(int rechargeId, Action3<Integer, String, String> callback) {
            // The order is created with PAY_TYPE_GOOGLE. Its id is null when the body or data is
            // missing, and the toast follows the same rules as loadDiamondPointApi.
            service().createPayOrder(AccountManager.get().getSessionKey(), rechargeId, PAY_TYPE_GOOGLE).enqueue(new Callback<ApiResult<PayOrder>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<PayOrder>> call, @NotNull Response<ApiResult<PayOrder>> response) {
                    ApiResult<PayOrder> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR,
                            result != null && result.data != null ? result.data.orderId : null,
                            result != null ? result.toast : "");
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<PayOrder>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null, "");
                }
            });
        }

        /**
         * Has the server verify a Google Play purchase (its data and signature). The callback gets
         * the code and whether it was the user's first recharge (null when unknown).
         */
        public static void verifyPayOrder(String data, String signature, boolean firstCharge, Action2<Integer, Boolean> callback) {
            // data and signature are sent as given, and firstCharge as a flag. The Boolean is
            // null, not false, when the body or data is missing, so callers test for null before
            // unboxing.
            service().verifyPayOrder(AccountManager.get().getSessionKey(), data, signature, firstCharge).enqueue(new Callback<ApiResult<PayOrder>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<PayOrder>> call, @NotNull Response<ApiResult<PayOrder>> response) {
                    ApiResult<PayOrder> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR,
                            result != null && result.data != null ? result.data.isFirstPay : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<PayOrder>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }

        /** Exchanges diamonds; the callback gets the code and the wallet after the exchange. */
        public static void convertDiamond(int diamond, Action2<Integer, WalletInfo> callback) {
            // The diamond count is sent as given; the callback gets the wallet the server returns
            // after the exchange.
            service().convertDiamond(AccountManager.get().getSessionKey(), diamond).enqueue(new Callback<ApiResult<WalletInfo>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<WalletInfo>> call, @NotNull Response<ApiResult<WalletInfo>> response) {
                    ApiResult<WalletInfo> result = response.body();
                    callback.action(result != null ? result.result : RESPONSE_ERROR, result != null ? result.data : null);
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<WalletInfo>> call, @NotNull Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }
    }

    /** Hands only the result code of an answer without data to the callback. */
    private static class CodeCallback implements Callback<ApiResult> {
        /**
         * Each CodeCallback is bound to one Action1 for its lifetime. Retrofit calls it once per
         * Call, so a new instance is made for each request.
         */
        private final Action1<Integer> callback;

        CodeCallback(Action1<Integer> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
            ApiResult result = response.body();
            // The mapping is the same as the inline callbacks: no body gives RESPONSE_ERROR,
            // otherwise the server's code. Any data in the body is dropped.
            callback.action(result != null ? result.result : RESPONSE_ERROR);
        }

        @Override
        public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
            // Every failure, cancellation included, becomes RESPONSE_EXCEPTION.
            callback.action(RESPONSE_EXCEPTION);
        }
    }

    public static class CountryCode {
        /**
         * 获取国家码
         *
         * @param callback result, data(ip)
         */
        public static void getIp(Action2<Integer, IPResultBean> callback) {
            // Unlike the other calls here, no session key is sent, so no login state is read.
            ApiManager.get().getIp().enqueue(new Callback<ApiResult<IPResultBean>>() {
                @Override
                public void onResponse(Call<ApiResult<IPResultBean>> call, Response<ApiResult<IPResultBean>> response) {
                    ApiResult<IPResultBean> result = response.body();
                    // IPResultBean is passed on as received, or null without a body.
                    callback.action(result != null ? result.result : RESPONSE_ERROR, (result != null ? result.data : null));
                }

                @Override
                public void onFailure(Call<ApiResult<IPResultBean>> call, Throwable t) {
                    callback.action(RESPONSE_EXCEPTION, null);
                }
            });
        }
    }
}
