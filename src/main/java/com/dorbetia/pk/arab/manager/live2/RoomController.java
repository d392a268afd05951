/*
 * Sends the room's edit, invite, ban and leave requests through ApiManager and publishes the
 * joined RoomInfo in roomLiveData. Each request is registered with addCall before it is enqueued
 * and is dropped with removeCall in its callback. The change methods all go through editRoomInfo,
 * passing the field they change and empty strings, zeros or false for the rest. Most of them
 * update roomLiveData only when the server reports success and the room is still joined. release
 * sends the leave request in the background, clears roomLiveData and then hands on to the parent.
 */
package com.dorbetia.pk.arab.manager.live2;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.EditRoomInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.bean.RoomSeatLimitStatus;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.mvi.Event;
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo;
import com.dorbetia.sawa.base.coroutine.BaseLiveData;
import com.dorbetia.statussync.StatusSyncManager;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 处理房间相关信息
 */
public class RoomController extends ApiLiveController {
    //房间名称的LiveData
    public BaseLiveData<Pair<Integer, String>> roomNameChangeLiveData = new BaseLiveData<>();
    //Rtc room的LiveData
    public @NotNull
    MutableLiveData<RoomInfo> roomLiveData = new MutableLiveData<>();

    public RoomController(ControllerChain chain) {
        super(chain);
    }

    // 修改房间分区
    public void changeTheme(int themeId) {
        if (isJoined()) {
            // The lambda selects the Action1<Boolean> overload and ignores the outcome, so neither
            // success nor failure touches roomLiveData.
            editRoomInfo("", "", themeId, 0, false, "", 0, 0,
                    0, success -> { });
        }
    }

    //修改房间名字
    public void changeRoomNameLabel(String roomName, int roomLabel) {
        if (isJoined()) {
            //把修改结果（结果码和提示）通知给房间名称的LiveData
            editRoomInfo(roomName, "", 0, 0,
                    false, "", 0, 0, roomLabel, new EditRoomInfoCallback(this, new RoomControllerNameChangeAction(this, roomName, roomLabel)));
        }
    }

    /**
     * 修改房间密码
     * 实际是上传密码到服务器
     */
    public void changeRoomPwd(String pwd) {
        if (isJoined()) {
            // The password is sent with lockPwd true; on success the same room object is
            // republished without any field changed here.
            editRoomInfo("", "", 0, 0, true, pwd, 0, 0,
                    0, success -> {
                        if (success && isJoined()) {
                            // isJoined is checked again because the response may arrive after the
                            // room was left.
                            roomLiveData.postValue(room);
                        }
                    });
        }
    }

    /**
     * 修改房间质量
     */
    public void changeQuality(int quality) {
        if (isJoined()) {
            editRoomInfo("", "", 0, quality, false, "", 0, 0,
                    0, success -> {
                        if (success && isJoined()) {
                            roomLiveData.postValue(room);
                        }
                    });
        }
    }

    //修改房间魅力值
    public void changeRoomCharm(int isCharm) {
        if (isJoined()) {
            editRoomInfo("", "", 0, 0, false, "", isCharm, 0,
                    0, new Callback<ApiResult<EditRoomInfo>>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult<EditRoomInfo>> call, @NotNull Response<ApiResult<EditRoomInfo>> response) {
                            // Uses the Callback overload directly so the result code can be read,
                            // which the boolean adapter would hide.
                            ApiResult ret = response.body();
                            boolean result = response.isSuccessful() && ret != null && ret.isSucceed();
                            // The call is removed before the outcome is handled, so it leaves the
                            // tracked calls whichever branch runs.
                            removeCall(call);
                            if (isJoined() && result) {
                                RoomInfo roomInfo = room;
                                // isCharm 1 turns the flag on; any other value turns it off.
                                roomInfo.mIsCharm = isCharm == 1;
                                roomLiveData.postValue(roomInfo);
                            } else {
                                // Result code 20122 gets the room-level toast; every other
                                // failure, including a missing body, gets a message chosen by
                                // isCharm.
                                if (ret != null && ret.result == 20122) {
                                    AppUtils.showLongToast(BaseApp.sApp, R.string.room_level_too_low);
                                } else {
                                    AppUtils.showLongToast(BaseApp.sApp, isCharm == 1 ? R.string.charm_show_failed : R.string.contribution_hidden_failed);
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<EditRoomInfo>> call, @NotNull Throwable t){
                            removeCall(call);
                            AppUtils.showLongToast(BaseApp.sApp, isCharm == 1 ? R.string.charm_show_failed : R.string.contribution_hidden_failed);
                        }
                    });
        }
    }

