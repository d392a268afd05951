package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment;
import com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2;
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.StartTest;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.pay.WalletRepository;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.widget.SwitcherTextView;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The room's gift panel sends an item from the backpack, and a gift to every seated member at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomGiftsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signOut() {
        AccountManager.get().loginOut();
    }

    /**
     * New accounts, named Guest 0, Guest 1, ..., that sign out here and go on on other phones (peers): their sessions
     * (their uids in uids); the first buys diamonds. Each names itself through the server's profile request.
     */
    static String[] guests(int[] uids) throws Exception {
        String[] keys = new String[uids.length];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = TestSession.signIn();
            if (i == 0) {
                TestSession.buyDiamonds();
            }
            keys[i] = AccountManager.get().getSessionKey();
            assertEquals(0, seats().name(keys[i], "Guest " + i).execute().body().result);
            AccountManager.get().loginOut();
        }
        return keys;
    }

    static RoomFunTest.Seats seats() {
        return Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Seats.class);
    }

    /** The guests come in and take seats 3, 5, ...: their own moves, through the server's join and seat requests. */
    static void seat(AudioLiveActivity room, int owner, String... keys) throws Exception {
        RoomFunTest.Seats seats = seats();
        for (int i = 0; i < keys.length; i++) {
            assertEquals(0, seats.join(keys[i], owner).execute().body().result);
            assertEquals(0, seats.sit(keys[i], owner, 3 + 2 * i).execute().body().result);
        }
        TestSession.waitFor(() -> TestSession.frame() && AudioRoomManager.get().seatMic().getAudiencesOnSeat().size() == keys.length + 1
                && AudioRoomManager.get().seatMic().getAudiencesOnSeat().stream().allMatch(a -> AudioRoomManager.get().users().getAudience(a.uid) != null));
    }

    /** Taps the shown item of the panel's pages that holds a present passing the check, once it shows. */
    static void tapPresent(PresentWindow2 gifts, Predicate<PresentInfo> present) {
        View[] item = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (item[0] = RoomFunTest.present(gifts.getContentView(), present)) != null);
        TestSession.tap(item[0]);
    }

    /**
     * Opens the room's gift panel from its gift button; once its tabs show (the gift list fetched), the gifts' grid
     * shows under "Gifts": the heart lies in the pages' place.
     */
    static PresentWindow2 giftsShown(AudioLiveActivity room) {
        PresentWindow2 gifts = RoomFunTest.giftPanel(room);
        View panel = gifts.getContentView();
        TestSession.waitFor(() -> TestSession.frame() && RoomFunTest.withText(panel, "Gifts") != null);
        int[] at = new int[2];
        TestSession.waitFor(() -> {
            TestSession.frame(); // the pages fetched are laid out first
            View heart = RoomFunTest.present(panel, p -> p.getGoodsId() == 2 && !p.getInPackage());
            if (heart != null) {
                heart.getLocationInWindow(at);
            }
            return heart != null && at[0] >= 0 && at[0] < panel.findViewById(R.id.pagePresents).getWidth();
        });
        return gifts;
    }

    /** Closes the gift panel as a user does, with a touch above it (outside its window), once it has gone. */
    static void close(PresentWindow2 gifts) {
        View window = gifts.getContentView().getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, window.getWidth() / 2f, -1, 0));
        TestSession.waitFor(() -> !gifts.isShowing());
    }

    /** The row of the sender's public screen for a gift of this goods id to this receiver, which reads the receiver's name. */
    static void giftRow(AudioLiveActivity room, int goodsId, int receiver, String name) {
        View row = RoomFunTest.row(room, v -> v instanceof GivePresentVisible && ((GivePresentVisible) v).getReceiver().uid == receiver
                && ((GivePresentVisible) v).getPresentMsg().goodsId == goodsId);
        assertTrue(RoomFunTest.withText(row, name) != null);
    }

    /**
     * Backpack: the owner, with no diamonds, sends the rose in their backpack from the panel's backpack tab to the
     * seated guest; the server takes it from the backpack, and the gift's row shows.
     */
    @Test
    public void aBackpackItemGoesFromThePackageTab() throws Exception {
        int[] receiver = new int[1];
        String[] guest = guests(receiver);
        int owner = TestSession.signIn();
        String key = AccountManager.get().getSessionKey();
        // How the owner comes to own a rose: the guest's gifts complete the gift wall's first set (a peer's gifts, through
        // the server's own request), and the owner claims the set's reward, a rose in the backpack (the gift wall's job,
        // through the server's own request here).
        for (int goods = 1; goods <= 3; goods++) {
            ApiResult<?> sent = ApiManager.get().sendPresent(guest[0], 0, goods, 1, List.of(owner)).execute().body();
            assertEquals(sent.message, 0, sent.result);
        }
        assertTrue(RoomJobsTest.post("/api/coin/gift_wall_award_gain/", "session_key", key, "tab_id", "1").contains("\"result\":0"));
        AudioLiveActivity room = RoomJobsTest.createRoom("Backpack");
        seat(room, owner, guest);

        PresentWindow2 gifts = RoomFunTest.giftPanel(room);
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvPacket));
        tapPresent(gifts, p -> p.getGoodsId() == 1 && p.getInPackage());
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvGiveAway));

        giftRow(room, 1, receiver[0], "Guest 0");
        // The backpack is empty now, and the owner's diamonds (none) paid nothing.
        assertTrue(RoomJobsTest.post("/api/coin/get_inventory/", "session_key", key).contains("\"list\":[]"));
        assertEquals(0, WalletRepository.INSTANCE.getDiamondBalance());
        // The backpack tab counts none left, and a second send is refused, as the panel says.
        View[] rose = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (rose[0] = RoomFunTest.present(gifts.getContentView(), p -> p.getGoodsId() == 1
                && p.getInPackage() && p.getNum() == 0)) != null && "0".contentEquals(((TextView) rose[0].findViewById(R.id.tvPresentItemNum)).getText()));
        View give = gifts.getContentView().findViewById(R.id.tvGiveAway);
        TestSession.waitFor(() -> TestSession.frame() && give.isShown());
        TestSession.tap(give);
        TestSession.waitFor(() -> room.getString(R.string.inventory_not_enough, "Rose").equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Group gift: the owner selects every seated member in the panel and sends one heart; the server counts it to
     * each receiver, and each receiver's row shows. The panel's texts, the receivers' seat numbers among them, read on it.
     * The panel, opened, closed with nothing done and opened again, shows the gifts under "Gifts" each of three times; the
     * heart goes from the second opening.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts are read on the panel
    public void aGiftToAllSeatsReachesEachReceiver() throws Exception {
        int[] receivers = new int[2];
        String[] guests = guests(receivers);
        int owner = TestSession.signIn();
        int diamonds = TestSession.buyDiamonds();
        AudioLiveActivity room = RoomJobsTest.createRoom("Group gift");
        seat(room, owner, guests);

        close(giftsShown(room));
        PresentWindow2 gifts = giftsShown(room);
        tapPresent(gifts, p -> p.getGoodsId() == 2 && !p.getInPackage());
        View panel = gifts.getContentView();
        TestSession.tap(panel.findViewById(R.id.tvSelectAll));
        // The panel's labels, balance and count, and the gifts' names and prices (the chosen heart's and Select All on their
        // chosen colour), read on the panel.
        TestSession.waitFor(() -> TestSession.frame() && panel.findViewById(R.id.tvSelectAll).isSelected());
        View heart = RoomFunTest.present(panel, p -> p.getGoodsId() == 2 && !p.getInPackage());
        View rose = RoomFunTest.present(panel, p -> p.getGoodsId() == 1 && !p.getInPackage());
        RoomFunTest.onPanel(panel.findViewById(R.id.tvGiveTo), panel.findViewById(R.id.tvSelectAll), panel.findViewById(R.id.tvDiamonds),
                panel.findViewById(R.id.tvRecharge), panel.findViewById(R.id.tvPresentNum), panel.findViewById(R.id.tvGiveAway),
                heart.findViewById(R.id.tvPresentPrice), rose.findViewById(R.id.tvPresentPrice),
                (TextView) heart.<SwitcherTextView>findViewById(R.id.tvPresentName).getCurrentView(),
                (TextView) rose.<SwitcherTextView>findViewById(R.id.tvPresentName).getCurrentView());
        // The seated guests' seat numbers in the Send to row read on the panel too.
        List<TextView> seatNumbers = new java.util.ArrayList<>();
        RoomJobsTest.find(panel, v -> v.getId() == R.id.tvSeatNumber && v.isShown() && seatNumbers.add((TextView) v) && false);
        assertEquals(guests.length, seatNumbers.size());
        RoomFunTest.onPanel(seatNumbers.toArray(new TextView[0]));
        TestSession.tap(panel.findViewById(R.id.tvGiveAway));

        for (int i = 0; i < guests.length; i++) {
            giftRow(room, 2, receivers[i], "Guest " + i);
            // The server counts the heart to this receiver: their earnings list it.
            assertTrue(RoomJobsTest.post("/api/coin/get_present_income/", "session_key", guests[i]).contains("Heart x1"));
        }
        TestSession.waitFor(() -> WalletRepository.INSTANCE.getDiamondBalance() == diamonds - 2 * 10);
        close(gifts);
        close(giftsShown(room));
    }

    /**
     * The owner's lit medals count, with their images, on the owner's card and profile; a medal lit while
     * the profile is open shows there without reopening it.
     */
    @Test
    public void theOwnersLitMedalsShowOnTheCardAndTheProfile() throws Exception {
        String[] ownerKey = new String[1];
        AudioLiveActivity room = RoomActionsTest.ownerAndGuest(ownerKey);
        int owner = AudioRoomManager.get().room().getRoomId();
        // The owner's Generous medal lights with a rose the owner gives me: a peer's gift, through the app's API with the
        // owner's session.
        ApiResult<?> sent = ApiManager.get().sendPresent(ownerKey[0], owner, 1, 1, List.of(AccountManager.get().getUid())).execute().body();
        assertEquals(sent.message, 0, sent.result);
        PersonPanelFragment card = RoomActionsTest.ownersCard(room, panel -> panel.getViewBinding().ivAvatar);
        medals(card.getViewBinding().layoutMedals.getRoot(), 1, R.drawable.ic_audience_info_medal_default_bg);
        ProfileActivity profile = RoomActionsTest.profile(card);
        medals(profile.getViewBinding().layoutMedals.getRoot(), 1, R.drawable.ic_medal_default);
        // The owner's Charming medal lights with a rose the owner gives themself, the profile open: the owner's own gift,
        // through the app's API with the owner's session.
        sent = ApiManager.get().sendPresent(ownerKey[0], owner, 1, 1, List.of(owner)).execute().body();
        assertEquals(sent.message, 0, sent.result);
        medals(profile.getViewBinding().layoutMedals.getRoot(), 2, R.drawable.ic_medal_default);
    }

    /** Waits until a medal entry counts this many medals and as many of its shown slots hold images, each its own, none the placeholder. */
    static void medals(View entry, int count, int placeholder) {
        int blank = StartTest.colour(entry.getContext().getDrawable(placeholder));
        TestSession.waitFor(() -> TestSession.frame() && String.valueOf(count).contentEquals(((TextView) entry.findViewById(R.id.tv_num)).getText())
                && java.util.stream.Stream.of(R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3).map(id -> (ImageView) entry.findViewById(id))
                .filter(i -> i.isShown() && i.getWidth() > 0 && i.getDrawable() != null).map(i -> StartTest.colour(i.getDrawable()))
                .filter(c -> c != blank).distinct().count() == count);
    }
}
