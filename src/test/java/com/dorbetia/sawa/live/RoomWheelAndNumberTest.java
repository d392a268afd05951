package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.LotteryResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.LotteryWindow;
import com.dorbetia.pk.arab.ui.audio2.bean.RandomNumVisible;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lucky wheel and random number, each started from the room's game list by its owner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomWheelAndNumberTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    static int diamonds() throws Exception {
        return ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds;
    }

    /** The lucky wheel spins once for its price; its prize shows, the balance is the price less and the prize more, and the records list it. */
    @Test
    public void luckyWheelFromTheGameListSpinsAndShowsThePrize() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        AudioLiveActivity room = RoomJobsTest.createRoom("Wheel");
        int before = diamonds();

        RoomFunTest.fromGameList(room, "Lucky wheel");
        LotteryWindow wheel = RoomFunTest.shown(room, LotteryWindow.class);
        TestSession.waitFor(() -> wheel.mConfig != null);
        // The wheel's title and draw buttons read on its own panel, not on the room.
        RoomFunTest.onPanel(wheel.getContentView().findViewById(R.id.title), wheel.getContentView().findViewById(R.id.lottery1),
                wheel.getContentView().findViewById(R.id.lottery10));
        TestSession.tap(wheel.getContentView().findViewById(R.id.lottery1));
        // The wheel turns (2 s) and stops on the prize, then the prize's window shows.
        PopupWindow[] shown = new PopupWindow[1];
        TestSession.waitFor(() -> TestSession.frame() && (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow())
                instanceof LotteryWindow.ResultWindow && shown[0].isShowing());
        List<LotteryResult> records = ApiManager.get().getLotteryRecord(AccountManager.get().getSessionKey(),
                AccountManager.get().getUid(), 0, 1).execute().body().data.mList;
        LotteryResult prize = records.get(0);
        View result = shown[0].getContentView();
        assertEquals("×" + prize.num, ((TextView) result.findViewById(R.id.num)).getText().toString());
        assertEquals(prize.info, ((TextView) result.findViewById(R.id.info)).getText().toString());
        RoomFunTest.onPanel(result.findViewById(R.id.num), result.findViewById(R.id.info)); // the prize's window has its panel too
        assertEquals(before - 10 + prize.num, diamonds());
        // The wheel (8 slices, two turns and one more) stopped at the middle of the prize's slice.
        assertEquals(3 * 360 - (22.5f + 45f * prize.index), wheel.mLotteryView.findViewById(R.id.iv_lucky_bg).getRotation(), 0.01f);
        TestSession.tap(result.findViewById(R.id.close));
        assertTrue(!shown[0].isShowing() && !wheel.mIsRunning);

        // The wheel's record button lists the spin.
        TestSession.tap(wheel.getContentView().findViewById(R.id.record));
        TestSession.waitFor(() -> TestSession.frame() && (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow())
                instanceof LotteryWindow.RecordWindow && RoomFunTest.withText(shown[0].getContentView(), "×" + prize.num) != null);
    }

    /** Ten spins with too few diamonds offer the purchase; once bought, ten spins list their ten prizes. */
    @Test
    public void tenSpinsOfferThePurchaseThenListTheirPrizes() throws Exception {
        TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("Ten spins");
        RoomFunTest.fromGameList(room, "Lucky wheel");
        LotteryWindow wheel = RoomFunTest.shown(room, LotteryWindow.class);
        TestSession.waitFor(() -> wheel.mConfig != null);
        View ten = wheel.getContentView().findViewById(R.id.lottery10);
        TestSession.tap(ten);
        TestSession.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("DiamondDialogFragment") != null);
        TestSession.buyDiamonds(); // a paid purchase: test code
        TestSession.tap(ten);
        PopupWindow[] shown = new PopupWindow[1];
        TestSession.waitFor(() -> TestSession.frame() && (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow())
                instanceof LotteryWindow.ResultWindow && shown[0].isShowing());
        RecyclerView prizes = shown[0].getContentView().findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> TestSession.frame() && prizes.getChildCount() == 10);
        for (int i = 0; i < 10; i++) {
            View prize = prizes.getChildAt(i);
            assertTrue(prize.isShown() && prize.getHeight() > 0 && prize.getBottom() <= prizes.getHeight());
        }
    }

    /** Room command 119: the owner draws a random number from the game list; its row shows on the owner's screen, and the other member's phone receives it. */
    @Test
    public void randomNumberFromTheGameListShowsAndReachesTheOtherMember() throws Exception {
        String[] guest = RoomFunTest.peer();
        AudioLiveActivity room = RoomFunTest.myRoomWith(guest, "Numbers");
        int owner = AccountManager.get().getUid();

        RoomFunTest.fromGameList(room, "Random number");
        View mine = RoomFunTest.row(room, v -> v instanceof RandomNumVisible && ((RandomNumVisible) v).getAudienceInfo().uid == owner);
        String num = ((TextView) mine.findViewById(R.id.tv_num)).getText().toString();
        assertTrue(num, num.matches("\\d+"));

        // The other member's phone receives it through the room's messages from the owner, as the relay hands them on.
        String received = RoomFunTest.received(guest[0], owner);
        assertTrue(received, received.contains("from:" + owner + ",to:room-" + owner + ",type:groupchat,msg:{type:119,from_uid:" + owner
                + ",random_num:{num:" + num + ","));
    }
}
