/*
 * Keeps the audience list of the voice room the user has joined and sends the room's
 * user-management requests. On join it resets both audience maps, loads the audience list once,
 * and then tells the room, message and seat-mic controllers through the chain, or reports an
 * error. Later lists are merged in or removed through addAudiences and removeAudiences, and
 * observers see the in-room map through LiveData. The ban, blacklist, admin, warn and status
 * methods each check isJoined, send one retrofit call registered with addCall, turn the reply into
 * a result code, show a toast for it, and call removeCall on both success and failure.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.bean.UserStatus;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 处理用户信息
 *  1. 获取用户信息
 *  2. 操作用户
 */
public class UserController extends ApiLiveController {

    /**
     * Passed as the type argument of banUser, and checked again in its reply handler to choose the
     * success toast.
     */
    public final int BAN_USER_ACCOUNT = 2;
    public final int BAN_USER_CHAT = 1;
    /**
     * Error code sent to chain.error when the first audience load in joinRoom fails.
     */
    public static final int ERR_INIT_USERS = 1;

    /**
     * Users currently in the room, keyed by uid; removeAudiences takes entries out of this map
     * only.
     */
    public MutableLiveData<SparseArray<AudienceInfo>> inRoomAudiences = new MutableLiveData<>();
    /**
     * Every audience seen since the last join, keyed by uid; nothing here removes single users, so
     * getAudience can still find someone who has left until the next join or release.
     */
    public SparseArray<AudienceInfo> allAudiences = new SparseArray<>();

    /**
     * 初始化
     */
    public UserController(ControllerChain chain) {
        super(chain);
    }

    @Override
    public CONTROLLER controller(){
        return CONTROLLER.USERS;
    }


    /**
     * 进房初始化用户列表
     */
    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        // Both maps are cleared before the isJoined check, so data from an earlier room is dropped
        // even when this join did not succeed.
        super.joinRoom(roomId, roomInfo);

        inRoomAudiences.postValue(null);
        allAudiences.clear();

        if (!isJoined()) {
            return;
        }

