package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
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
import org.robolectric.annotation.GraphicsMode;

/** The room game list's treasure box: started by the room's owner from the game list, filled by gifts, drawn by the room's members. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the draw result's shaped image takes seconds to mask in the legacy graphics
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomBoxTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The view of this id in the shown dialog fragment of this tag, once it shows. */
    static View inDialog(AudioLiveActivity room, String tag, int id) {
        View[] found = new View[1];
        TestSession.waitFor(() -> {
            TestSession.frame();
            View dialog = RoomFunTest.fragmentView(room.getSupportFragmentManager(), tag);
            return dialog != null && (found[0] = dialog.findViewById(id)) != null && found[0].isShown() && found[0].getWidth() > 0;
        });
        return found[0];
    }

    /** The view shows whole: of non-zero size and cut by none of its parents (a scroll view's edge, a pager's side). */
    static boolean whole(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** A finger drawn up a third of the view's height from its middle, as a user scrolls it on. */
    public static void swipeUp(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            TestSession.frame();
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, y - step * view.getHeight() / 30f, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y - view.getHeight() / 3f, 0));
        TestSession.frame();
    }

    /**
     * The owner starts a treasure box from the room's game list and the room's pendant shows it; a gift that fills
     * the first box opens its draw, a tap on it shows what the box gave (the diamonds the server credits), and the
     * pendant opens the boxes' detail with the next box filling.
     */
    @Test
    public void treasureBoxStartedFromTheGameListIsFilledByAGiftAndDrawn() throws Exception {
        // A guest with diamonds, who comes in and gives the gift on another phone (a peer).
        TestSession.signIn();
        TestSession.buyDiamonds();
        String guest = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        int owner = TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("Box");

        RoomFunTest.fromGameList(room, "Treasure box");
        TextView start = (TextView) inDialog(room, "GameBoxStartDialog", R.id.start_game_box);
        // the start button, once the server's info makes it one, reads on its own art
        TestSession.waitFor(() -> TestSession.frame() && start.getBackground() != null);
        RoomFunTest.onPanel(start);
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) inDialog(room, "GameBoxStartDialog", R.id.boxAwardList);
        // the sheet lists the four boxes, each row's prize whole inside its list (the sheet scrolls to the rows below)
        String[] prizes = {"10x", "50x", "300x", "1000x"};
        TestSession.waitFor(() -> TestSession.frame() && rows.getChildCount() == 4 && java.util.stream.IntStream.range(0, 4).allMatch(box -> {
            View prize = RoomFunTest.withText(rows.getChildAt(box), prizes[box]);
            return prize != null && RoomChallengeAndBombTest.within(prize, rows.getChildAt(box).findViewById(R.id.awardList));
        }));
        TestSession.tap(start);
        View pendant = room.getContentBinding().boxPendant;
        TestSession.waitFor(() -> TestSession.frame() && pendant.isShown() && pendant.getHeight() > 0);

        // The guest comes in and gives the owner a car (500, the first box's target): the guest's own moves, through
        // the server's join and gift requests.
        RoomJobsTest.post("/api/room/join_room/", "session_key", guest, "rid", String.valueOf(owner));
        ApiResult<?> sent = ApiManager.get().sendPresent(guest, owner, 5, 1, List.of(owner)).execute().body();
        assertEquals(sent.message, 0, sent.result);

        // The first box's draw covers the room; a tap opens it.
        View[] draw = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (draw[0] = room.findViewById(R.id.layout_draw)) != null && draw[0].isShown());
        // Its countdown reads on the room.
        RoomFunTest.onPanel(draw[0].findViewById(R.id.tv_countdown));
        TestSession.tap(draw[0]);
        String gave = ((TextView) inDialog(room, "GameBoxDrawResultDialog", R.id.tv_content)).getText().toString();
        int won = gave.endsWith(" diamonds") ? Integer.parseInt(gave.split(" ")[0]) : 0;
        if (won == 0) {
            assertEquals(room.getString(R.string.game_box_gift_result_failed_tips), gave);
        }
        // The server counted the draw: the first box (the only one filled) is drawn for the owner, and what it gave is
        // in the owner's balance.
        String session = AccountManager.get().getSessionKey();
        assertTrue(RoomJobsTest.post("/api/game_box/info/", "session_key", session, "rid", String.valueOf(owner)).contains("\"is_draw\":true"));
        assertEquals(won, ApiManager.get().getBalance(session).execute().body().data.diamonds);

        // The pendant opens the detail: the second box filling, 500 of its 2000.
        TestSession.tap(pendant);
        View progress = inDialog(room, "GameBoxDetailDialog", R.id.box_progress_view);
        TestSession.waitFor(() -> TestSession.frame() && RoomFunTest.withText(progress, "2000/500") != null);
        // The four levels show whole, each with its target, and a swipe up the sheet brings the filling box's prize.
        String[] targets = {"500", "2000/500", "10000", "30000"};
        for (int level = 1; level <= 4; level++) {
            View box = progress.findViewById(new int[] {R.id.boxLevel1, R.id.boxLevel2, R.id.boxLevel3, R.id.boxLevel4}[level - 1]);
            TextView target = progress.findViewById(new int[] {R.id.tvBox1, R.id.tvBox2, R.id.tvBox3, R.id.tvBox4}[level - 1]);
            assertTrue("LV" + level + " whole", whole(box) && ("LV" + level).contentEquals(((TextView) box.findViewById(R.id.tv_level)).getText()));
            assertTrue("target " + targets[level - 1] + " whole", whole(target) && targets[level - 1].contentEquals(target.getText()));
        }
        View sheet = inDialog(room, "GameBoxDetailDialog", R.id.layout_content);
        TestSession.waitFor(() -> {
            View prize = RoomFunTest.withText(progress, "up to 50 diamonds");
            if (prize != null && whole(prize)) {
                return true;
            }
            swipeUp(sheet);
            return false;
        });
        RoomFunTest.onPanel((TextView) RoomFunTest.withText(progress, "up to 50 diamonds"));
        // Its explanation lists the four boxes, a row each.
        TestSession.tap(inDialog(room, "GameBoxDetailDialog", R.id.iv_explain));
        androidx.recyclerview.widget.RecyclerView boxes =
                (androidx.recyclerview.widget.RecyclerView) inDialog(room, "GameBoxDirectionsDialog", R.id.boxAwardList);
        TestSession.waitFor(() -> TestSession.frame() && boxes.getChildCount() == 4 && boxes.getChildAt(3).isShown() && boxes.getChildAt(3).getHeight() > 0);
    }
}
