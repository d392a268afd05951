/*
 * Drives the floating room bubble and the room-level dialogs for an audio live room the user has
 * joined. The bubble shows the owner's avatar, or the owner's audited avatar, spinning in the main
 * activity's audioFocus view. Close, kick and ban events become chain.error calls, each with its
 * own code. joinRoom and onResume both rebuild the bubble through showFloatWindow, and release
 * hides it and stops the spin. Seat invitations open one dialog at a time, tracked by inviteDialog
 * and its "seat_type" key in invitedArgs so that only a matching hide request dismisses it.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.pk.arab.widgets.ShadowDrawable;
import com.dorbetia.sawa.live.audio.AudioLiveManager;
import com.dorbetia.sawa.pk.PkTrackUtils;
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum;
import com.dorbetia.sawa.security.AuditStatusResult;
import com.dorbetia.sawa.security.SecurityManager;
import com.dorbetia.sawa.timer.HeaddressTimer;
import com.dorbetia.sawa.widget.dialog.CommDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopUIController extends LifecycleLiveController {
    /**
     * Codes passed as the second argument of chain.error; every call in this class passes
     * Integer.MIN_VALUE as the third.
     */
    public static final int ERR_USER_CLOSE = 1;
    public static final int ERR_KICK_ROOM = 2;
    public static final int ERR_BAN_ROOM = 3;
    /**
     * Set by showInvitedToSitSeat, which refuses to open another invitation while this is
     * non-null.
     */
    public CommDialog inviteDialog = null;
    /**
     * Kept so a later showFloatWindow or release can cancel the running spin before replacing or
     * hiding it.
     */
    public ObjectAnimator mRotationAnimator;

    public TopUIController(ControllerChain chain) {
        super(chain);

    }

    /**
     * Colors are ARGB ints and the radii and offsets are pixels, so callers convert dp first, as
     * showFloatWindow does with dp2px.
     */
    public static void setShadowDrawable(View view, int bgColor,
                                         int shapeRadius, int shadowColor,
                                         int blurRadius, int dx, int dy) {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setBgColor(bgColor)
                .setShapeRadius(shapeRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(blurRadius)
                .setOffsetX(dx)
                .setOffsetY(dy)
                .builder();

        // A software layer turns off hardware acceleration for this whole view, not just its
        // background.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * 被封禁
     */
    public void banRoom() {
        // A one-shot lifecycle callback is registered before the ban is reported, so the notice
        // appears on the next resumed screen that is not AudioLiveActivity.
        if (isJoined()) {
            BaseApp app = BaseApp.sApp;
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                @Override
                public void onActivityResumed(Activity activity) {
                    // Resumes of AudioLiveActivity are skipped and leave the callback registered;
                    // it unregisters itself on the first other activity.
                    if (!(activity instanceof AudioLiveActivity)) {
                        app.unregisterActivityLifecycleCallbacks(this);
                        Utils.safeShowDialog(activity, new ConfirmDialog.Builder(activity)
                                .config(TopUIControllerConfirmStyleAction.INSTANCE::action)
                                .setClickListener((dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create());
                    }
                }
            });
            // The dialog is not shown here; it waits for the callback above.
            chain.error(controller(), ERR_BAN_ROOM, Integer.MIN_VALUE);
        }
    }

    @Override
    public CONTROLLER controller() {
        return CONTROLLER.TOP_UI;
    }

    /**
     * Converts at the device density; showFloatWindow uses it for the 6 dp blur and the corner
     * radii.
     */
    public final int dp2px(int value) {
        return ConvertUtils.dp2px(value);
    }

    /**
     * 被踢
     */
    public void kickOutOfRoom() {
        if (isJoined()) {
            chain.error(controller(), ERR_KICK_ROOM, Integer.MIN_VALUE);
        }
    }

    /**
     * Dismisses the open invitation only if it was opened for the same seat and mic type, e.g.
     * seat 3 with type 1 must match the stored "3_1".
     */
    public void hideInvitedToSiteSeat(int seat, int type) {
        if (!isJoined()) {
            return;
        }
        if (BaseApp.sTopActivity == null) {
            return;
        }
        String args = seat + "_" + type;
        // invitedArgs starts empty, so before any invitation has been shown no "seat_type" key can
        // match and inviteDialog is never touched.
        if (!invitedArgs.equals(args)) {
            return;
        }
        inviteDialog.dismiss();
    }

    public String invitedArgs = "";

    /**
     * Shows an accept/reject dialog on the top activity; host-seat invitations get their own title
     * and also send PK tracking, while accepting is delegated to
     * TopUIControllerAcceptInviteFunction.
     */
    public void showInvitedToSitSeat(int seatNumber, int micType) {
        if (!isJoined()) {
            return;
        }
        Activity activity = BaseApp.sTopActivity;
        if (activity == null) {
            return;
        }
        // A second invitation arriving while one is open is dropped, not queued.
        if (inviteDialog != null) {
            return;
        }
        if (Utils.isSafe(activity)) {
            String title = micType == RoomMicTypeEnum.HOST_SEAT.getType() ? activity.getString(R.string.obtain_bussiness_be_host_add_video_host_seat_hint) : activity.getString(R.string.obtain_bussiness_be_add_seat_hint);
            CommDialog dialog = new CommDialog.Builder(activity)
                    .setTitle(title)
                    .addItem(new CommDialog.Item(activity.getString(R.string.common_accept), CommDialog.Style.HIGHLIGHT, commDialog -> {
                        if (micType == RoomMicTypeEnum.HOST_SEAT.getType()) {
                            PkTrackUtils.INSTANCE.trackBeHostResult(false, true, false, "接受");
                        }
                        new TopUIControllerAcceptInviteFunction(this, seatNumber, micType).invoke(commDialog);
                        return null;
                    }))
                    .addItem(new CommDialog.Item(activity.getString(R.string.common_reject), CommDialog.Style.NORMAL, commDialog -> {
                        if (micType == RoomMicTypeEnum.HOST_SEAT.getType()) {
                            PkTrackUtils.INSTANCE.trackBeHostResult(false, true, false, "拒绝");
                        }
                        // The rejection is reported with the number of audiences currently on
                        // seats.
                        RoomSaDataUtils.INSTANCE.beLinkInvite(roomId, "拒绝",
                                AudioRoomManager.get().seatMic().getOnSeatAudiencesNum());
                        return null;
                    }))
                    .setOnCancelListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (micType == RoomMicTypeEnum.HOST_SEAT.getType()) {
                                PkTrackUtils.INSTANCE.trackBeHostResult(false, true, false, "拒绝");
                            }
                            RoomSaDataUtils.INSTANCE.beLinkInvite(roomId, "拒绝",
                                    AudioRoomManager.get().seatMic().getOnSeatAudiencesNum());
                            return null;
                        }
                    })
                    .setOnDismissListener(new TopUIControllerClearInviteFunction(this))
                    .create();
            dialog.show();
            // Stored after show so hideInvitedToSiteSeat can match a later request against this
            // seat and type.
            invitedArgs = seatNumber + "_" + micType;
            inviteDialog = dialog;
        }
    }

    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        // The bubble is shown right away from the owner icon; the observer below can swap in the
        // audited icon later.
        super.joinRoom(roomId, roomInfo);
        showFloatWindow();

        if (roomId == AccountManager.get().getUid()) {
            // 房主进房，获取头像库安审状态
            SecurityManager.getAuditStatusLiveData()
                    .observe(this, auditStatus -> {
                        String auditIcon = auditStatus.getAuditIcon();
                        Activity sMainActivity = BaseApp.sMainActivity;
                        // Only the image is replaced; shadows, click handlers and the spin set by
                        // showFloatWindow stay as they were.
                        if (auditStatus.isIconAudit() && !TextUtils.isEmpty(auditIcon) && sMainActivity != null) {
                            View audioFocus = sMainActivity.findViewById(R.id.audioFocus);
                            if (audioFocus != null) {
                                ImageView image = audioFocus.findViewById(R.id.image);
                                if (image != null) {
                                    Glide.with(sMainActivity)
                                            .load(auditIcon)
                                            .into(image);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 警告房主
     */
    public void warnRoomOwner(String msg) {
        // The server message becomes the dialog title, and the only action dismisses it.
        if (isJoined()) {
            Activity activity = BaseApp.sTopActivity;
            if (activity != null) {
                Utils.safeShowDialog(activity, new ConfirmDialog.Builder(activity)
                        .config(dialogContext -> {
                            dialogContext.title.setText(msg);
                        })
                        .setClickListener((dialog, which) -> dialog.dismiss())
                        .create());
            }
        }
    }

    /**
     * Rebuilding the bubble on resume also cancels and restarts the spin.
     */
    public void onResume() {
        showFloatWindow();
    }

    /**
     * Needs the main activity, a room and a joined state. The cover is the owner's icon, replaced
     * by the audited icon when the current user owns the room and icon audit is on. With an empty
     * cover the view is left unchanged.
     */
    public final void showFloatWindow() {
        Activity activity = BaseApp.sMainActivity;
        if (activity == null || room == null) {
            return;
        }
        if (!isJoined()) {
            return;
        }
        View audioFocus = activity.findViewById(R.id.audioFocus);
        if (audioFocus != null) {
            ImageView ivCircle = audioFocus.findViewById(R.id.image);
            ImageView ivClear = audioFocus.findViewById(R.id.ivClear);
            View llBorder = audioFocus.findViewById(R.id.llBorder);

            String cover = "";
            AudienceInfo ownerInfo = room.mOwnerInfo;
            if (ownerInfo != null) {
                cover = ownerInfo.icon;
            }
            // The owner's room id equals the owner's uid, so this comparison is how ownership is
            // detected.
            if (roomId == AccountManager.get().getUid()) {
                // 我是房主，显示安审头像
                AuditStatusResult value = SecurityManager.getAuditStatusFlow().getValue();
                if (value.isIconAudit()) {
                    String auditIcon = value.getAuditIcon();
                    if (!TextUtils.isEmpty(auditIcon)) {
                        cover = auditIcon;
                    }
                }
            }

            int color = Color.parseColor("#19000000");
            int blurRadius = dp2px(6);
            if (!TextUtils.isEmpty(cover)) {
                Glide.with(activity)
                        .load(cover)
                        .into(ivCircle);

                setShadowDrawable(ivCircle, Color.WHITE, dp2px(32), color, blurRadius, 0, 0);
                setShadowDrawable(llBorder, Color.WHITE, dp2px(24), color, blurRadius, 0, 0);
                ivClear.setOnClickListener(v -> {
                    // The close button only reports ERR_USER_CLOSE; it does not hide the bubble
                    // itself.
                    chain.error(controller(), ERR_USER_CLOSE, Integer.MIN_VALUE);
                });
                //进入房间
                audioFocus.setOnClickListener(v -> {
                    tryEnterRoom();
                });

                audioFocus.setVisibility(View.VISIBLE);

                // Cancelling first keeps repeated calls from stacking animators on the same image.
                if (mRotationAnimator != null) {
                    mRotationAnimator.cancel();
                }
                // One full turn every 5000 ms at constant speed, repeated until cancelled.
                mRotationAnimator = ObjectAnimator.ofFloat(ivCircle, "rotation", 0f, 360f);
                mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mRotationAnimator.setInterpolator(new LinearInterpolator());
                mRotationAnimator.setDuration(5000);
                mRotationAnimator.start();
            }
        }
    }

    @Override
    public void release() {
        Activity activity = BaseApp.sMainActivity;
        if (activity != null) {
            View audioFocus = activity.findViewById(R.id.audioFocus);
            if (audioFocus != null) {
                // INVISIBLE keeps the bubble's layout space while hiding it.
                audioFocus.setVisibility(View.INVISIBLE);
                if (mRotationAnimator != null) {
                    mRotationAnimator.cancel();
                }
            }
        }
        super.release();
        // The headdress timer is cancelled after the base release.
        HeaddressTimer.INSTANCE.cancelTimer(true);
    }

    public void tryEnterRoom() {
        Activity activity = BaseApp.sTopActivity;
        if (isJoined() && activity != null) {
            // Reopens the live room with the floating-window entry source, starting from whichever
            // activity is on top.
            AudioLiveManager.joinRoom(activity, roomId, AudioLiveEntry.FLOATING_WINDOWS, false);
        }
    }
}
