package com.dorbetia.pk.arab.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.WebSocketManager;
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity;
import com.dorbetia.pk.arab.ui.level.UserLevelActivity;
import com.dorbetia.pk.arab.ui.wallet.EarningsCoinActivity;
import com.dorbetia.pk.arab.ui.wallet.MyWalletActivity;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.WebPage;
import com.dorbetia.sawa.about.AboutActivity;
import com.dorbetia.sawa.decoration.DecorationCenterActivity;
import com.dorbetia.sawa.giftwall.GiftWallActivity;
import com.dorbetia.sawa.live.RoomFunTest;
import com.dorbetia.sawa.setting.SettingActivity;
import com.dorbetia.sawa.share.ShareDialog;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab and its share, the level screen and its explain dialogs, the invite-anchor and transfer pages. */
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

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The header (the account) comes first; each row shows its label and opens its screen. */
    @Test
    public void meTabShowsTheAccountAndLabelledRowsThatOpenTheirScreens() {
        MeTab me = MeTab.open();
        TestSession.waitFor(() -> text(me.view(R.id.tvId)).equals(uid + ":ID"));
        assertTrue(top(me.view(R.id.ivAvatar)) < top(me.view(R.id.itemDiamonds)));
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.itemDiamonds, MyWalletActivity.class);
        rows.put(R.id.itemCoin, EarningsCoinActivity.class);
        rows.put(R.id.itemLevel, UserLevelActivity.class);
        rows.put(R.id.itemDecoration, DecorationCenterActivity.class);
        rows.put(R.id.itemGift, GiftWallActivity.class);
        rows.put(R.id.itemFeedback, FeedbackActivity.class);
        rows.put(R.id.itemAbout, AboutActivity.class);
        rows.put(R.id.itemSetting, SettingActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            MineListItemView item = (MineListItemView) me.view(row.getKey());
            assertFalse(item.getTitle().isEmpty());
            assertNotEquals("Title", item.getTitle());
            me.tap(row.getKey());
            TestSession.started(row.getValue());
        }
    }

    /** The share row asks the server for the app's share, and the copy tile copies its text and link. */
    @Test
    public void shareRowCopiesTheInviteLink() {
        MeTab me = MeTab.open();
        me.tap(R.id.itemShare);
        ShareDialog share = (ShareDialog) me.fragment.getChildFragmentManager().findFragmentByTag("ShareDialog");
        TestSession.waitFor(() -> share.getShareData() != null);
        assertTrue(share.isAdded());
        RecyclerView tiles = share.getViewBinding().shareIconList;
        int link = tiles.getAdapter().getItemCount() - 1; // "Copy invite link", the last tile
        tiles.scrollToPosition(link);
        TestSession.waitFor(() -> TestSession.frame() && tiles.findViewHolderForAdapterPosition(link) != null);
        // The sheet's title and the tile's name lie on the sheet's own panel.
        RoomFunTest.onPanel(share.getViewBinding().title, tiles.findViewHolderForAdapterPosition(link).itemView.findViewById(R.id.share_name));
        TestSession.tap(tiles.findViewHolderForAdapterPosition(link).itemView);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.endsWith("sawa://profile_page?uid=" + uid));
    }

    /** Spending raises the level the level screen shows; its three explain buttons open their dialogs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words' letters measured as a screen draws them
    public void levelScreenShowsTheLevelReachedBySpendingAndExplainsIt() throws Exception {
        int receiver = uid;
        TestSession.signIn();
        TestSession.buyDiamonds();
        // 200 diamonds spent on 20 Hearts, through the app's API (the gift panel is the room tests' job).
        assertTrue(ApiManager.get().sendPresent(AccountManager.get().getSessionKey(), 0, 2, 20,
                Collections.singletonList(receiver)).execute().body().isSucceed());
        MeTab me = MeTab.open();
        me.tap(R.id.itemLevel);
        UserLevelActivity level = TestSession.open(UserLevelActivity.class);
        TestSession.waitFor(() -> !level.mRefreshLayout.isRefreshing() && "100/300".contentEquals(level.mExperiences.getText()));
        assertEquals(1, AccountManager.get().getAccountInfo().getValue().level);
        // The level bar is a bar, not a spinner: the code sets the 200 points still missing of 300 (67 %), drawn from
        // its end over the colour of the share reached.
        assertFalse(level.mLevelProgress.isIndeterminate());
        assertEquals(67, level.mLevelProgress.getProgress());

        int[] buttons = {R.id.level_icon_icon, R.id.level_frame_icon, R.id.level_gift_icon};
        int[] titles = {R.string.wealth_level_explain_title, R.string.level_explain_title, R.string.present_explain_title};
        String[] words = {"Wealth", "Frames", "Gifts"};
        for (int i = 0; i < buttons.length; i++) {
            // Each button lies under its word, and a finger on the middle of the word's letters opens the button's dialog.
            View button = level.findViewById(buttons[i]);
            TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            assertEquals(words[i], text(word));
            TestSession.frame();
            TestSession.hold(word, word.getTotalPaddingLeft() + word.getLayout().getLineLeft(0) + word.getLayout().getLineWidth(0) / 2,
                    word.getHeight() / 2f, 0, () -> { });
            Dialog explain = ShadowDialog.getLatestDialog();
            assertTrue(explain != null && explain.isShowing());
            assertEquals(level.getString(titles[i]), text(explain.findViewById(R.id.title)));
            TestSession.waitFor(TestSession::frame);
            // its texts lie on its own panel (the window is transparent)
            RoomFunTest.onPanel(explain.findViewById(R.id.title), explain.findViewById(R.id.explain));
            TestSession.tap(explain.findViewById(R.id.close));
            assertFalse(explain.isShowing());
        }
    }

    /** Live updates: gifts from another user that complete a wall set mark Me's gift row while Me stays open. */
    @Test
    public void giftsCompletingAWallSetMarkTheGiftRowOnMe() throws Exception {
        TestSession.buyDiamonds(); // the giver, who signs out
        String giver = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        int receiver = TestSession.signIn();
        TestSession.waitFor(() -> WebSocketManager.get().isConnected()); // the hall connection, opened again at sign-in
        MeTab me = MeTab.open();
        TestSession.waitFor(() -> Boolean.FALSE.equals(me.fragment.getGiftWallViewModel().getHasFetchLiveData().getValue()));
        View mark = me.view(R.id.itemGift).findViewById(R.id.redMark);
        assertFalse(mark.isShown());
        for (int gift = 1; gift <= 3; gift++) { // the wall's first set: Rose, Heart, Perfume
            assertTrue(ApiManager.get().sendPresent(giver, 0, gift, 1, Collections.singletonList(receiver)).execute().body().isSucceed());
        }
        TestSession.waitFor(mark::isShown);
    }

    /** An agency head (a union founder) opens the invite-anchor page and invites a host; the transfer page sends diamonds. */
    @Test
    public void agencyHeadInvitesAHostAndTransfersDiamonds() throws Exception {
        String host = String.valueOf(uid);
        TestSession.signIn();
        int bought = TestSession.buyDiamonds();
        // The union (the agency) is made through the app's API; creating one is the union tests' job.
        assertTrue(ApiManager.get().createUnion(AccountManager.get().getSessionKey(), "Agency", "", "").execute().body().isSucceed());
        MeTab me = MeTab.open();
        TestSession.waitFor(() -> me.view(R.id.itemAnchor).isShown() && me.view(R.id.itemTransferEntrance).isShown());

        me.tap(R.id.itemAnchor);
        String anchor = WebPage.url(TestSession.started(WebViewActivity.class));
        assertTrue(WebPage.load(anchor).contains("<b id=agency>Agency</b>"));
        assertTrue(WebPage.load(anchor, "uid", host).contains("Invited "));

        me.tap(R.id.itemTransferEntrance);
        String transfer = WebPage.url(TestSession.started(WebViewActivity.class));
        int left = bought - 100; // the union cost 100
        assertTrue(WebPage.load(transfer).contains("<b id=diamonds>" + left + "</b>"));
        assertTrue(WebPage.load(transfer, "uid", host, "coin", String.valueOf(left + 1)).contains("not enough diamonds"));
        assertTrue(WebPage.load(transfer, "uid", host, "coin", "30").contains("<b id=diamonds>" + (left - 30) + "</b>"));
    }
}
