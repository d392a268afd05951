/*
 * Runs a Cocos mini-game on the engine base class for the launch read from CocosManager. onCreate
 * points the engine at the game's unzipped folder, and onCreateView stacks the engine view, the
 * nav bar and the loading cover in one FrameLayout. Engine callbacks post their work through
 * mHandler to the main thread. The start event takes the cover away, and the end event fetches the
 * result once, passes it to CocosManager and closes the activity. Leaving reports an exit type and
 * then either closes the page or tells the game.
 */
package com.dorbetia.pk.arab.cocos;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.dorbetia.pk.CocosActivity;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.CocosGameAccoutProfile;
import com.dorbetia.pk.arab.bean.CocosGameArgs;
import com.dorbetia.pk.arab.bean.GameResult;
import com.dorbetia.pk.arab.bean.MicState;
import com.dorbetia.pk.arab.databinding.LayoutCocosNavBarBinding;
import com.dorbetia.pk.arab.databinding.LoadingCocosGameBinding;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.sawa.contact.entity.ContactInfo;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The game page of a Cocos mini-game: the engine's view with a loading cover and a bar to leave
 * the game and switch the mic. It hands the game its arguments, plays the game's sounds, and
 * fetches and hands on the result when the game ends.
 */
public class CocosGameFragment extends CocosActivity {

    public static final String TAG = "CocosGameFragment";
    /** Exit types reported to the server: left during play, left while loading. */
    public static final int EXIT_IN_GAME = 2;
    public static final int EXIT_LOADING = 4;

    /**
     * Bound to the main looper, so engine callbacks posted here run on the main thread in the
     * order they came. Clearing it drops any work that is still queued.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public CocosGameInfo mInfo;
    public FrameLayout mRootView;
    public LoadingViewHolder mLoadingViewHolder;
    public NavBarViewHolder mNavBarViewHolder;
    /**
     * Set by the first fetchResult, so a second finished event cannot request or hand on the
     * result again.
     */
    private boolean mResultHandled;

