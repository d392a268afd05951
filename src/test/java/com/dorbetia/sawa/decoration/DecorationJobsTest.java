package com.dorbetia.sawa.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.content.Context;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.decoration.adapter.DecorationMallAdapter;
import com.dorbetia.sawa.decoration.dialog.BuyDecorationDialog;
import com.dorbetia.sawa.decoration.dialog.BuySuccessDialog;
import com.dorbetia.sawa.decoration.fragment.FrameDecorationFragment;
import com.dorbetia.sawa.decoration.fragment.LevelFrameFragment;
import com.dorbetia.sawa.live.RoomFunTest;
import com.dorbetia.sawa.giftwall.GiftWallActivity;
import com.dorbetia.sawa.giftwall.adapter.CollectRewardsAdapter;
import com.dorbetia.sawa.giftwall.fragment.GiftWallFragment;
import com.dorbetia.sawa.giftwall.fragment.CollectRewardsFragment;
import com.dorbetia.sawa.medal.MedalItem;
import com.dorbetia.sawa.medal.MyMedalFragment;
import com.dorbetia.sawa.pay.WalletRepository;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Medals, the gift wall, wearing decorations and the decoration mall. */
@RunWith(RobolectricTestRunner.class)
public class DecorationJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void signIn() throws Exception {
        TestSession.signIn();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Buys diamonds, then the "Gold frame" (200 diamonds) in the mall, reached from the Me tab by taps. */
    private static void buyGoldFrame() throws Exception {
        TestSession.buyDiamonds();
        LevelFrameFragment[] frames = new LevelFrameFragment[1];
        BuyDecorationDialog buy = openBuyDialog(101, frames);
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(buy.getBinding().tvPay);
        DecorationMallAdapter adapter = (DecorationMallAdapter) frames[0].getBinding().recyclerView.getAdapter();
        TestSession.waitFor(() -> adapter.getItems().get(indexOf(adapter.getItems(), 101)).getHave());
    }