        // Same reply handling as updateUsers, but a null list here counts as a failed join.
        ApiTools.AudioLive.getAudiences(this.roomId, false, (err, audiences)->{
            // The reply can arrive after the user has left the room, so a late result is dropped
            // rather than written into the cleared maps.
            if (!isJoined()) {
                return;
            }
            //初始化 List error
            if (audiences == null)  {
                EventReporter.get().create("VoiceRoom_enter_fail")
                        .str1("fetch audiences failed")
                        .int1(this.roomId)
                        .report();
                AppUtils.showLongToast(BaseApp.sApp, R.string.vocie_room_join_failed);
                // Integer.MIN_VALUE is passed as the third argument, and the message and seat-mic
                // controllers are not notified on this path.
                chain.error(controller(), ERR_INIT_USERS, Integer.MIN_VALUE);
                return;
            }

            // The list is stored before the other controllers are told, so they are called only
            // after the audiences are in both maps.
            addAudiences(audiences);
            int audiences_size = allAudiences.size();
            // An empty list leaves the room's live number as it was.
            if (audiences_size > 0){
                chain.room().updateLiveNumber(audiences_size);
            }
            chain.message().onUserInitSuccess();
            chain.seatMic().onUserInitSuccess();
        });
    }

    public LiveData<SparseArray<AudienceInfo>> getInRoomLiveData() {
        return inRoomAudiences;
    }

    /**
     * Counts the in-room map only; returns 0 while no map has been posted, for example right after
     * join or release.
     */
    public int getAudiencesSize() {
        SparseArray<AudienceInfo> tmps = inRoomAudiences.getValue();
        if (tmps != null) {
            return tmps.size();
        }
        return 0;
    }

    /**
     * Looks in allAudiences, so it can return users who have already left; use getRoomAudience to
     * look only at users still present.
     */
    public AudienceInfo getAudience(int uid) {
        return allAudiences.get(uid);
    }

    public AudienceInfo getRoomAudience(int uid) {
        SparseArray<AudienceInfo> tmps = inRoomAudiences.getValue();
        if(tmps != null) {
            return tmps.get(uid);
        }
        return null;
    }

    public boolean isInRoom(int uid){
        return getRoomAudience(uid) != null;
    }


    /**
     * The listener is not called at all when the room is not joined. Otherwise it gets the raw
     * reply list, which may be null, and the error argument is ignored.
     */
    public void updateUsers(Action1<List<AudienceInfo>> listener) {
        if (!isJoined()) {
            return;
        }
        ApiTools.AudioLive.getAudiences(roomId, false, (err, audiences) -> {
            addAudiences(audiences);
            listener.action(audiences);
        });
    }

    /**
     * Merges by uid: a uid that is already present has its entry replaced, and new uids are added.
     * The current map is changed in place and posted only when its size grows. Example: map holds
     * uids 1,2,3 and the list has 2 and 5, so the size goes 3 to 4 and the map is posted. A list
     * of only 1 and 2 replaces those entries but does not post.
     */
    public void addAudiences(List<AudienceInfo> list) {
        if(!isJoined()){
            return;
        }

        if (list != null && list.size() > 0) {
            SparseArray<AudienceInfo> sub_tmps = inRoomAudiences.getValue();
            if (sub_tmps == null) {
                // No map has been posted yet, as after join or release, so a new one is built
                // here.
                sub_tmps = new SparseArray<>();
            }
            int sub_temp_size = sub_tmps.size();
            for (AudienceInfo audienceInfo : list) {
                sub_tmps.put(audienceInfo.uid, audienceInfo);
                allAudiences.put(audienceInfo.uid, audienceInfo);
            }
            if (sub_temp_size != sub_tmps.size()) {
                this.inRoomAudiences.postValue(sub_tmps);
            }
        }
    }

    /**
     * Removes by uid from the in-room map only and posts only if at least one uid was present. The
     * map is left unchanged if it has not been created yet.
     */
    public void removeAudiences(List<AudienceInfo> list) {
        if(!isJoined()){
            return;
        }

        if (list != null && list.size() > 0) {
            SparseArray<AudienceInfo> tmps = inRoomAudiences.getValue();
            if (tmps != null) {
                int temp_size = tmps.size();
                for (AudienceInfo audienceInfo : list) {
                    tmps.remove(audienceInfo.uid);
                }
                if (temp_size != tmps.size()) {
                    inRoomAudiences.postValue(tmps);
                }
            }
        }
    }


    @Override
    public void release() {
        // Both maps are emptied before the base release runs.
        allAudiences.clear();
        inRoomAudiences.postValue(null);
        super.release();
    }

    public void banUser(int target_uid, final int type) {
        if (!isJoined()) {
            return;
        }
        // Maps the server result code to a toast. On success the toast depends on type, and a type
        // other than the two ban constants shows nothing. The local codes -1 (request failed) and
        // -2 (no body) match no branch and are only logged.
        Action1<Integer> action = result -> {
            if (result == 20017 || result == 20062) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_ban_admin_error);

            } else if(result == 20065){
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_ban_owner_error);

            } else if (result == 0) {
                if (type == BAN_USER_CHAT) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_ban_chat);

                } else if (type == BAN_USER_ACCOUNT) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_ban_join);
                }
            } else {
                Log.d("ban_user", "not known error code:" + result);
            }
        };

        // The session key is read when the request is sent, not when the controller is created.
        String session = AccountManager.get().getSessionKey();
        final Call<ApiResult> call = ApiManager.get().banUser(session, target_uid, type);
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult apiResult = response.body();
                // -2 marks a reply without a body, so it is kept apart from -1, which onFailure
                // passes.
                int result = apiResult != null ? apiResult.result : -2;
                action.action(result);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                action.action(-1);
                removeCall(call);
            }
        });
    }

    public void cancelBanUserChat(int targetUid) {
        if (!isJoined()) {
            return;
        }
        int roomId = this.roomId;
        // A nonzero code shows the server's message. A reply without a body passes an empty
        // string, which still shows an empty toast, while a network failure passes null and shows
        // nothing.
        Action2<Integer, String> action = (code, message) -> {
            if (code == 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_cancel_ban_chat_succeed);
            } else {
                if (message != null){
                    AppUtils.showLongToast(BaseApp.sApp, message);
                }
            }
        };
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult> call = ApiManager.get().cancelBanUserChat(session, roomId, targetUid);
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult result = response.body();
                if (result == null) {
                    action.action(-2, "");
                } else {
                    action.action(result.result, result.message);
                }
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                action.action(-1, null);
                removeCall(call);
            }
        });
    }

    public void banUserChat(int target_uid, int seconds) {
        if (!isJoined()) {
            return;
        }
        int roomId = this.roomId;
        // Every nonzero code apart from 20119, including the local -1 and -2, shows the generic
        // interface error toast.
        Action1<Integer> action = result -> {
            if (result == 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_ban_chat);
            } else if (result == 20119) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_ban_chat_admin_error);
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.interface_error);
            }
        };
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult> call = ApiManager.get().banUserChat(session, roomId, target_uid, seconds);
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult apiResult = response.body();
                int result = apiResult != null ? apiResult.result : -2;
                action.action(result);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                action.action(-1);
                removeCall(call);
            }
        });
    }

    public void warnRoomOwner(String reason) {
        if (!isJoined()) {
            return;
        }
        int roomId = this.roomId;
        // Only failure is shown; a successful warning gives no feedback.
        Action1<Boolean> action = succeed -> {
            if (!succeed) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_illegal_report_failed);
            }
        };
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult> call = ApiManager.get().warnRoomHost(session, roomId, reason);
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                // It counts as success only when the HTTP status is 2xx, a body is present, and
                // that body reports success.
                boolean isSucceed = response.isSuccessful() && response.body() != null && response.body().isSucceed();
                action.action(isSucceed);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                action.action(false);
                removeCall(call);
            }
        });
    }

    public void blacklist(int target_uid, boolean add) {
        if (!isJoined()) {
            return;
        }
        int roomId = this.roomId;
        // Success shows nothing. On failure, adding checks two known codes before a generic retry
        // toast, while any failure of a removal shows the same removal toast.
        Action1<Integer> action = result -> {
            if (result != 0) {
                if (add) {
                    if (result == 20119) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_add_black_list_in_top);

                    } else if (result == 20017) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_ban_admin_error);

                    } else {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.request_failed_try_again);
                    }
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_remove_black_list);
                }

            }
        };
        String session = AccountManager.get().getSessionKey();
        // The same handler serves both directions; add chooses the endpoint here and the toast in
        // the handler.
        Call<ApiResult> call = add ? ApiManager.get().addRoomBlacklist(session, roomId, target_uid) : ApiManager.get().removeRoomBlacklist(session, roomId, target_uid);
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult apiResult = response.body();
                int result = apiResult != null ? apiResult.result : -2;
                action.action(result);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                action.action(-1);
                removeCall(call);
            }
        });
    }

    public void roomAdmin(int targetUid, boolean add) {
        if (!isJoined()) {
            return;
        }
        int roomId = this.roomId;
        // Code 20087 shows the server's message, which is an empty string when the body is
        // missing, and 20000 shows the admin-limit toast. Any other failure shows the set or
        // delete failure toast chosen by add.
        Action2<Integer, String> action = (code, msg) -> {
            if (code != 0) {
                if (code == 20087) {
                    AppUtils.showLongToast(BaseApp.sApp, msg);

                } else if (code == 20000) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_admin_limit);

                } else {
                    AppUtils.showLongToast(BaseApp.sApp, add ? R.string.voice_room_set_room_admin_failed : R.string.voice_room_del_room_admin_failed);
                }
            }
        };
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult> call = add ? ApiManager.get().setRoomAdmin(session, roomId, targetUid) : ApiManager.get().delRoomAdmin(session, roomId, targetUid);
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult apiResult = response.body();
                int result = apiResult != null ? apiResult.result : -2;
                String msg = apiResult != null ? apiResult.message : "";
                action.action(result, msg);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                action.action(-1, "");
                removeCall(call);
            }
        });
    }

    /**
     * 用户成功加入音频房间
     */
    public void onAudioUserJoined(final int uid) {
    }

    public void onAudioUserOffline(final int uid) {
    }

    /**
     * The callback gets null when the HTTP status is not 2xx, when the body is missing, or when
     * the request fails. It is never called if the room is not joined, so callers waiting on it
     * get no reply in that case.
     */
    public void getUserStatus(int targetUid, Action1<UserStatus> callback) {
        if (!isJoined()) {
            return;
        }

        int roomId = this.roomId;
        Action1<UserStatus> action = callback;
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult<UserStatus>> call = ApiManager.get().getUserStatus(session, roomId, targetUid);
        addCall(call);
        call.enqueue(new Callback<ApiResult<UserStatus>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<UserStatus>> call, @NotNull Response<ApiResult<UserStatus>> response) {
                ApiResult<UserStatus> apiResult = response.body();
                UserStatus userStatus = null;
                if (response.isSuccessful() && apiResult != null) {
                    // data itself may also be null even when the reply succeeded.
                    userStatus = apiResult.data;
                }
                action.action(userStatus);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<UserStatus>> call, @NotNull Throwable t) {
                action.action(null);
                removeCall(call);
            }
        });
    }

}