    @Override
    public void onCreate(Bundle bundle) {
        // The game paths are assigned before super.onCreate is called; without a launch or game
        // info they are left as the base class has them.
        mInfo = CocosManager.get().getGameInfo();
        if (mInfo != null && mInfo.gameInfo != null) {
            File dir = GameManager.get().getGameCocosUnzipDir(mInfo.gameInfo);
            mGamePath = dir.getAbsolutePath();
            mGameSubPath = mGamePath;
        }
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = new FrameLayout(inflater.getContext());
        // The engine view is created with mRootView as its parent argument and added first, so the
        // nav bar and the cover added after it draw on top of it.
        View engineView = super.onCreateView(inflater, mRootView, savedInstanceState);
        if (engineView != null) {
            mRootView.addView(engineView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mNavBarViewHolder = new NavBarViewHolder(LayoutCocosNavBarBinding.inflate(inflater, mRootView, false));
        mRootView.addView(mNavBarViewHolder.mRoot);
        // Added last, the loading cover sits above both the game and the bar. showExitDialog
        // treats the cover still having a parent as the game still loading.
        mLoadingViewHolder = new LoadingViewHolder(LoadingCocosGameBinding.inflate(inflater, mRootView, false));
        mRootView.addView(mLoadingViewHolder.mRoot);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CocosManager.GameHandler handler = CocosManager.get().getGameHandler();
        if (handler != null) {
            LiveData<MicState> micState = handler.getMicState();
            if (micState != null) {
                // Observed with the view's lifecycle, so updates stop once the view is gone. Each
                // change dims the bar icons and sends the game the same selfState and targetState
                // JSON.
                micState.observe(getViewLifecycleOwner(), state -> {
                    mNavBarViewHolder.updateMic(state);
                    callLuaMicStateChange(micStateJson(state));
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the progress timer and drops queued work before the view goes, so no new tick or
        // pending runnable reaches views that are being torn down.
        if (mLoadingViewHolder != null) {
            mLoadingViewHolder.cancelTicks();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** The activity that hosts this page; null once it is detached. */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /** The arguments the game reads at start, as JSON. */
    @Override
    public String getGameArgs() {
        CocosGameInfo info = mInfo;
        if (info == null) {
            // Without a launch the game receives an empty string instead of JSON.
            return "";
        }
        AccountInfo self = AccountManager.get().getAccount();
        CocosGameArgs args = new CocosGameArgs();
        args.gameId = info.gameId;
        args.lang = Locale.getDefault().getLanguage();
        args.model = Build.MODEL;
        args.orientation = info.gameInfo != null ? info.gameInfo.orientation : 0;
        args.version = getAppVersion();
        args.roomId = info.roomId;
        args.uuid = BaseApp.getAppLifeUUID();
        args.sessionKey = AccountManager.get().getSessionKey();
        args.openId = String.valueOf(AccountManager.get().getUid());
        args.profile = accountProfile(self, info.gameId);
        args.userList = new ArrayList<>();
        // userList always holds two entries, the own profile first and the opponent second. A null
        // contact still yields an entry, with only gameId set.
        args.userList.add(args.profile);
        args.userList.add(contactProfile(info.user, info.gameId));
        MicState micState = info.micState;
        // A missing mic state reads as both mics off; otherwise a side counts as on when it is not
        // muted.
        args.selfState = micState != null && !micState.mMineMute;
        args.targetState = micState != null && !micState.mUserMute;
        args.callState = true;
        // A launch marked again is a replay, so the first game is the one where again is false.
        args.isFirstGame = !info.again;
        return new Gson().toJson(args);
    }

    @Override
    public String getAppVersion() {
        return "3.3.38";
    }

    private static CocosGameAccoutProfile accountProfile(AccountInfo account, int gameId) {
        CocosGameAccoutProfile profile = new CocosGameAccoutProfile();
        // A null account gives a profile with only gameId set and every other field at its
        // default.
        if (account != null) {
            profile.openid = account.getUid();
            profile.icon = account.icon;
            profile.nickname = account.nickName;
            profile.gender = account.sex;
            profile.level = account.level;
        }
        profile.gameId = gameId;
        return profile;
    }

    private static CocosGameAccoutProfile contactProfile(ContactInfo user, int gameId) {
        CocosGameAccoutProfile profile = new CocosGameAccoutProfile();
        if (user != null) {
            profile.openid = user.getUid();
            profile.icon = user.getIcon();
            profile.nickname = user.getNickname();
            profile.gender = user.getSex();
            profile.level = user.getLevel();
        }
        profile.gameId = gameId;
        return profile;
    }

    private static String micStateJson(MicState state) {
        // Builds by hand the same selfState and targetState pair that getGameArgs sends. For a
        // null state it yields {"selfState":false,"targetState":false}.
        return "{\"selfState\":" + (state != null && !state.mMineMute)
                + ",\"targetState\":" + (state != null && !state.mUserMute) + "}";
    }

    // ---------------------------------------------------------------- engine events

    @Override
    public void onCocosStarted() {
        // The cover is finished from the main thread, since its views may only change there.
        mHandler.post(() -> {
            if (mLoadingViewHolder != null) {
                mLoadingViewHolder.finish();
            }
        });
    }

    /** The game is over: its result is fetched and handed on, then the page closes. */
    @Override
    public void onCocosFinished() {
        super.onCocosFinished();
        // The base handling runs first; the result request is then posted so it starts on the main
        // thread.
        mHandler.post(this::fetchResult);
    }

    private void fetchResult() {
        CocosGameInfo info = mInfo;
        // Guards against a missing launch and against a repeated finished event, so the request
        // goes out at most once per page.
        if (info == null || mResultHandled) {
            return;
        }
        mResultHandled = true;
        ApiManager.get().getGameResult(AccountManager.get().getSessionKey(), info.targetUid, info.gameId, info.roomId)
                .enqueue(new Callback<ApiResult<GameResult>>() {
                    @Override
                    public void onResponse(@NotNull Call<ApiResult<GameResult>> call, @NotNull Response<ApiResult<GameResult>> response) {
                        ApiResult<GameResult> result = response.body();
                        // Only a body with result 0 counts as success; a missing body or any other
                        // code hands on null. The page closes in both cases.
                        CocosManager.get().onGameResult(result != null && result.result == 0 ? result.data : null);
                        finishGame();
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<GameResult>> call, @NotNull Throwable t) {
                        // A failed call also passes null and closes, so a network error ends the
                        // game the same way a bad response does.
                        CocosManager.get().onGameResult(null);
                        finishGame();
                    }
                });
    }

    // ---------------------------------------------------------------- sounds of the game

    @Override
    public void onAudioLoadEffect(List<String> audioResources) {
        // Each audio request is wrapped in a runnable that holds this fragment and is posted, so
        // sounds are handled on the main thread in the order the game asked.
        mHandler.post(new LoadEffectRunnable(this, audioResources));
    }

    @Override
    public void onAudioPlay(String path, boolean loop) {
        mHandler.post(new PlayMusicRunnable(this, path, loop));
    }

    @Override
    public void onAudioPause(String path) {
        mHandler.post(new PauseSoundRunnable(this, path));
    }

    @Override
    public void onAudioResume(String path) {
        mHandler.post(new ResumeSoundRunnable(this, path));
    }

    @Override
    public void onAudioStop(String path) {
        mHandler.post(new StopSoundRunnable(this, path));
    }

    @Override
    public void onAudioPlayEffect(String path, float volume, float panoramic, int audioId, int loop, float pitch) {
        // panoramic runs from -1 (left) to 1 (right) and shifts the volume between the two sides.
        float left = volume * Math.min(1f, 1f - panoramic);
        // For volume 0.8 and panoramic 0.5, left is 0.8 × min(1, 0.5) = 0.4 and right is 0.8 ×
        // min(1, 1.5) = 0.8. The near side keeps full volume and only the far side is reduced.
        float right = volume * Math.min(1f, 1f + panoramic);
        mHandler.post(new PlayEffectRunnable(this, path, left, right, 1, loop, pitch));
    }

    @Override
    public void onAudioStopEffect(String path) {
        mHandler.post(new StopEffectRunnable(this, path));
    }

    @Override
    public void onAudioReleaseEffect() {
        // The release runnable is one shared instance and is posted without a reference to this
        // page.
        mHandler.post(ReleaseEffectRunnable.INSTANCE);
    }

    // ---------------------------------------------------------------- leaving

    /** Asks whether to leave; while loading, leaving ends the game at once. */
    public void showExitDialog() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity != null && !activity.isFinishing()) {
            // The loading flag is true while the cover still has a parent, that is, before it has
            // been taken off mRootView.
            new ExitDialog(activity, mLoadingViewHolder != null && mLoadingViewHolder.mRoot.getParent() != null).show();
        }
    }

    /**
     * Reports leaving with the exit type. Leaving while loading closes the page; leaving during
     * play tells the game, which then ends.
     */
    public void exitGame(int exitType) {
        CocosGameInfo info = mInfo;
        if (info != null) {
            // The exit is reported through CommonTaskManager under a fixed key before the page
            // reacts, whatever the exit type; with no launch nothing is reported.
            CommonTaskManager.get().execute("cocos_exit_game",
                    new ExitGameRunnable(AccountManager.get().getSessionKey(), info, exitType));
        }
        // An exit during loading closes the page right here. Any other type is passed to the game
        // as text, for EXIT_IN_GAME the string "2".
        if (exitType == EXIT_LOADING) {
            finishGame();
        } else {
            callLuaExit(String.valueOf(exitType));
        }
    }

    public void finishGame() {
        // Queued callbacks are dropped first, so no posted sound or progress work runs while the
        // activity closes. An activity that is missing or already finishing is not finished again.
        mHandler.removeCallbacksAndMessages(null);
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void removeView(View view) {
        // Ignores a null view and calls made before the root exists.
        if (mRootView != null && view != null) {
            mRootView.removeView(view);
        }
    }

    /** The callback gets whether recording audio is allowed, asking the user when needed. */
    public void requestRecordAudioPermission(Action1<Boolean> callback) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null) {
            return;
        }
        // A permission already granted runs the callback at once, without a prompt; with no
        // activity the callback never runs.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            callback.action(true);
            return;
        }
        // PermissionX asks the user and passes allGranted, which for this single permission tells
        // whether audio recording was granted.
        PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> callback.action(allGranted));
    }

    /** Asks before leaving the game. */
    public class ExitDialog extends Dialog {
        public final CocosGameFragment fragment = CocosGameFragment.this;

        public ExitDialog(@NonNull Activity activity, boolean loading) {
            super(activity);
            // Converts 16 dp to pixels for the padding: at a density of 3 this is 48 px.
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(0xFFFFFFFF);
            TextView message = new TextView(activity);
            message.setText(R.string.game_exit_hint);
            message.setTextColor(0xFF222222);
            message.setTextSize(16);
            message.setGravity(Gravity.CENTER);
            root.addView(message);
            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(0, pad, 0, 0);
            Button cancel = new Button(activity);
            cancel.setText(R.string.cancel);
            cancel.setOnClickListener(new ExitDialogDismissClickListener(this));
            Button exit = new Button(activity);
            exit.setText(R.string.exit);
            exit.setOnClickListener(new ExitDialogExitClickListener(this, loading));
            // Both buttons get width 0 and weight 1, so they split the row evenly; the exit button
            // gets its own copy of the params.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            buttons.addView(cancel, lp);
            buttons.addView(exit, new LinearLayout.LayoutParams(lp));
            root.addView(buttons);
            setContentView(root);
        }
    }

    /** The cover shown while the game loads, with both players' load progress. */
    public class LoadingViewHolder {
        public final CocosGameFragment fragment = CocosGameFragment.this;
        public final View mRoot;
        public final TextView mMineProgress;
        public final TextView mUserProgress;
        public int mMineProgressPercent;
        public int mUserProgressPercent;
        /**
         * Runs the progress ticks on its own named thread. A cancelled Timer cannot be scheduled
         * again, so each holder serves one load only.
         */
        private final Timer mTimer = new Timer("cocos_loading");

        public LoadingViewHolder(LoadingCocosGameBinding binding) {
            mRoot = binding.getRoot();
            mMineProgress = binding.mineProgress;
            mUserProgress = binding.userProgress;
            binding.cancel.setOnClickListener(new LoadingViewHolderExitClickListener(this));
            CocosGameInfo info = mInfo;
            AccountInfo self = AccountManager.get().getAccount();
            if (info != null && info.gameInfo != null) {
                binding.gameName.setText(info.gameInfo.name);
                Glide.with(binding.gameIcon).load(info.gameInfo.icon).into(binding.gameIcon);
            }
            if (self != null) {
                Glide.with(binding.mineIcon).load(self.icon).into(binding.mineIcon);
            }
            if (info != null && info.user != null) {
                Glide.with(binding.userIcon).load(info.user.getIcon()).into(binding.userIcon);
            }
            mMineProgress.setText("0%");
            mUserProgress.setText("0%");
            // The two counters tick at different rates, the own one every 100 ms and the
            // opponent's every 150 ms. After 3 seconds the own side has had about 30 ticks and the
            // opponent about 20, so the percentages drift apart.
            mTimer.schedule(new MineProgressTickTask(), 100, 100);
            mTimer.schedule(new UserProgressTickTask(), 150, 150);
        }

        /** Shows both at 100% and then takes the cover away. */
        public void finish() {
            // The ticks are stopped before the 100% update is posted, so no new tick is scheduled
            // after it. The cover is removed 500 ms later, giving the full bars time to show.
            cancelTicks();
            mHandler.post(new LoadingViewHolderFinishRunnable(this));
            mHandler.postDelayed(new LoadingViewHolderRemoveRunnable(this), 500);
        }

        public void cancelTicks() {
            // Also called from onDestroyView, so the timer thread stops even if the game never
            // started.
            mTimer.cancel();
        }

        /** Moves the own progress on by one percent, up to 99, until the game starts. */
        public class MineProgressTickTask extends TimerTask {
            public final LoadingViewHolder holder = LoadingViewHolder.this;

            @Override
            public void run() {
                // TimerTask runs on the timer's thread, so the text change is handed over to the
                // main thread.
                mHandler.post(new MineProgressTickRunnable(this));
            }
        }

        /** Moves the opponent's progress on by one percent, up to 99, until the game starts. */
        public class UserProgressTickTask extends TimerTask {
            public final LoadingViewHolder holder = LoadingViewHolder.this;

            @Override
            public void run() {
                mHandler.post(new UserProgressTickRunnable(this));
            }
        }
    }

    /** The bar above the game: leave, and switch the own mic. */
    public class NavBarViewHolder {
        public final CocosGameFragment fragment = CocosGameFragment.this;
        public final View mRoot;
        public final LayoutCocosNavBarBinding binding;

        public NavBarViewHolder(LayoutCocosNavBarBinding binding) {
            this.binding = binding;
            mRoot = binding.getRoot();
            binding.cocosBack.setOnClickListener(new NavBarExitClickListener(this));
            binding.cocosMic.setOnClickListener(new NavBarMuteClickListener(this));
        }

        /** A muted mic is shown dimmed. */
        public void updateMic(MicState state) {
            // Each icon is dimmed on its own; a null state shows both icons at full alpha.
            binding.cocosMic.setAlpha(state != null && state.mMineMute ? 0.4f : 1f);
            binding.cocosTargetMic.setAlpha(state != null && state.mUserMute ? 0.4f : 1f);
        }
    }
}