    /** The decoration center, opened by the Me tab's decoration row. */
    private static DecorationCenterActivity center() {
        MeTab.open().tap(R.id.itemDecoration);
        return TestSession.open(DecorationCenterActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** The view holder of the adapter position that holds what the supplier finds, once laid out. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, Supplier<Integer> position) {
        RecyclerView.ViewHolder[] vh = new RecyclerView.ViewHolder[1];
        TestSession.waitFor(() -> position.get() >= 0 && (vh[0] = list.findViewHolderForAdapterPosition(position.get())) != null);
        return vh[0];
    }

    /** Spending diamonds lights the Generous medal; the others stay dark, listed after it. On a phone's screen, measuring text as drawn. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void spendingLightsTheGenerousMedal() throws Exception {
        buyGoldFrame();
        DecorationCenterActivity center = center();
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(TestSession.pagerTitle(center.getBinding().tabType, 1)); // the medals tab
        // Each tab's title shows whole.
        for (int i = 0; i < 4; i++) {
            TextView title = (TextView) TestSession.pagerTitle(center.getBinding().tabType, i);
            assertTrue(title.getText() + " whole in " + title.getWidth(), title.getPaint().measureText(title.getText().toString())
                    <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        }
        MyMedalFragment medals = find(center.getSupportFragmentManager().getFragments(), MyMedalFragment.class);
        assertEquals(1, center.getBinding().viewPager.getCurrentItem());
        TestSession.waitFor(() -> medals.getAdapter().getItems().size() == 5);
        List<MedalItem> items = medals.getAdapter().getItems();
        assertEquals("Generous", items.get(1).getName());
        assertTrue(items.get(1).isLight());
        assertEquals(false, items.get(3).isLight() || items.get(4).isLight());
    }

    /** Once another user's gifts complete a set, the owner claims its reward on the gift wall. */
    @Test
    public void completedGiftSetRewardIsClaimed() throws Exception {
        TestSession.buyDiamonds();
        String sender = AccountManager.get().getSessionKey();
        int owner = TestSession.signIn();
        for (int goods = 1; goods <= 3; goods++) {
            assertTrue(ApiManager.get().sendPresent(sender, 0, goods, 1, Collections.singletonList(owner)).execute().body().isSucceed());
        }
        MeTab.open().tap(R.id.itemGift);
        GiftWallActivity wall = TestSession.open(GiftWallActivity.class);
        GiftWallFragment host = (GiftWallFragment) wall.getSupportFragmentManager().findFragmentByTag("GiftWallFragment");
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(TestSession.pagerTitle(host.getBinding().magicIndicator, 0)); // the rewards tab
        TestSession.waitFor(() -> find(host.getChildFragmentManager().getFragments(), CollectRewardsFragment.class) != null);
        CollectRewardsFragment rewards = find(host.getChildFragmentManager().getFragments(), CollectRewardsFragment.class);
        RecyclerView list = rewards.getBinding().recyclerView;
        CollectRewardsAdapter.TabItemVH set = (CollectRewardsAdapter.TabItemVH) holder(list, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder vh = list.getChildViewHolder(list.getChildAt(i));
                if (vh instanceof CollectRewardsAdapter.TabItemVH && ((CollectRewardsAdapter.TabItemVH) vh).getItem().getTaskStatus() == 2) {
                    return vh.getAdapterPosition();
                }
            }
            return -1;
        });
        assertEquals(1, set.getItem().getId());
        View claim = set.itemView.findViewById(R.id.tv_status);
        // the user lets the pager settle on the tab (its page comes in from the left), then scrolls the list until the
        // set's claim button shows
        TestSession.settle(wall, claim);
        claim.requestRectangleOnScreen(new android.graphics.Rect(0, 0, claim.getWidth(), claim.getHeight()), true);
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(claim);
        TestSession.waitFor(() -> set.getItem().getTaskStatus() == 3);
    }

    /** A frame the user owns is worn from the decoration center, and its button then takes it off. */
    @Test
    public void ownedFrameIsWornFromTheDecorationCenter() throws Exception {
        buyGoldFrame();
        DecorationCenterActivity center = center();
        FrameDecorationFragment frames = find(center.getSupportFragmentManager().getFragments(), FrameDecorationFragment.class);
        RecyclerView.ViewHolder gold = holder(frames.getBinding().rvFrame, () -> {
            for (int i = 0; i < frames.getAdapter().getData().size(); i++) {
                if (frames.getAdapter().getData().get(i).getAid() == 101) return i;
            }
            return -1;
        });
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(gold.itemView);
        assertEquals(app().getString(R.string.butn_use), frames.getBinding().btDecorate.getText().toString());
        // The frame's card says how it was got.
        assertEquals("Bought in the mall", frames.getBinding().tvContent.getText().toString());
        TestSession.tap(frames.getBinding().btDecorate);
        TestSession.waitFor(() -> frames.getNowHeaddressId() == 101);
        assertEquals(app().getString(R.string.butn_unload), frames.getBinding().btDecorate.getText().toString());
    }

    /** From the decoration center (reached from the Me tab), opens the mall (its frame tab) and the buy dialog of a frame. */
    private static BuyDecorationDialog openBuyDialog(int itemId, LevelFrameFragment[] frames) {
        DecorationCenterActivity center = center();
        FrameDecorationFragment owned = find(center.getSupportFragmentManager().getFragments(), FrameDecorationFragment.class);
        TestSession.waitFor(() -> TestSession.frame() && owned.getBinding().clGotoShopping.isShown());
        TestSession.tap(owned.getBinding().clGotoShopping);
        DecorationMallActivity mall = TestSession.open(DecorationMallActivity.class);
        frames[0] = find(mall.getSupportFragmentManager().getFragments(), LevelFrameFragment.class);
        RecyclerView list = frames[0].getBinding().recyclerView;
        RecyclerView.ViewHolder item = holder(list,
                () -> list.getAdapter() == null ? -1 : indexOf(((DecorationMallAdapter) list.getAdapter()).getItems(), itemId));
        View buy = item.itemView.findViewById(R.id.tv_buy);
        // the user scrolls the list until the item's buy button shows
        buy.requestRectangleOnScreen(new android.graphics.Rect(0, 0, buy.getWidth(), buy.getHeight()), true);
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(buy);
        return (BuyDecorationDialog) frames[0].getChildFragmentManager().findFragmentByTag("BuyDecorationDialog");
    }

    /** The mall sells a frame for diamonds: the balance drops by its price and the list marks it owned. */
    @Test
    public void mallBuysAFrameWithDiamonds() throws Exception {
        int bought = TestSession.buyDiamonds();
        LevelFrameFragment[] frames = new LevelFrameFragment[1];
        BuyDecorationDialog buy = openBuyDialog(101, frames);
        assertEquals("200", ((TextView) buy.getBinding().tvDiamond).getText().toString());
        // The dialog shows the frame's term, 7 days.
        assertEquals("7 days", ((TextView) buy.getBinding().tvTime).getText().toString());
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(buy.getBinding().tvPay);
        TestSession.waitFor(() -> WalletRepository.INSTANCE.getDiamondBalance() == bought - 200);
        DecorationMallAdapter adapter = (DecorationMallAdapter) frames[0].getBinding().recyclerView.getAdapter();
        TestSession.waitFor(() -> adapter.getItems().get(indexOf(adapter.getItems(), 101)).getHave());
        // The purchase success shows its texts on its own panel.
        BuySuccessDialog success = (BuySuccessDialog) frames[0].getChildFragmentManager().findFragmentByTag("BuySuccessDialog");
        TestSession.waitFor(TestSession::frame);
        RoomFunTest.onPanel(success.getBinding().tvTitle, success.getBinding().tvMessage, success.getBinding().tvCancel, success.getBinding().tvUse);
        // Closed, it leaves the mall, whose question icon opens the guide with its five lines.
        TestSession.tap(success.getBinding().tvCancel);
        TestSession.tap(frames[0].requireActivity().findViewById(R.id.iv_question));
        TestSession.waitFor(TestSession::frame);
        assertEquals(5, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.guide_list)).getChildCount());
    }

    /** With fewer diamonds than the price, paying opens the top-up dialog and buys nothing. */
    @Test
    public void aBalanceBelowThePriceOpensTheTopUpInstead() throws Exception {
        // A new account holds no diamonds.
        LevelFrameFragment[] frames = new LevelFrameFragment[1];
        BuyDecorationDialog buy = openBuyDialog(102, frames);
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(buy.getBinding().tvPay);
        assertTrue(frames[0].requireActivity().getSupportFragmentManager().findFragmentByTag("DiamondDialogFragment") != null);
        assertEquals(0, (int) ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds);
    }

    private static int indexOf(List<com.dorbetia.sawa.decoration.bean.DecorationMallItem> items, int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) return i;
        }
        return -1;
    }
}
