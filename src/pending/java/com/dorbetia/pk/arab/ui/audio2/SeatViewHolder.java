/*
 * Binds one mic seat cell of an audio room. The constructor looks up the child views once.
 * updateUI stores the seat, room, position and the matching audience, then repaints the avatar,
 * name, mic state, head frame, seat badge, bomb-game score, effect and charm. The later calls
 * onClick, checkBombStatus, checkUserBombEffect, onThemeChanged and onSpeakIndication read that
 * stored state, so updateUI should run before them. Game data is read only when the host activity
 * is an AudioLiveActivity whose BombGameController is non-null. Short-lived overlays (big emoji,
 * dice GIF) are added to the cell, and timers posted on it stop or remove them.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.MicSeatInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.manager.live2.Theme;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.BombScoreLayout;
import com.dorbetia.sawa.base.utils.AliyunUtils;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.dorbetia.sawa.live.game.bomb.BombGameController;
import com.dorbetia.sawa.manager.SafeManager;
import com.dorbetia.sawa.room.property.GamingPlayer;
import com.dorbetia.sawa.timer.HeaddressTimer;
import com.dorbetia.sawa.timer.TimestampUtils;
import com.dorbetia.sawa.util.SvgaLoadUtil;
import com.dorbetia.sawa.util.ZPImageUtil;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 座位ViewHolder
 */
public final class SeatViewHolder implements View.OnClickListener {
    /**
     * Root of the cell. Overlay views are added to it and the emoji and dice timers are posted on
     * it.
     */
    public ConstraintLayout mItemView;
    public FragmentActivity mActivity;
    public MicSeatInfo mMicSeat;
    /**
     * Null when the seat's uid has no audience entry, and the rest of the class treats that as an
     * empty seat.
     */
    public AudienceInfo mAudience;
    public RoomInfo mRoomInfo;

    public BombScoreLayout mBombScoreLayout;
    public TextView mCharm;

    public ImageView mMask;
    public ImageView mIcon;
    public TextView mName;
    public ImageView mMicState;
    public ImageView mRoomOwner;
    public TextView mSeatNumber;
    public LottieAnimationView mIndicator;

    public View bombAnimView;
    public ImageView bombEffectView;

    public BzAnimView mHeadFrameView;
    /**
     * Last URL handed to mHeadFrameView, kept so updateUI reloads the frame only when the URL
     * changes.
     */
    public String mHeadFrameUrl = "empty";

    /**
     * Created lazily by the first onBigEmoji call and reused afterwards.
     */
    public SVGAImageView mSvgaView;
    /**
     * Posted three seconds after an emoji loads. Passing true to stopAnimation also clears the
     * shown frame.
     */
    public Runnable mBigEmojiTask = () -> {
        if (mSvgaView != null) {
            mSvgaView.stopAnimation(true);
        }
    };
    /**
     * Position of the cell. Position 0 gets owner handling in updateUI, onClick and
     * onThemeChanged.
     */
    public int mIndex;
    public SeatViewHolder(FragmentActivity activity, @NonNull ConstraintLayout itemView) {
        mItemView = itemView;
        mActivity = activity;
        mMask = itemView.findViewById(R.id.mask);
        mIcon = itemView.findViewById(R.id.icon);
        mName = itemView.findViewById(R.id.name);
        mMicState = itemView.findViewById(R.id.micState);
        mRoomOwner = itemView.findViewById(R.id.roomOwner);
        mSeatNumber = itemView.findViewById(R.id.seatNumber);

        mIndicator = itemView.findViewById(R.id.indicator);
        mCharm = itemView.findViewById(R.id.charm);
        mHeadFrameView = itemView.findViewById(R.id.head_frame);

        mIcon.setOnClickListener(this);
        mBombScoreLayout = itemView.findViewById(R.id.bombScoreLayout);
        bombAnimView = itemView.findViewById(R.id.bomb_anim_view);
        bombEffectView = itemView.findViewById(R.id.bomb_effect_view);

        // Under a custom theme the empty-seat placeholder shows before the first bind.
        if (Theme.useCustom()) {
            mIcon.setImageResource(R.drawable.ic_after_please);
        }
    }

