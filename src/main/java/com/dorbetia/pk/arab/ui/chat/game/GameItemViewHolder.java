/*
 * Shows one game tile and drives its download-then-invite flow. setup binds a GameInfo, loads its
 * cover and calls bindGameState, which observes the game's GameState LiveData from GameManager
 * with the activity as lifecycle owner. onChanged then shows, hides or animates the progress bar
 * according to the state. A click on the icon or the invite button allows an invite, asks
 * GameManager to update the game's resources and rebinds. When a FINISHED state later arrives, the
 * listener's inviteGame is called once.
 */
package com.dorbetia.pk.arab.ui.chat.game;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

public class GameItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Observer<GameManager.GameState> {
    public FragmentActivity mActivity;
    public ImageView mIcon;
    public TextView mDownload;
    public Context mContext;
    public GameInfo mGameInfo;
    public LiveData<GameManager.GameState> mGameState;
    public ProgressBar mProgressBar;
    public Listener mListener;
    public ObjectAnimator mProgressAnimator;
    /**
     * Set by a click and cleared by setup and after a FINISHED invite, so only a user click leads
     * to an invitation, and a recycled holder does not invite for a newly bound game.
     */
    public boolean mAllowInvite;

    public GameItemViewHolder(FragmentActivity activity, @NonNull final View itemView, Listener listener) {
        super(itemView);
        mActivity = activity;
        mContext = itemView.getContext().getApplicationContext();
        mIcon = itemView.findViewById(R.id.icon);
        mDownload = itemView.findViewById(R.id.invite_friends);
        mProgressBar = itemView.findViewById(com.facebook.login.R.id.progress_bar);
        mDownload.setOnClickListener(this);
        mIcon.setOnClickListener(this);
        mListener = listener;
    }

    /**
     * Animates the bar from its current progress to the target over 100 ms. One animator is kept
     * per holder, and later calls only reset its start and end values.
     */
    public final void animProgressBar(int percent) {
        int current = mProgressBar.getProgress();
        if (mProgressAnimator == null) {
            mProgressAnimator = ObjectAnimator.ofInt(mProgressBar, "progress", current, percent);
            mProgressAnimator.setInterpolator(new DecelerateInterpolator());
            mProgressAnimator.setDuration(100);
        } else {
            mProgressAnimator.setIntValues(current, percent);
        }
        mProgressAnimator.start();
    }

    /**
     * When the game changes, this detaches the holder from the previous game's LiveData so a
     * recycled view stops reacting to the old download, then observes the new one. When the
     * LiveData is the one already observed, nothing is registered again. If GameManager returns
     * null, the holder ends up observing nothing.
     */
    public final void bindGameState() {
        LiveData<GameManager.GameState> gameState = GameManager.get(mContext).getGameState(mGameInfo.gameId);
        if (mGameState != null && mGameState != gameState) {
            mGameState.removeObserver(this);
            mGameState = null;
        }
        if (gameState != null && mGameState != gameState) {
            mGameState = gameState;
            gameState.observe(mActivity, this);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (mGameInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The flag is set before bindGameState, so a FINISHED value that LiveData delivers as soon
        // as the observer is added still leads to the invite.
        mAllowInvite = true;
        GameManager.get(mContext).updateGameResources(mGameInfo);
        bindGameState();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setup(GameInfo gameInfo) {
        mGameInfo = gameInfo;
        mAllowInvite = false;
        Glide.with(mContext)
                .load(gameInfo.cover)
                .into(mIcon);
        bindGameState();
    }

    @Override
    public void onChanged(GameManager.GameState gameState) {
        GameManager.GameState.State state = gameState.state;
        if (state == GameManager.GameState.State.DEFAULT) {
            Utils.gone(mProgressBar);
        } else if (state == GameManager.GameState.State.START) {
            Utils.visible(mProgressBar);
            mProgressBar.setProgress(0);
        } else if (state == GameManager.GameState.State.DOWNLOADING) {
            Utils.visible(mProgressBar);
            // Progress is expressed in thousandths of the total: sofar 250 with total 1000 gives
            // 250, and sofar 3 with total 4 gives 750.
            animProgressBar((int) (gameState.sofar * 1000d/ gameState.total));

        } else if (state == GameManager.GameState.State.FAILED) {
            Utils.gone(mProgressBar);
            AppUtils.showLongToast(mContext, R.string.game_load_failed);
        } else if (state == GameManager.GameState.State.FINISHED) {
            Utils.gone(mProgressBar);
            if (mAllowInvite && mGameInfo != null) {
                SensorsManager.get().gamePosition(mGameInfo.gameId, 1, getLayoutPosition(), 0);
                if (mListener != null) {
                    mListener.inviteGame(mGameInfo);
                }
                // Cleared so that repeated FINISHED emissions do not send the invite again.
                mAllowInvite = false;
            }
        } else if (state == GameManager.GameState.State.UNZIPPING) {
            Utils.visible(mProgressBar);
            // unzipPercent is scaled by 1000 into the same thousandths range, so 0.5 gives 500.
            animProgressBar((int) (1000 * gameState.unzipPercent));
        }
    }

    public interface Listener {
        void inviteGame(GameInfo gameInfo);
    }
}