    @Deprecated
    public void changeRoomNotice(String notice) {
        if (isJoined()) {
            editRoomInfo("", notice, 0, 0, false, "", 0, 0,
                    0, success -> {
                        if (success && isJoined()) {
                            roomLiveData.postValue(room);
                        }
                    });
        }
    }

    //修改麦位权限
    public void changeSeatPermission(int permission) {
        if (isJoined()) {
            editRoomInfo("", "", 0, 0, false, "", 0, permission,
                    0, success -> {
                        if (success && isJoined()) {
                            // The local seat status is written only after the server accepts it,
                            // so isSeatLimit follows the saved setting.
                            room.seatStatus = permission;
                            roomLiveData.postValue(room);
                        }
                    });
        }
    }

    /**
     * 是否是自己的房间
     */
    public boolean isSelfRoom() {
        // The room counts as the user's own when its id equals the account uid, e.g. uid 1234 in
        // room 1234 gives true.
        return getRoomId() == AccountManager.get().getUid();
    }

    /**
     * 修改房间信息
     * @param result 接受是否成功的Action
     */
    public final void editRoomInfo(String roomName,
                              String roomNotice,
                              int roomTheme,
                              int quality,
                              boolean lockPwd,
                              String pwd,
                              int meiliStatus,
                              int seatPermission,
                              int labelEnum,
                              Action1<Boolean> result) {
        // Wraps the Action1<Boolean> in a Retrofit callback: success needs an HTTP success, a body
        // and isSucceed, and a network failure reports false.
        editRoomInfo(roomName, roomNotice, roomTheme, quality, lockPwd, pwd, meiliStatus, seatPermission, labelEnum,
                new Callback<ApiResult<EditRoomInfo>>() {
                    @Override
                    public void onFailure(@NotNull Call<ApiResult<EditRoomInfo>> call, @NotNull Throwable t) {
                        result.action(Boolean.FALSE);
                        removeCall(call);
                    }

                    @Override
                    public void onResponse(@NotNull Call<ApiResult<EditRoomInfo>> call, @NotNull Response<ApiResult<EditRoomInfo>> response) {
                        boolean succeed = response.isSuccessful() && response.body() != null && response.body().isSucceed();
                        result.action(succeed);
                        removeCall(call);
                    }
                });
    }

    //请求修改房间信息
    public final void editRoomInfo(String roomName,
                              String roomNotice,
                              int roomTheme,
                              int quality,
                              boolean lockPwd,
                              String pwd,
                              int meiliStatus,
                              int seatPermission,
                              int labelEnum,
                              Callback<ApiResult<EditRoomInfo>> callback) {

        // The session key and roomId are read when the request is built, so a later room change
        // does not alter a call already enqueued.
        String sessionKey = AccountManager.get().getSessionKey();
        int roomId = this.roomId;
        Call<ApiResult<EditRoomInfo>> call = ApiManager.get().editRoomInfo(sessionKey, roomId, roomName, roomNotice, roomTheme, quality, lockPwd, pwd, meiliStatus, seatPermission, labelEnum);
        // addCall runs before enqueue so the call is already tracked when its callback removes it.
        addCall(call);
        call.enqueue(callback);
    }

    //获取房号
    public int getRoomId() {
        return roomId;
    }

    /**
     * Rtc Room的LiveData
     */
    public @NotNull
    LiveData<RoomInfo> getRoomLiveData() {
        return roomLiveData;
    }

    /**
     * 这里也提供了一个RoomInfo
     * 但是如果未加入房间的话，其可能返回null
     */
    @Nullable
    public RoomInfo getRoom() {
        return room;
    }

    //邀请人进房间
    public void inviteRoom(int uid, Action1<Boolean> callback) {
        if (isJoined()) {
            int roomId = this.roomId;
            // Code 0 maps to true; -1 from a network failure, -2 from an empty body and any other
            // server code map to false.
            Action1<Integer> resultCallback = code -> callback.action(code == 0);
            String sessionKey = AccountManager.get().getSessionKey();
            Call<ApiResult> call = ApiManager.get().inviteRoom(sessionKey, roomId, uid);
            addCall(call);
            call.enqueue(new InviteRoomCallback(this, resultCallback));
        }
    }

    //按时长封禁房间
    public void banRoom(int minute) {
        if (isJoined()) {
            banRoom(roomId, minute, RoomControllerPlainToastAction.INSTANCE::action);
        }
    }

