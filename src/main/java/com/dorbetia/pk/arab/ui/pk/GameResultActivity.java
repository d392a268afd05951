/*
 * Shows the outcome of a finished two-player game against one opponent and routes the user to the
 * next step through activity results. launchGameResult packs the result, game and opponent into
 * the intent. onCreate reads them back, fills the score, level and follow views from them and from
 * the current account, and wires buttons that set a result code and finish. While the screen is
 * open, an IM chat listener keyed by the opponent's uid and a LiveData observer on invite commands
 * can rewrite the confirm button. downloadAndStartGame drives a game download and then an
 * accept-invite request, and finish() aborts a pending invite and unregisters the listener.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.dorbetia.pk.arab.Constants;
import com.dorbetia.pk.arab.adapter.CallbackAdapter;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.GameResult;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity;
import com.dorbetia.pk.arab.ui.friends.FriendMode;
import com.dorbetia.pk.arab.ui.friends.FriendType;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.pk.arab.manager.game.GamePkManager;
import com.dorbetia.pk.arab.manager.game.InviteGameManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.contact.di.ContactEntryPoint;
import com.dorbetia.sawa.contact.entity.ContactInfo;
import com.dorbetia.sawa.im.base.IMConversationType;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.OnIMMessageListener;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.bumptech.glide.Glide;
import com.facebook.login.R;
import com.lorrelix.baselibrary.utils.AppUtils;
import com.lorrelix.fansprogressbar.FansProgressBar;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.EntryPointAccessors;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 游戏比分
 */
@AndroidEntryPoint
public class GameResultActivity extends Hilt_GameResultActivity {
    /**
     * Intent keys used both by the launch intent and by the result data, so the caller reads the
     * same extras back after setResult.
     */
    public static final String EXTRA_GAME_RESULT = "extra_game_result";
    public static final String EXTRA_GAME_INFO = "extra_game_info";
    public static final String EXTRA_GAME_USER = "extra_game_user";
    /**
     * Result codes passed to setResult, which the caller tells apart by value; they start at
     * Activity.RESULT_FIRST_USER (1), so they never clash with RESULT_OK or RESULT_CANCELED.
     */
    public static final int RESULT_FLAG_PLAY_AGAIN = 1;
    public static final int RESULT_FLAG_ACCEPT_INVITE = 2;
    public static final int RESULT_FLAG_CHANGE_USER = 3;

    public ImageView mBack;
    public LottieAnimationView mLottieAnim;
    public ImageView mTitleBackground;
    public ImageView mUserIcon;
    public TextView mUserScore;
    public ImageView mMyIcon;
    public TextView mMyScore;
    public TextView mUserNickName;
    public ImageView mUserSex;
    public ImageView mMySex;
    public TextView mFollow;
    public ImageView mGameIcon;
    public TextView mGameName;
    public FansProgressBar mGameProgress;
    public TextView mMyBubble;
    public TextView mUserBubble;
    public ImageView mUserBubbleIcon;
    public ImageView mMyBubbleIcon;
    public TextView mConfirm;
    public TextView mChangeGame;
    public TextView mLevelProgressBackground;
    public ImageView mLevelIcon;
    public TextView mLevelProgress;

    public GameResult mGameResult;
    public GameInfo mGameInfo;
    public ContactInfo mUser;
    /**
     * Kept in a field so that onDestroy and finish can unregister the same instance that onCreate
     * added.
     */
    public OnIMMessageListener mMessageListener;
    /**
     * Fetched through an entry point at the end of onCreate rather than injected; it is only read
     * inside the follow click handler, which runs after onCreate has returned.
     */
    public ContactRepository mContactRepository;

