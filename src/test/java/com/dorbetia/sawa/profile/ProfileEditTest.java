package com.dorbetia.sawa.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.UserSubInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.CountryCodeManager;
import com.dorbetia.pk.arab.ui.personal.BasicInfoActivity;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.im.ChatJobsTest;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A edits A's own profile from the Me tab (avatar, own profile, edit); B sees each saved edit on A's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /** Hobby tags added (and one deleted) in the hobby editor are saved per category and shown to B. */
    @Test
    public void hobbyTagsAreSavedAndShownToAnotherUser() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        PersonalEditActivity edit = editor();
        scrollTo(edit.findViewById(R.id.rl_interest));
        TestSession.tap(edit.findViewById(R.id.rl_interest));
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        EditHobbyActivity hobby = Robolectric.buildActivity(EditHobbyActivity.class, opened.intent).setup().get();
        addTag(hobby, R.id.iv_add_music, "Oud");
        addTag(hobby, R.id.iv_add_music, "Jazz");
        addTag(hobby, R.id.iv_add_sport, "Football");
        RecyclerView music = hobby.findViewById(R.id.music_tags);
        TestSession.waitFor(() -> TestSession.frame() && music.getChildCount() == 2);
        TestSession.tap(music.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_btn_delete));
        TestSession.tap(hobby.findViewById(R.id.tv_done));
        TestSession.waitFor(hobby::isFinishing);
        shadowOf(edit).receiveResult(opened.intent, shadowOf(hobby).getResultCode(), shadowOf(hobby).getResultIntent());
        assertEquals(List.of("Jazz"), edit.getViewModel().getState().getUserInfo().musics);

        ChatJobsTest.signInAgain(mobileB, uidB);
        ProfileActivity seen = SocialJobsTest.profile(uidA);
        ViewGroup tags = seen.findViewById(R.id.layoutHobby);
        TestSession.waitFor(() -> tags.getChildCount() == 2);
        scrollTo(tags);
        assertEquals("Jazz", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("Football", ((TextView) tags.getChildAt(1)).getText().toString());
        assertTrue(tags.getChildAt(1).isShown() && tags.getChildAt(1).getWidth() > 0);
    }

    /** A voice card recorded in the voice editor is uploaded and saved; B's profile of A plays it. */
    @Test
    public void recordedVoiceCardIsSavedAndPlaysOnTheProfile() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        // The system's answer outside the app: the microphone is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PersonalEditActivity edit = editor();
        scrollTo(edit.findViewById(R.id.rl_voice));
        TestSession.tap(edit.findViewById(R.id.rl_voice));
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        EditVoiceActivity voice = Robolectric.buildActivity(EditVoiceActivity.class, opened.intent).setup().get();
        TestSession.tap(voice.findViewById(R.id.iv_add_voice));
        // Frames pass only as the clock runs (else Robolectric runs the recording's 15 s timer to its end at once).
        ShadowChoreographer.setPaused(true);
        TestSession.tap(voice.findViewById(R.id.iv_record));
        // Robolectric's recorder records no sound (that needs a device's microphone): while recording, test code
        // puts a recorded sound in the recorder's file; the user speaks for 4 s and taps stop.
        Files.write(new File(voice.getCacheDir(), "record.mp3").toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestSession.tap(voice.findViewById(R.id.iv_record));
        ShadowChoreographer.setPaused(false);
        TestSession.tap(voice.findViewById(R.id.tv_voice_finish));
        TestSession.waitFor(() -> TestSession.frame() && voice.voiceAdapter.getDataCount() == 1);
        assertEquals(4, voice.voiceAdapter.getItem(0).duration);
        TestSession.tap(voice.findViewById(R.id.iv_cancel));
        TestSession.waitFor(voice::isFinishing);
        shadowOf(edit).receiveResult(opened.intent, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        ViewGroup cards = edit.findViewById(R.id.layoutVoice);
        TestSession.waitFor(() -> TestSession.frame() && cards.getChildCount() == 1);

        ChatJobsTest.signInAgain(mobileB, uidB);
        ProfileActivity seen = SocialJobsTest.profile(uidA);
        ViewGroup rows = seen.findViewById(R.id.layoutVoice);
        TestSession.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(seen.getViewState().getVoice().get(0).voiceUrl.contains("/files/"));
        // Robolectric's player decodes no sound: test code gives it the card's sound as 4 s of playable media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        scrollTo(rows.getChildAt(0));
        TestSession.tap(rows.getChildAt(0));
        MediaPlayer player = information(seen).getMediaPlayer();
        TestSession.waitFor(player::isPlaying);
    }

    /** A birthday turned on the date wheels and a country picked from the list are saved; B sees A's age and country with its flag beside it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the country's text is placed
    public void birthdayAndCountryAreSavedAndShownToAnotherUser() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        PersonalEditActivity edit = editor();
        TextView birthday = edit.findViewById(R.id.tv_birthday);
        String before = birthday.getText().toString();
        TestSession.tap(edit.findViewById(R.id.rl_birthday));
        View dates = popup().getContentView();
        TestSession.frame();
        drag(dates.findViewById(R.id.year_wheel)); // the user turns the year wheel back some years
        TestSession.tap(dates.findViewById(R.id.done));
        String born = birthday.getText().toString();
        assertNotEquals(before, born);
        saved();

        pickCountry(edit, "Egypt");

        ChatJobsTest.signInAgain(mobileB, uidB);
        ProfileActivity seen = SocialJobsTest.profile(uidA);
        UserSubInfo info = seen.getViewState().getUserInfo();
        assertEquals(born, info.born);
        assertEquals("Egypt", seen.getViewBinding().tvRegion.getText().toString());
        flagLoads(seen.getViewBinding().ivRegion);
        besideItsCountry(seen.getViewBinding().ivRegion, seen.getViewBinding().tvRegion);
        assertEquals(String.valueOf(Utils.getAgeByBirthday(born)), seen.getViewBinding().tvAge.getText().toString());
    }

    /** Basic info, which no view opens (test code starts it): after an edit, Stay in back's dialog keeps it; Leave saves it and closes. */
    @Test
    public void stayInTheBasicInfoLeaveDialogKeepsTheEdit() throws Exception {
        TestSession.signIn();
        UserSubInfo sub = new UserSubInfo();
        sub.nickname = "Before";
        BasicInfoActivity basic = Robolectric.buildActivity(BasicInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BasicInfoActivity.class).putExtra(BasicInfoActivity.EXTRA_USER_SUB_INFO, sub)).setup().get();
        TestSession.tap(basic.findViewById(R.id.nickname));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.input)).setText("After");
        TestSession.tap(name.findViewById(R.id.confirm));
        TestSession.tap(basic.findViewById(R.id.back));
        TestSession.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).cancel); // Stay
        assertFalse(basic.isFinishing());
        assertEquals("After", ((TextView) basic.findViewById(R.id.nickname)).getText().toString());
        TestSession.tap(basic.findViewById(R.id.back));
        TestSession.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).confirm); // Leave
        TestSession.waitFor(basic::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(basic).getResultCode());
    }

    /** The editor's country row opens the country list, where this country is picked beside its flag; the editor shows and saves it. */
    public static void pickCountry(PersonalEditActivity edit, String country) {
        TestSession.tap(edit.findViewById(R.id.rl_country));
        RecyclerView countries = (RecyclerView) popup().getContentView();
        int index = 0;
        while (!country.equals(CountryCodeManager.get(edit).getCountryCodeData().get(index).countryName)) {
            index++;
        }
        int row = index;
        countries.scrollToPosition(row); // the user scrolls down to the country
        TestSession.waitFor(() -> TestSession.frame() && countries.findViewHolderForAdapterPosition(row) != null);
        flagLoads(countries.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_flag));
        TestSession.tap(countries.findViewHolderForAdapterPosition(row).itemView);
        assertEquals(country, ((TextView) edit.findViewById(R.id.tv_country)).getText().toString());
        saved();
    }

    /** Waits until a country's flag shows the loaded image (a bitmap of a size; the layout's stand-in is a shape). */
    public static void flagLoads(ImageView flag) {
        TestSession.waitFor(() -> TestSession.frame() && flag.isShown() && flag.getWidth() > 0
                && flag.getDrawable() instanceof BitmapDrawable && flag.getDrawable().getIntrinsicWidth() > 0);
    }

    /** The flag stands beside its country: on the text's line, just before its first letter. */
    public static void besideItsCountry(View flag, TextView country) {
        int[] f = new int[2], c = new int[2];
        flag.getLocationInWindow(f);
        country.getLocationInWindow(c);
        int middle = f[1] + flag.getHeight() / 2, gap = c[0] + country.getTotalPaddingLeft()
                + (int) country.getLayout().getLineLeft(0) - f[0] - flag.getWidth();
        assertTrue("the flag beside " + country.getText(), middle > c[1] && middle < c[1] + country.getHeight()
                && gap >= 0 && gap <= flag.getWidth());
    }

    /** The Me tab's avatar opens the own profile, whose edit icon opens the profile editor; returned once loaded. */
    public static PersonalEditActivity editor() {
        MeTab me = MeTab.open();
        TestSession.waitFor(() -> ((TextView) me.view(R.id.tvId)).getText().toString().endsWith(":ID"));
        me.tap(R.id.ivAvatar);
        ProfileActivity own = TestSession.open(ProfileActivity.class);
        TestSession.waitFor(() -> own.getViewState() != null && own.getViewState().isSelf());
        TestSession.tap(own.findViewById(R.id.iv_operation));
        ShadowActivity.IntentForResult opened = shadowOf(own).getNextStartedActivityForResult();
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class, opened.intent).setup().get();
        TestSession.waitFor(() -> edit.getViewModel().getState().getUserInfo() != null);
        return edit;
    }

    /** Taps a category's add icon, types the tag and confirms it. */
    private static void addTag(EditHobbyActivity hobby, int add, String tag) {
        TestSession.tap(hobby.findViewById(add));
        ((TextView) hobby.findViewById(R.id.et_input)).setText(tag);
        TestSession.tap(hobby.findViewById(R.id.tv_input_confirm));
    }

    /** Waits until the editor's save is answered (its loading dialog closes). */
    private static void saved() {
        TestSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static PopupWindow popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window;
    }

    /** A finger drags down the wheel's whole height, turning it back about as many rows as it shows. */
    private static void drag(View wheel) {
        float x = wheel.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x, wheel.getHeight() / 2f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, wheel.getHeight(), 0));
        TestSession.idle();
    }

    /** Scrolls the screen to the view, as a user does. */
    public static void scrollTo(View v) {
        TestSession.waitFor(() -> TestSession.frame() && v.isShown() && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        TestSession.frame();
    }

    private static ProfileInformationFragment information(ProfileActivity profile) {
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileInformationFragment) {
                return (ProfileInformationFragment) f;
            }
        }
        throw new AssertionError("no information page");
    }
}