    //封禁房间
    public void banRoom() {
        if (isJoined()) {
            banRoom(roomId, -1, RoomControllerPlainToastAction.INSTANCE::action);
        }
    }

    public final void banRoom(int roomId, int minute, Action1<Integer> result) {
        String sessionKey = AccountManager.get().getSessionKey();
        Call<ApiResult> call;
        // A minute of 0 or less, including the -1 from banRoom(), selects the untimed endpoint; 30
        // sends a 30-minute ban.
        if (minute > 0) {
            call = ApiManager.get().banRoom(sessionKey, roomId, minute);
        } else {
            call = ApiManager.get().banRoom(sessionKey, roomId);
        }

        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                result.action(-1);
                removeCall(call);
            }

            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult body = response.body();
                // -2 marks a response without a body, kept apart from the -1 of a network failure.
                result.action(body != null ? body.result : -2);
                removeCall(call);
            }
        });
    }

    //房间控制器的类型
    @Override
    public CONTROLLER controller() {
        return CONTROLLER.ROOM;
    }

    /**
     * 是否已经加入房间
     * 已经加入为true 否则为false
     */
    @Override
    public boolean isJoined() {
        return super.isJoined();
    }

    /**
     * 房间的座位状态是否为受限
     */
    public boolean isSeatLimit() {
        // Without a room this gives false rather than throwing.
        return room != null && room.seatStatus == RoomSeatLimitStatus.LIMIT.getValue();
    }

    //Rtc加入房间
    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        super.joinRoom(roomId, roomInfo);
        // Publishes the new room to observers right after the parent records the join.
        roomLiveData.postValue(roomInfo);
    }

    private MutableLiveData<Event<SysNotifyGiftSelectInfo>> giftSelectInfoLiveData;

    //同步giftSelectInfoLiveData
    public LiveData<Event<SysNotifyGiftSelectInfo>> getGiftSelectInfoLiveData() {
        // Created on first use by either this getter or the post method, so a value posted before
        // any observer subscribes is still held for it.
        if (giftSelectInfoLiveData == null) {
            giftSelectInfoLiveData = new MutableLiveData<>();
        }
        return giftSelectInfoLiveData;
    }

    /**
     * 发送礼物选择的信息
     */
    public void postGiftSelectInfoEvent(SysNotifyGiftSelectInfo giftSelectInfo){
        if (giftSelectInfoLiveData == null) {
            giftSelectInfoLiveData = new MutableLiveData<>();
        }
        giftSelectInfoLiveData.postValue(new Event<>(giftSelectInfo));
    }

    //离开房间
    @Override
    public void release() {
        //离开房间
        if (roomId != 0) {
            // A roomId of 0 means there is no room to leave, so no leave request or status-sync
            // clear is made.
            String sessionKey = AccountManager.get().getSessionKey();
            Call<ApiResult> call = ApiManager.get().leaveRoom(sessionKey, roomId);
            // execute() blocks, so it runs as a background task; errors are only printed and never
            // reach the caller.
            CommonTaskManager.get().execute("leave_room_api", () -> {
                try {
                    call.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            StatusSyncManager.INSTANCE.clear(roomId);
        }

        //release room info
        if (ThreadUtils.isMainThread()) {
            // On the main thread setValue clears the room at once; elsewhere postValue is used
            // because LiveData allows setValue only on the main thread.
            roomLiveData.setValue(null);
        } else {
            roomLiveData.postValue(null);
        }
        // The parent release runs last, after roomId has been used above.
        super.release();
    }

    /**
     * 更新房间的魅力值设置
     */
    public void updateCharmSetting(boolean isCharm) {
        // Sends nothing to the server; only the local room is changed and republished, and nothing
        // happens when room is null.
        RoomInfo info = this.room;
        if (info != null) {
            info.mIsCharm = isCharm;
            roomLiveData.postValue(info);
        }
    }

    //更新贡献度
    public void updateContribution(int contribution) {
        if (isJoined()) {
            RoomInfo info = room;
            // Sets the field on the shared RoomInfo and republishes that same object.
            info.contribution = contribution;
            roomLiveData.postValue(info);
        }
    }


    public void updateLiveNumber(int liveNumber) {
        // Zero or negative counts are ignored, so this method never sets the live number to 0.
        if (isJoined() && liveNumber > 0) {
            RoomInfo info = room;
            info.liveNumber = liveNumber;
            roomLiveData.postValue(info);
        }
    }
}
