package com.dorbetia.sawa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.mvi.ApiResponseException;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.login.LoginActivity2;
import com.dorbetia.sawa.login.PerfectInfoActivity;
import com.dorbetia.sawa.manager.SafeManager;
import com.dorbetia.sawa.setting.SettingActivity;
import java.util.Objects;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A3 phone + password sign-in, A4 reset by SMS code, A6 change password in Settings, A7 log out from Settings,
 * against the local server. (A1, A2 and A5 are StartTest's start.)
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private String mobile;
    private int uid;

    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /** Signs a new phone number in, keeping the number for the password screens. */
    @Before
    public void signIn() throws Exception {
        mobile = TestSession.signInNewPhone();
        uid = AccountManager.get().getUid();
    }

    @Test
    public void passwordSetInSettingsSignsTheSameAccountInAfterLogout() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.item_change_password).performClick();
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, TestSession.started(ModifyPasswordActivity.class)).setup().get();
        type(modify, R.id.inputPassword, "secret1");
        modify.findViewById(R.id.btnModify).performClick();
        TestSession.waitFor(modify::isFinishing);

        settings.findViewById(R.id.item_logout).performClick();
        assertFalse(AccountManager.get().haveSession());
        assertEquals(0, AccountManager.get().getUid());
        Intent hub = TestSession.started(LoginActivity2.class);
        assertTrue((hub.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        PasswordLoginActivity login = passwordLogin("secret1");
        TestSession.waitFor(login::isFinishing);
        assertEquals(uid, AccountManager.get().getUid());
        TestSession.started(PerfectInfoActivity.class);
    }

    @Test
    public void wrongOldPasswordAndWrongPasswordAreRefused() {
        ModifyPasswordActivity set = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(set, R.id.inputPassword, "secret1");
        set.findViewById(R.id.btnModify).performClick();
        TestSession.waitFor(set::isFinishing);

        ModifyPasswordActivity change = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(change, R.id.inputOldPassword, "wrong12");
        type(change, R.id.inputPassword, "secret2");
        change.findViewById(R.id.btnModify).performClick();
        TestSession.waitFor(() -> change.getViewmodel().getState().getError() != null);
        assertTrue(change.getViewmodel().getState().getError().peekContent() instanceof AccountPasswordViewModel.Error.ResetPasswordError);
        assertFalse(change.isFinishing());

        AccountManager.get().loginOut();
        PasswordLoginActivity login = passwordLogin("secret2");
        TestSession.waitFor(() -> login.getViewmodel().getState().getError() != null);
        AccountViewModel.Error.LoginError error = (AccountViewModel.Error.LoginError) login.getViewmodel().getState().getError().peekContent();
        assertTrue(error.getException() instanceof ApiResponseException);
        assertFalse(AccountManager.get().haveSession());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordResetsItByTheSmsCodeOnlyAndTheNewOneSignsIn() {
        AccountManager.get().loginOut();
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        new PasswordLoginForgotClickListener(login).onClick(null);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, TestSession.started(ForgotPasswordActivity.class)).setup().get();
        String countryCode = String.valueOf(forgot.getSelectedCountryCode().countryCode);
        String old = ServerProcess.smsCode(countryCode, mobile);
        type(forgot, R.id.inputPhoneNumber, mobile);
        forgot.findViewById(R.id.btnSendVerifyCode).performClick();
        TestSession.waitFor(() -> !Objects.equals(ServerProcess.smsCode(countryCode, mobile), old));
        String code = ServerProcess.smsCode(countryCode, mobile);

        type(forgot, R.id.inputVerifyCode, String.valueOf(1000 + (Integer.parseInt(code) - 999) % 9000));
        type(forgot, R.id.inputPassword, "newpass1");
        forgot.findViewById(R.id.btnDone).performClick();
        TestSession.waitFor(() -> forgot.getViewmodel().getState().getError() != null);
        assertTrue(forgot.getViewmodel().getState().getError().peekContent() instanceof AccountPasswordViewModel.Error.ResetPasswordError);
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.inputVerifyCode, code);
        forgot.findViewById(R.id.btnDone).performClick();
        TestSession.waitFor(forgot::isFinishing);
        assertFalse(AccountManager.get().haveSession());

        passwordLogin("newpass1");
        TestSession.waitFor(() -> AccountManager.get().haveSession());
        assertEquals(uid, AccountManager.get().getUid());
    }

    /** A user that customer service banned is refused a room: the device check answers banned and the LIVE tab's create button shows its toast. */
    @Test
    public void aUserBannedByCustomerServiceIsRefusedARoom() {
        assertEquals("only staff ban", 20065, ban(AccountManager.get().getSessionKey()));
        // Customer service's ban is another account's action: its account signs in and bans this one through the server's API.
        assertEquals(0, ban(phoneSignIn(ServerProcess.STAFF)));
        phoneSignIn(mobile);
        assertEquals(uid, AccountManager.get().getUid());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.waitFor(SafeManager.INSTANCE::isBan);
        View create = main.findViewById(R.id.iv_create_room);
        TestSession.waitFor(() -> TestSession.frame() && create.isShown() && create.getWidth() > 0);
        TestSession.tap(create);
        assertEquals("This account is banned by customer service", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    private int ban(String session) {
        try {
            return ApiManager.get().banUser(session, uid, 2).execute().body().result;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs this phone number in through the phone login screen; returns the new session. */
    private static String phoneSignIn(String number) {
        String before = AccountManager.get().getSessionKey();
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        TestSession.phoneLogin(phone, number);
        TestSession.waitFor(() -> AccountManager.get().haveSession() && !AccountManager.get().getSessionKey().equals(before) && phone.isFinishing());
        return AccountManager.get().getSessionKey();
    }

    /** Opens the password sign-in screen and submits this test's phone number with the password. */
    private PasswordLoginActivity passwordLogin(String password) {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.inputPhoneNumber, mobile);
        type(login, R.id.inputPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
