package com.dorbetia.sawa.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.ui.splash.BillsActivity;
import com.dorbetia.pk.arab.ui.wallet.DiamondBillFragment;
import com.dorbetia.pk.arab.ui.wallet.EarningsCoinActivity;
import com.dorbetia.pk.arab.ui.wallet.MyWalletActivity;
import com.dorbetia.pk.arab.ui.wallet.bean.AnchorBaseInfo;
import com.dorbetia.pk.arab.ui.wallet.bean.CoinBountyMsg;
import com.dorbetia.pk.arab.ui.wallet.viewmodel.WalletViewModel;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.WebPage;
import com.dorbetia.sawa.setting.SettingActivity;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.pay.ui.DiamondActivity;
import com.dorbetia.sawa.pay.ui.DiamondFragment;
import java.util.Collections;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** From the Me tab: buying diamonds (billing answers unpaid; test code pays), the wallet and its bills, earnings from gifts and their conversion. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /** Sends the receiver one Heart (10 diamonds) from the signed-in account, through the app's API. */
    private static ApiResult<?> gift(int receiver) throws Exception {
        return ApiManager.get().sendPresent(AccountManager.get().getSessionKey(), 0, 2, 1,
                Collections.singletonList(receiver)).execute().body();
    }

    @Test
    public void walletShowsTheBalanceAndTheBillsWithTheirSigns() throws Exception {
        int receiver = TestSession.signIn();
        // A new account's bill list shows its empty-state text alone.
        DiamondBillFragment none = bills(0);
        TestSession.waitFor(() -> TestSession.frame() && none.mEmptyLayout.isShown());
        assertEquals("No diamond bills yet.", ((TextView) none.mEmptyLayout.findViewById(R.id.message)).getText().toString());
        assertFalse(none.mRecyclerView.isShown());
        // One back control, the one the screen answers.
        BillsActivity screen = (BillsActivity) none.requireActivity();
        assertFalse(screen.findViewById(R.id.back).isShown());
        TestSession.tap(screen.findViewById(R.id.ivBack));
        assertTrue(screen.isFinishing());
        TestSession.signIn();
        int bought = TestSession.buyDiamonds();
        assertTrue(gift(receiver).isSucceed());
        DiamondBillFragment list = bills(bought - 10);
        // Both bills show as rows of the list, with no empty-state text; the footer says the list ends.
        TestSession.waitFor(() -> TestSession.frame() && list.mBillAdapter.mData.size() == 2 && shown(list.mRecyclerView, 2));
        assertFalse(list.mEmptyLayout.isShown());
        View footer = list.mRecyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(1, ((ViewGroup) footer).getChildCount());
        assertEquals(list.getString(R.string.list_bottom), ((TextView) footer.findViewById(R.id.tv_load_more)).getText().toString());
        // Newest first; the row shows the sign from the type: -10, +bought.
        assertEquals(2, list.mBillAdapter.mData.get(0).type);
        assertEquals(10, list.mBillAdapter.mData.get(0).coin);
        assertEquals(1, list.mBillAdapter.mData.get(1).type);
        assertEquals(bought, list.mBillAdapter.mData.get(1).coin);
    }

    /**
     * Gifts received become earnings; the earnings screen's conversion button opens the server's conversion page,
     * which converts earnings to diamonds and refuses more than is left.
     */
    @Test
    public void giftsReceivedBecomeEarningsThatConvertToDiamonds() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        String sender = AccountManager.get().getSessionKey();
        int me = TestSession.signIn();
        // Another user's gifts (a peer's action), through the app's API.
        assertTrue(ApiManager.get().sendPresent(sender, 0, 2, 3, Collections.singletonList(me)).execute().body().isSucceed());
        MeTab.open().tap(R.id.itemCoin);
        ActivityController<EarningsCoinActivity> screen = Robolectric.buildActivity(EarningsCoinActivity.class,
                TestSession.started(EarningsCoinActivity.class)).setup();
        EarningsCoinActivity earnings = screen.get();
        TestSession.waitFor(() -> "30".contentEquals(earnings.getBinding().tvTotalCoin.getText()) && TestSession.frame());
        TestSession.tap(earnings.getBinding().llCoinDetail);
        BillsActivity bills = TestSession.open(BillsActivity.class);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        TestSession.waitFor(() -> TestSession.frame() && list.getAdapter().getItemCount() == 2 && shown(list, 1));
        assertFalse(bills.findViewById(R.id.txt_empty).isShown());
        assertEquals(1, ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildCount()); // the footer's text alone

        TestSession.tap(earnings.getBinding().btRewardDetail);
        String page = WebPage.url(TestSession.started(WebViewActivity.class));
        assertTrue(WebPage.load(page).contains("<b id=earnings>30</b>"));
        String converted = WebPage.load(page, "diamond", "20");
        assertTrue(converted, converted.contains("<b id=earnings>10</b>") && converted.contains("<b id=diamonds>20</b>"));
        // More than is left is refused and changes nothing.
        String refused = WebPage.load(page, "diamond", "11");
        assertTrue(refused, refused.contains("not enough earnings") && refused.contains("<b id=earnings>10</b>"));
        assertEquals(20, balance().diamonds);
        screen.pause().resume();
        TestSession.waitFor(() -> "10".contentEquals(earnings.getBinding().tvTotalCoin.getText()));
        // A host settled by amount, which the local server makes no one: its data given to the screen by test code.
        new ViewModelProvider(earnings).get(WalletViewModel.class).getCoinLiveData()
                .setValue(new CoinBountyMsg(10, earnings.getExchangeUrl(), new AnchorBaseInfo(0, 70, AnchorBaseInfo.AMOUNT_SETTLE)));
        assertTrue(earnings.getBinding().clAnchor.isShown());
        assertEquals("10 70 80", earnings.getBinding().tvUseCoin.getText() + " " + earnings.getBinding().tvMonthCoin.getText()
                + " " + earnings.getBinding().tvTotalCoin.getText());
    }

    /** After A buys and logs out in Settings, a new user B sees B's own diamonds in Me and the wallet. */
    @Test
    public void aNewUserAfterLogoutSeesOwnDiamonds() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        MeTab me = MeTab.open();
        // At a user's pace: the balance that the wallet and Me asked for has come back before Settings (a reply still on
        // its way after the logout is the old user's balance, which the new user's, no newer, could not replace).
        TestSession.waitFor(() -> Network.INSTANCE.getHttpClient().dispatcher().runningCallsCount() == 0);
        me.tap(R.id.itemSetting);
        TestSession.tap(TestSession.open(SettingActivity.class).findViewById(R.id.item_logout));
        TestSession.signInNewPhone();
        wallet(me(""), 0); // Me's row shows no number for 0
        int bought = TestSession.buyDiamonds();
        wallet(me(String.valueOf(bought)), bought);
    }

    /** The Me tab once its diamonds row reads this. */
    private static MeTab me(String row) {
        MeTab me = MeTab.open();
        TestSession.waitFor(() -> row.contentEquals(((TextView) me.view(R.id.itemDiamonds).findViewById(R.id.tvSubTitle)).getText()));
        return me;
    }

    /** The wallet, from the Me tab's diamonds row, once it shows this balance. */
    private static DiamondFragment wallet(MeTab me, int balance) {
        me.tap(R.id.itemDiamonds);
        TestSession.open(MyWalletActivity.class);
        DiamondActivity activity = TestSession.open(DiamondActivity.class);
        DiamondFragment page = (DiamondFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestSession.waitFor(() -> String.valueOf(balance).contentEquals(page.getBinding().diamonds.getText()));
        return page;
    }

    /** The bill list, from the Me tab's diamonds row, the wallet once it shows this balance, and its bills button. */
    private static DiamondBillFragment bills(int balance) {
        DiamondFragment page = wallet(MeTab.open(), balance);
        TestSession.tap(page.getBinding().billTv);
        BillsActivity bills = Robolectric.buildActivity(BillsActivity.class, TestSession.started(BillsActivity.class)).setup().get();
        return (DiamondBillFragment) bills.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /** The signed-in user's wallet as the server holds it, through the app's own API. */
    static WalletInfo balance() throws Exception {
        return ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data;
    }

    /** Whether the list shows the row at this position. */
    static boolean shown(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null && holder.itemView.isShown() && holder.itemView.getHeight() > 0;
    }
}
