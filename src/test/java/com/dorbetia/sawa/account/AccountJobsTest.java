/*
 * Drives each account job through the app's own screens against the local server, using
 * TestSession's taps and waits. The server starts once per class, and before every test a new
 * phone number is signed in, leaving its number and uid in fields. Tests that leave the signed-in
 * state call AccountManager.loginOut themselves, then sign back in by phone, by password or by an
 * SMS code. External sign-in screens and the gallery are answered by the test through
 * Robolectric's shadows, not run. Success is judged by the server's stored data, the app's
 * session, the toast shown and the next activity started.
 */
package com.dorbetia.sawa.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.CountryCode;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.CountryCodeManager;
import com.dorbetia.pk.arab.mvi.ApiResponseException;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.widgets.BirthdayWindow;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.login.LoginActivity2;
import com.dorbetia.sawa.login.PerfectInfoActivity;
import com.dorbetia.sawa.manager.SafeManager;
import com.dorbetia.sawa.setting.SettingActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in hub's Google and Facebook entries, phone sign-in of another country, phone + password sign-in,
 * forgot password, the profile form, change password in Settings, log out from Settings,
 * against the local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
        // signInNewPhone returns only once a new session key and a new non-zero uid exist and the
        // login screen is finishing, so the uid read next belongs to this number.
        mobile = TestSession.signInNewPhone();
        uid = AccountManager.get().getUid();
    }

    @Test
    public void googleAndFacebookTapsEndInTheirSignInFailure() throws Exception {
        // Without a session the hub stays open after both failures, which the closing haveSession
        // and isFinishing asserts depend on.
        AccountManager.get().loginOut();
        LoginActivity2 hub = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        tap(hub.findViewById(R.id.fl_google));
        // Pops the intent that the Google tap started for a result, so the result can be fed back
        // for that same intent.
        ShadowActivity.IntentForResult google = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), google.intent.getComponent().getClassName());
        // Google's sign-in screen is not rebuilt: it closes without an account, as without Play services.
        shadowOf(hub).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        // The failure is reported asynchronously, so the test waits for the toast instead of
        // asserting right after receiveResult.
        TestSession.waitFor(() -> hub.getString(R.string.login_failed_google).equals(ShadowToast.getTextOfLatestToast()));
        // The loading overlay shown while signing in must be hidden again once the sign-in fails.
        assertEquals(View.GONE, hub.getBinding().layoutLoading.getVisibility());

        // Android creates the providers the manifest declares as the app starts; Robolectric leaves that to the test.
        ProviderInfo init = hub.getPackageManager().resolveContentProvider(hub.getPackageName() + ".FacebookInitProvider", 0);
        // The provider's class and authority are read from the manifest's entry, and it is set up
        // before the Facebook tap.
        Robolectric.setupContentProvider(Class.forName(init.name).asSubclass(ContentProvider.class), init.authority);
        tap(hub.findViewById(R.id.fl_facebook));
        ShadowActivity.IntentForResult facebook = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // Facebook's login screen is not rebuilt: the user backs out of it.
        shadowOf(hub).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        TestSession.waitFor(() -> hub.getString(R.string.login_failed_facebook).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, hub.getBinding().layoutLoading.getVisibility());
        assertFalse(AccountManager.get().haveSession());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void aNumberOfASecondCountryPickedInTheCountryListSignsIn() {
        AccountManager.get().loginOut();
        LoginActivity2 hub = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        tap(hub.findViewById(R.id.fl_mobile_login));
        // open waits for the PhoneLoginActivity intent that the tap started, builds that screen
        // and records it for closeAll.
        PhoneLoginActivity phone = TestSession.open(PhoneLoginActivity.class);
        // Kept so that the assert further down can prove that +966 was a change of country and not
        // the default.
        CountryCode first = phone.getSelectedCountryCode();
        tap(phone.findViewById(R.id.tvCountryCode));
        RecyclerView list = (RecyclerView) phone.getCountryCodeWindow().getContentView();
        List<CountryCode> countries = CountryCodeManager.get(phone).getCountryCodeData();
        // Every country in the manager's data has a row; the list is not cut short.
        assertTrue(countries.size() > 100);
        assertEquals(countries.size(), list.getAdapter().getItemCount());
        // indexOf of the first entry whose id is "sa"; get() throws if there is no such entry.
        int saudi = countries.indexOf(countries.stream().filter(c -> c.countryId.equals("sa")).findFirst().get());
        list.scrollToPosition(saudi); // the user scrolls down to the country
        // A RecyclerView binds a row only after a layout pass; frame returns true so the holder
        // lookup runs on every loop.
        TestSession.waitFor(() -> TestSession.frame() && list.findViewHolderForAdapterPosition(saudi) != null);
        View row = list.findViewHolderForAdapterPosition(saudi).itemView;
        // The row's text has two spaces between the country's name and its code.
        assertEquals("Saudi Arabia  +966", ((TextView) row.findViewById(R.id.name)).getText().toString());
        tap(row);
        assertFalse(phone.getCountryCodeWindow().isShowing());
        assertEquals("+966", ((TextView) phone.findViewById(R.id.tvCountryCode)).getText().toString());
        assertNotEquals(966, first.countryCode);

        // the same number as this test's first account, under another country: a new account
        phoneLogin(phone, "966", mobile);
        // Waits until the new session exists and the phone screen closes.
        TestSession.waitFor(() -> AccountManager.get().haveSession() && phone.isFinishing());
        // The same digits under +966 make a different account from the @Before one.
        assertNotEquals(uid, AccountManager.get().getUid());
        // A new account is sent on to the profile form; started times out if it is not.
        TestSession.started(PerfectInfoActivity.class);
    }

    @Test
    public void profileFormIsCompletedByTapsOnGenderBirthdayAndPhoto() throws Exception {
        // Takes the PerfectInfoActivity intent that the @Before sign-in of a new number left
        // started.
        PerfectInfoActivity info = TestSession.open(PerfectInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_input_nickname)).setText("Lina");
        // Male then female: the later tap wins, so isFemale must be TRUE, not merely set.
        tap(info.findViewById(R.id.ll_gender_male));
        tap(info.findViewById(R.id.ll_gender_female));
        assertEquals(Boolean.TRUE, info.isFemale());

        tap(info.findViewById(R.id.ll_birth));
        BirthdayWindow birthday = (BirthdayWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(birthday.isShowing());
        // Ten positions back from the wheel's current year; the selected item's date is read back
        // as the year to expect.
        birthday.mYearWheel.setSelectedItemPosition(birthday.mYearWheel.getSelectedItemPosition() - 10); // the user spins the year wheel
        int year = birthday.mYearWheel.getSelectedItemData().date;
        tap(birthday.getContentView().findViewById(R.id.done));
        assertFalse(birthday.isShowing());
        String birth = ((TextView) info.findViewById(R.id.tv_birth_date)).getText().toString();
        // The shown birth date must begin with that year followed by a hyphen.
        assertTrue(birth, birth.startsWith(year + "-"));

        tap(info.findViewById(R.id.iv_avatar));
        // pickPhoto answers the picker started by the avatar tap with a 72 by 72 PNG written to
        // the cache directory.
        TestSession.pickPhoto(info); // the gallery is another app
        // The upload is done once the activity holds a non-empty avatar URL.
        TestSession.waitFor(() -> !info.getAvatarUrl().isEmpty());

        tap(info.findViewById(R.id.tv_next_step));
        TestSession.started(MainActivity.class);
        // Reads the account back from the server with the current session, so the asserts check
        // stored data, not the form.
        AccountInfo saved = ApiManager.get().sessionLogin(AccountManager.get().getSessionKey(), null, null, null, null, 30338, null)
                .execute().body().data;
        // Sex 2 is what the female choice is stored as.
        assertEquals(2, saved.sex);
        assertEquals(birth, saved.birthDay);
    }

    @Test
    public void passwordSetInSettingsSignsTheSameAccountInAfterLogout() {
        MeTab.open().tap(R.id.itemSetting);
        SettingActivity settings = TestSession.open(SettingActivity.class);
        tap(settings.findViewById(R.id.item_change_password));
        ModifyPasswordActivity modify = TestSession.open(ModifyPasswordActivity.class);
        type(modify, R.id.inputPassword, "secret1");
        tap(modify.findViewById(R.id.btnModify));
        // The password screen finishes on success; a refusal would keep it open until the timeout.
        TestSession.waitFor(modify::isFinishing);

        tap(settings.findViewById(R.id.item_logout));
        // Logout clears the session and uid synchronously: these asserts run without waiting after
        // the tap.
        assertFalse(AccountManager.get().haveSession());
        assertEquals(0, AccountManager.get().getUid());
        Intent hub = TestSession.started(LoginActivity2.class);
        // The hub is started with CLEAR_TASK, so no signed-in screen is left behind it.
        assertTrue((hub.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        PasswordLoginActivity login = passwordLogin("secret1");
        TestSession.waitFor(login::isFinishing);
        // The password set before logout brings back the same account.
        assertEquals(uid, AccountManager.get().getUid());
        TestSession.started(PerfectInfoActivity.class);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the country code's letters are placed
    public void wrongOldPasswordAndWrongPasswordAreRefused() {
        // This first screen sets secret1 with only the new-password field filled.
        ModifyPasswordActivity set = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(set, R.id.inputPassword, "secret1");
        tap(set.findViewById(R.id.btnModify));
        TestSession.waitFor(set::isFinishing);

        ModifyPasswordActivity change = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // A wrong old password must be refused with a ResetPasswordError, a failure toast, and the
        // screen left open.
        type(change, R.id.inputOldPassword, "wrong12");
        type(change, R.id.inputPassword, "secret2");
        tap(change.findViewById(R.id.btnModify));
        TestSession.waitFor(() -> change.getViewmodel().getState().getError() != null);
        assertTrue(change.getViewmodel().getState().getError().peekContent() instanceof AccountPasswordViewModel.Error.ResetPasswordError);
        TestSession.waitFor(() -> change.getString(R.string.password_change_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        AccountManager.get().loginOut();
        // secret2 was never set, so this sign-in is refused.
        PasswordLoginActivity login = passwordLogin("secret2");
        // The chosen country's flag stands beside its code.
        com.dorbetia.sawa.profile.ProfileEditTest.besideItsCountry(login.findViewById(R.id.ivFlag), login.findViewById(R.id.tvCountryCode));
        // The refusal arrives as a LoginError whose exception is the server's
        // ApiResponseException, not a network failure.
        TestSession.waitFor(() -> login.getViewmodel().getState().getError() != null);
        AccountViewModel.Error.LoginError error = (AccountViewModel.Error.LoginError) login.getViewmodel().getState().getError().peekContent();
        assertTrue(error.getException() instanceof ApiResponseException);
        assertFalse(AccountManager.get().haveSession());
        assertFalse(login.isFinishing());
    }

    /** Enter pressed and released on a hardware keyboard in the password field sends one login, not one per key event. */
    @Test
    public void theEnterKeyInThePasswordFieldSendsOneLogin() {
        AccountManager.get().loginOut();
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.inputPhoneNumber, mobile);
        type(login, R.id.inputPassword, "secret3");
        View password = login.findViewById(R.id.inputPassword);
        // Enter down sends the login at once: loading is already true with no looper run.
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(login.getViewmodel().getState().getLoading());
        TestSession.waitFor(() -> !login.getViewmodel().getState().getLoading());
        // The key-up after the answer must not send a second login, so loading stays false.
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertFalse(login.getViewmodel().getState().getLoading());
    }

    @Test
    public void forgotPasswordSignsInByTheSmsCodeAndClosesThePasswordScreen() {
        AccountManager.get().loginOut();
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tvForgotPassword));
        // The forgot link starts the phone screen for a result; building it from that intent gives
        // it the same extras.
        ShadowActivity.IntentForResult verify = shadowOf(login).getNextStartedActivityForResult();
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, verify.intent).setup().get();
        // Opening the screen in this mode shows a ConfirmDialog notice, which the confirm button
        // dismisses.
        ConfirmDialog notice = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        tap(notice.confirm);
        assertFalse(notice.isShowing());

        // The country code comes from the screen's own selection, so the SMS code is read under
        // the key the app sends with.
        phoneLogin(phone, String.valueOf(phone.getSelectedCountryCode().countryCode), mobile);
        TestSession.waitFor(() -> AccountManager.get().haveSession() && phone.isFinishing());
        // An SMS sign-in of an existing number returns its existing uid.
        assertEquals(uid, AccountManager.get().getUid());
        // the phone screen's OK closes the password screen that opened it
        shadowOf(login).receiveResult(verify.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        // Handing the phone screen's result code and intent to the password screen makes it
        // finish.
        assertTrue(login.isFinishing());
    }

    /** Types the number on the phone sign-in screen, taps send, types the server's new SMS code and taps log in. */
    private static void phoneLogin(PhoneLoginActivity phone, String countryCode, String number) {
        type(phone, R.id.inputPhoneNumber, number);
        // The code held before sending; the wait below accepts only a different one, so a code
        // from an earlier send is not typed.
        String old = ServerProcess.smsCode(countryCode, number);
        tap(phone.findViewById(R.id.btnSendVerifyCode));
        TestSession.waitFor(() -> ServerProcess.smsCode(countryCode, number) != null && !ServerProcess.smsCode(countryCode, number).equals(old));
        type(phone, R.id.inputVerifyCode, ServerProcess.smsCode(countryCode, number));
        tap(phone.findViewById(R.id.btnLogin));
    }

    /** A user that customer service banned is refused a room: the device check answers banned and the LIVE tab's create button shows its toast. */
    @Test
    public void aUserBannedByCustomerServiceIsRefusedARoom() {
        // The test's own account is refused the ban with result 20065, which the assert's message
        // ties to staff-only banning.
        assertEquals("only staff ban", 20065, ban(AccountManager.get().getSessionKey()));
        // Customer service's ban is another account's action: its account signs in and bans this one through the server's API.
        assertEquals(0, ban(phoneSignIn(ServerProcess.STAFF)));
        // The banned account signs back in; phoneSignIn waits for a session key different from the
        // staff's.
        phoneSignIn(mobile);
        assertEquals(uid, AccountManager.get().getUid());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device check's answer sets SafeManager's ban flag before the button is tapped.
        TestSession.waitFor(SafeManager.INSTANCE::isBan);
        View create = main.findViewById(R.id.iv_create_room);
        // Waits until the create button is laid out with a width and shown, since TestSession.tap
        // asserts both.
        TestSession.waitFor(() -> TestSession.frame() && create.isShown() && create.getWidth() > 0);
        TestSession.tap(create);
        assertEquals("This account is banned by customer service", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /**
     * Asks the server, with the given session, to ban this test's uid with the argument 2, and
     * returns the server's result code; an IOException becomes an AssertionError so callers
     * declare nothing.
     */
    private int ban(String session) {
        try {
            return ApiManager.get().banUser(session, uid, 2).execute().body().result;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs this phone number in through the phone login screen; returns the new session. */
    private static String phoneSignIn(String number) {
        // The current key, so the wait accepts only a session made by this sign-in.
        String before = AccountManager.get().getSessionKey();
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        TestSession.phoneLogin(phone, number);
        TestSession.waitFor(() -> AccountManager.get().haveSession() && !AccountManager.get().getSessionKey().equals(before) && phone.isFinishing());
        return AccountManager.get().getSessionKey();
    }

    /** Opens the password sign-in screen and submits this test's phone number with the password. */
    private PasswordLoginActivity passwordLogin(String password) {
        // Only taps Login; each caller waits for its own outcome.
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.inputPhoneNumber, mobile);
        type(login, R.id.inputPassword, password);
        tap(login.findViewById(R.id.btnLogin));
        return login;
    }

    /** Lets the views changed since the last frame be laid out, then taps the view. */
    private static void tap(View view) {
        // Lays out views changed since the last frame, such as fields just filled, so
        // TestSession.tap's size and position asserts see current bounds.
        TestSession.frame();
        TestSession.tap(view);
    }

    /**
     * Sets the text directly, with no key events; a field the screen checks only on key input sees
     * nothing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
