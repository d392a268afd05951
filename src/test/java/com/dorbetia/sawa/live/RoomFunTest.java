package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ChallengeMsg;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.manager.live2.MusicController;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.AudioRoomMenuWindow;
import com.dorbetia.pk.arab.ui.audio2.DiceGameWindow;
import com.dorbetia.pk.arab.ui.audio2.FingerGameWindow;
import com.dorbetia.pk.arab.ui.audio2.MixMusicWindow;
import com.dorbetia.pk.arab.ui.audio2.ScanMusicActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible;
import com.dorbetia.pk.arab.ui.audio2.lucky.LuckyMoneyGuideDialog;
import com.dorbetia.pk.arab.ui.audio2.lucky.LuckyMoneyResultDialog;
import com.dorbetia.pk.arab.ui.audio2.lucky.LuckyMoneyWindow;
import com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2;
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.base.coroutine.BaseLiveData;
import com.dorbetia.sawa.im.ChatJobsTest;
import com.dorbetia.sawa.live.rank.BaseRoomRankFragment;
import com.dorbetia.sawa.live.rank.RoomRankBroadFragment;
import com.dorbetia.sawa.pay.WalletRepository;
import com.dorbetia.sawa.widget.GalleryView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Room games, room PK and music in the signed-in user's own room, each started from the view the user taps; a second
 * account in the room sees the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomFunTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Sends a gift in a room from the signed-in user, as the gift panel's request does. */
    public static void giveGift(int rid, int to, int goodsId, int num) throws Exception {
        ApiResult<?> sent = ApiManager.get().sendPresent(AccountManager.get().getSessionKey(), rid, goodsId, num, List.of(to)).execute().body();
        assertEquals(sent.message, 0, sent.result);
    }

    /** The value a view model's request posts; fails with the error it posts instead. */
    public static <T> T value(BaseLiveData<T> data) {
        TestSession.waitFor(() -> data.getValue() != null || data.getErrorLiveData().getValue() != null);
        assertNull(String.valueOf(data.getErrorLiveData().getValue()), data.getErrorLiveData().getValue());
        return data.getValue();
    }

    /** The room's last message of this kind that passes the check, once it arrives (within 60 s). */
    static <T> T message(Class<T> type, Predicate<T> check) {
        Object[] found = new Object[1];
        BooleanSupplier arrived = () -> (found[0] = AudioRoomManager.get().message().messageRecords.stream()
                .filter(v -> type.isInstance(v) && check.test(type.cast(v))).reduce((a, b) -> b).orElse(null)) != null;
        try {
            TestSession.waitFor(arrived);
        } catch (AssertionError slow) {
            TestSession.waitFor(arrived);
        }
        return type.cast(found[0]);
    }

    /** The room screen's popup of this class, once it shows. */
    static <T extends PopupWindow> T shown(AudioLiveActivity room, Class<T> type) {
        Object[] found = new Object[1];
        TestSession.waitFor(() -> (found[0] = room.getWindow(type)) != null && ((PopupWindow) found[0]).isShowing() && TestSession.frame());
        return type.cast(found[0]);
    }

    /** A shown view under root that reads this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row or button (the nearest view that takes taps) that shows this text under root, once it shows. */
    static void tapText(java.util.function.Supplier<View> root, String text) {
        View[] found = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && root.get() != null && (found[0] = withText(root.get(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        TestSession.tap(v);
    }

    /** The room screen's view of this id, once its content is inflated and laid out. */
    static View view(AudioLiveActivity room, int id) {
        TestSession.waitFor(() -> TestSession.frame() && room.findViewById(id) != null && room.findViewById(id).getHeight() > 0);
        return room.findViewById(id);
    }

    /** Opens the room's game list from its game button and taps the game of this name. */
    public static void fromGameList(AudioLiveActivity room, String game) {
        View button = view(room, R.id.finger_game);
        // The button drops a tap within 500 ms of the one it took (a guard against double taps): a user's next tap comes later.
        Long last = (Long) button.getTag(R.id.last_click_time);
        if (last != null) {
            try {
                Thread.sleep(Math.max(0, last + 500 - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        TestSession.tap(button);
        tapText(() -> {
            Fragment list = room.getSupportFragmentManager().findFragmentByTag("Game List");
            return list == null ? null : list.getView();
        }, game);
    }

    /** A new account that signs out here and goes on on another phone (a peer): its uid, session and phone number. */
    public static String[] peer() throws Exception {
        String mobile = TestSession.signInNewPhone();
        int uid = AccountManager.get().getUid();
        String session = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        return new String[]{String.valueOf(uid), session, mobile};
    }

    /** The room messages that the relay hands a peer's phone, as its IM client fetches them (raw JSON). */
    static String received(String uid, int rid) throws Exception {
        retrofit2.Retrofit api = Network.INSTANCE.getGsonConverterRetrofit();
        try (okhttp3.Response answer = api.callFactory().newCall(new okhttp3.Request.Builder().url(api.baseUrl().resolve("/im/fetch"))
                .post(new okhttp3.FormBody.Builder().add("uid", uid).add("after", "0").add("rooms", "room-" + rid).build()).build()).execute()) {
            return answer.body().string().replace("\\", "").replace("\"", ""); // the payloads nest JSON as text
        }
    }

    /** A new owner's room of this name (the owner with diamonds bought), which the peer comes in. */
    static AudioLiveActivity myRoomWith(String[] guest, String name) throws Exception {
        int owner = TestSession.signIn();
        TestSession.buyDiamonds();
        AudioLiveActivity room = RoomJobsTest.createRoom(name);
        // The other member comes in on another phone: a peer's move, through the server's join request.
        assertEquals(0, Network.INSTANCE.getGsonConverterRetrofit().create(Seats.class).join(guest[1], owner).execute().body().result);
        return room;
    }

    /** The owner starts a dice round and a finger challenge from the room's game list; a guest who comes in sees both. */
    @Test
    public void diceAndFingerChallengeStartFromTheGameListAndShowToTheOtherMember() throws Exception {
        String[] guest = peer();
        AudioLiveActivity room = myRoomWith(guest, "Games");
        int owner = AccountManager.get().getUid();

        fromGameList(room, "Dice");
        DiceGameWindow dice = shown(room, DiceGameWindow.class);
        onPanel((TextView) dice.mAmount100, dice.getContentView().findViewById(R.id.explain)); // on the window's own panel, not on the room
        TestSession.tap(dice.mAmount100);
        TestSession.tap(dice.getContentView().findViewById(R.id.confirm));
        int diceId = message(AddDiceVisible.class, d -> d.mCoin == 100).mDiceId;

        fromGameList(room, "Finger game");
        FingerGameWindow finger = shown(room, FingerGameWindow.class);
        onPanel(finger.getContentView().findViewById(R.id.diamond_100), finger.getContentView().findViewById(R.id.question));
        TestSession.tap(finger.getContentView().findViewById(R.id.diamond_100));
        TestSession.tap(finger.getContentView().findViewById(R.id.scissor));
        TestSession.tap(finger.getContentView().findViewById(R.id.confirm));
        int challenge = message(ChallengeVisible.class, c -> c.getChallengeMsg().uid == owner).getChallengeMsg().challenge;

        // The other member's phone receives both through the room's messages, as the relay hands them on.
        String received = received(guest[0], owner);
        assertTrue(received, received.contains("dice_id:" + diceId) && received.contains("challenge_id:" + challenge));
    }

    /** The gift panel, from the room's gift button, once it shows its pages. */
    static PresentWindow2 giftPanel(AudioLiveActivity room) {
        TestSession.tap(view(room, R.id.present));
        PresentWindow2 gifts = shown(room, PresentWindow2.class);
        View pages = gifts.getContentView().findViewById(R.id.pagePresents);
        TestSession.waitFor(() -> TestSession.frame() && pages.isShown() && gifts.pageAdapter.getItemCount() > 0);
        return gifts;
    }

    /** The gift panel's lucky bag item, as a new user: a guide shows first, and its Confirm opens the bag's window. */
    static LuckyMoneyWindow luckyBagWindow(AudioLiveActivity room) {
        PresentWindow2 gifts = giftPanel(room);
        // The gifts' tab (the panel may open on the package's).
        tapText(gifts::getContentView, "Gifts");
        View[] bag = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (bag[0] = present(gifts.getContentView(), PresentInfo.LUCKY_PAckAGE_ID)) != null);
        TestSession.tap(bag[0]);
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvGiveAway));
        // The guide shows once on a device (this test's is new), before any window.
        TestSession.waitFor(() -> guide() != null);
        assertNull(room.getWindow(LuckyMoneyWindow.class));
        // The guide's text and its Confirm, in one line, read whole on its own panel.
        TextView text = guide().findViewById(R.id.tvFriendsGuideTitleWarningContent);
        TextView confirm = guide().findViewById(R.id.confirm);
        assertTrue(text.length() > 0 && confirm.getLineCount() == 1);
        onPanel(text, confirm);
        RoomJobsTest.readsWhole(guide().getWindow().getDecorView());
        TestSession.tap(confirm);
        return shown(room, LuckyMoneyWindow.class);
    }

    static Dialog guide() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LuckyMoneyGuideDialog && d.isShowing()).findFirst().orElse(null);
    }

    /** The shown item of the gift panel's pages that holds the present of this goods id. */
    static View present(View root, int goodsId) {
        return present(root, p -> p.getGoodsId() == goodsId);
    }

    /** The shown item of the gift panel's pages that holds a present that passes the check. */
    static View present(View root, Predicate<PresentInfo> check) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof MultiTypeAdapter) {
            RecyclerView list = (RecyclerView) root;
            List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PresentInfo && check.test((PresentInfo) items.get(i))
                        && list.findViewHolderForAdapterPosition(i) != null && list.isShown()) {
                    return list.findViewHolderForAdapterPosition(i).itemView;
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = present(((ViewGroup) root).getChildAt(i), check);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown row of the room's public screen (its message list) that holds this message, once it shows. */
    static View row(AudioLiveActivity room, Predicate<Object> message) {
        View[] found = new View[1];
        TestSession.waitFor(() -> {
            RecyclerView list = room.getContentBinding().messageRecyclerView;
            List<?> items = room.getPublicScreenViewContainer().getAdapter().getAllMessages();
            for (int i = items.size() - 1; i >= 0 && TestSession.frame(); i--) {
                RecyclerView.ViewHolder holder = message.test(items.get(i)) ? list.findViewHolderForAdapterPosition(i) : null;
                if (holder != null && holder.itemView.isShown() && holder.itemView.getHeight() > 0) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The owner, new on the device, sends a lucky bag from the gift panel through the guide's Confirm; its window shows no free bags (a new owner holds none) and charges it once; its row shows in the room's messages, and the other member opens it from its row and grabs a share, shown whole. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the guide's texts are placed
    public void luckyBagFromTheGiftPanelShowsAndIsGrabbedByTheOtherMember() throws Exception {
        String[] guest = peer();
        AudioLiveActivity room = myRoomWith(guest, "Lucky");
        int owner = AccountManager.get().getUid();
        // The gift panel has receivers once the owner shows on a seat.
        TestSession.waitFor(() -> TestSession.frame() && RoomJobsTest.seatOf(room, owner) != null);
        LuckyMoneyWindow bag = luckyBagWindow(room);
        // A new owner holds no free bags: once the window's counts are in, no tier shows a free badge.
        TestSession.waitFor(() -> TestSession.frame() && !bag.mRefresh.isRefreshing());
        for (int i = 0; i < bag.mFreeCounts.size(); i++) {
            assertFalse(bag.mFreeCounts.valueAt(i).isShown());
        }
        // Its title, tiers (the first chosen) and rules read on the window's own panel.
        onPanel(bag.getContentView().findViewById(R.id.title), bag.mDiamondValue.get(0), bag.mDiamondValue.get(1), bag.getContentView().findViewById(R.id.rules));
        int coin = bag.mSelectedDiamond;
        int before = ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds;
        TestSession.tap(bag.mSend);
        int lucky = message(LuckyVisible.class, v -> v.getLuckyMoney().uid == owner).getLuckyMoney().luckyId;
        // The bag is charged once, at its price.
        assertEquals(before - coin, ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds);
        // The bag's row shows on the sender's public screen (after the bag's countdown, as the room plays it).
        row(room, v -> v instanceof LuckyVisible && ((LuckyVisible) v).getLuckyMoney().luckyId == lucky);
        String received = received(guest[0], owner);
        assertTrue(received, received.contains("lucky_id:" + lucky) && received.contains("coin:" + coin));

        // The other member opens the room on this phone (the owner stays in it on theirs) and opens the bag from its row.
        RoomJobsTest.ownerStaysAsAPeer(owner);
        ChatJobsTest.signInAgain(guest[2], Integer.parseInt(guest[0]));
        AudioLiveActivity theirs = RoomJobsTest.enterRoom(owner);
        View bagRow = row(theirs, v -> v instanceof LuckyVisible && ((LuckyVisible) v).getLuckyMoney().luckyId == lucky);
        TestSession.tap(bagRow.findViewById(R.id.tv_accept));
        // The room shows what they grabbed, as the server counts it, in a window as wide as its texts.
        LuckyMoneyResultDialog result = RoomJobsTest.showing(LuckyMoneyResultDialog.class);
        for (TextView text : new TextView[] {result.mTitle, result.mCount, result.mDetail}) {
            RoomJobsTest.assertInWindow(text);
            assertTrue(text + " whole", text.getLineCount() == 1 && text.getWidth() >= text.getPaint().measureText(text.getText().toString()));
        }
        // It holds no box to write in nor a button that nothing answers.
        assertNull(RoomJobsTest.find(result.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView
                && ("Publish".contentEquals(((TextView) v).getText()) || ((TextView) v).getHint() != null)));
        ApiResult<com.dorbetia.pk.arab.bean.LuckyDetail> grabbed = ApiManager.get().getLuckyList(AccountManager.get().getSessionKey(), lucky).execute().body();
        assertTrue(grabbed.data.coin > 0 && grabbed.data.coin <= coin);
    }

    /** A song on the device, scanned from the room's empty music panel, plays from the panel when it opens again; the panel's stop/start control stops it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the song's name is placed
    public void songScannedFromTheMusicPanelPlays() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues media = new ContentValues();
        media.put(MediaStore.Audio.Media.TITLE, "Evening");
        media.put(MediaStore.Audio.Media.ARTIST, "Band");
        media.put(MediaStore.Audio.Media.DISPLAY_NAME, "evening.mp3");
        media.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
        media.put(MediaStore.Audio.Media.DURATION, 180_000);
        media.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        try (Cursor c = resolver.query(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, media),
                new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File song = new File(c.getString(0));
            song.getParentFile().mkdirs();
            Files.write(song.toPath(), new byte[2048]);
        }
        TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("Music");

        MixMusicWindow empty = musicPanel(room);
        assertTrue(empty.isEmpty());
        TestSession.tap(empty.getContentView().findViewById(R.id.add_music));
        ScanMusicActivity scan = TestSession.open(ScanMusicActivity.class);
        TestSession.waitFor(() -> TestSession.frame() && scan.getMMusicAdapter().getItemCount() > 0);
        onPanel(scan.findViewById(R.id.music_name)); // the code's white song name, on its row
        TestSession.tap(scan.findViewById(R.id.select_all));
        TestSession.tap(scan.getMAddMusic());

        MixMusicWindow panel = musicPanel(room);
        assertFalse(panel.isEmpty());
        TestSession.tap(panel.getContentView().findViewById(R.id.play));
        MusicController music = AudioRoomManager.get().music();
        TestSession.waitFor(music::isPlayingMixMusic);
        assertEquals("Evening", music.getCurrentMixMusic().getValue().song);
        // The song's name reads whole on the panel, no icon over it; the progress bar and Stop lie inside the panel.
        TextView name = panel.getContentView().findViewById(R.id.name);
        assertEquals("Evening", name.getText().toString());
        onPanel(name);
        RoomJobsTest.readsWhole(panel.getContentView());
        RoomJobsTest.assertInWindow(panel.getContentView().findViewById(R.id.progress_bar));
        RoomJobsTest.assertInWindow(panel.getContentView().findViewById(R.id.stop));
        // A finger at the stop view's centre reaches it; its code steps to the list's previous song (上一首): with one song, this one, played on.
        TestSession.tap(panel.getContentView().findViewById(R.id.stop));
        // A finger on the panel's stop/start control, play (停止、开始 in its code), stops the song (the controller posts the stop).
        TestSession.tap(panel.getContentView().findViewById(R.id.play));
        TestSession.waitFor(() -> !music.isPlayingMixMusic());
    }

    /** The music panel, from the room menu's music row. */
    static MixMusicWindow musicPanel(AudioLiveActivity room) {
        TestSession.tap(room.getBinding().actionBar.menu);
        AudioRoomMenuWindow menu = shown(room, AudioRoomMenuWindow.class);
        tapText(menu::getContentView, room.getString(R.string.room_menu_music));
        return shown(room, MixMusicWindow.class);
    }

    /** A heart from the gift panel to the host on a seat ranks its giver on the room's contribution board and its receiver on the charm board. */
    @Test
    public void roomBoardsRankTheGiverAndTheReceiver() throws Exception {
        // The host stays on a seat on another phone (a peer, through the server's API); the fan enters from the LIVE tab.
        AudioLiveActivity room = RoomActionsTest.ownerAndGuest();
        TestSession.buyDiamonds();
        int before = WalletRepository.INSTANCE.getDiamondBalance();
        PresentWindow2 gifts = RoomActionsTest.giftWindow(room);
        TestSession.tap(RoomActionsTest.gift(gifts, 10));
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvGiveAway));
        TestSession.waitFor(() -> WalletRepository.INSTANCE.getDiamondBalance() == before - 10);

        View boardsButton = room.getContentBinding().contributionContainer;
        TestSession.waitFor(() -> TestSession.frame() && boardsButton.getWidth() > 0 && boardsButton.hasOnClickListeners());
        TestSession.tap(boardsButton);
        RoomRankBroadFragment boards = (RoomRankBroadFragment) room.getSupportFragmentManager().findFragmentByTag("RoomRankBroadFragment");
        // The sheet opens on today's contribution board (its last page): the fan first with the heart's 10, their own 10.
        List<BaseRoomRankFragment> pages = boards.getFragments();
        board(pages.get(pages.size() - 1), "10", "10");
        // The charm board (the page before it): the host first with the heart's 10; the fan, who received none, 0.
        tapText(() -> boards.requireView().findViewById(R.id.tab_rank), room.getString(R.string.room_rank_charm_title));
        board(pages.get(pages.size() - 2), "10", "0");
        // The sheet's chosen tab and the board's values read on its own panel.
        View charm = pages.get(pages.size() - 2).requireView();
        onPanel((TextView) TestSession.pagerTitle(boards.requireView().findViewById(R.id.tab_rank), pages.size() - 2),
                charm.findViewById(R.id.tv_contribution_first), charm.findViewById(R.id.layout_bottom).findViewById(R.id.tvContribution));
    }

    /** Waits until the board page shows its first place with this score and the user's own value below. */
    static void board(BaseRoomRankFragment page, String first, String mine) {
        TestSession.waitFor(() -> {
            TestSession.frame();
            View view = page.getView();
            TextView top = view == null ? null : view.findViewById(R.id.tv_contribution_first);
            TextView own = view == null ? null : view.findViewById(R.id.layout_bottom).findViewById(R.id.tvContribution);
            return top != null && top.isShown() && first.contentEquals(top.getText()) && own.isShown() && mine.contentEquals(own.getText());
        });
    }

    /** The server's room join and seat requests, for the guests' own moves in the room (peers' actions). */
    public interface Seats {
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("/api/room/join_room/")
        retrofit2.Call<ApiResult<Object>> join(@retrofit2.http.Field("session_key") String session, @retrofit2.http.Field("rid") int rid);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("/api/user/save_info/")
        retrofit2.Call<ApiResult<Object>> name(@retrofit2.http.Field("session_key") String session, @retrofit2.http.Field("nickname") String name);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("/api/room/sit_seat/")
        retrofit2.Call<ApiResult<Object>> sit(@retrofit2.http.Field("session_key") String session, @retrofit2.http.Field("rid") int rid,
                @retrofit2.http.Field("seat") int seat);
    }

    /** The view of the shown dialog fragment with this tag, searched through the room and its dialogs' children. */
    static View fragmentView(androidx.fragment.app.FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        if (found != null && found.getView() != null && found.getView().isShown()) {
            return found.getView();
        }
        for (Fragment f : manager.getFragments()) {
            View v = f.isAdded() ? fragmentView(f.getChildFragmentManager(), tag) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * The owner launches a 3-minute 1 vs 1 PK from the game list with two seated guests and starts it; it shows both
     * players, their scores and Start PK, counts down from 3 minutes, and a gift to a player shows as its score.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the room's texts are read as drawn
    public void pkLaunchedFromTheGameListShowsThePlayersScore() throws Exception {
        int[] guests = new int[2];
        String[] keys = new String[2];
        for (int i = 0; i < 2; i++) {
            guests[i] = TestSession.signIn();
            keys[i] = AccountManager.get().getSessionKey();
        }
        TestSession.buyDiamonds();
        int owner = TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("PK");
        // The guests name themselves, come in and take seats 3 and 5: their own moves, through the server's profile, join
        // and seat requests.
        Seats seats = Network.INSTANCE.getGsonConverterRetrofit().create(Seats.class);
        for (int i = 0; i < 2; i++) {
            assertEquals(0, seats.name(keys[i], "Guest " + i).execute().body().result);
            assertEquals(0, seats.join(keys[i], owner).execute().body().result);
            assertEquals(0, seats.sit(keys[i], owner, 3 + 2 * i).execute().body().result);
        }
        TestSession.waitFor(() -> java.util.Arrays.stream(guests).allMatch(g -> AudioRoomManager.get().seatMic().isUserOnSeat(g)
                && AudioRoomManager.get().users().getAudience(g) != null));

        fromGameList(room, "PK");
        java.util.function.Supplier<View> launch = () -> fragmentView(room.getSupportFragmentManager(), "PkLaunchDialog");
        TestSession.waitFor(() -> TestSession.frame() && launch.get() != null);
        // The launch sheet's titles read on its own panel.
        onPanel(launch.get().findViewById(R.id.personalPkTitle), launch.get().findViewById(R.id.pkDurationTitle));
        TestSession.tap(launch.get().findViewById(R.id.oneVOne));
        for (int i = 0; i < 2; i++) {
            int mic = i == 0 ? R.id.sinPkMic1 : R.id.sinPkMic2;
            TestSession.waitFor(() -> TestSession.frame() && launch.get() != null);
            assertTrue(launch.get().findViewById(mic).findViewById(R.id.add_icon).getBottom() <= launch.get().findViewById(mic).getHeight()); // the picker shows its add icon whole
            TestSession.tap(launch.get().findViewById(mic).findViewById(R.id.add_icon));
            tapText(() -> fragmentView(room.getSupportFragmentManager(), "PkMemberDialog"), "Guest " + i);
        }
        tapText(() -> launch.get().findViewById(R.id.timeList), "3 min");
        TestSession.tap(launch.get().findViewById(R.id.launchPk));
        TestSession.waitFor(() -> AudioRoomManager.get().pk().isReady());
        View[] start = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (start[0] = room.findViewById(R.id.tv_start_pk)) != null && start[0].isShown());
        // Both players' names and scores and Start PK show on the room, none under another view.
        View[] sides = {room.findViewById(R.id.layout_left_bottom), room.findViewById(R.id.layout_right_bottom)};
        TextView[] names = {room.findViewById(R.id.left_seat).findViewById(R.id.name), room.findViewById(R.id.right_seat).findViewById(R.id.name)};
        TestSession.waitFor(() -> TestSession.frame() && names[0].length() > 0 && names[1].length() > 0);
        RoomJobsTest.readsWhole(start[0], names[0], names[1], sides[0].findViewById(R.id.tv_score), sides[1].findViewById(R.id.tv_score));
        TestSession.tap(start[0]);
        TestSession.waitFor(() -> AudioRoomManager.get().pk().getInPk());
        TestSession.waitFor(() -> TestSession.frame() && ((TextView) room.findViewById(R.id.tv_count_down)).getText().toString().matches("0[23]:\\d\\d"));
        // The countdown and the MVP read on the room.
        RoomJobsTest.readsWhole(room.findViewById(R.id.tv_count_down), withText(room.findViewById(R.id.layout_mvp), "MVP"));

        // The second guest gives the first three hearts: a peer's gift, through the server's own request.
        ApiResult<?> sent = ApiManager.get().sendPresent(keys[1], owner, 2, 3, List.of(guests[0])).execute().body();
        assertEquals(sent.message, 0, sent.result);
        // The first player's side shows the score under their seat.
        TestSession.waitFor(() -> TestSession.frame() && AudioRoomManager.get().pk().getScore(guests[0]) == 30
                && java.util.Arrays.stream(sides).anyMatch(side -> withText(side, "30") != null));
        // Another user's Hot list tags the room's card with the running PK: its page shows whole on the card.
        RoomJobsTest.ownerStaysAsAPeer(owner);
        TestSession.signIn();
        View card = RoomJobsTest.shownCard(RoomJobsTest.hotList(RoomJobsTest.openMain()), owner);
        TestSession.waitFor(() -> TestSession.frame() && RoomJobsTest.find(card.findViewById(R.id.bannerGame), v -> v instanceof ImageView
                && ((ImageView) v).getDrawable() != null && RoomBoxTest.whole(v)) != null);
    }

    /** Android makes the room screen anew while the PK launch sheet shows (as after a change of its settings): the sheet comes back with its launch panel. */
    @Test
    public void pkLaunchSheetComesBackWhenTheRoomScreenIsMadeAnew() throws Exception {
        TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("PK anew");
        fromGameList(room, "PK");
        TestSession.waitFor(() -> TestSession.frame() && fragmentView(room.getSupportFragmentManager(), "PkLaunchDialog") != null);
        AudioLiveActivity again = RoomJobsTest.madeAnew(room);
        View[] launch = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (launch[0] = fragmentView(again.getSupportFragmentManager(), "PkLaunchDialog")) != null);
        assertTrue(launch[0].findViewById(R.id.oneVOne).isShown());
    }

    /** Android makes the room screen anew while the invite sheet's poster shows: the poster comes back with the room's ID. */
    @Test
    public void posterComesBackWhenTheRoomScreenIsMadeAnew() throws Exception {
        TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("Poster anew");
        TestSession.tap(room.getBinding().actionBar.ivInvite);
        tapText(() -> fragmentView(room.getSupportFragmentManager(), "LiveRoomInvitePersonFragment"), room.getString(R.string.share_poster));
        TestSession.waitFor(() -> TestSession.frame() && fragmentView(room.getSupportFragmentManager(), "PosterDialog") != null);
        AudioLiveActivity again = RoomJobsTest.madeAnew(room);
        View[] poster = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && fragmentView(again.getSupportFragmentManager(), "PosterDialog") != null
                && (poster[0] = ((GalleryView) fragmentView(again.getSupportFragmentManager(), "PosterDialog").findViewById(R.id.view_pager)).getCurrentItemView()) != null);
        assertEquals(AccountManager.get().getAccount().displayUid + ":ID", ((TextView) poster[0].findViewById(R.id.id_tv)).getText().toString());
    }

    /** Whether a text of this colour reads on this colour under it: a contrast of at least 3 to 1 (WCAG's floor for large text). */
    public static boolean reads(int text, int under) {
        return androidx.core.graphics.ColorUtils.calculateContrast(text, under) >= 3;
    }

    /**
     * Each text shows inside its window on a panel and reads on it: the nearest opaque background under it, from the text
     * up to its window's own (a transparent window shows no panel).
     */
    public static void onPanel(TextView... texts) {
        for (TextView text : texts) {
            RoomJobsTest.assertInWindow(text);
            View v = text;
            int under = colour(v);
            while (android.graphics.Color.alpha(under) < 255 && v.getParent() instanceof View) {
                under = colour(v = (View) v.getParent());
            }
            assertTrue(text + " on a panel it reads on", android.graphics.Color.alpha(under) == 255 && reads(text.getCurrentTextColor(), under));
        }
    }

    /** The colour that a view's own background fills it with in its state (an image's at its middle): 0 when it has none. */
    static int colour(View v) {
        android.graphics.drawable.Drawable d = v.getBackground() == null ? null : v.getBackground().getCurrent();
        if (d instanceof android.graphics.drawable.ColorDrawable) {
            return ((android.graphics.drawable.ColorDrawable) d).getColor();
        }
        if (!(d instanceof android.graphics.drawable.GradientDrawable)) {
            return d == null ? 0 : com.dorbetia.sawa.StartTest.colour(d);
        }
        android.content.res.ColorStateList fill = ((android.graphics.drawable.GradientDrawable) d).getColor();
        return fill == null ? 0 : fill.getColorForState(v.getDrawableState(), 0);
    }

    /** An age badge shows its sex icon and the age beside it in one row, each whole inside the badge. */
    public static void ageInOneRow(View badge) {
        View sex = badge.findViewById(R.id.ivSex);
        TextView age = badge.findViewById(R.id.tvAge);
        int[] s = new int[2], a = new int[2], box = new int[2];
        sex.getLocationInWindow(s);
        age.getLocationInWindow(a);
        badge.getLocationInWindow(box);
        RoomJobsTest.assertInWindow(sex);
        RoomJobsTest.assertInWindow(age);
        assertTrue("the age " + age.getText() + " beside its sex, whole, inside its badge", age.length() > 0
                && age.getHeight() >= age.getLayout().getHeight() && s[0] + sex.getWidth() <= a[0]
                && s[1] < a[1] + age.getHeight() && a[1] < s[1] + sex.getHeight() && s[0] >= box[0] && s[1] >= box[1]
                && a[0] + age.getWidth() <= box[0] + badge.getWidth() && Math.max(s[1] + sex.getHeight(), a[1] + age.getHeight()) <= box[1] + badge.getHeight());
    }

    /** The server's follow request (the follow buttons are the profile's job); two follows make a friendship. */
    public interface Follow {
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("/api/follow/add/")
        retrofit2.Call<ApiResult<Object>> follow(@retrofit2.http.Field("session_key") String session, @retrofit2.http.Field("follow_uid") int uid);
    }

    /** The room's action bar opens the invite sheet; a friend's row, the friend's age in one row, sends the invitation, which reaches the friend. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the age's text is placed
    public void inviteSheetFromTheActionBarInvitesAFriend() throws Exception {
        String friendPhone = TestSession.signInNewPhone();
        int friend = AccountManager.get().getUid();
        String friendKey = AccountManager.get().getSessionKey();
        int owner = TestSession.signIn();
        // The friendship is set up through the server's own API, as each side's follow.
        Follow api = Network.INSTANCE.getGsonConverterRetrofit().create(Follow.class);
        assertEquals(0, api.follow(friendKey, owner).execute().body().result);
        assertEquals(0, api.follow(AccountManager.get().getSessionKey(), friend).execute().body().result);
        AudioLiveActivity room = RoomJobsTest.createRoom("Invite");

        TestSession.tap(room.getBinding().actionBar.ivInvite);
        View[] invite = new View[1];
        TestSession.waitFor(() -> {
            TestSession.frame();
            Fragment sheet = room.getSupportFragmentManager().findFragmentByTag("LiveRoomInvitePersonFragment");
            View row = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.btn_invite_into_room);
            return (invite[0] = row) != null && row.isShown();
        });
        com.google.android.material.button.MaterialButton button = (com.google.android.material.button.MaterialButton) invite[0];
        assertEquals(room.getString(R.string.language_invite), button.getText().toString());
        onPanel(((View) button.getParent()).findViewById(R.id.tv_name)); // the friend's name reads on the sheet's own panel
        ageInOneRow(((View) button.getParent()).findViewById(R.id.ageView));
        assertTrue(reads(button.getCurrentTextColor(), button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0)));
        TestSession.tap(invite[0]);
        // The invited row's button says so, in the other colour, and reads as well.
        TestSession.waitFor(() -> TestSession.frame() && room.getString(R.string.language_repeat_invite).contentEquals(button.getText()));
        assertTrue(reads(button.getCurrentTextColor(), button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0)));
        // The sheet's Share poster shows a poster with the room's ID and name (its owner's), read whole.
        tapText(() -> room.getSupportFragmentManager().findFragmentByTag("LiveRoomInvitePersonFragment").getView(), room.getString(R.string.share_poster));
        View[] poster = new View[1];
        TestSession.waitFor(() -> {
            TestSession.frame();
            Fragment dialog = room.getSupportFragmentManager().findFragmentByTag("PosterDialog");
            return dialog != null && dialog.getView() != null && (poster[0] = ((GalleryView) dialog.getView().findViewById(R.id.view_pager)).getCurrentItemView()) != null;
        });
        TextView id = poster[0].findViewById(R.id.id_tv);
        TextView name = poster[0].findViewById(R.id.nick_name);
        assertEquals(AccountManager.get().getAccount().displayUid + ":ID", id.getText().toString());
        assertEquals(AccountManager.get().getAccount().nickName, name.getText().toString());
        onPanel(id, name);
        RoomJobsTest.readsWhole(poster[0]);
        ChatJobsTest.signInAgain(friendPhone, friend);
        TestSession.waitFor(() -> {
            EMConversation chat = EMClient.getInstance().chatManager().getConversation(String.valueOf(owner));
            return chat != null && chat.getLastMessage() != null && String.valueOf(owner).equals(chat.getLastMessage().getFrom());
        });
    }
}
