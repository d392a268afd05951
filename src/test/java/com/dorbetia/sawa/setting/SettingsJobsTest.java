/*
 * Drives the settings, language, feedback, FAQ and About screens under Robolectric against a test
 * server that is started once for the class. Each test signs in through TestSession where it needs
 * an account, builds or opens an activity, and taps real views through tap(), which first runs a
 * frame so sizes and positions are current. Results are then checked through the activities
 * started next, the dialogs and windows shown, and text layout measured by readsWhole. The
 * language test changes the process-wide MultiLanguage setting and restores it in a finally block,
 * so later tests see the default language.
 */
package com.dorbetia.sawa.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.WebPage;
import com.dorbetia.sawa.about.AboutActivity;
import com.dorbetia.sawa.account.ModifyPasswordActivity;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.dev.DevConfigActivity;
import com.dorbetia.pk.arab.ui.mine.MineListItemView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.dorbetia.sawa.base.language.MultiLanguage;
import com.dorbetia.sawa.delete.AccountDeleteInfoActivity;
import com.dorbetia.sawa.fqa.FqaActivity;
import com.dorbetia.sawa.language.LanguageActivity;
import com.dorbetia.sawa.regularization.PermissionSettingWindow;
import com.dorbetia.sawa.regularization.RegularizationUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

