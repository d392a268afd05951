/*
 * Binds one game row in a list to its views and to that game's download state. setup fills the
 * title, cover, colour gradient and a scale-in animation, then bindGameState subscribes the holder
 * to the per-game LiveData from GameManager. onChanged shows start, download and unzip progress on
 * a bar driven in thousandths, and on FINISHED starts matching only if the user clicked this row.
 * A click sets mAllowMatching, asks GameManager to update the game's resources and rebinds state.
 * The static downloadTaskCache is shared by all holders and marks games whose download started, so
 * the launch report can tell a fresh download from one already on hand.
 */
package com.dorbetia.pk.arab.ui.game;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.pk.arab.manager.game.GameSaDataUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;
import com.lorrelix.fansprogressbar.FansProgressBar;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class GameListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Observer<GameManager.GameState> {
    /**
     * Ids are added on START and removed when matching begins on FINISHED; being static, the mark
     * survives the row being recycled or rebound.
     */
    public static Set<Integer> downloadTaskCache = new HashSet<>();
    public View mRoot;
    public TextView mTitle;
    public ImageView mImage;
    public TextView mPlayerCount1;
    public TextView mPlayerCount2;
    public ViewFlipper mViewFlipper;
    public View mInfoContainer;
    public FragmentActivity mActivity;
    public LiveData<GameManager.GameState> mGameState;
    public GameInfo mGameInfo;
    public Context mContext;
    public Random mRandom;
    /**
     * Writes alternate between the two TextViews, starting with mPlayerCount2, in step with each
     * showNext call.
     */
    public boolean mFlipperFirstItem;
    public FansProgressBar mProgressBar;
    public ObjectAnimator mProgressAnimator;
    public TextView mDownloadLabel;
    /**
     * Set only by a click and cleared by setup and after matching starts, so a FINISHED state that
     * arrives merely from binding or recycling never starts a match.
     */
    public boolean mAllowMatching;

    public GameListItemViewHolder(FragmentActivity activity, LiveData<Integer> scrollSate, @NonNull View itemView) {
        super(itemView);
        mActivity = activity;
        mContext = itemView.getContext().getApplicationContext();
        mRoot = itemView.findViewById(R.id.root);
        mTitle = itemView.findViewById(R.id.title);
        mImage = itemView.findViewById(R.id.icon);
        mPlayerCount1 = itemView.findViewById(R.id.player_count1);
        mPlayerCount2 = itemView.findViewById(R.id.player_count2);
        mViewFlipper = itemView.findViewById(R.id.flipper);
        mInfoContainer = itemView.findViewById(R.id.info_container);
        mProgressBar = itemView.findViewById(R.id.progress_bar);
        mDownloadLabel = itemView.findViewById(R.id.download_label);
        itemView.setOnClickListener(this);
        mRandom = new Random();
        // Observed with the activity's lifecycle; each scroll-state value rolls a new count for
        // the game bound at that moment, and before the first setup mGameInfo is null so nothing
        // happens.
        scrollSate.observe(activity, scrollState -> updatePlayCount(mGameInfo));
    }

    /**
     * One animator is kept per holder and restarted from the bar's current value, so rapid
     * progress updates glide over 100 ms each instead of jumping.
     */
    public final void animProgressBar(int newProgress) {
        int oldProgress = mProgressBar.getProgress();
        if (mProgressAnimator == null) {
            mProgressAnimator = ObjectAnimator.ofInt(mProgressBar, "progress", oldProgress, newProgress);
            mProgressAnimator.setInterpolator(new DecelerateInterpolator());
            mProgressAnimator.setDuration(100);
        } else {
            mProgressAnimator.setIntValues(oldProgress, newProgress);
        }
        mProgressAnimator.start();
    }

    public final void bindGameState() {
        // The holder leaves the previous LiveData only when the game differs, so a recycled row
        // stops hearing another game's states, and rebinding the same game does not register a
        // second observer.
        LiveData<GameManager.GameState> liveData = GameManager.get(mContext).getGameState(mGameInfo.gameId);
        if (mGameState != null && mGameState != liveData) {
            mGameState.removeObserver(this);
        }
        if (liveData != null && mGameState != liveData) {
            mGameState = liveData;
            mGameState.observe(mActivity, this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks before any setup are only tracked for analytics.
        if (mGameInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Set before the resource update so that the FINISHED state which follows it can start
        // matching.
        mAllowMatching = true;
        EventReporter.get().create("Home_click_Game").report();
        GameManager.get(mContext).updateGameResources(mGameInfo);
        bindGameState();
        GameSaDataUtils.INSTANCE.onGameItemClick(mGameInfo.gameId, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setup(GameInfo gameInfo, int position) {
        // Only the first bind of this holder seeds a player count; later rebinds keep the old text
        // until the next scroll-state change.
        if (mGameInfo == null) {
            Log.d("fix_bug", "setup:" + position);
            updatePlayCount(gameInfo);
        }
        mGameInfo = gameInfo;
        mTitle.setText(gameInfo.name);
        // Reset so a recycled row does not inherit a pending click from its previous game.
        mAllowMatching = false;
        mRoot.setBackgroundColor(gameInfo.color());
        if (!TextUtils.isEmpty(gameInfo.cover)) {
            Glide.with(mContext).load(gameInfo.cover).into(mImage);
        }
        int[] intColors = {gameInfo.color(), gameInfo.color2()};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intColors);
        mInfoContainer.setBackground(gd);

        // Hidden first; bindGameState may show them again when the observed LiveData delivers its
        // current state.
        Utils.gone(mProgressBar, mDownloadLabel);
        bindGameState();
        int screenWidth = itemView.getWidth();
        int screenHeight = itemView.getHeight();
        // Even positions grow from the left edge and odd ones from the right, vertically centred;
        // width 540 and height 300 at position 3 give pivot (540, 150). Before layout both sizes
        // are 0 and the pivot is (0, 0).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, (position % 2 == 0) ? 0f : 1.0f * screenWidth, screenHeight / 2f);
        scaleAnimation.setDuration(400);
        itemView.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    public final void updatePlayCount(GameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }
        // No new number while the flipper is flipping on its own.
        if (mViewFlipper.isFlipping()) {
            return;
        }
        // Inclusive range: min 3 and max 8 give bound 6, nextInt yields 0..5, so the text shows 3
        // to 8.
        int bound = Math.abs(gameInfo.max - gameInfo.min) + 1;
        String count = (mRandom.nextInt(bound) + gameInfo.min) + mContext.getString(R.string.item_people);
        if (mFlipperFirstItem) {
            mPlayerCount1.setText(count);
        } else {
            mPlayerCount2.setText(count);
        }
        mFlipperFirstItem = !mFlipperFirstItem;
        mViewFlipper.showNext();
    }


    @Override
    public void onChanged(GameManager.GameState gameState) {
        GameManager.GameState.State state = gameState.state;
        if (state == GameManager.GameState.State.DEFAULT) {
            Utils.gone(mProgressBar, mDownloadLabel);
        } else if (state == GameManager.GameState.State.START) {
            // Marks that this game really went through a download.
            downloadTaskCache.add(gameState.mGameInfo.gameId);
            Utils.visible(mProgressBar);
            mProgressBar.setProgress(0);
            Utils.gone(mDownloadLabel);
        } else if (state == GameManager.GameState.State.DOWNLOADING) {
            Utils.visible(mProgressBar, mDownloadLabel);
            // Scaled to thousandths: 3 MB of 4 MB gives 750.
            int progress = (int) (gameState.sofar * 1000.0 / gameState.total);
            animProgressBar(progress);
            // Reached only when sofar equals total.
            if (progress == 1000) {
                EventReporter.get().create("Home_download_Game_succ").int1(mGameInfo.gameId).report();
            }
        } else if (state == GameManager.GameState.State.FAILED) {
            Utils.gone(mProgressBar, mDownloadLabel);
            AppUtils.showLongToast(mContext, R.string.network_error_text);
            String failedMsg = gameState.failedMsg;
            EventReporter.get().create("Home_download_Game_fail").str1(failedMsg).int1(mGameInfo.gameId).report();
        } else if (state == GameManager.GameState.State.FINISHED) {
            Utils.gone(mProgressBar, mDownloadLabel);
            if (mAllowMatching && mGameInfo != null && mActivity instanceof GameListActivity) {
                // Tells analytics whether this launch followed a download; the mark is removed so
                // a later launch of the same game reports false.
                boolean downloaded = downloadTaskCache.contains(mGameInfo.gameId);
                GameSaDataUtils.INSTANCE.onGameLoading(mGameInfo.gameId, downloaded, false);
                downloadTaskCache.remove(mGameInfo.gameId);
                SensorsManager.get().gamePosition(mGameInfo.gameId, 0, getLayoutPosition(), 0);
                ((GameListActivity)mActivity).startMatchingGame(mGameInfo);
                EventReporter.get().create("Home_begin_GameMatch").int1(mGameInfo.gameId).report();
                // Cleared so a later FINISHED delivery for this row cannot start a second match.
                mAllowMatching = false;
            }
        } else if (state == GameManager.GameState.State.UNZIPPING) {
            Utils.visible(mProgressBar, mDownloadLabel);
            // The fraction is scaled the same way: 0.42 gives 420.
            int progress = (int) (gameState.unzipPercent * 1000.0F);
            animProgressBar(progress);
            mDownloadLabel.setText(R.string.game_list_item_unzipping);
        }
    }

}
