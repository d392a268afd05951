package com.dorbetia.pk.arab.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.level.UserLevelActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.main.MainTab;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Me tab (D1), the level screen (D2) and the invite-anchor web page entry (D8). */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    private int uid;

    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void signIn() throws Exception {
        uid = TestSession.signIn();
    }

    private MineFragment2 openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainTab.MINE);
        TestSession.idle();
        return (MineFragment2) main.getSupportFragmentManager().findFragmentByTag(MainTab.MINE.name());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** D1: the Me tab shows the account and its diamond balance; the level row opens the level screen. */
    @Test
    public void meTabShowsTheAccountAndItsBalance() {
        MineFragment2 me = openMeTab();
        View view = me.requireView();
        TestSession.waitFor(() -> text(view, R.id.tvId).equals(uid + ":ID"));
        View diamonds = view.findViewById(R.id.itemDiamonds);
        TestSession.waitFor(() -> text(diamonds, R.id.tvSubTitle).equals("1000"));
        view.findViewById(R.id.itemLevel).performClick();
        Intent next = shadowOf(me.requireActivity()).getNextStartedActivity();
        assertEquals(UserLevelActivity.class.getName(), next.getComponent().getClassName());
    }

    /** D2: after spending 200 diamonds the level screen shows level 1 and the experience within it. */
    @Test
    public void levelScreenShowsTheLevelReachedBySpending() {
        DecorationViewModel shop = new DecorationViewModel();
        shop.buyItem(101, 0);
        TestSession.waitFor(() -> Boolean.TRUE.equals(shop.getBuyItemLiveData().getValue()));
        UserLevelActivity level = Robolectric.buildActivity(UserLevelActivity.class).setup().get();
        TestSession.waitFor(() -> !level.mRefreshLayout.isRefreshing());
        assertEquals("100/300", level.mExperiences.getText().toString());
        assertEquals(1, AccountManager.get().getAccountInfo().getValue().level);
    }

    /** D8: a union founder sees the invite-anchor row, which opens the server's page in the web view. */
    @Test
    public void unionFounderOpensTheInviteAnchorPage() throws Exception {
        MineFragment2 me = openMeTab();
        View anchor = me.requireView().findViewById(R.id.itemAnchor);
        assertEquals(View.GONE, anchor.getVisibility());
        TestSession.buyDiamonds(); // a union costs diamonds
        ApiManager.get().createUnion(AccountManager.get().getSessionKey(), "Agency", "", "").execute();
        me.getViewModel().refreshConfig();
        TestSession.waitFor(() -> anchor.getVisibility() == View.VISIBLE);
        anchor.performClick();
        Intent web = shadowOf(me.requireActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(me.getViewModel().getState().getInviteAnchorAddress(), web.getStringExtra("extra_url"));
        // The server serves the page it names (the web view has no engine here, so it is fetched as the web view would).
        java.net.URLConnection page = new java.net.URL(web.getStringExtra("extra_url")).openConnection();
        assertTrue(new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Agency"));
    }
}
