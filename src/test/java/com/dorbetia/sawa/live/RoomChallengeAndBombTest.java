package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.SettingManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.AudioRoomMenuWindow;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.growth.TravelAndSquareTest;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeMsg;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible;
import com.dorbetia.sawa.im.ChatJobsTest;
import com.dorbetia.sawa.live.game.bomb.BombStartWindow;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The gift challenge and bomb game in the signed-in user's own room, each started from the room's game list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomChallengeAndBombTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The account signs out after each test (and so leaves its room), as the next test signs in on this phone. */
    @After
    public void signOut() {
        if (AccountManager.get().haveSession()) {
            AccountManager.get().loginOut();
        }
    }

    /** The shown view of the dialog fragment with this tag, once it shows and is laid out. */
    static View dialog(AudioLiveActivity room, String tag) {
        View[] found = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (found[0] = RoomFunTest.fragmentView(room.getSupportFragmentManager(), tag)) != null
                && found[0].getHeight() > 0);
        return found[0];
    }

    /** The add dialog's gift and hand, chosen by taps, then its challenge button. */
    static void challenge(AudioLiveActivity room, int hand) {
        View add = dialog(room, "AddGiftChallengeDialog");
        // the gifts show their counts (10x) once the server's configuration comes
        TestSession.waitFor(() -> TestSession.frame() && ((TextView) add.findViewById(R.id.tv_gift_1)).getText().toString().endsWith("x"));
        // Each pile shows whole: its count and price lie inside the piles' view.
        View piles = add.findViewById(R.id.view_select_gift);
        assertTrue(within(add.findViewById(R.id.tv_gift_1), piles) && within(add.findViewById(R.id.tv_diamond_4), piles));
        RoomFunTest.onPanel(add.findViewById(R.id.tv_gift_1), add.findViewById(R.id.tv_diamond_4), (TextView) ((ViewGroup) add.findViewById(R.id.layoutFingerCloth)).getChildAt(1));
        TestSession.tap(add.findViewById(R.id.layout_1));
        TestSession.tap(add.findViewById(hand));
        // After the pick the picked pile's texts and each gesture's word read on their art.
        RoomFunTest.onPanel(add.findViewById(R.id.tv_gift_1), add.findViewById(R.id.tv_diamond_1),
                (TextView) ((ViewGroup) add.findViewById(R.id.layoutFingerCloth)).getChildAt(1),
                (TextView) ((ViewGroup) add.findViewById(R.id.layoutFingerScissors)).getChildAt(1),
                (TextView) ((ViewGroup) add.findViewById(R.id.layoutFingerStone)).getChildAt(1));
        // The other piles' art, not the picked one's, is dark enough for their texts' colours at full opacity: the code dims
        // those texts to 30%, which no art brings to 3:1.
        int picked = RoomFunTest.colour(add.findViewById(R.id.layout_1));
        for (int pile : new int[]{R.id.layout_2, R.id.layout_3, R.id.layout_4}) {
            ViewGroup layout = add.findViewById(pile);
            int art = RoomFunTest.colour(layout);
            assertTrue(art != picked);
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof TextView) {
                    assertTrue(RoomFunTest.reads(((TextView) layout.getChildAt(i)).getCurrentTextColor() | 0xff000000, art));
                }
            }
        }
        TestSession.tap(add.findViewById(R.id.btCommit));
    }

    /**
     * Turns the challenge result animation off (a device setting) by the room menu's row, unless an earlier test did: the
     * animation plays a GIF, whose native decoder (libpl_droidsonroids_gif.so) the JVM lacks.
     */
    static void noResultAnimation(AudioLiveActivity room) {
        if (!SettingManager.INSTANCE.isShowLiveRoomChallengeResultAnimation()) {
            return;
        }
        TestSession.tap(room.getBinding().actionBar.menu);
        AudioRoomMenuWindow menu = RoomFunTest.shown(room, AudioRoomMenuWindow.class);
        RoomFunTest.tapText(menu::getContentView, room.getString(R.string.room_menu_challenge_animation));
        assertFalse(SettingManager.INSTANCE.isShowLiveRoomChallengeResultAnimation());
    }

    /** The room's result row of this gift challenge, once it shows. */
    static View resultRow(AudioLiveActivity room, int challenge) {
        return RoomFunTest.row(room, v -> v instanceof GiftChallengeVisible && ((GiftChallengeVisible) v).getResultType() != 0
                && ((GiftChallengeVisible) v).getGiftChallengeMsg().getChallenge_id() == challenge);
    }

    /** The owner challenges the room for a pile of gifts from the game list; once another member answers, the result shows and the owner's records list it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the piles' and gestures' art is read
    public void giftChallengeFromTheGameListShowsItsResultAndRecord() throws Exception {
        // The other member, with diamonds of their own, signs out here and goes on on another phone.
        TestSession.signInNewPhone();
        TestSession.buyDiamonds();
        String guest = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        AudioLiveActivity room = RoomFunTest.myRoomWith(new String[]{null, guest}, "Challenge");
        int owner = AccountManager.get().getUid();

        noResultAnimation(room);
        RoomFunTest.fromGameList(room, "Gift challenge");
        challenge(room, R.id.layoutFingerStone);
        int id = RoomFunTest.message(GiftChallengeVisible.class, v -> v.getGiftChallengeMsg().getUid() == owner).getGiftChallengeMsg().getChallenge_id();
        // The other member answers with scissors: a peer's move, through the server's accept request.
        String accepted = RoomJobsTest.post("/api/coin/accept_gift_challenge/", "session_key", guest, "challenge_id", String.valueOf(id), "number", "1");
        assertTrue(accepted, accepted.contains("\"result\":0"));
        assertTrue(resultRow(room, id).isShown());

        // Stone beats scissors: the owner's records (from the challenge dialog's record button) list the win.
        RoomFunTest.fromGameList(room, "Gift challenge");
        TestSession.tap(dialog(room, "AddGiftChallengeDialog").findViewById(R.id.iv_record));
        View records = dialog(room, "GiftChallengeRecordDialog");
        TestSession.waitFor(() -> TestSession.frame() && RoomJobsTest.find(records, v -> v.getId() == R.id.tv_result && v.isShown()) != null);
        TextView result = (TextView) RoomJobsTest.find(records, v -> v.getId() == R.id.tv_result && v.isShown());
        assertEquals(room.getString(R.string.mine_win), result.getText().toString());
    }

    /** A member answers another's gift challenge from its row in the room: the accept dialog takes a hand and the result shows. */
    @Test
    public void giftChallengeIsAcceptedFromItsRow() throws Exception {
        String[] guest = RoomFunTest.peer();
        RoomFunTest.myRoomWith(guest, "Answer");
        int owner = AccountManager.get().getUid();
        String ownerKey = AccountManager.get().getSessionKey();
        // The owner names themselves: their own move on their phone, through the server's profile request.
        assertEquals(0, Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Seats.class).name(ownerKey, "Owner").execute().body().result);

        // The member opens the room on this phone, with diamonds of their own (the owner stays in it on theirs).
        RoomJobsTest.ownerStaysAsAPeer(owner);
        ChatJobsTest.signInAgain(guest[2], Integer.parseInt(guest[0]));
        TestSession.buyDiamonds();
        AudioLiveActivity theirs = RoomJobsTest.enterRoom(owner);
        noResultAnimation(theirs);
        // The owner challenges with stone: a peer's move, through the server's add request.
        String added = RoomJobsTest.post("/api/coin/add_gift_challenge/", "session_key", ownerKey, "rid", String.valueOf(owner),
                "type", "1", "config_id", "1", "number", "2");
        int id = Integer.parseInt(added.replaceAll(".*\"challenge_id\":(\\d+).*", "$1"));

        View row = RoomFunTest.row(theirs, v -> v instanceof GiftChallengeVisible && ((GiftChallengeVisible) v).getGiftChallengeMsg().getChallenge_id() == id);
        TestSession.tap(row.findViewById(R.id.bt_action));
        View accept = dialog(theirs, "acceptGiftChallengeDialog");
        TestSession.tap(accept.findViewById(R.id.layoutFingerCloth));
        TestSession.tap(accept.findViewById(R.id.btCommit));
        // Cloth beats stone: the result row shows, the member's win over the owner.
        assertTrue(resultRow(theirs, id).isShown());
        assertEquals(theirs.getString(R.string.gift_challenge_i_win_desc, "Owner"),
                ((TextView) resultRow(theirs, id).findViewById(R.id.tv_desc)).getText().toString());
        GiftChallengeMsg decided = RoomFunTest.message(GiftChallengeVisible.class, v -> v.getGiftChallengeMsg().getChallenge_id() == id
                && v.getGiftChallengeMsg().getStatus() == 2).getGiftChallengeMsg();
        assertEquals(Integer.parseInt(guest[0]), decided.getPk_uid());
    }

    /** The owner starts the bomb game from the game list with three seated guests, then stops it from the bomb's rules; its result shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bombGameFromTheGameListRunsToItsEnd() throws Exception {
        int[] guests = new int[3];
        String[] keys = new String[3];
        for (int i = 0; i < 3; i++) {
            guests[i] = TestSession.signIn();
            keys[i] = AccountManager.get().getSessionKey();
        }
        int owner = TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("Bomb");
        // The guests name themselves, come in and take free seats: their own moves, through the server's profile, join
        // and seat requests.
        RoomFunTest.Seats seats = Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Seats.class);
        for (int i = 0; i < 3; i++) {
            assertEquals(0, seats.name(keys[i], "Guest " + i).execute().body().result);
            assertEquals(0, seats.join(keys[i], owner).execute().body().result);
            assertEquals(0, seats.sit(keys[i], owner, -1).execute().body().result);
        }
        TestSession.waitFor(() -> Arrays.stream(guests).allMatch(g -> AudioRoomManager.get().seatMic().isUserOnSeat(g)
                && AudioRoomManager.get().users().getAudience(g) != null));

        RoomFunTest.fromGameList(room, "Bomb game");
        BombStartWindow start = RoomJobsTest.showing(BombStartWindow.class);
        // The owner chooses the three guests (the window lists the seated members, the owner among them).
        for (int g : guests) {
            View[] seat = new View[1];
            TestSession.waitFor(() -> TestSession.frame()
                    && (seat[0] = RoomJobsTest.find(start.findViewById(R.id.ns_scroll), v -> Integer.valueOf(g).equals(v.getTag()))) != null);
            TestSession.tap(seat[0]);
        }
        // The seats' names, chosen or not, and the order modes ("Random order" or "Fixed order" chosen) read on what lies under them.
        RoomJobsTest.readsWhole(start.findViewById(R.id.ns_scroll));
        TestSession.tap(start.findViewById(R.id.tv_start));
        // The game runs: the room shows the bomb game's icon, which opens its rules.
        View bomb = room.getContentBinding().ivBombIcon1;
        TestSession.waitFor(() -> TestSession.frame() && !start.isShowing() && bomb.isShown() && bomb.getHeight() > 0);

        TestSession.tap(bomb);
        TestSession.tap(dialog(room, "BombGameDescDialog").findViewById(R.id.tv_stop_game));
        TestSession.tap(dialog(room, "BombGameEndDialog").findViewById(R.id.tv_ensure_finish));
        TestSession.waitFor(() -> room.getString(R.string.bomb_game_has_stop).equals(ShadowToast.getTextOfLatestToast()));
        // The game's result shows its winner: no gifts came, so the scores tie and the first chosen wins.
        View result = dialog(room, "GameResultDialog");
        TestSession.waitFor(() -> TestSession.frame() && RoomFunTest.withText(result, "Guest 0") != null);
        // Its title, the winner's name and score show whole inside the window.
        assertEquals("Bomb game result", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        for (int id : new int[]{R.id.tv_title, R.id.tv_name, R.id.tv_score}) {
            assertTrue(whole(result.findViewById(id)));
        }
        // They read on the dialog's own panel, the title on its header.
        RoomFunTest.onPanel(result.findViewById(R.id.tv_title), result.findViewById(R.id.tv_name), result.findViewById(R.id.tv_score));
        assertTrue(within(result.findViewById(R.id.tv_title), result.findViewById(R.id.topBg)));
    }

    /** Whether the view lies whole inside the other, as their window shows them. */
    static boolean within(View inner, View outer) {
        int[] in = new int[2];
        int[] out = new int[2];
        inner.getLocationInWindow(in);
        outer.getLocationInWindow(out);
        return inner.getHeight() > 0 && in[0] >= out[0] && in[1] >= out[1] && in[0] + inner.getWidth() <= out[0] + outer.getWidth()
                && in[1] + inner.getHeight() <= out[1] + outer.getHeight();
    }

    /** Whether the text view shows inside its window with all its text: every line inside its bounds, none cut short. */
    private static boolean whole(TextView text) {
        android.text.Layout lines = text.getLayout();
        return TravelAndSquareTest.onScreen(text) && text.length() > 0 && lines != null
                && lines.getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom()
                && lines.getEllipsisCount(lines.getLineCount() - 1) == 0;
    }
}
