package com.dorbetia.sawa.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.live.RoomJobsTest;
import com.dorbetia.sawa.login.LoginActivity2;
import com.dorbetia.sawa.setting.SettingActivity;
import com.dorbetia.sawa.setting.SettingsJobsTest;
import java.time.Duration;
import java.util.Objects;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings -> delete account, checked by an SMS code; the pending deletion blocks sign-in until revoked. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void deletionNeedsTheSmsCodeSignsOutAndBlocksSignInUntilRevoked() throws Exception {
        String mobile = TestSession.signInNewPhone();
        int uid = AccountManager.get().getUid();

        MeTab.open().tap(R.id.itemSetting);
        SettingActivity settings = TestSession.open(SettingActivity.class);
        View row = settings.findViewById(R.id.item_delete_account);
        TestSession.frame();
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true); // the user scrolls down to it
        TestSession.tap(row);
        AccountDeleteInfoActivity info = TestSession.open(AccountDeleteInfoActivity.class);
        TestSession.tap(info.findViewById(R.id.accountDeleteNextStep));
        // Back on the check step returns to the information, which stays for another try.
        AccountDeleteSecureCheckActivity left = TestSession.open(AccountDeleteSecureCheckActivity.class);
        left.onBackPressed();
        shadowOf(info).receiveResult(left.getIntent(), shadowOf(left).getResultCode(), null);
        assertFalse(info.isFinishing());
        Thread.sleep(600); // the button takes one click in 500 ms
        TestSession.tap(info.findViewById(R.id.accountDeleteNextStep));
        AccountDeleteSecureCheckActivity check = TestSession.open(AccountDeleteSecureCheckActivity.class);
        // An SMS check: its submit button says what it does, and nothing tells of sign-in types it can't check.
        TestSession.frame();
        SettingsJobsTest.readsWhole(check.findViewById(R.id.secureCheckBtn));
        assertFalse(check.findViewById(R.id.not_support_TV).isShown() || check.findViewById(R.id.not_support_icon).isShown());

        String countryCode = ((AccountDeleteMobileCheckFragment) check.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getMobileInfo().getCountryCode();
        String old = ServerProcess.smsCode(countryCode, mobile);
        TestSession.tap(check.findViewById(R.id.getVerifyCode));
        TestSession.waitFor(() -> !Objects.equals(ServerProcess.smsCode(countryCode, mobile), old));
        String code = ServerProcess.smsCode(countryCode, mobile);
        ((EditText) check.findViewById(R.id.inputVerifyCode)).setText(String.valueOf(1000 + (Integer.parseInt(code) - 999) % 9000));
        TestSession.tap(check.findViewById(R.id.secureCheckBtn));
        AccountDeleteViewModel model = new ViewModelProvider(check).get(AccountDeleteViewModel.class);
        TestSession.waitFor(() -> model.getSecureCheckResultLiveData().getErrorLiveData().getValue() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        Thread.sleep(600); // the button takes one click in 500 ms
        ((EditText) check.findViewById(R.id.inputVerifyCode)).setText(code);
        TestSession.tap(check.findViewById(R.id.secureCheckBtn));
        Intent toConfirm = TestSession.started(AccountDeleteConfirmActivity.class);
        // The last step's cancel leads back to the settings: the check screen closes too, passing the result on.
        AccountDeleteConfirmActivity cancelled = confirmStep(toConfirm);
        // one back control at the top; the checking spinner, gone, is no longer drawn over the texts (a parent draws
        // a gone child that holds an animation)
        assertTrue(cancelled.getBinding().toolbar.getIvRightIcon().isShown() && !cancelled.getBinding().toolbar.getIvLeftIcon().isShown());
        assertTrue(!cancelled.getBinding().checkingIV.isShown() && cancelled.getBinding().checkingIV.getAnimation() == null);
        TestSession.tap(cancelled.findViewById(R.id.accountDeleteCancel));
        shadowOf(check).receiveResult(toConfirm, shadowOf(cancelled).getResultCode(), null);
        assertTrue(check.isFinishing());
        assertEquals(100, shadowOf(check).getResultCode());
        shadowOf(info).receiveResult(check.getIntent(), 100, null);
        assertTrue(info.isFinishing());

        // The last step again, from the check step's own intent (its SMS check passed above).
        AccountDeleteConfirmActivity confirm = confirmStep(toConfirm);
        TestSession.tap(confirm.findViewById(R.id.accountDeleteConfirm));
        TestSession.waitFor(() -> !AccountManager.get().haveSession());
        TestSession.started(LoginActivity2.class);

        // Signing the same number in again meets the pending deletion: the block screen, which can revoke it.
        TestSession.phoneLogin(Robolectric.buildActivity(PhoneLoginActivity.class).setup().get(), mobile);
        ActivityController<AccountDeleteBlockActivity> blockScreen = Robolectric.buildActivity(AccountDeleteBlockActivity.class,
                TestSession.started(AccountDeleteBlockActivity.class)).setup();
        AccountDeleteBlockActivity block = blockScreen.get();
        assertFalse(AccountManager.get().haveSession());
        TestSession.tap(block.findViewById(R.id.delete_cancel));
        TestSession.waitFor(() -> AccountManager.get().haveSession());
        // Android creates the main screen before it ends the finished block screen; the main screen's first
        // requests (its Hot list among them) go out with the revoked account's stored sign-in.
        AudioRoomListFragment hot = RoomJobsTest.hotList(Robolectric.buildActivity(MainActivity.class,
                TestSession.started(MainActivity.class)).setup().get());
        TestSession.waitFor(() -> !hot.getViewBinding().refreshLayout.isRefreshing());
        blockScreen.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // a minute later, still signed in
        assertTrue(AccountManager.get().haveSession());
        assertEquals(uid, AccountManager.get().getUid());
    }

    /** The deletion's last step, opened from the check step's intent, once it shows whether the account may go. */
    private static AccountDeleteConfirmActivity confirmStep(Intent intent) {
        AccountDeleteConfirmActivity confirm = Robolectric.buildActivity(AccountDeleteConfirmActivity.class, intent).setup().get();
        TestSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return confirm.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof AccountDeleteConformFragment;
        });
        return confirm;
    }
}
