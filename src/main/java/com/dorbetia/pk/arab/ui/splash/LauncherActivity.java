/*
 * Acts as the start screen. onCreate drops repeat launches, reports start events, loads remote
 * config and parses the launch deep link. It then shows the splash and routes by session, after
 * the consent dialog if consent is not yet given, unless getFCMUid finds a nonzero uid; in that
 * case onResume opens that chat instead. It also reports device memory and CPU info and takes a
 * deep link from the intent data or the clipboard. checkSessionValid chooses login, profile
 * completion or the main screen, then finishes this activity.
 */
package com.dorbetia.pk.arab.ui.splash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.sawa.base.BuildChannel;
import com.dorbetia.sawa.base.BuildChannelKt;
import com.dorbetia.sawa.base.network.domain.ZPDomainService;
import com.dorbetia.sawa.base.sa.SaUtils;
import com.dorbetia.sawa.config.ConfigRepository;
import com.dorbetia.sawa.deeplink.DeepLinkHandler;
import com.dorbetia.sawa.dev.DevConfig;
import com.dorbetia.sawa.login.LoginActivity2;
import com.dorbetia.sawa.login.PerfectInfoActivity;
import com.dorbetia.sawa.manager.AppsFlyerManager;
import com.dorbetia.sawa.module.DeviceInfoManager;
import com.dorbetia.sawa.monitor.report.AppStartReport;
import com.dorbetia.sawa.regularization.RegularizationDialog;
import com.dorbetia.sawa.viewmodel.SysViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 启动页
 */
@AndroidEntryPoint
public class LauncherActivity extends Hilt_LauncherActivity {
    /**
     * Set by the Hilt base during super.onCreate, so they can only be used after that call.
     */
    @Inject public ConfigRepository configRepository;
    @Inject public DeviceInfoManager deviceInfoManager;
    @Inject public DeepLinkHandler mDeepLinkHandler;

    /**
     * Empty body swallows back presses, so the splash cannot be left with back.
     */
    @Override
    public void onBackPressed() {
        // 禁用退出
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This flag is set when an already running task is brought forward, such as tapping the
        // icon while the app is open; finishing returns the user there without rerunning startup.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        AppStartReport.onLauncherCreated(this);
        AppsFlyerManager.INSTANCE.trackLaunchedApp();
        AppsFlyerManager.INSTANCE.onAppOpen();


        SysViewModel vm = new SysViewModel();
        BuildChannel buildChannel = BuildChannelKt.getCurrentBuildChannel();
        // The Saudi build channel asks for the "ksa_default" config key; every other channel asks
        // for "default".
        if (buildChannel == BuildChannel.SAUDI) {
            vm.getConfig("ksa_default");
        } else{
            vm.getConfig("default");
        }

        configRepository.init();
        ZPDomainService.INSTANCE.init(DevConfig.INSTANCE.getDomainAssetUrls());

        BaseApp.parseLaunchDeepLink(intent);

        // Nonzero uid means the launch should open a chat, handled in onResume, so the splash
        // layout and routing are skipped; 0 takes the normal splash path.
        int uid = getFCMUid(intent);
        if (uid == 0) {
            StatusBarUtils.setRootViewFitsSystemWindows(this,false);
            StatusBarUtils.setTranslucentStatus(this);
            StatusBarUtils.setStatusBarDarkTheme(this,true);
            setContentView(R.layout.activity_launcher);
            //设置背景全屏
            View decorView = getWindow().getDecorView();
            // Immersive sticky plus hidden navigation lets the splash background fill the screen;
            // a swipe shows the bars only briefly.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            EventReporter.get().create("Splash_enter").report();
            // Flushed at once because routing may finish this activity very soon after.
            EventReporter.get().flush();

            if (!RegularizationDialog.isAgree()) {
                // 首次设置，弹出合规 dialog
                RegularizationDialog d = RegularizationDialog.showDialog(this,
                        true,
                        getString(R.string.app_name),
                        getString(R.string.not_agree_app_tips),
                        getString(R.string.exit_hint));
                // Routing waits for the user to agree. The return below also skips the device info
                // report and the deep link checks on this launch.
                d.setOnAgreeListener((Boolean agree) -> {
                    checkSessionValid();
                    return null;
                });
                return;
            }else{
                checkSessionValid();

                // Install tracking runs only once consent is given, and any exception is printed
                // and ignored so startup goes on.
                try {
                    SensorsManager.get().trackInstallation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Three divisions by 1024 turn a byte count into GiB, e.g. 6442450944 gives 6.0.
        float totalMemory = this.deviceInfoManager.getDeviceMemorySize() *1.0f / 1024 / 1024 / 1024;
        Map<String, Object> props = new HashMap<>();
        props.put("device_abi", Build.CPU_ABI);
        // Math.round of a float returns an int, e.g. 3.6 becomes 4.
        props.put("memory_total_int", Math.round(totalMemory));
        SaUtils.track("device_info", props);

        /**
         * 如果是深度链接，则设置值
         */
        String dataString = getIntent().getDataString();
        // The clipboard check runs after this one, so a valid clipboard link is set after the
        // intent link.
        if (mDeepLinkHandler.isValidDeepLink(dataString)) {
            mDeepLinkHandler.setDeepLink(dataString);
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData cdText = clipboardManager.getPrimaryClip();
            ClipData.Item item = cdText.getItemAt(0);
            // getText is null for clips that hold only a URI or an intent, and the null check
            // skips those.
            CharSequence sequence = item.getText();
            if (sequence != null) {
                String text = sequence.toString();
                if (mDeepLinkHandler.isValidDeepLink(text)) {
                    mDeepLinkHandler.setDeepLink(text);
                    /**
                     * 清空剪切板
                     */
                    ClipData data = ClipData.newPlainText("", "");
                    clipboardManager.setPrimaryClip(data);
                }
            }
        }
    }

    // 检测登录是否已经失效
    public final void checkSessionValid(){
        com.dorbetia.sawa.security.SecurityManager.getAlarm();
        //判断 sessionid 是否已经过期
        boolean isSessionValid = AccountManager.get().haveSession();
        // No session leads to login. A session is restored first, then goes to the main screen if
        // profile info is complete, or to profile completion if not.
        if (!isSessionValid) {
            AppsFlyerManager.INSTANCE.trackActive();

            //埋点
            EventReporter.get().create("Splash_go_Login").report();

            LoginActivity2.start(LauncherActivity.this);
            // Must follow the startActivity call so the slide animation applies to that
            // transition.
            overridePendingTransition(R.anim.trans_enter_right, R.anim.trans_exist_left);
            finish();
        }else {
            AccountManager.get().loginBySession();
            if (AccountManager.get().hasPerfectInfo()) {
                AppsFlyerManager.INSTANCE.trackActive();

                //埋点
                EventReporter.get().create("Splash_go_Home").report();

                startActivity(new Intent(this, MainActivity.class));
            } else {
                PerfectInfoActivity.start(this);
            }
            overridePendingTransition(R.anim.trans_enter_right, R.anim.trans_exist_left);
            // Both branches finish, so the launcher never stays on the back stack.
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the same intent as onCreate. finish only schedules destruction, so the chat still
        // starts after it.
        int uid = this.getFCMUid(this.getIntent());
        if (uid != 0) {
            finish();
            IMChatActivity.start(this, uid, null);
        }
    }
}
