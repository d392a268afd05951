package com.dorbetia.sawa.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.WalletManager;
import com.dorbetia.pk.arab.ui.splash.BillsActivity;
import com.dorbetia.pk.arab.ui.wallet.DiamondBillFragment;
import com.dorbetia.pk.arab.ui.wallet.EarningsCoinActivity;
import com.dorbetia.pk.arab.ui.wallet.MyWalletActivity;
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
import org.robolectric.RuntimeEnvironment;

/** E1-E3: buying diamonds (billing answers unpaid), the wallet and its bills, earnings from gifts and their conversion. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void buyingDiamondsOrdersReachesGooglePlayAndGrantsNothing() throws Exception {
        TestSession.signIn();
        DiamondActivity activity = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        DiamondFragment page = (DiamondFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestSession.waitFor(() -> page.getMAdapter().getItemCount() == 3 && WalletRepository.INSTANCE.getDiamondBalance() == 1000);
        row(page.getBinding().recyclerView, 0).findViewById(R.id.diamond_item_buy).performClick();
        BillingViewModel billing = page.getBillingViewModel();
        TestSession.waitFor(() -> billing.getPurchaseEventLiveData().getValue() instanceof PurchaseEvent.Error);
        SawaOrderEvent order = billing.getCreateOrderEventLiveData().getValue();
        assertTrue("the server made an order first: " + order, order instanceof SawaOrderEvent.Success);
        assertEquals(1000, balance().diamonds);
    }

    @Test
    public void walletShowsTheBalanceAndTheBillsWithTheirSigns() throws Exception {
        int receiver = TestSession.signIn();
        TestSession.signIn();
        assertTrue(ApiManager.get().sendPresent(AccountManager.get().getSessionKey(), 0, 2, 1,
                Collections.singletonList(receiver)).execute().body().isSucceed());
        Robolectric.buildActivity(MyWalletActivity.class).setup();
        DiamondActivity activity = Robolectric.buildActivity(DiamondActivity.class, TestSession.started(DiamondActivity.class)).setup().get();
        DiamondFragment page = (DiamondFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestSession.waitFor(() -> "990".contentEquals(page.getBinding().diamonds.getText()));
        page.getBinding().billTv.performClick();
        BillsActivity bills = Robolectric.buildActivity(BillsActivity.class, TestSession.started(BillsActivity.class)).setup().get();
        DiamondBillFragment list = (DiamondBillFragment) bills.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        row(list.mRecyclerView, 0);
        TestSession.waitFor(() -> list.mBillAdapter.mData.size() == 2);
        // Newest first; the row shows the sign from the type: -10, +1000.
        assertEquals(2, list.mBillAdapter.mData.get(0).type);
        assertEquals(10, list.mBillAdapter.mData.get(0).coin);
        assertEquals(1, list.mBillAdapter.mData.get(1).type);
        assertEquals(1000, list.mBillAdapter.mData.get(1).coin);
    }

    @Test
    public void giftsReceivedBecomeEarningsThatConvertToDiamonds() throws Exception {
        TestSession.signIn();
        String sender = AccountManager.get().getSessionKey();
        int me = TestSession.signIn();
        assertTrue(ApiManager.get().sendPresent(sender, 0, 2, 3, Collections.singletonList(me)).execute().body().isSucceed());
        EarningsCoinActivity earnings = Robolectric.buildActivity(EarningsCoinActivity.class).setup().get();
        TestSession.waitFor(() -> "30".contentEquals(earnings.getBinding().tvTotalCoin.getText()));
        earnings.getBinding().llCoinDetail.performClick();
        BillsActivity bills = Robolectric.buildActivity(BillsActivity.class, TestSession.started(BillsActivity.class)).setup().get();
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        row(list, 0);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 2);

        WalletInfo[] after = new WalletInfo[1];
        int[] code = {-1};
        WalletManager.get(RuntimeEnvironment.getApplication()).conversionDiamond(20, (c, w) -> {
            code[0] = c;
            after[0] = w;
        });
        TestSession.waitFor(() -> code[0] != -1);
        assertEquals(0, code[0]);
        assertEquals(1020, after[0].diamonds);
        assertEquals(10, after[0].bountyReal);
        // Earnings never go below zero: converting more than is left is refused and changes nothing.
        code[0] = -1;
        WalletManager.get(RuntimeEnvironment.getApplication()).conversionDiamond(11, (c, w) -> code[0] = c);
        TestSession.waitFor(() -> code[0] != -1);
        assertTrue(code[0] != 0);
        assertEquals(1020, balance().diamonds);
        assertEquals(10, balance().bountyReal);
    }

    /** The signed-in user's wallet as the server holds it, through the app's own API. */
    static WalletInfo balance() throws Exception {
        return ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data;
    }

    /** The row at a position (null if there is none), after laying the list out at a phone's size. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
