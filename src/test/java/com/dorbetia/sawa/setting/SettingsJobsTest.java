package com.dorbetia.sawa.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.about.AboutActivity;
import com.dorbetia.sawa.account.ModifyPasswordActivity;
import com.dorbetia.sawa.base.language.MultiLanguage;
import com.dorbetia.sawa.delete.AccountDeleteInfoActivity;
import com.dorbetia.sawa.fqa.FqaActivity;
import com.dorbetia.sawa.language.LanguageActivity;
import com.dorbetia.sawa.regularization.RegularizationUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** I1-I5: the settings screen, app language, feedback, FAQ and About with its update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void settingsOpensFromMineAndItsItemsOpenTheirScreens() throws Exception {
        TestSession.signIn();
        // Mine is chosen before the first layout: the Live tab's room list fails in this build (createViewModelLazy).
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        ViewGroup tabBar = main.get().findViewById(R.id.main_tab_bar);
        tabBar.getChildAt(tabBar.getChildCount() - 1).performClick(); // Mine, the last tab
        main.visible();
        TestSession.idle();
        main.get().findViewById(R.id.itemSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, TestSession.started(SettingActivity.class)).setup().get();
        settings.findViewById(R.id.item_change_password).performClick();
        TestSession.started(ModifyPasswordActivity.class);
        settings.findViewById(R.id.item_delete_account).performClick();
        TestSession.started(AccountDeleteInfoActivity.class);
    }

    @Test
    public void chosenLanguageIsKeptAndTheMainScreenRestarts() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView rows = language.findViewById(R.id.recycler_view);
        layOut(rows);
        try {
            rows.findViewHolderForAdapterPosition(2).itemView.performClick();
            assertEquals(MultiLanguage.Language.EN, MultiLanguage.INSTANCE.getLanguage());
            layOut(rows);
            assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_select).getVisibility());
            assertEquals(View.INVISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).getVisibility());
            language.findViewById(R.id.tv_save).performClick();
            TestSession.started(MainActivity.class);
        } finally {
            MultiLanguage.INSTANCE.setLanguage(MultiLanguage.Language.DEFAULT);
        }
    }

    @Test
    public void feedbackIsSentAndShownInTheHistory() throws Exception {
        TestSession.signIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        String text = "Gift sounds stop after a minute " + System.nanoTime();
        EditText field = feedback.findViewById(R.id.feedback);
        field.setText(text);
        feedback.findViewById(R.id.submit).performClick();
        assertEquals(View.VISIBLE, feedback.mProgressBar.getVisibility());
        TestSession.waitFor(() -> feedback.mProgressBar.getVisibility() == View.INVISIBLE);
        assertEquals("", field.getText().toString());

        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TestSession.waitFor(() -> again.mFeedbackAdapter.getItemCount() == 1);
        assertEquals(text, again.mFeedbackAdapter.mAllFeedback.get(0).content);
    }

    @Test
    public void faqShowsHotQuestionsFirstSwitchesTabsAndOpensAnswersAndFeedback() throws Exception {
        TestSession.signIn();
        FqaActivity faq = Robolectric.buildActivity(FqaActivity.class).setup().get();
        ViewGroup tabs = faq.findViewById(R.id.ll_tab);
        RecyclerView list = faq.findViewById(R.id.rv_fqa);
        // hot questions, then the server's groups: Account, Wallet, Rooms
        TestSession.waitFor(() -> tabs.getChildCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        tabs.getChildAt(1).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent answer = TestSession.started(WebViewActivity.class);
        assertTrue(answer.getStringExtra("extra_url").contains("/files/faq-2.html"));
        faq.findViewById(R.id.bt_feedback).performClick();
        TestSession.started(FeedbackActivity.class);
    }

    @Test
    public void aboutChecksForUpdatesAndOpensThePrivacyPolicy() throws Exception {
        TestSession.signIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.fl_update).performClick();
        // the server's newest release is this client's version 30338: no update dialog
        TestSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(about.getString(R.string.about_update_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(about.getSupportFragmentManager().findFragmentByTag("checkAppUpdateDialog") == null);
        about.findViewById(R.id.fl_privacy).performClick();
        assertEquals(RegularizationUtils.INSTANCE.getPrivacy(), TestSession.started(WebViewActivity.class).getStringExtra("extra_url"));
    }

    /** Lays a list out on a 360x640 screen, so its rows exist. */
    static void layOut(View list) {
        TestSession.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
    }
}