    /**
     * All three objects must be non-null Parcelables; if any one is missing, onCreate shows an
     * error toast and finishes at once.
     */
    public static void launchGameResult(Activity activity, GameResult gameResult, GameInfo gameInfo, ContactInfo user) {
        Intent intent = new Intent(activity, GameResultActivity.class);
        intent.putExtra(EXTRA_GAME_RESULT, gameResult);
        intent.putExtra(EXTRA_GAME_INFO, gameInfo);
        intent.putExtra(EXTRA_GAME_USER, user);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_room_activity_game_result);
        Intent intent = getIntent();
        mGameResult = intent.getParcelableExtra(EXTRA_GAME_RESULT);
        mGameInfo = intent.getParcelableExtra(EXTRA_GAME_INFO);
        mUser = intent.getParcelableExtra(EXTRA_GAME_USER);
        // Bails out before any view work, because every later step dereferences these three
        // objects.
        if(mGameResult == null || mGameInfo == null || mUser == null) {
            AppUtils.showLongToast(this, R.string.live_room_error_extra_not_found);
            finish();
            return;
        }
        mBack = findViewById(R.id.iv_back);
        mLottieAnim = findViewById(R.id.lav);
        mTitleBackground = findViewById(R.id.status_bg);
        mUserIcon = findViewById(R.id.tv_pk_user_icon);
        mUserScore = findViewById(R.id.tv_pk_user_score);
        mMyIcon = findViewById(R.id.tv_pk_mine_icon);
        mMyScore = findViewById(R.id.tv_pk_mine_score);
        mUserNickName = findViewById(R.id.tv_pk_user_nick_name);
        mFollow = findViewById(R.id.btn_follow);
        mUserSex = findViewById(R.id.tv_pk_user_sex);
        mMySex = findViewById(R.id.tv_pk_mine_sex);
        mGameIcon = findViewById(R.id.iv_friend);
        mGameName = findViewById(R.id.tv_game_name);
        mGameProgress = findViewById(R.id.progress_bar);
        mUserBubble = findViewById(R.id.tv_pk_user_bubble);
        mMyBubble = findViewById(R.id.tv_pk_mine_bubble);
        mUserBubbleIcon = findViewById(R.id.iv_pk_user_bubble);
        mMyBubbleIcon = findViewById(R.id.iv_pk_mine_bubble);
        mLevelIcon = findViewById(R.id.iv_level);
        mLevelProgress = findViewById(R.id.tv_level_progress);
        mLevelProgressBackground = findViewById(R.id.tv_level_progress_background);
        mConfirm = findViewById(R.id.iv_share);
        mChangeGame = findViewById(R.id.tv_change_game);
        TextView viewContactsList = findViewById(R.id.tv_contacts_list);

        mBack.setOnClickListener(v -> onBackPressed());
        viewContactsList.setOnClickListener(v -> FriendListActivity.start(GameResultActivity.this, FriendType.Friend, FriendMode.View, 0));
        // Confirm starts with no action and gets a handler only when the account check below
        // succeeds or a later event assigns one.
        mConfirm.setOnClickListener(null);

        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        Utils.fitStatusBar(this, mBack);

        // The background art depends only on isWin(); the two scores are not compared here.
        if(mGameResult.isWin()) {
            mTitleBackground.setImageResource(R.drawable.simple_live_bg_win);
        } else {
            mTitleBackground.setImageResource(R.drawable.simple_live_bg_lose);
        }
        mLottieAnim.setAnimation("game_lottie.json");
        mLottieAnim.playAnimation();
        Glide.with(this)
                .load(mUser.getIcon())
                .into(mUserIcon);
        mUserSex.setSelected(mUser.getSex() == 1);
        mUserNickName.setText(mUser.getNickname());
        // Scores are shown from the local player's side: the opponent shows the result's lose
        // count and, further down, the user shows its win count. For example, win 3 and lose 1
        // show 1 under the opponent and 3 under the user.
        String score = "" + mGameResult.lose;
        mUserScore.setText(score);
        // Follow is hidden when the user already follows the opponent. Tapping it hides the button
        // before the repository follow call is made.
        mFollow.setVisibility(mUser.isFollow() ? View.INVISIBLE : View.VISIBLE);
        mFollow.setOnClickListener(v -> {
            mFollow.setVisibility(View.INVISIBLE);
            mContactRepository.followNotSuspend(mUser.getUid());
        });
        // Reads the current LiveData value synchronously; the user's own views and both result
        // buttons are set up only when an account is present.
        AccountInfo accountInfo = AccountManager.get().getAccountInfo().getValue();
        if(accountInfo == null) {
            finish();
            Log.d("GameResult", "account should not be null");
        } else {
            Glide.with(this)
                    .load(accountInfo.icon)
                    .into(mMyIcon);
            mMySex.setSelected(accountInfo.sex == 1);
            score = "" + mGameResult.win;
            mMyScore.setText(score);
            Glide.with(this)
                    .load(mGameInfo.icon)
                    .into(mGameIcon);
            mGameName.setText(mGameInfo.name);
            // A resource id of 0 from the level table means there is no icon, so the view is
            // removed from the layout.
            int resId = Constants.LEVEL_ICON_RESOURCE.get(mGameResult.level);
            if(resId == 0) {
                mLevelIcon.setVisibility(View.GONE);
            } else {
                mLevelIcon.setImageResource(resId);
            }
            { //set level progress
                // When no points were gained or lost, both progress views are hidden. Otherwise
                // the change is shown as signed text: 5 gives "+5" and -3 gives "-3".
                if(mGameResult.addPoint == 0) {
                    mLevelProgress.setVisibility(View.GONE);
                    mLevelProgressBackground.setVisibility(View.GONE);
                } else {
                    String addPoint = (mGameResult.addPoint > 0 ? "+" : "") + mGameResult.addPoint;
                    mLevelProgressBackground.setText(addPoint);
                    ConstraintLayout.LayoutParams backgroundLayoutParams = (ConstraintLayout.LayoutParams) mLevelProgressBackground.getLayoutParams();
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLevelProgress.getLayoutParams();
                    // Example: point 150, levelPoint 100 and nextLevelPoint 200 give
                    // (150-100)/(200-100) = 0.5, so a 300 px background makes the foreground 150
                    // px wide. The result scales correctly only when the background has a fixed
                    // pixel width in its layout params.
                    float progress = 1f * (mGameResult.point - mGameResult.levelPoint) / (mGameResult.nextLevelPoint - mGameResult.levelPoint);
                    //设置宽度为背景宽度的progress
                    layoutParams.width = (int) (progress * backgroundLayoutParams.width);
                    mLevelProgress.setLayoutParams(layoutParams);
                }
            }

            mConfirm.setText(R.string.live_room_play_again);
            // Play again returns all three objects, so the caller has the same game and opponent.
            mConfirm.setOnClickListener(v -> {
                Intent data = new Intent();
                data.putExtra(EXTRA_GAME_RESULT, mGameResult);
                data.putExtra(EXTRA_GAME_INFO, mGameInfo);
                data.putExtra(EXTRA_GAME_USER, mUser);
                setResult(RESULT_FLAG_PLAY_AGAIN, data);
                finish();
            });
            // Returns RESULT_FLAG_CHANGE_USER with only the opponent in the data; no game or
            // result extras are sent.
            mChangeGame.setOnClickListener(v -> {
                Intent data = new Intent();
                data.putExtra(EXTRA_GAME_USER, mUser);
                setResult(RESULT_FLAG_CHANGE_USER, data);
                finish();
            });
        }

