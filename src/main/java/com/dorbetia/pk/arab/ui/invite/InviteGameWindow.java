/*
 * A full-width popup that hosts two independent panels, one for an outgoing invite (mInvite) and
 * one for a received invite (mReceive). initInvite and initReceive fill a panel only when its slot
 * is empty, and dismissInvite or dismissReceive hide just that panel while the other is still
 * active, otherwise closing the whole popup. Receiving an invite starts a download of the game
 * through GameManager and observes its state, turning the button into Retry on failure and Accept
 * when done. Both countdowns run on one main-looper Handler with the panel view as token, so each
 * can be stopped alone, and dismiss clears them all. Extra dismiss listeners are collected and
 * fanned out from the single PopupWindow listener.
 */
package com.dorbetia.pk.arab.ui.invite;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.bumptech.glide.Glide;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class InviteGameWindow extends BasePopupWindow {
    // Invite
    public ImageView mInviteIcon;
    public TextView mInviteCountdown;
    public TextView mInviteCancel;

    // Receive
    public ImageView mReceiveIcon;
    public TextView mReceiveCountdown;
    public TextView mRefuseInvite;
    public TextView mAcceptOrRetryInvite;
    public ProgressBar mProgressBar;
    public View mInvite;
    public View mReceive;
    public InviteListener mInviteListener;
    public ReceiveListener mReceiveListener;
    public GameInfo mInviteGame;
    public GameInfo mReceiveGame;
    /**
     * Runnables are posted with mInvite or mReceive as token, which lets one countdown be removed
     * without touching the other.
     */
    public Handler mCountdownHandler;
    /**
     * Seconds still to show; each tick displays the value and then decrements it.
     */
    public int mInviteCountdownSecond;
    public int mReceiveCountdownSecond;
    /**
     * Non-null once an observer for the received game is registered; initReceive clears it so a
     * new invite registers afresh.
     */
    public LiveData<GameManager.GameState> mGameState;
    private Observer<GameManager.GameState> mGameStateObserver;
    public TextView mReceiveLabel;
    public FragmentActivity mActivity;
    public ProgressBar mRefuseProgressBar;
    public ProgressBar mAccessProgressBar;
    public int mPkUid;
    /**
     * Called in insertion order whenever the popup is dismissed.
     */
    public List<PopupWindow.OnDismissListener> mOnDismissListeners;

    public InviteGameWindow(FragmentActivity context) {
        super(context);
        this.mActivity = context;
        // Neither focusable nor outside-touchable, so the screen below keeps its input while the
        // popup shows and taps outside do not close it.
        setFocusable(false);
        enableDarkTheme(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mCountdownHandler = new Handler(Looper.getMainLooper());

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_invite_game_window, null);
        setContentView(contentView);

        setWidth(AppUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mInvite = contentView.findViewById(R.id.invite);
        mReceive = contentView.findViewById(R.id.receive);
        mInviteIcon = contentView.findViewById(R.id.invite_icon);
        mInviteCountdown = contentView.findViewById(R.id.invite_countdown);
        mInviteCancel = contentView.findViewById(R.id.invite_cancel);
        mReceiveIcon = contentView.findViewById(R.id.receive_icon);
        mReceiveCountdown = contentView.findViewById(R.id.receive_countdown);
        mRefuseInvite = contentView.findViewById(R.id.refuse_invite);
        mAcceptOrRetryInvite = contentView.findViewById(R.id.access_invite);
        mProgressBar = contentView.findViewById(R.id.progress_bar);
        mReceiveLabel = contentView.findViewById(R.id.receive_label);
        mRefuseProgressBar = contentView.findViewById(R.id.refuse_progress_bar);
        mAccessProgressBar = contentView.findViewById(R.id.access_progress_bar);

        mOnDismissListeners = new ArrayList<>();

        // PopupWindow keeps a single dismiss listener; this one forwards to every listener added
        // through addOnDismissListener.
        setOnDismissListener(() -> {
            for (PopupWindow.OnDismissListener listener : mOnDismissListeners) {
                listener.onDismiss();
            }
        });
    }

    public void addOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListeners.add(listener);
    }

    /**
     * Goes through the Cancel button's handler, so onCanceled and dismissInvite run exactly as for
     * a user tap; without an active invite nothing happens.
     */
    public void cancelInvite() {
        if (mInviteCancel != null && isHaveInvite()) {
            mInviteCancel.performClick();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from the platform dismiss are swallowed, and the callbacks below are
            // still removed.
            super.dismiss();
        } catch (Exception ignore) {

        }
        // A null token removes every pending callback, stopping both countdowns.
        mCountdownHandler.removeCallbacksAndMessages(null);
    }

    public void dismissInvite() {
        if (isHaveReceive()) {
            mInviteGame = null;
            // Only the invite countdown is removed, so the received invite keeps ticking.
            mCountdownHandler.removeCallbacksAndMessages(mInvite);
            mInvite.setVisibility(View.GONE);
        } else {
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void dismissReceive() {
        if (isHaveInvite()) {
            mReceiveGame = null;
            // Only the receive countdown is removed, so the outgoing invite keeps ticking.
            mCountdownHandler.removeCallbacksAndMessages(mReceive);
            mReceive.setVisibility(View.GONE);
        } else {
            if (isShowing()) {
                dismiss();
            }
        }
    }

    /**
     * 如果受邀请的游戏没有下载，则开始下载，显示下载进度条
     * @param gameInfo 受邀请的游戏
     */
    public final void downloadReceiveGame(GameInfo gameInfo) {
        mAcceptOrRetryInvite.setVisibility(View.GONE);
        GameManager gameManager = GameManager.get(mActivity);
        gameManager.updateGameResources(gameInfo);
        // The button is hidden and without a handler while the download runs, so it cannot be
        // tapped mid-download.
        mAcceptOrRetryInvite.setOnClickListener(null);
        // The observer is registered on the first call for a received invite only. A retry just restarts the resource
        // update and reuses that observer.
        if (mGameState == null) {
            mGameState = gameManager.getGameState(gameInfo.gameId);
            mGameStateObserver = new Observer<GameManager.GameState>() {
                @Override
                public void onChanged(GameManager.GameState gameState) {
                    GameManager.GameState.State state = gameState.state;
                    if (state == GameManager.GameState.State.START) {
                        mProgressBar.setProgress(0);
                    } else if (state == GameManager.GameState.State.FAILED) {
                        mAcceptOrRetryInvite.setVisibility(View.VISIBLE);
                        mAcceptOrRetryInvite.setText(R.string.retry_invite);
                        mAcceptOrRetryInvite.setOnClickListener(v -> downloadReceiveGame(gameInfo));
                    } else if (state == GameManager.GameState.State.DOWNLOADING) {
                        // Thousandths of the download: 2 MB of 8 MB gives 250.
                        int percent = (int) (gameState.sofar * 1000.0 / gameState.total);
                        mProgressBar.setProgress(percent);
                    } else if (state == GameManager.GameState.State.FINISHED) {
                        //download finish
                        mProgressBar.setVisibility(View.GONE);
                        // Removed so later states of this game cannot reset the Accept button;
                        // mGameState stays set until the next initReceive.
                        mGameState.removeObserver(this);
                        mAcceptOrRetryInvite.setVisibility(View.VISIBLE);
                        mAcceptOrRetryInvite.setText(R.string.accept);
                        mAcceptOrRetryInvite.setSelected(true);
                        mAcceptOrRetryInvite.setTextColor(BaseApp.sApp.getResources().getColor(R.color.white));
                        // Accepting asks the server first and hands the listener the game room it answers.
                        mAcceptOrRetryInvite.setOnClickListener(new AcceptInviteClickListener(InviteGameWindow.this));
                        // Passes the field rather than the captured argument; both name the same
                        // game for one received invite.
                        mReceiveListener.onDownloadSucceed(mReceiveGame);
                    }
                }
            };
            mGameState.observe(mActivity, mGameStateObserver);
        }
    }

    public void initInvite(GameInfo inviteGame, InviteListener listener) {
        // A second invite while one is active is ignored without any signal to the caller.
        if (isHaveInvite()) {
            return;
        }
        this.mInviteGame = inviteGame;
        this.mInviteListener = listener;
        mInvite.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(inviteGame.cover).into(mInviteIcon);
        mInviteCancel.setOnClickListener(v -> {
            // Reads mInviteGame at tap time.
            listener.onCanceled(mInviteGame);
            dismissInvite();
        });
    }

    public void initReceive(GameInfo receiveGame, int pkUid, ReceiveListener listener) {
        if (isHaveReceive()) {
            return;
        }
        this.mReceiveGame = receiveGame;
        this.mReceiveListener = listener;
        this.mPkUid = pkUid;
        mReceive.setVisibility(View.VISIBLE);
        // Resets the selected state and colour that a finished download of an earlier invite left
        // on the button.
        mAcceptOrRetryInvite.setSelected(false);
        mAcceptOrRetryInvite.setTextColor(0xFFFF5722);
        mProgressBar.setVisibility(View.VISIBLE);
        Glide.with(mActivity.getApplicationContext()).load(receiveGame.cover).into(mReceiveIcon);
        mReceiveLabel.setText(BaseApp.sApp.getString(R.string.invite_receive_labal, receiveGame.name));
        // Refusing tells the server (the inviter is answered) before the listener hears of it.
        mRefuseInvite.setOnClickListener(new RefuseInviteClickListener(this));
        // Drops the observer of a previous received game so downloadReceiveGame registers a new
        // one for this game.
        if (mGameState != null) {
            mGameState.removeObserver(mGameStateObserver);
            mGameState = null;
        }
        downloadReceiveGame(mReceiveGame);
    }

    public boolean isHaveInvite() {
        return mInviteGame != null;
    }

    public boolean isHaveReceive() {
        return mReceiveGame != null;
    }

    /**
     * 开始对方倒计时，格式为 0
     */
    public void startInviteCountdown(int second) {
        // The first tick runs at once with the given value, then one runs every 1000 ms down to 0
        // inclusive: 3 shows 3, 2, 1, 0 with an onCountdown call for each, and after 0 the counter
        // is -1 and nothing is reposted.
        mInviteCountdownSecond = second;
        mCountdownHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                String countdownStr = mInviteCountdownSecond + "";
                mInviteCountdown.setText(countdownStr);
                mInviteListener.onCountdown(mInviteCountdownSecond);
                mInviteCountdownSecond--;
                if (mInviteCountdownSecond >= 0) {
                    mCountdownHandler.postAtTime(this, mInvite, SystemClock.uptimeMillis() + 1000);
                }
            }
        }, mInvite, SystemClock.uptimeMillis());

    }

    /**
     * 开始自己倒计时，格式为 0
     */
    public void startReceiveCountDown(int second) {
        // Same timing as the invite countdown: the given value shows at once, then one second less
        // each second through 0, each value also passed to onCountdown.
        mReceiveCountdownSecond = second;
        mCountdownHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                String countdownStr = mReceiveCountdownSecond + "";
                mReceiveCountdown.setText(countdownStr);
                mReceiveListener.onCountdown(mReceiveCountdownSecond);
                mReceiveCountdownSecond--;
                if (mReceiveCountdownSecond >= 0) {
                    mCountdownHandler.postAtTime(this, mReceive, SystemClock.uptimeMillis() + 1000);
                }
            }
        }, mReceive, SystemClock.uptimeMillis());
    }

    /**
     * Callbacks for the inviting side: each countdown tick and a cancel through the Cancel button.
     */
    public interface InviteListener {
        void onCountdown(int second);

        void onCanceled(GameInfo inviteGame);
    }

    /**
     * Callbacks for the receiving side; onCountdown is called on each receive tick and
     * onDownloadSucceed from the download observer once the game is ready.
     */
    public interface ReceiveListener {
        void onCountdown(int second);

        void onRefused(@Nullable GameInfo receiveGame);

        void onAccept(@Nullable GameInfo receiveGame, String countdown);

        void onDownloadSucceed(@Nullable GameInfo receiveGame);
    }
}
