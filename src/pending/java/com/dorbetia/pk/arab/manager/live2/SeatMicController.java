/*
 * Keeps the voice room's microphone seat list and sends seat and mic actions for the current room
 * to the server. Each action builds a Retrofit call from the session key and room id, passes it to
 * addCall, enqueues it, and in both callbacks reports an integer code and then calls removeCall. A
 * server result code is passed through, -2 means a response arrived without a body, and -1 means
 * the request failed. Seat lists from responses go through syncMicSeats into seatLiveData, which
 * observers and the lookup methods read. joinRoom has to run first, since most public actions
 * return early unless isJoined(), and release clears the list and the sit timestamp.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.api.ApiService;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.MicSeatInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.sawa.widget.dialog.RecordPermissionWindow;
import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeatMicController extends ApiLiveController {

    /**
     * Error kinds passed to chain.error together with the code that caused them: this one when the
     * automatic seat request on entering fails, the next when the first seat list fetch fails.
     */
    public static final int ERR_OWNER_SIT_SEAT = 1;
    public static final int ERR_INIT_SEATS = 2;
    /**
     * Current seat list. Only syncMicSeats and release write it, and syncMicSeats never stores
     * null or an empty list, so only release can clear it.
     */
    public MutableLiveData<List<MicSeatInfo>> seatLiveData = new MutableLiveData<>();
    //上一次上麦时间
    public long mLastSitTs ;

    /**
     * The chain supplies the sibling controllers used here, such as audio(), users() and topUI(),
     * and receives errors through chain.error.
     */
    public SeatMicController(ControllerChain chain) {
        super(chain);
    }

    @Override
    public CONTROLLER controller() {
        // Passed as the source in each chain.error call made by this controller.
        return CONTROLLER.SEAT_MIC;
    }

    /**
     * These three audio engine hooks are empty, so remote audio events do not change the seat list
     * here.
     */
    public void onAudioUserJoined(int uid) {

    }

    public void onAudioUserOffline(int uid) {

    }

    public void onAudioUserMute(int uid, boolean mute) {

    }

    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        super.joinRoom(roomId, roomInfo);
        // Resetting the timestamp lets the first manual seat request in a newly joined room pass
        // the five second gate in requestSitSeat.
        mLastSitTs = 0L;
        // 房主进房直接上麦，其他人拉取麦位列表
        if (roomId == AccountManager.get().getUid()) {
            // When the room id equals the user's own uid, seat 0 is requested at once with no
            // recorder permission check and no five second gate, and mLastSitTs is not set on
            // success.
            requestSitSeat(roomId, 0, (result, msg) -> {
                // The answer can arrive after the room was left; in that case no error is raised
                // and no toast is shown.
                if (!isJoined()) return;
                if (result != 0) {
                    chain.error(controller(), ERR_OWNER_SIT_SEAT, result);
                    EventReporter.get().create("VoiceRoom_enter_fail")
                            .str1("request sit seat failed")
                            .int1(roomId)
                            .int3(result)
                            .report();
                    // For result 21007 the server's own message text is shown; every other nonzero
                    // result shows a fixed string.
                    if (result == 21007) {
                        AppUtils.showLongToast(BaseApp.sApp, msg);
                    } else{
                        AppUtils.showLongToast(BaseApp.sApp, R.string.seat_operation_failed);
                    }
                }
            });
        } else {
            // Reached only for codes from the seat list fetch below: 0 for success, the server
            // result, -2 for a missing body, or -1 for a failed request. Nothing is reported if
            // the room was left in the meantime.
            Action1<Integer> callback =
                    code -> {
                        if (isJoined() && code != 0) {
                            chain.error(controller(), ERR_INIT_SEATS, code);
                            EventReporter.get().create("VoiceRoom_enter_fail")
                                    .str1("fetch mic seat list")
                                    .int1(roomId)
                                    .int3(code)
                                    .report();
                            AppUtils.showLongToast(BaseApp.sApp, R.string.seat_up_failed);
                        }
                    };
            String sessionKey = AccountManager.get().getSessionKey();
            Call<ApiResult<ListBean<MicSeatInfo>>> call = ApiManager.get().getMicList(sessionKey, roomId);
            addCall(call);
            call.enqueue(
                    new Callback<ApiResult<ListBean<MicSeatInfo>>>() {
                        @Override
                        public void onResponse(
                                @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                                @NotNull Response<ApiResult<ListBean<MicSeatInfo>>> response) {
                            ApiResult<ListBean<MicSeatInfo>> apiResult = response.body();
                            // An empty but non-null list still counts as success and reports 0,
                            // although syncMicSeats ignores it and keeps the old list.
                            if (
                                    response.isSuccessful()
                                            && apiResult != null
                                            && apiResult.isSucceed()
                                            && apiResult.data != null
                                            && apiResult.data.mList != null
                            ) {
                                syncMicSeats(apiResult.data.mList);
                                callback.action(0);
                            } else {
                                callback.action(apiResult != null ? apiResult.result : -2);
                            }
                            removeCall(call);
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call, @NotNull Throwable t) {
                            callback.action(-1);
                            removeCall(call);
                        }
                    }
            );
        }
    }

    /**
     * Pushes the stored list to seatLiveData again. LiveData notifies its observers even when the
     * same list is set again, so views built before user data was ready get refreshed.
     */
    public void onUserInitSuccess() {
        if (!isJoined()) return;
        List<MicSeatInfo> seats = seatLiveData.getValue();
        if (seats != null) {
            syncMicSeats(seats);
        }
    }

    public void imSyncMicSeats(List<MicSeatInfo> seatList){
        syncMicSeats(seatList);
    }

    /**
     * Returns the seat field of the first entry for this uid, or -1 when the uid is not in the
     * list or no list is stored yet.
     */
    public int getMicIndex(int uid) {
        MicSeatInfo seatInfo = getSeatInfo(uid);
        return seatInfo != null ? seatInfo.seat : -1;
    }

    /**
     * Linear scan of the stored list. It returns the first entry whose uid matches and null when
     * there is no list.
     */
    public MicSeatInfo getSeatInfo(int uid) {
        List<MicSeatInfo> list = seatLiveData.getValue();
        if (list != null) {
            for (MicSeatInfo seatInfo : list) {
                if (seatInfo.uid == uid) {
                    return seatInfo;
                }
            }
        }
        return null;
    }

    public LiveData<List<MicSeatInfo>> getSeats() {
        return seatLiveData;
    }

    /**
     * Returns null before the first non-empty seat list arrives and after release.
     */
    @Nullable
    public List<MicSeatInfo> getCurSeats() {
        return seatLiveData.getValue();
    }

    /**
     * Follows the seat order and looks up each seat's uid in the users controller. Seats with no
     * audience record are skipped, so the result can be shorter than the seat list, and it is
     * empty when there are no seats.
     */
    public List<AudienceInfo> getAudiences() {
        List<MicSeatInfo> seats = seatLiveData.getValue();
        List<AudienceInfo> audienceList = new ArrayList<>();
        if (seats != null && seats.size() > 0) {
            for (MicSeatInfo seat : seats) {
                AudienceInfo audienceInfo = chain.users().getAudience(seat.uid);
                if (audienceInfo != null) {
                    audienceList.add(audienceInfo);
                }
            }
        }
        return audienceList;
    }

    public boolean isInSeatList(int uid) {
        return getSeatInfo(uid) != null;
    }

    /**
     * Returns null when the room is not joined and no request is sent, so callers have to check
     * for null before using the call.
     */
    public Call<ApiResult> inviteSitSeat(AudienceInfo audienceInfo, int seatIndex, Action1<Integer> callback) {
        if (!isJoined()) return null;
        return inviteSitSeat(roomId, audienceInfo.uid, seatIndex, callback);
    }

    public void inviteSitSeat(int uid, int seatIndex) {
        if (!isJoined()) return;
        // 20000 is checked first because it is also nonzero; after that any other nonzero code
        // shows the failure toast and 0 shows the success toast.
        inviteSitSeat(roomId, uid, seatIndex, result -> {
            if (result == 20000) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.seat_up_ok);
            } else if (result != 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.seat_down_failed);
            } else if (result == 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.seat_down_ok);
            }
        });
    }

    /**
     * The room id is a parameter here, not the field. The enqueued call is returned so that a
     * caller can keep or cancel it; the callback gets the server result, -2 or -1, and the seat
     * list is not updated.
     */
    public final Call<ApiResult> inviteSitSeat(int roomId, int uid, int seatIndex, Action1<Integer> callback) {
        String sessionKey = AccountManager.get().getSessionKey();
        Call<ApiResult> call = ApiManager.get().inviteSeat(sessionKey, roomId, uid, seatIndex);
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult apiResult = response.body();
                callback.action(apiResult != null ? apiResult.result : -2);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                callback.action(-1);
                removeCall(call);
            }
        });
        return call;
    }

    /**
     * Unlike the other list calls, the callback gets the server result code whether or not a seat
     * list came back; the list is synced only when the result succeeded and is non-empty.
     */
    public final void acceptInviteSitSeat(int roomId, Action1<Integer> callback) {
        String sessionKey = AccountManager.get().getSessionKey();
        Call<ApiResult<ListBean<MicSeatInfo>>> call = ApiManager.get().acceptInviteSeat(sessionKey, roomId);
        addCall(call);
        call.enqueue(
                new Callback<ApiResult<ListBean<MicSeatInfo>>>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                            @NotNull Response<ApiResult<ListBean<MicSeatInfo>>> response) {
                        ApiResult<ListBean<MicSeatInfo>> apiResult = response.body();
                        if (
                                response.isSuccessful()
                                        && apiResult != null
                                        && apiResult.isSucceed()
                                        && apiResult.data != null
                                        && apiResult.data.mList != null
                                        && apiResult.data.mList.size() > 0
                        ) {
                            syncMicSeats(apiResult.data.mList);
                        }
                        callback.action(apiResult != null ? apiResult.result : -2);
                        removeCall(call);
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call, @NotNull Throwable t) {
                        callback.action(-1);
                        removeCall(call);
                    }
                }
        );
    }

    /**
     * Asks for recorder permission first. The accept request is sent only once permission is
     * granted, so with no permission nothing is sent and no callback runs.
     */
    public void acceptInviteSitSeat() {
        if (!isJoined()) return;
        checkRecorderPermission(() -> acceptInviteSitSeat(roomId, code -> {
            if (code == 20025) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.seat_taken);
            } else if (code == 0) {
                // Checked again because the permission prompt and the request can finish after the
                // room was left; switching the audio role then would act on a room that is gone.
                if (!isJoined()) return;
                chain.audio().setRole(AudioController.Role.BROADCASTER);
                chain.topUI().tryEnterRoom();
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.mic_operation_failed);
            }
        }));
    }

    public void outOfSeat(int uid, boolean closeUserMic) {
        if (!isJoined()) return;
        // Copied into a local so the request targets the room that was current when the call was
        // made.
        int roomId = this.roomId;
        // On success, only the user who leaves their own seat is switched back to the audience
        // audio role; when another user is removed, the local role stays unchanged.
        Action1<Integer> callback = result -> {
            if (result == 0) {
                if (isJoined() && uid == AccountManager.get().getUid()) {
                    chain.audio().setRole(AudioController.Role.AUDIENCE);
                }
            } else if (result == 20119) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.seat_operation_too_fast);
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.operation_failed);
            }
        };
        String sessionKey = AccountManager.get().getSessionKey();
        Call<ApiResult<ListBean<MicSeatInfo>>> call;
        if (uid == AccountManager.get().getUid()) {
            // 主动下麦
            call = ApiManager.get().leaveSeat(sessionKey, roomId);
        } else {
            // closeUserMic chooses between the kick request that also locks the seat and the plain
            // kick request.
            if (closeUserMic) {
                call = ApiManager.get().kickLockSeat(sessionKey, roomId, uid);
            } else {
                call = ApiManager.get().kickOutSeat(sessionKey, roomId, uid);
            }
        }
        addCall(call);
        call.enqueue(
                new Callback<ApiResult<ListBean<MicSeatInfo>>>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                            @NotNull Response<ApiResult<ListBean<MicSeatInfo>>> response) {
                        ApiResult<ListBean<MicSeatInfo>> apiResult = response.body();
                        if (
                                response.isSuccessful()
                                        && apiResult != null
                                        && apiResult.isSucceed()
                                        && apiResult.data != null
                                        && apiResult.data.mList != null
                                        && apiResult.data.mList.size() > 0
                        ) {
                            syncMicSeats(apiResult.data.mList);
                        }
                        callback.action(apiResult != null ? apiResult.result : -2);
                        removeCall(call);
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call, @NotNull Throwable throwable) {
                        callback.action(-1);
                        removeCall(call);
                    }
                }
        );
    }

    /**
     * Success here is decided only by a non-empty seat list in the body: then 0 and a null message
     * are reported. Without such a list, a present body reports its result code and message, a
     * missing body reports -2, and a failed request reports -1.
     */
    public final void requestSitSeat(
            int roomId,
            int seatIndex,
            Action2<Integer, String> callback
    ) {
        String sessionKey = AccountManager.get().getSessionKey();
        Call<ApiResult<ListBean<MicSeatInfo>>> call = ApiManager.get().sitSeat(sessionKey, roomId, seatIndex);
        addCall(call);
        call.enqueue(
                new Callback<ApiResult<ListBean<MicSeatInfo>>>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                            @NotNull Response<ApiResult<ListBean<MicSeatInfo>>> response
                    ) {
                        ApiResult<ListBean<MicSeatInfo>> apiResult = response.body();
                        if (
                                response.isSuccessful()
                                        && apiResult != null
                                        && apiResult.data != null
                                        && apiResult.data.mList != null
                                        && apiResult.data.mList.size() > 0
                        ) {
                            syncMicSeats(apiResult.data.mList);
                            callback.action(0, null);
                        } else if (apiResult != null) {
                            callback.action(apiResult.result, apiResult.message);
                        } else {
                            callback.action(-2, null);
                        }
                        removeCall(call);
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call, @NotNull Throwable t) {
                        callback.action(-1, null);
                        removeCall(call);
                    }
                }
        );
    }

    /**
     * Order of checks: joined room, recorder permission, super admin flag, then a five second gap
     * since the last successful manual sit. Example: mLastSitTs 10000 and now 13000 give 3000,
     * which is below 5000, so a toast is shown and no request is sent.
     */
    public void requestSitSeat(int seatIndex) {
        if (!isJoined()) return;
        checkRecorderPermission(() -> {
            AccountInfo accountInfo = AccountManager.get().getAccountInfo().getValue();
            // A super admin is never sent to the server here and only gets a toast.
            if (accountInfo != null && accountInfo.superAdmin) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.super_admin_no_seat);
            } else {
                if (System.currentTimeMillis() - mLastSitTs < 5000) {
                    // 连续上麦提示太过于频繁
                    AppUtils.showLongToast(BaseApp.sApp, R.string.seat_change_too_often);
                    return;
                }
                requestSitSeat(roomId, seatIndex, (result, msg) -> {
                    if (result == 20025) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.seat_already_taken);
                    } else if (result == 21007) {
                        AppUtils.showLongToast(BaseApp.sApp,  msg);
                    } else if (result == 20052) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.seat_locked);
                    } else if (result != 0) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.seat_invite_failed);
                    } else {
                        // Only a successful request here starts the five second gap; failed
                        // requests leave the previous time in place, so retries after a failure
                        // are not held back.
                        mLastSitTs = System.currentTimeMillis();
                    }
                });
            }
        });
    }

    /**
     * Runs callback only once RECORD_AUDIO is granted. If the top activity is not a
     * FragmentActivity, nothing is requested and callback never runs.
     */
    public final void checkRecorderPermission(Action callback){
        if (BaseApp.sTopActivity instanceof FragmentActivity) {
            PermissionX.init(((FragmentActivity) BaseApp.sTopActivity))
                    .permissions(Manifest.permission.RECORD_AUDIO)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                               callback.action();
                            } else {
                                // After a denial, the explanation window waits for the next
                                // activity resume, which can be the return from the system prompt
                                // or from settings.
                                BaseApp.sApp.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                                    @Override
                                    public void onActivityResumed(@NonNull Activity activity) {
                                        // The listener removes itself before showing the window,
                                        // so it fires only once per denial and does not pile up
                                        // across resumes.
                                        BaseApp.sApp.unregisterActivityLifecycleCallbacks(this);
                                        RecordPermissionWindow.Companion.show(activity, activity.getString(R.string.record_permission_seat), result -> {
                                            // GRANTED runs callback and DENIED shows a toast; any
                                            // other result does nothing, and callback then never
                                            // runs.
                                            if(result == RecordPermissionWindow.Result.GRANTED){
                                                callback.action();
                                            } else if(result == RecordPermissionWindow.Result.DENIED){
                                                    ToastUtils.showShort(R.string.record_permission_denied);
                                            }
                                            return null;
                                        });
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Calls setValue, so it has to run on the main thread; the Retrofit callbacks here run there
     * by default on Android. Null or empty lists and calls made after leaving are ignored, so the
     * last non-empty list stays in place.
     */
    public final void syncMicSeats(List<MicSeatInfo> seats) {
        if (!isJoined()) return;
        if (seats != null && seats.size() > 0) {
            seatLiveData.setValue(seats);
        }
    }

    /**
     * The callback toasts on code 20019 or on any other nonzero code. On success it switches the
     * local mic only when the target is the user themself and the room is still joined.
     */
    public void enableMic(int uid, boolean enable) {
        if (!isJoined()) return;
        Action1<Integer> callback =
                code -> {
                    if (code == 20019) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.seat_not_allowed);
                    } else if (code == 0) {
                        if (isJoined() && uid == AccountManager.get().getUid()) {
                            chain.audio().enableMic(enable);
                        }
                    } else {
                        AppUtils.showLongToast(BaseApp.sApp, enable ? R.string.mute_seat_failed : R.string.seat_lock_failed);
                    }
                };

        String sessionKey = AccountManager.get().getSessionKey();
        int roomId = this.roomId;
        Call<ApiResult<ListBean<MicSeatInfo>>> call = null;
        // The user's own mic can be opened or closed; another user's mic can only be closed. For
        // another user with enable true, call stays null, so nothing is sent and the callback
        // never runs.
        if (uid == AccountManager.get().getUid()) {
            if (enable) {
                call = ApiManager.get().openSelfMic(sessionKey, roomId);
            } else {
                call = ApiManager.get().closeSelfMic(sessionKey, roomId);
            }
        } else {
            if (!enable) {
                call = ApiManager.get().closeUserMic(sessionKey, roomId, uid);
            }
        }

        if (call != null) {
            addCall(call);
            call.enqueue(
                    new Callback<ApiResult<ListBean<MicSeatInfo>>>() {
                        @Override
                        public void onResponse(
                                @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                                @NotNull Response<ApiResult<ListBean<MicSeatInfo>>> response) {
                            ApiResult<ListBean<MicSeatInfo>> apiResult = response.body();
                            if (
                                    response.isSuccessful()
                                            && apiResult != null
                                            && apiResult.isSucceed()
                                            && apiResult.data != null
                                            && apiResult.data.mList != null
                                            && apiResult.data.mList.size() > 0
                            ) {
                                syncMicSeats(apiResult.data.mList);
                            }
                            callback.action(apiResult != null ? apiResult.result : -2);
                            removeCall(call);
                        }

                        @Override
                        public void onFailure(
                                @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                                @NotNull Throwable throwable) {
                            callback.action(-1);
                            removeCall(call);
                        }
                    }
            );
        }
    }

    /**
     * Locks or unlocks the seat at this index. Only nonzero codes show a toast; on success the
     * list sent back, if non-empty, updates the seats.
     */
    public void enableSeatLock(int index, boolean lock) {
        if (!isJoined()) return;
        Action1<Integer> callback = code -> {
            if (code != 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.operation_failed);
            }
        };
        String sessionKey = AccountManager.get().getSessionKey();
        int roomId = this.roomId;
        ApiService apiService = ApiManager.get();
        Call<ApiResult<ListBean<MicSeatInfo>>> call;
        if (lock) {
            call = apiService.lockSeat(sessionKey, roomId, index);
        } else {
            call = apiService.unlockSeat(sessionKey, roomId, index);
        }
        addCall(call);
        call.enqueue(new Callback<ApiResult<ListBean<MicSeatInfo>>>() {
            @Override
            public void onResponse(
                    @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                    @NotNull Response<ApiResult<ListBean<MicSeatInfo>>> response) {
                ApiResult<ListBean<MicSeatInfo>> apiResult = response.body();
                if (
                        response.isSuccessful()
                                && apiResult != null
                                && apiResult.isSucceed()
                                && apiResult.data != null
                                && apiResult.data.mList != null
                                && apiResult.data.mList.size() > 0
                ) {
                    syncMicSeats(apiResult.data.mList);
                }
                callback.action(apiResult != null ? apiResult.result : -2);
                removeCall(call);
            }

            @Override
            public void onFailure(
                    @NotNull Call<ApiResult<ListBean<MicSeatInfo>>> call,
                    @NotNull Throwable throwable) {
                callback.action(-1);
                removeCall(call);
            }
        });
    }

    /**
     * Allows or blocks a user from taking a seat. Code 0 is silent; 20119 and all other failures
     * show toasts that depend on enable, and the seat list is not updated.
     */
    public void enableUserSit(int uid, boolean enable) {
        if (!isJoined()) return;
        Action1<Integer> callback = code -> {
            if (code == 0) {
            } else if (code == 20119) {
                AppUtils.showLongToast(BaseApp.sApp, enable ? R.string.mic_open_denied : R.string.mic_close_failed);
            } else {
                AppUtils.showLongToast(BaseApp.sApp, enable ? R.string.seat_unlock_failed : R.string.mic_open_failed);
            }

        };
        String sessionKey = AccountManager.get().getSessionKey();
        int roomId = this.roomId;
        ApiService apiService = ApiManager.get();
        Call<ApiResult> call;
        if (enable) {
            call = apiService.allowSitSeat(sessionKey, roomId, uid);
        } else {
            call = apiService.disableSitSeat(sessionKey, roomId, uid);
        }
        addCall(call);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                ApiResult apiResult = response.body();
                callback.action(apiResult != null ? apiResult.result : -2);
                removeCall(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                callback.action(-1);
                removeCall(call);
            }
        });
    }

    @Override
    public void release() {
        // Uses postValue rather than setValue, so release can be called off the main thread.
        // Observers get null after the current main thread work finishes.
        seatLiveData.postValue(null);
        mLastSitTs = 0L;
        super.release();
    }
}