    public void updateUI(@NotNull MicSeatInfo micSeat, @NotNull RoomInfo roomInfo, int seatTint, int index) {
        mIndex = index;
        mMicSeat = micSeat;
        mRoomInfo = roomInfo;

        mItemView.setTag(mMicSeat.uid);

        // Hidden by default. Only the empty position-0 branch below shows it again.
        mMask.setVisibility(View.GONE);

        // Both checks below read mAudience, so this lookup must come first.
        mAudience = AudioRoomManager.get().users().getAudience(mMicSeat.uid);

        checkUserBombEffect();

        mCharm.setText(Utils.getFormatNumber(mMicSeat.charm));

        // 刷新魔法蛋相关信息
        checkBombStatus();

        if (mAudience != null) {
            HeaddressTimer.INSTANCE.startTimerIfNeed(mAudience.headdressExpireAt);
            mIcon.setColorFilter(Color.TRANSPARENT);
            ZPImageUtil.INSTANCE.loadAvatarDark(mAudience.icon, mIcon, R.drawable.ic_default_avater);
            mName.setText(mAudience.nickName);
            mName.setTextColor(Color.WHITE);

            mMicState.setVisibility(View.VISIBLE);
            mMicState.setSelected(mMicSeat.micOpen);

            mIndicator.setVisibility(View.VISIBLE);

            long expireAt = mAudience.headdressExpireAt;
            // headdressExpireAt is treated as seconds against a millisecond timestamp. For
            // example, 1700000000 becomes 1700000000000 ms, and if that is in the past the three
            // frame fields are cleared on mAudience. A value of 0 or less never expires.
            if (expireAt > 0 && expireAt * 1000 < TimestampUtils.getTimestamp()) {
                mAudience.headFrame = "";
                mAudience.svgaHeadFrame = "";
                mAudience.mp4HeadFrame = "";
            }

            // Skips reloading when the URL is unchanged, so rebinding the same user does not
            // restart the frame.
            if (!mHeadFrameUrl.equals(mAudience.getHeadFrameUrl())) {
                mHeadFrameView.load(
                        mAudience.getHeadFrameUrl(),
                        true,
                        AliyunUtils.SQUARE_480,
                        false,
                        ""
                );
                mHeadFrameUrl = mAudience.getHeadFrameUrl();
            }
            mHeadFrameView.setVisibility(View.VISIBLE);

            if (mMicSeat.seat == 0) {
                mRoomOwner.setVisibility(View.VISIBLE);
                mSeatNumber.setVisibility(View.INVISIBLE);
            } else {
                mRoomOwner.setVisibility(View.INVISIBLE);
                mSeatNumber.setVisibility(View.VISIBLE);
                // Concatenation runs left to right, so the numeric add happens first: seat 3 shows
                // "4", not "31".
                String seat = mMicSeat.seat + 1 + "";
                mSeatNumber.setSelected(mAudience.sex == 2);
                mSeatNumber.setText(seat);
            }
        } else {
            mHeadFrameView.setVisibility(View.INVISIBLE);
            if (mMicSeat.isLock) {
                mIcon.setImageResource(R.drawable.ic_after_lock);
            } else {
                mIcon.setImageResource(R.drawable.ic_after_please);
            }
            // Clears any tint left from an earlier bind before the optional theme tint is applied.
            // The position-0 branch then replaces it with a transparent filter.
            mIcon.clearColorFilter();
            if (Theme.useCustom()) {
                if (seatTint != 0) {
                    mIcon.setColorFilter(seatTint);
                }
            }

            mName.setText("");
            mIndicator.setVisibility(View.INVISIBLE);
            mMicState.setVisibility(View.GONE);
            mRoomOwner.setVisibility(View.INVISIBLE);
            mSeatNumber.setVisibility(View.INVISIBLE);
            // An empty position 0 still shows the room owner's avatar and nickname in red under
            // the mask. This relies on mRoomInfo.mOwnerInfo being non-null.
            if (index == 0) {
                mIcon.setColorFilter(Color.TRANSPARENT);
                ZPImageUtil.INSTANCE.loadAvatarDark(mRoomInfo.mOwnerInfo.icon, mIcon, R.drawable.ic_default_avater);
                mName.setText(mRoomInfo.mOwnerInfo.nickName);
                mName.setTextColor(Color.RED);
                mMask.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 检查当前是否处于游戏状态，并刷新 score 值
     */
    public void checkBombStatus() {
        // No occupant, so both the score and the charm are hidden and the charm click is dropped.
        if (mAudience == null) {
            mBombScoreLayout.setVisibility(View.INVISIBLE);
            mCharm.setVisibility(View.INVISIBLE);
            mCharm.setOnClickListener(null);
            return;
        }

        boolean isPlaying = false;
        boolean score = false;
        if (mActivity instanceof AudioLiveActivity) {
            BombGameController controller = ((AudioLiveActivity) mActivity).queryBombGameController();
            if (controller != null) {
                isPlaying = controller.queryGameStatus();

                GamingPlayer player = controller.queryBombStatusByUid(queryBombUid());
                // A score is set only for a player whose status is neither 2 nor 5. The layout
                // becomes visible below only if a game is also running.
                if (player != null && player.getStatus() != 2 && player.getStatus() != 5) {
                    score = true;
                    mBombScoreLayout.setScore(player.getScore());
                }
            }
        }
        if (isPlaying && score) {
            mBombScoreLayout.setVisibility(View.VISIBLE);
        } else {
            mBombScoreLayout.setVisibility(View.INVISIBLE);
        }

        // Charm is hidden while a bomb game runs or when the room has charm off. Otherwise it is
        // shown and gets a fresh click listener on every call.
        if (isPlaying || mAudience == null || mRoomInfo == null || !mRoomInfo.mIsCharm) {
            mCharm.setVisibility(View.INVISIBLE);
            mCharm.setOnClickListener(null);
            return;
        }

        mCharm.setVisibility(View.VISIBLE);
        mCharm.setOnClickListener(v -> {
            if (mActivity instanceof AudioLiveActivity) {
                ((AudioLiveActivity) mActivity).showCharmCounter(mMicSeat, mAudience);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * effect starts as "" so that, with no controller, the final branch clears and hides the view.
     * A null from the controller instead keeps whatever image is already loaded. Only "boom" and
     * "win" pick an image.
     */
    public void checkUserBombEffect() {
        String effect = "";
        if (mAudience != null && mActivity instanceof AudioLiveActivity) {
            BombGameController controller = ((AudioLiveActivity) mActivity).queryBombGameController();
            if (controller != null) {
                effect = controller.queryBombPlayerEffectByUid(queryBombUid());
            }
        }
        if (mAudience == null) {
            // Loading through Glide replaces any earlier effect request on this view before it is
            // hidden.
            Glide.with(bombEffectView).load("").into(bombEffectView);
            bombEffectView.setVisibility(View.GONE);
        } else if (effect == null) {
            // 保持当前特效显示
            bombEffectView.setVisibility(View.VISIBLE);
        } else if ("boom".equals(effect)) {
            Glide.with(bombEffectView).load(R.drawable.live_red_packet_end_boom).into(bombEffectView);
            bombEffectView.setVisibility(View.VISIBLE);
        } else if ("win".equals(effect)) {
            Glide.with(bombEffectView).load(R.drawable.live_red_packet_end_win).into(bombEffectView);
            bombEffectView.setVisibility(View.VISIBLE);
        } else {
            Glide.with(bombEffectView).load("").into(bombEffectView);
            bombEffectView.setVisibility(View.GONE);
        }
    }
    /**
     * 点击头像
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path calls trackViewOnClick exactly once, either before its return or at the
        // end.
        RoomInfo room = AudioRoomManager.get().room().getRoom();
        AccountInfo account = AccountManager.get().getAccountInfo().getValue();

        //房间信息和用户信息丢失了
        if (null == room || null == account) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Occupied seat, or the empty owner position: show a profile. For the empty case
        // room.roomId is passed as the user id, the same way the owner test below compares roomId
        // with the own uid.
        if (null != mAudience || mIndex == 0) {// 用户进座位
            if (mActivity instanceof AudioLiveActivity) {
                ((AudioLiveActivity) mActivity).showPersonDetailWindow(mAudience == null ? room.roomId : mAudience.uid);
            }
        } else {
            // The room owner tapping an empty seat gets the seat menu instead of sitting down.
            if (room.roomId == AccountManager.get().getUid()) {
                if (mActivity instanceof AudioLiveActivity) {
                    ((AudioLiveActivity) mActivity).showRoomOwnerSeatPopupMenu(v, mMicSeat);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The guards run in order: locked, banned, owner seat, chat forbidden, super admin,
            // user type 4. The first one that matches shows its toast and stops, and only when all
            // pass is a sit request sent.
            if (mMicSeat.isLock) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_error_9);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (SafeManager.INSTANCE.isBan()) {
                AppUtils.showLongToast(BaseApp.sApp, SafeManager.INSTANCE.getToast());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Seat 0 cannot be taken through this path by anyone but the owner, who was already
            // handled above.
            if (mMicSeat.seat == 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.room_owner_seat_locked);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // 禁言
            if (account.banChat || room.forbidChat) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.live_forbid_chat);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (account.superAdmin) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_hint_superadmin_cannot_seat);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (account.isUserType(4)) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_hint_vip5_cannot_seat);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only the request is sent here. The cell repaints when updateUI is called again.
            AudioRoomManager.get().seatMic().requestSitSeat(mMicSeat.seat);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示大表情
     */
    public void onBigEmoji(String emoji) {
        // The 64 dp view is constrained on all four sides to the icon, so it sits centred over the
        // avatar. It is sized and created only on the first call.
        if (null == mSvgaView) {
            // 特效大小为 64dp
            int size = AppUtils.dip2px(BaseApp.sApp, 64);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size, size);
            params.topToTop = R.id.icon;// 图标顶部对齐
            params.leftToLeft = R.id.icon;// 图标左侧对齐
            params.rightToRight = R.id.icon;// 图标右侧对齐
            params.bottomToBottom = R.id.icon;// 图标底部对齐
            mSvgaView = Utils.createBigImageView(mActivity, emoji, params.width, params.height);
            mItemView.addView(mSvgaView, params);
        }

        // Each completion cancels any pending stop. A loaded entity schedules a new stop three
        // seconds later, so a fresh emoji restarts the window, while a failed load schedules
        // nothing.
        SvgaLoadUtil.INSTANCE.loadEmoji(emoji, mSvgaView, new Function1<SVGAVideoEntity, Unit>() {
            @Override
            public Unit invoke(SVGAVideoEntity entity) {
                if (mBigEmojiTask != null) {
                    mItemView.removeCallbacks(mBigEmojiTask);
                }
                if (entity != null) {
                    mItemView.postDelayed(mBigEmojiTask, 3000);
                }

                return null;
            }
        });
    }

    /**
     * 处理骰子
     */
    public void onDiceGif(int dice) {
        // 特效大小为 64dp
        int size = AppUtils.dip2px(BaseApp.sApp, 64);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size, size);
        params.topToTop = R.id.icon;// 图标顶部对齐
        params.leftToLeft = R.id.icon;// 图标左侧对齐
        params.rightToRight = R.id.icon;// 图标右侧对齐
        params.bottomToBottom = R.id.icon;// 图标底部对齐

        // Each call adds a new view, so dice rolled in quick succession stack. Each view plays for
        // 2 s, then shows the static face for dice and is removed 3 s after that, about 5 s in
        // all.
        GifImageView gifView = Utils.createDiceImageView(mActivity, dice, params);
        mItemView.addView(gifView, params);

        mItemView.postDelayed(() -> {
            Drawable drawable = gifView.getDrawable();
            // The GIF's native memory is freed before the drawable is replaced. The isRecycled
            // check avoids freeing it twice.
            if (drawable instanceof GifDrawable && !((GifDrawable) drawable).isRecycled()) {
                ((GifDrawable) drawable).recycle();
            }
            gifView.setImageResource(Utils.getDiceIconByNum(dice));

            mItemView.postDelayed(() -> mItemView.removeView(gifView), 3000);
        }, 2000);
    }

    /**
     * 发言动画
     */
    public void onSpeakIndication(int volume) {
        // Only a seat with a non-zero uid animates, and only above volume 20. A running animation
        // is not restarted, so repeated volume reports do not reset it.
        if (mMicSeat != null && mMicSeat.uid != 0) {
            if (volume > 20 && !mIndicator.isAnimating()) {
                mIndicator.playAnimation();
            }
        }
    }

    public int uid() {
        // 0 means no seat is bound yet, the same value used for an empty seat.
        return mMicSeat != null ? mMicSeat.uid : 0;
    }

    public int index() {
        return mIndex;
    }

    public MicSeatInfo micSeat() {
        return mMicSeat;
    }

    public void onThemeChanged(Theme theme) {
        if (theme == null) {
            return;
        }
        // The custom-theme branch mirrors updateUI: theme drawables for charm and icon, plus the
        // seat tint on empty cells other than position 0.
        if (Theme.useCustom()) {
            mCharm.setBackground(theme.reactDrawable());
            mIcon.setBackground(theme.seatDrawable());

            if (mAudience == null && mIndex != 0) {
                mIcon.setColorFilter(theme.seatTint);
            }
        } else {
            mCharm.setBackground(theme.createDrawable(0, theme.getColor(0, 0, 0, 0.2f), 20));
            mIcon.setBackground(theme.createDrawable(0, 0, 50));
        }
    }

    public int queryBombUid() {
        // Game lookups use the same id as uid(), so an unbound cell queries 0.
        return uid();
    }

    @NonNull
    public float[] getLocation() {
        return new float[]{
                bombAnimView.getX() + ((View) bombAnimView.getParent()).getLeft(),
                bombAnimView.getY() + ((View) bombAnimView.getParent()).getTop()
        };
    }
}
