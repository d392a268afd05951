/*
 * Sets up app-wide services when a process starts and keeps static state about activities and
 * launch deep links. In processes other than the main one, onCreate sets up MMKV storage,
 * AppManager, logging with the remote handler, the exception handler and the client version, then
 * returns. The main process also wires push tokens, crash reporting, analytics, IM, sockets, SVGA
 * decoding and navigator hosts that open screens by host name. The nested ApplicationLife callback
 * writes the static foreground count, resumed activity, main activity and launch flag that the
 * static getters read. uploadFCMToken runs when a new token arrives and whenever the account info
 * changes, and uploads a token only when it differs from the last one reported.
 */
package com.dorbetia.pk.arab.base;

import android.app.Activity;
import android.app.Application;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.manager.ConnectionManager;
import com.dorbetia.pk.arab.manager.CountryCodeManager;
import com.dorbetia.pk.arab.manager.EmojiGifManager;
import com.dorbetia.pk.arab.manager.FirstChargeEntrance;
import com.dorbetia.pk.arab.manager.SVGAManager;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.SettingManager;
import com.dorbetia.pk.arab.manager.WebSocketManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.level.UserLevelActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.remind.GlobalReminder;
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog;
import com.dorbetia.pk.arab.utils.AutoSize;
import com.dorbetia.pk.arab.utils.Navigator;
import com.dorbetia.pk.arab.utils.UnixTs;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.BuildChannelKt;
import com.dorbetia.sawa.base.dialog.keyevent.DialogEventMgr;
import com.dorbetia.sawa.base.exception.ExceptionHandler;
import com.dorbetia.sawa.base.network.state.NetworkStateManager;
import com.dorbetia.sawa.base.utils.DeviceUtilsKt;
import com.dorbetia.sawa.config.utils.SysPropertiesUtils;
import com.dorbetia.sawa.decoration.DecorationCenterActivity;
import com.dorbetia.sawa.dev.LifecycleReportCallback;
import com.dorbetia.sawa.giftwall.GiftWallActivity;
import com.dorbetia.sawa.giftwall.GiftWallTab;
import com.dorbetia.sawa.giftwall.dialog.GiftWallBottomDialog;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.dorbetia.sawa.live.rank.RoomRankBroadFragment;
import com.dorbetia.sawa.live.rank.bean.RoomRankTab;
import com.dorbetia.sawa.live.rank.bean.RoomRankType;
import com.dorbetia.sawa.log.RemoteLogHandler;
import com.dorbetia.sawa.manager.AppManager;
import com.dorbetia.sawa.manager.AppsFlyerManager;
import com.dorbetia.sawa.monitor.PerformanceMonitor;
import com.dorbetia.sawa.riskcontrol.DialogEventReceiverImpl;
import com.dorbetia.sawa.roomlabel.RoomLabelDialog;
import com.dorbetia.sawa.salon.ui.SalonInviteAcceptActivity;
import com.dorbetia.sawa.timer.TimestampUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hyphenate.chat.EMClient;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGARuntime;
import com.opensource.svgaplayer.bitmap.BitmapOptions;
import com.opensource.svgaplayer.bitmap.IBitmapPool;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.lorrelix.baselibrary.utils.AppUtils;
import com.lorrelix.baselibrary.utils.LogManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseApp extends Application {
    /**
     * Assigned only in the main process during onCreate, so it stays null in other processes.
     */
    public static BaseApp sApp;

    /**
     * Numbers SVGA parser threads; getAndIncrement gives each new thread its own suffix.
     */
    public AtomicInteger svgaThreadNum = new AtomicInteger(0);

    /**
     * Returns the UUID that onCreate stores under app_life_uuid when none is stored yet, so later
     * launches reuse the same value.
     */
    public static String getAppLifeUUID() {
        return Utils.getValueFromLocal("app_life_uuid");
    }

    /**
     * ApplicationLife adds one per activity start and subtracts one per stop, so it counts started
     * activities not yet stopped. For example, A starts (1), B starts (2), A stops (1), and the
     * app still counts as foreground.
     */
    public static int sActivateCount = 0;

    // 软件是否在前台
    public static boolean isAppForeground() {
        return sActivateCount > 0;
    }

    /**
     * sMainActivity is set when a MainActivity resumes and cleared when that same instance is
     * destroyed; sTopActivity is set on resume and cleared on pause.
     */
    public static Activity sMainActivity;
    public static Activity sTopActivity;


    /**
     * 启动时的deep link
     */
    public static Uri sDeepLink = null;

    /**
     * Becomes true when a MainActivity is created and false when any MainActivity is destroyed.
     */
    public static boolean sLaunchMain = false;

    public boolean isAlreadyLaunchMain() {
        return sLaunchMain;
    }


    public static int getDeepLinkGameId() {
        Uri uri = sDeepLink;
        String gameId = uri != null ? uri.getQueryParameter("gameId") : null;
        return Utils.parseInt(gameId, 0);
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes from secondary dex files can be
     * loaded by the startup code.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    /**
     * The main process carries the package name as its process name; any other process of the app
     * has a different name and fails this check.
     */
    public boolean isMainProcess() {
        return TextUtils.equals(AppUtils.getProcessName(this), getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化MMKV之后才能使用
        MMKV.initialize(this);
        AppManager.init(this);

        // The remote log handler is registered before the process check, so every process sends
        // its logs through it.
        L.setDefaultTag("sawa");
        RemoteLogHandler handler = RemoteLogHandler.INSTANCE;
        handler.init(this);
        L.addLogHandler(handler);

        // Secondary processes stop here, after the exception handler and client version are set,
        // and skip all the main-process setup below.
        if (!isMainProcess()) {
            ExceptionHandler.init();
            SettingManager.INSTANCE.updateClientVersion(30338);
            return;
        }
        // Scales the display density so that a 360 dp design width fills the screen width.
        AutoSize.setAppContextDensity(this, 360.0F, AutoSize.AdapterSide.WIDTH);
        sApp = this;
        DialogEventMgr.INSTANCE.setImpl(new DialogEventReceiverImpl());

        TimestampUtils.init();
        SysPropertiesUtils.init();

        // Generates the UUID only when none is stored, so it survives restarts.
        if (TextUtils.isEmpty(getAppLifeUUID())) {
            Utils.saveValueToLocal("app_life_uuid", UUID.randomUUID().toString());
        }

        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        //监听用户登录变化并且上报FCM token
        AccountManager.get().getAccountInfo().observeForever(accountInfo -> uploadFCMToken());

        // Failed or empty results are dropped. The token is saved under last_fcm_new_token before
        // uploadFCMToken is called, because that method reads the token back from local storage.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();
                if (TextUtils.isEmpty(token)) {
                    return;
                }

                Utils.saveValueToLocal("last_fcm_new_token", token);
                EMClient.getInstance().sendFCMTokenToServer(token);
                uploadFCMToken();
            }
        });
        //bug管家
        String bugLyId = BuildChannelKt.getCurrentBuildChannel().ordinal() != 1
                ? "YOUR_BUGLY_APP_ID"
                : "YOUR_BUGLY_APP_ID_ALT";
        // Crash reports carry a fixed channel, version and package name set on this strategy.
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
        userStrategy.setAppChannel("GooglePlay");
        userStrategy.setAppVersion("3.3.38");
        userStrategy.setAppPackageName("com.dorbetia.pk.arab");
        userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                Activity topActivity = sTopActivity;
                String topActivityName = "null";
                if (topActivity != null) {
                    topActivityName = topActivity.getClass().getSimpleName();
                }
                Map<String, String> result = new HashMap<>();
                result.put("top_activity", topActivityName);
                return result;
            }
        });
        CrashReport.initCrashReport(this, bugLyId, false, userStrategy);

        UnixTs.init(this);

        //获取国家码
        CommonTaskManager.get().execute("init_country_code", new InitCountryCodeTask(this));

        //初始化 Sensors data
        SensorsManager.get().init(this);
        AppsFlyerManager.INSTANCE.init(true);
        SawaIMAgent.init();

        AccountManager.get().init(this);

        // Calling get() creates these singletons now instead of on first use.
        WebSocketManager.get();
        ConnectionManager.get();

        //SVGA
        SVGALogger.INSTANCE.setLogEnabled(false);
        // Decodes SVGA frame bitmaps through Glide as RGB_565 with no disk cache. submit().get()
        // blocks the calling thread until decoding ends. When both width and height are positive,
        // the bitmap is decoded at that size; otherwise a nonzero multiplier scales it; otherwise
        // it keeps its own size. For example, 200x100 overrides to 200x100, while 0x100 with
        // multiplier 0.5 uses sizeMultiplier(0.5).
        SVGARuntime.INSTANCE.init(new IBitmapPool() {

            @Nullable
            @Override
            public Bitmap load(@NonNull byte[] data, @NonNull BitmapOptions options) throws Exception {
                RequestBuilder<Bitmap> builder = Glide.with(GlobalContext.get())
                        .asBitmap()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                if (options.getWidth() > 0 && options.getHeight() > 0) {
                    builder = builder.override(options.getWidth(), options.getHeight());
                } else if (options.getMultiplier() != 0) {
                    builder = builder.sizeMultiplier(options.getMultiplier());
                }
                RequestBuilder<Bitmap> request = builder.load(data);
                return request.submit().get();
            }

            @Nullable
            @Override
            public Bitmap load(@NonNull String file, @NonNull BitmapOptions options) throws Exception {
                RequestBuilder<Bitmap> builder = Glide.with(GlobalContext.get())
                        .asBitmap()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                if (options.getWidth() > 0 && options.getHeight() > 0) {
                    builder = builder.override(options.getWidth(), options.getHeight());
                } else if (options.getMultiplier() != 0) {
                    builder = builder.sizeMultiplier(options.getMultiplier());
                }
                RequestBuilder<Bitmap> request = builder.load(new File(file));
                return request.submit().get();
            }
        }, DeviceUtilsKt.isVeryLowMemory() ? SVGARuntime.EffectLevel.LOW : SVGARuntime.EffectLevel.NORMAL);

        // Runs after SVGARuntime has its bitmap pool and effect level; a very-low-memory device
        // gets the LOW effect level.
        SVGAManager.get().init(GlobalContext.get());

        // With a core size of zero and an unbounded queue, ThreadPoolExecutor queues every task
        // and starts a worker only when none exists. Parsing therefore runs on one worker at a
        // time, and that worker exits after 60 idle seconds.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 10,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                       return new Thread(r, "SVGAParser-Thread-${" + svgaThreadNum.getAndIncrement() + "}");
                    }
                });
        SVGAParser.Companion.setThreadPoolExecutor(executor);

        LogManager.isDebug = false;
        // Registers the callback that maintains sActivateCount, sTopActivity, sMainActivity and
        // sLaunchMain.
        registerActivityLifecycleCallbacks(new ApplicationLife());

        FacebookSdk.setAutoInitEnabled(true);

        GlobalReminder.get().monitor();

        PhoneCallManager.get();

        //初始化表情包
        EmojiGifManager.get(this);

        AppManager.reportInstallAppInfo(this);

        CountryCodeManager.get(this).testCountryCode();

        // Each host below maps to a callback that receives the context, the full uri and a Bundle
        // of parameters.
        Navigator navigator = Navigator.INSTANCE;
        navigator.registerHost("recharge_reward", new Navigator.NavigatorCallback() {
            @Override
            public void navigate(@NotNull Context context, @NotNull String uri, @NotNull Bundle params) {
                // Opens the first-charge dialog with the push entrance.
                FirstChargeDialog dialog = new FirstChargeDialog(context, true, FirstChargeEntrance.PUSH);
                dialog.show(context, "FirstChargeDialog");
            }
        });

        navigator.registerHost("room_rank", new Navigator.NavigatorCallback() {
            @Override
            public void navigate(@NotNull Context context, @NotNull String uri, @NotNull Bundle params) {
                // Needs a FragmentActivity context and does nothing otherwise. A missing or true
                // "type" parameter picks the daily ranking; false picks weekly.
                if (!(context instanceof FragmentActivity)) {
                    return;
                }
                RoomRankType rankType = params.getBoolean("type", true)
                        ? RoomRankType.DAILY
                        : RoomRankType.WEEKLY;
                RoomRankBroadFragment.show(
                        context, RoomRankTab.TYPE_CONTRIBUTION, rankType
                );
            }
        });

        navigator.registerHost("gift_wall", new Navigator.NavigatorCallback() {
            @Override
            public void navigate(@NotNull Context context, @NotNull String uri, @NotNull Bundle params) {
                // Works on the top activity rather than the passed context, and stops when there
                // is no top activity or the uid is 0. Inside an audio live room it shows a bottom
                // dialog over the room; anywhere else it starts the gift wall screen.
                Activity topActivity = ActivityUtils.getTopActivity();
                int uid = AccountManager.get().getUid();
                if (topActivity == null || uid == 0) {
                    return;
                }
                if (topActivity instanceof AudioLiveActivity) {
                    GiftWallBottomDialog.Companion.show(
                            ((AudioLiveActivity) topActivity).getSupportFragmentManager(),
                            uid,
                            GiftWallTab.REWARDS
                    );
                } else {
                    GiftWallActivity.start(topActivity, uid, GiftWallTab.REWARDS);
                }
            }
        });

        navigator.registerHost("room_label", new Navigator.NavigatorCallback() {
            @Override
            public void navigate(@NotNull Context context, @NotNull String uri, @NotNull Bundle params) {
                // A missing or empty "from" parameter becomes "deeplink". Nothing is shown when
                // there is no top activity or the room id is 0.
                Activity topActivity = ActivityUtils.getTopActivity();
                int roomId = AccountManager.get().getRoomId();
                String from = params.getString("from");
                if (TextUtils.isEmpty(from)) {
                    from = "deeplink";
                }
                if (topActivity == null || roomId == 0) {
                    return;
                }
                RoomLabelDialog.create(roomId, from).show(topActivity, "roomLabelDialog");
            }
        });

        //用户等级
        navigator.registerHost("my_level", new Navigator.NavigatorCallback() {
            @Override
            public void navigate(@NotNull Context context, @NotNull String uri, @NotNull Bundle params) {
                // Starts the level screen from the top activity, and does nothing when there is
                // none.
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity == null) {
                    return;
                }
                topActivity.startActivity(new Intent(topActivity, UserLevelActivity.class));
            }
        });

        //装扮中心
        navigator.registerHost("decoration", new Navigator.NavigatorCallback() {
            @Override
            public void navigate(@NotNull Context context, @NotNull String uri, @NotNull Bundle params) {
                Activity topActivity = ActivityUtils.getTopActivity();
                // getInt returns 0 when "tab" is absent, so the first tab index is used.
                int index = params.getInt("tab");
                DecorationCenterActivity.Companion.start(topActivity, index);
            }
        });

        //派对邀请
        navigator.registerHost("salon_invite_accept", new Navigator.NavigatorCallback() {
            @Override
            public void navigate(@NonNull Context context, @NonNull String uri, @NonNull Bundle params) {
                // Missing keys read as 0. The third argument is true when the invite's sender is
                // the current user.
                int inviteId = params.getInt("invite_id");
                int senderUid = params.getInt("sender_uid");
                SalonInviteAcceptActivity.create(context,
                        inviteId,
                        senderUid == AccountManager.get().getUid()
                );
            }
        });

        NetworkStateManager.INSTANCE.init();

        registerActivityLifecycleCallbacks(new LifecycleReportCallback());

        Utils.setPackageChannel();

        PerformanceMonitor.INSTANCE.init();

        L.i("app start");

        ExceptionHandler.init();

        SettingManager.INSTANCE.updateClientVersion(30338);
    }

    /**
     * Needs a session key and a stored token. It returns early when the token equals the last
     * reported one, so repeated account emissions do not resend it. last_report_token is written
     * only when the HTTP call succeeds and the body reports success; otherwise nothing is stored,
     * so the next trigger tries again. For example, stored token T2 with last reported T1 uploads
     * T2, and a later call skips.
     */
    public final void uploadFCMToken() {
        String sessionKey = AccountManager.get().getSessionKey();
        String newToken = Utils.getValueFromLocal("last_fcm_new_token");
        String lastReportToken = Utils.getValueFromLocal("last_report_token");
        if (TextUtils.isEmpty(sessionKey) || TextUtils.isEmpty(newToken)) {
            return;
        }
        if (TextUtils.equals(lastReportToken, newToken)) {
            return;
        }
        ApiManager.get().uploadToken(sessionKey, newToken)
                .enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                        if (response.isSuccessful()
                                && response.body() != null) {
                            if (response.body().isSucceed()) {
                                Utils.saveValueToLocal("last_report_token", newToken);
                                return;
                            }
                        }
                        // A non-2xx response, an empty body or a body not marked as succeeded are
                        // all passed to onFailure.
                        onFailure(call, new IllegalStateException(response.toString()));
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable error) {
                    }
                });
    }

    /**
     * Keeps BaseApp's static activity state current from the lifecycle events of every activity.
     */
    public static class ApplicationLife extends ActivityLifecycleCallbacksAdapter {

        @Override
        public void onActivityStarted(Activity activity) {
            sActivateCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            sActivateCount--;
        }

        @Override
        public void onActivityResumed(Activity activity) {

            // Android pauses the old activity before resuming the new one, so after a switch this
            // holds the new activity. UnixTs is also initialized again each time a MainActivity
            // resumes.
            sTopActivity = activity;
            if (sTopActivity.getClass() == MainActivity.class) {
                sMainActivity = sTopActivity;
                UnixTs.init(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Clears the reference between pause and the next resume, so readers can see null.
            sTopActivity = null;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            boolean isMainActivity = activity instanceof MainActivity;

            if (isMainActivity || activity instanceof LauncherActivity) {
                // Runs the safety check whenever a main or launcher activity is created; the
                // callback ignores the result.
                ApiTools.App.checkSafe((code, safe) -> {
                });
            }

            if (isMainActivity) {
                sLaunchMain = true;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compares instances, so destroying an older MainActivity after a newer one has
            // resumed leaves sMainActivity on the newer one.
            if (activity == sMainActivity) {
                sMainActivity = null;
            }

            if (activity instanceof MainActivity) {
                sLaunchMain = false;
            }
        }
    }

    /**
     * Stores the intent's data only when its scheme is sawaapp. A missing uri or another scheme
     * leaves any earlier sDeepLink unchanged.
     */
    public static void parseLaunchDeepLink(Intent intent) {
        Uri intentUri = intent.getData();
        if (intentUri == null) {
            return;
        }
        String scheme = intentUri.getScheme();
        intentUri.getHost();
        intentUri.getPathSegments();

        if (TextUtils.equals(scheme, "sawaapp")) {
            sDeepLink = intentUri;
        }
    }
}