        final GameManager gameManager = GameManager.get(this);
        // The observer is bound to this activity's lifecycle. Only the command stored under the
        // opponent's uid counts.
        InviteGameManager.get(this).getInviteGameCmds()
                .observe(this, new GameResultActivityInviteCmdsObserver(this, gameManager));
        mMessageListener = new OnIMMessageListener() {
            @Override
            public void onMessageSend(@NotNull IMMessage message) {

            }

            @Override
            public void onMessageReceived(@NotNull IMMessage imMessage) {
                // The type is a bit mask tested with IMMessageType helpers. The sender is matched
                // by parsing the message's user name as an int, which gives 0 when parsing fails,
                // and comparing it with the opponent's uid.
                int type = IMMessageUtil.getIMMessageTypeMask(imMessage);
                // When the opponent leaves, confirm is rebound to return RESULT_FLAG_ACCEPT_INVITE
                // with the opponent and is relabelled as an invite.
                if(IMMessageType.isLeaveRoom(type)) {
                    if(Utils.parseInt(imMessage.getUserName(), 0) == mUser.getUid()) {
                        mConfirm.setOnClickListener(v -> {
                            Intent data = new Intent();
                            data.putExtra(EXTRA_GAME_USER, mUser);
                            setResult(RESULT_FLAG_ACCEPT_INVITE, data);
                            finish();
                        });
                        mConfirm.setText(R.string.live_room_invite_game);
                    }
                } else if(IMMessageType.isChangeGame(type)) {
                    // A change-game message from the opponent only shows their bubble; it leaves
                    // every result handler unchanged.
                    if(Utils.parseInt(imMessage.getUserName(), 0) == mUser.getUid()) {
                        mUserBubble.setVisibility(View.VISIBLE);
                        mUserBubbleIcon.setVisibility(View.VISIBLE);
                        mUserBubble.setText(R.string.live_room_bubble_change_game_request);
                    }
                }
            }
        };
        // Registered for the CHAT conversation whose id is the opponent's uid as a string, so only
        // that chat's messages reach the listener. It is removed in both finish and onDestroy.
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT, "" + mUser.getUid(), mMessageListener);

        //Hilt
        mContactRepository = EntryPointAccessors.fromApplication(BaseApp.sApp, ContactEntryPoint.class)
                .getContactRepository();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal is repeated here so the listener is dropped even when the system destroys the
        // activity without finish being called.
        SawaIMAgent.removeIMMessageListener(IMConversationType.CHAT, mMessageListener);
    }

    /**
     * Does not call super, so the system back action never closes this screen.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void finish() {
        // After finishing, any invite still open with this opponent is aborted. The user is taken
        // from the intent extra if the field was never set.
        super.finish();
        InviteGameManager inviteGameManager = InviteGameManager.get(this);
        if(inviteGameManager.isInInvite()) {
            if(mUser == null) {
                mUser = getIntent().getParcelableExtra(EXTRA_GAME_USER);
            }
            if(mUser != null) {
                inviteGameManager.abortInvite(mGameInfo, mUser.getUid());
            }
        }
        SawaIMAgent.removeIMMessageListener(IMConversationType.CHAT, mMessageListener);
    }

    /**
     * Shows a loading label on confirm and disables its clicks, asks GameManager to update this
     * game's resources, and follows the state for its game id. Because LiveData hands its latest
     * value to a new observer, a state that was already reached is handled at once. FAILED and
     * FINISHED remove the observer, so a retry through confirm re-enters this method with a fresh
     * one.
     */
    public final void downloadAndStartGame(GameInfo gameInfo, ChatCmdBean cmd) {
        mConfirm.setOnClickListener(null);
        mConfirm.setText(R.string.live_game_game_loading);
        GameManager gameManager = GameManager.get(this);
        gameManager.updateGameResources(gameInfo);
        LiveData<GameManager.GameState> liveData = gameManager.getGameState(gameInfo.gameId);
        mGameProgress.setVisibility(View.VISIBLE);
        liveData.observe(this, new Observer<GameManager.GameState>() {
            @Override
            public void onChanged(GameManager.GameState state) {
                if(state.state == GameManager.GameState.State.DEFAULT) {
                    Utils.gone(mGameProgress);
                } else if(state.state == GameManager.GameState.State.START) {
                    Utils.visible(mGameProgress);
                    mGameProgress.setProgress(0);
                } else if(state.state == GameManager.GameState.State.DOWNLOADING) {
                    Utils.visible(mGameProgress);
                    // Progress is kept in thousandths: sofar 250 of total 1000 gives 250. The
                    // 1000.0 factor forces floating-point division, so a partial download is not
                    // truncated to 0.
                    int progress = (int) (1000.0 * state.sofar / state.total);
                    mGameProgress.setProgress(progress);
                } else if(state.state == GameManager.GameState.State.FAILED) {
                    Utils.gone(mGameProgress);
                    AppUtils.showLongToast(GameResultActivity.this, R.string.live_game_download_fail);
                    liveData.removeObserver(this);
                    mConfirm.setOnClickListener(v -> {
                        downloadAndStartGame(gameInfo, cmd);
                    });
                    mConfirm.setText(R.string.live_game_download_fail);
                } else if(state.state == GameManager.GameState.State.FINISHED) {
                    Utils.gone(mGameProgress);
                    liveData.removeObserver(this);
                    mConfirm.setOnClickListener(null);
                    mConfirm.setText(R.string.live_room_invite_request_wait);
                    String sessionKey = AccountManager.get().getSessionKey();
                    // Reports the game position to analytics, then asks the server to accept the
                    // opponent's invite.
                    SensorsManager.get().gamePosition(gameInfo.gameId, 2, -1, 1);
                    ApiManager.get().acceptInvite(sessionKey, gameInfo.gameId, mUser.getUid())
                            .enqueue(new Callback<ApiResult<InviteInfo>>() {
                                @Override
                                public void onResponse(@NotNull Call<ApiResult<InviteInfo>> call, @NotNull Response<ApiResult<InviteInfo>> response) {
                                    // Success needs an HTTP 2xx status, a body and a succeeded
                                    // flag; GamePkManager then closes this screen with
                                    // RESULT_FLAG_ACCEPT_INVITE and the room id from the reply.
                                    // Any other reply goes through onFailure, so both paths end at
                                    // the same retry button.
                                    if(response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                                        GamePkManager.get().finishGameResultActivity(GameResultActivity.this, RESULT_FLAG_ACCEPT_INVITE, gameInfo, response.body().data.roomId, mUser);
                                    } else {
                                        onFailure(call, new Exception("request accept failed"));
                                    }
                                }

                                @Override
                                public void onFailure(@NotNull Call<ApiResult<InviteInfo>> call, @NotNull Throwable t) {
                                    // Retry re-enters downloadAndStartGame, so the resource update
                                    // runs again before the accept request.
                                    mConfirm.setText(R.string.live_game_accept_join_failed);
                                    mConfirm.setOnClickListener(v -> {
                                        downloadAndStartGame(gameInfo, cmd);
                                    });
                                }
                            });
                } else if(state.state == GameManager.GameState.State.UNZIPPING) {
                    Utils.visible(mGameProgress);
                    // Unzip progress is multiplied by 1000 into the same thousandths; for example,
                    // 0.4 becomes 400.
                    mGameProgress.setProgress((int) (state.unzipPercent * 1000));
                }
            }
        });
    }

    /**
     * Sends the session key, game id and opponent uid to the server without waiting.
     * CallbackAdapter receives the reply, and nothing here reads it.
     */
    public final void levelRoom() {
        String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().levelRoom(sessionKey, mGameInfo.gameId, mUser.getUid())
                .enqueue(new CallbackAdapter<>());
    }

}