/** The settings screen, app language, feedback, FAQ and About with its update check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest {
    /**
     * Runs once before any test in the class; the sign-ins and the waits for feedback, FAQ groups
     * and update data all rely on the server already running.
     */
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void settingsOpensFromMineAndItsItemsOpenTheirScreens() throws Exception {
        TestSession.signIn();
        // setup() takes the activity through create, start and resume, so its view tree exists
        // before any lookup.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup tabBar = main.get().findViewById(R.id.main_tab_bar);
        tap(tabBar.getChildAt(tabBar.getChildCount() - 1)); // Mine, the last tab
        View item = main.get().findViewById(R.id.itemSetting);
        // Before a frame the item has no layout, so getWidth and getHeight would be zero and the
        // requested rectangle would be empty.
        TestSession.frame();
        item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true); // the user scrolls down to it
        tap(item);
        SettingActivity settings = TestSession.open(SettingActivity.class);
        // A title of length zero would mean the row was inflated without its label.
        assertTrue(((MineListItemView) settings.findViewById(R.id.item_change_password)).getTitle().length() > 0);
        ViewGroup rows = (ViewGroup) settings.findViewById(R.id.item_change_password).getParent();
        for (int i = 1; i < rows.getChildCount(); i++) { // below the toolbar, each row shown acts when tapped
            // The check is an or, so a hidden row passes; only a shown row without a click
            // listener fails.
            assertTrue(!rows.getChildAt(i).isShown() || rows.getChildAt(i).hasOnClickListeners());
        }
        tap(settings.findViewById(R.id.item_change_password));
        ModifyPasswordActivity modify = TestSession.open(ModifyPasswordActivity.class);
        tap(modify.findViewById(R.id.tvForgotPassword));
        // getBooleanExtra defaults to false here, so a login screen started without the
        // need_verify extra fails the test.
        assertTrue(TestSession.started(PhoneLoginActivity.class).getBooleanExtra("need_verify", false));
        tap(settings.findViewById(R.id.item_delete_account));
        // The settings activity is still used after the password screen opened on top of it,
        // because Robolectric keeps the earlier instance alive.
        TestSession.started(AccountDeleteInfoActivity.class);
        // one back control at the top, which closes the settings
        assertFalse(settings.getBinding().toolbar.getIvLeftIcon().isShown());
        // With the left icon hidden, the right icon is the only back control, and tapping it must
        // finish the screen.
        tap(settings.getBinding().toolbar.getIvRightIcon());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void languageChosenInTheDevToolsChangesTheLocaleOfTheScreensOpenedAfter() {
        // The dev tools' floating kit (DoKit) opens DevConfigActivity; it is no view of the app.
        DevConfigActivity dev = Robolectric.buildActivity(DevConfigActivity.class).setup().get();
        tap(dev.findViewById(R.id.bt_language));
        LanguageActivity language = TestSession.open(LanguageActivity.class);
        RecyclerView rows = language.findViewById(R.id.recycler_view);
        try {
            // Each poll runs a frame and stops once position 2 is bound, which means at least
            // three language rows are laid out.
            TestSession.waitFor(() -> TestSession.frame() && rows.findViewHolderForAdapterPosition(2) != null);
            tap(rows.findViewHolderForAdapterPosition(1).itemView); // 中文
            assertEquals(MultiLanguage.Language.ZH, MultiLanguage.INSTANCE.getLanguage());
            TestSession.frame();
            // The check mark follows the tap: the chosen row shows it, and the first row hides it
            // as INVISIBLE rather than GONE.
            assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).getVisibility());
            assertEquals(View.INVISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).getVisibility());
            tap(language.findViewById(R.id.tv_save));
            // Saving the language restarts the main screen.
            TestSession.started(MainActivity.class);
            AboutActivity after = Robolectric.buildActivity(AboutActivity.class).setup().get();
            // The activity is built after the save, so its resources show whether the new locale
            // reaches screens opened later.
            assertEquals(Locale.SIMPLIFIED_CHINESE, after.getResources().getConfiguration().getLocales().get(0));
        } finally {
            // MultiLanguage.INSTANCE is shared by every test in the process, so it is reset even
            // when an assertion above fails.
            MultiLanguage.INSTANCE.setLanguage(MultiLanguage.Language.DEFAULT);
        }
    }

    @Test
    public void feedbackIsSentAndShownInTheHistory() throws Exception {
        TestSession.signIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The nanoTime suffix makes the text unique, so finding it in the history proves that this
        // submission was stored.
        String text = "Gift sounds stop after a minute " + System.nanoTime();
        EditText field = feedback.findViewById(R.id.feedback);
        field.setText(text);
        tap(feedback.findViewById(R.id.submit));
        // The progress bar turning INVISIBLE marks the end of the request; the emptied field then
        // shows that the send succeeded.
        TestSession.waitFor(() -> feedback.mProgressBar.getVisibility() == View.INVISIBLE);
        assertEquals("", field.getText().toString());

        // A second instance loads the history from the server rather than reusing the first
        // screen's state.
        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TestSession.waitFor(() -> again.mFeedbackAdapter.getItemCount() == 1);
        assertEquals(text, again.mFeedbackAdapter.mAllFeedback.get(0).content);
        // each heading stands above what it names: the text, the picture slots, the history
        TestSession.frame();
        // Each pair is a heading id followed by the id of the view it names.
        int[][] headed = {{R.id.feedback_label, R.id.feedback}, {R.id.upload_label, R.id.image1}, {R.id.feedback_records_label, R.id.feedback_records}};
        for (int[] pair : headed) {
            View heading = again.findViewById(pair[0]);
            View named = again.findViewById(pair[1]);
            // The gap must be smaller than the heading's own height; for example, a 20 px heading
            // whose bottom is at 100 requires the named view's top to lie in 100–119.
            assertTrue(heading.isShown() && heading.getBottom() <= named.getTop() && named.getTop() - heading.getBottom() < heading.getHeight());
        }
        // the record's row shows the texts its code sets (date, feedback, reply), no stray word
        RecyclerView records = again.findViewById(R.id.feedback_records);
        TestSession.waitFor(() -> TestSession.frame() && records.findViewHolderForAdapterPosition(0) != null);
        FeedbackActivity.FeedbackViewHolder row = (FeedbackActivity.FeedbackViewHolder) records.findViewHolderForAdapterPosition(0);
        // The row's first child is the container that holds its text views.
        ViewGroup texts = (ViewGroup) ((ViewGroup) row.itemView).getChildAt(0);
        for (int i = 0; i < texts.getChildCount(); i++) {
            View shown = texts.getChildAt(i);
            // Only TextViews that are shown are checked; each one must be the date, feedback or
            // reply field of the holder.
            assertTrue(!(shown instanceof TextView) || !shown.isShown() || shown == row.mDate || shown == row.mFeedback || shown == row.mReply);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a screen measures them
    public void faqShowsHotQuestionsFirstSwitchesTabsAndOpensAnswersAndFeedback() throws Exception {
        TestSession.signIn();
        FqaActivity faq = Robolectric.buildActivity(FqaActivity.class).setup().get();
        ViewGroup tabs = faq.findViewById(R.id.ll_tab);
        RecyclerView list = faq.findViewById(R.id.rv_fqa);
        // hot questions, then the server's groups: Account, Wallet, Rooms
        TestSession.waitFor(() -> tabs.getChildCount() == 4);
        TestSession.frame();
        for (int tab = 0; tab < 4; tab++) {
            // Every tab label must fit whole, including the longest group name.
            readsWhole(tabs.getChildAt(tab).findViewById(R.id.tv_tab));
        }
        // The hot-questions tab starts with four entries; tapping tab index 1, Account, swaps the
        // list to that group's two.
        assertEquals(4, list.getAdapter().getItemCount());
        tap(tabs.getChildAt(1));
        assertEquals(2, list.getAdapter().getItemCount());
        TestSession.waitFor(() -> TestSession.frame() && list.findViewHolderForAdapterPosition(1) != null);
        // The second Account question opens its answer page, faq-2.html.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        WebViewActivity answer = TestSession.open(WebViewActivity.class);
        assertTrue(answer.getIntent().getStringExtra("extra_url").contains("/files/faq-2.html"));
        // the page shows one back control, which closes it
        List<View> backs = new ArrayList<>();
        // The page has three possible back controls, and the assertion below requires exactly one
        // of them to be shown.
        for (int id : new int[] {R.id.back, R.id.float_back, R.id.full_screen_back}) {
            if (answer.findViewById(id).isShown()) {
                backs.add(answer.findViewById(id));
            }
        }
        assertEquals(1, backs.size());
        tap(backs.get(0));
        assertTrue(answer.isFinishing());
        tap(faq.findViewById(R.id.bt_feedback));
        FeedbackActivity feedback = TestSession.open(FeedbackActivity.class);

        // A picture slot asks for the camera; the system's dialog, which no tap of the app reaches, denies it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap(feedback.findViewById(R.id.image1));
        // The recorded request supplies the request code and permission list that are passed back
        // below as the system's answer.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(feedback).getLastRequestedPermission();
        // While the system asks, the app's tip says what the camera is for, over the screen.
        assertEquals(feedback.getString(R.string.camera_permission_tip), ((TextView) topWindow().findViewById(R.id.tv_title)).getText().toString());
        // The denial is delivered by calling the callback directly with the same request code the
        // activity used.
        feedback.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // Idling runs the work the callback posted, so the settings window is showing before it is
        // looked up.
        TestSession.idle();
        // The settings window says what it asks; its texts, Cancel and Confirm lie apart, and Cancel closes it.
        android.app.Dialog window = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the most recent dialog, which must be the permission settings
        // window and still open.
        assertTrue(window instanceof PermissionSettingWindow && window.isShowing());
        TextView content = window.findViewById(R.id.tv_content);
        // The message argument is the text itself, so a failure prints what the window actually
        // says.
        assertTrue(content.getText().toString(), content.getText().toString().startsWith("Allow camera access"));
        TestSession.frame();
        List<Rect> placed = new ArrayList<>();
        for (int id : new int[] {R.id.tv_title, R.id.tv_cancel, R.id.tv_content, R.id.tv_confirm}) {
            View view = window.findViewById(id);
            Rect at = new Rect();
            // A visible rectangle whose height equals the view's height shows that the view is not
            // clipped by the window.
            assertTrue(view.getGlobalVisibleRect(at) && at.height() == view.getHeight());
            for (Rect other : placed) {
                // Each view in the order title, cancel, content, confirm is compared with every
                // view placed before it, so any two that overlap fail, and the message names the
                // later one.
                assertFalse(window.getContext().getResources().getResourceEntryName(id) + " lies on another", Rect.intersects(at, other));
            }
            placed.add(at);
        }
        tap(window.findViewById(R.id.tv_cancel));
        assertFalse(window.isShowing());
        // The tip went with the system's answer: the feedback screen is on top again.
        assertEquals("a window still lies over the feedback screen", feedback.getWindow().getDecorView(), topWindow());
    }

    /** The window on top of the screen, which a finger reaches. */
    private static View topWindow() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Takes the last entry of the window manager's view list; an empty list would throw here.
        return windows.get(windows.size() - 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a screen measures them
    public void aboutRowsShowTheirLabelsCheckForUpdatesAndOpenTheirPages() throws Exception {
        TestSession.signIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        for (int row : new int[] {R.id.fl_update, R.id.fl_server, R.id.fl_privacy}) {
            // Each About row holds its label as its first child.
            TextView label = (TextView) ((ViewGroup) about.findViewById(row)).getChildAt(0);
            assertTrue(label.isShown() && label.getText().length() > 0);
        }
        tap(about.findViewById(R.id.fl_update));
        // the test server's newest release (server.latestVersion 30339) is newer than this client's 30338
        Fragment[] dialog = new Fragment[1];
        // A lambda cannot assign a local variable, so the found fragment is stored in a
        // one-element array; the wait ends only once the dialog's view has been created.
        TestSession.waitFor(() -> (dialog[0] = about.getSupportFragmentManager().findFragmentByTag("checkAppUpdateDialog")) != null
                && dialog[0].getView() != null);
        // The change log view is kept before the update tap so its text can be compared with the
        // release page.
        TextView changeLog = dialog[0].requireView().findViewById(R.id.tv_desc);
        TestSession.frame();
        for (int text : new int[] {R.id.tv_new_version, R.id.tv_desc, R.id.bt_update}) {
            readsWhole(dialog[0].requireView().findViewById(text));
        }
        tap(dialog[0].requireView().findViewById(R.id.bt_update));
        // The update button starts an activity whose data URI is the release page, and that page
        // must contain the change log shown.
        Intent release = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(WebPage.load(release.getDataString()).contains(changeLog.getText()));
        tap(about.findViewById(R.id.fl_server));
        // The terms row must open exactly the URL that RegularizationUtils gives for the user
        // agreement, and the page must load with its heading.
        String terms = WebPage.url(TestSession.started(WebViewActivity.class));
        assertEquals(RegularizationUtils.INSTANCE.getUserAgreement(), terms);
        assertTrue(WebPage.load(terms).contains("Terms of Service"));
        tap(about.findViewById(R.id.fl_privacy));
        String privacy = WebPage.url(TestSession.started(WebViewActivity.class));
        assertEquals(RegularizationUtils.INSTANCE.getPrivacy(), privacy);
        assertTrue(WebPage.load(privacy).contains("Privacy Policy"));
    }

    /** The text shows whole: every line within the view, none cut short, no word broken over two lines. */
    public static void readsWhole(TextView view) {
        // getLayout returns null until the view is laid out; the first assertion fails on null
        // before the loop would dereference it.
        Layout layout = view.getLayout();
        CharSequence text = view.getText();
        assertTrue(text + " shown", view.isShown() && text.length() > 0 && layout != null
                && layout.getHeight() <= view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom());
        for (int line = 0; line < layout.getLineCount(); line++) {
            assertTrue(text + " whole", layout.getEllipsisCount(line) == 0
                    && layout.getLineWidth(line) <= view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight()
                    && (line == layout.getLineCount() - 1 || Character.isWhitespace(text.charAt(layout.getLineEnd(line) - 1))));
        }
    }

    /** Lets the views changed since the last frame be laid out, then taps the view. */
    private static void tap(View view) {
        // Running a frame first lays out views changed since the last frame, so the tap lands on
        // their current size and position.
        TestSession.frame();
        TestSession.tap(view);
    }
}
