package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.BannerItem;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.CreateRoomDialog2;
import com.dorbetia.pk.arab.ui.audio2.InputPasswordDialog;
import com.dorbetia.pk.arab.widgets.PickDurationWindow;
import com.dorbetia.pk.arab.widgets.EntryLayout;
import com.dorbetia.pk.arab.ui.audio2.RoomPwdSetWindow;
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard;
import com.dorbetia.pk.arab.ui.audio2.DiceGameWindow;
import com.dorbetia.pk.arab.ui.audio2.FingerGameWindow;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.RandomNumVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible;
import com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2;
import com.dorbetia.sawa.widget.dialog.SawaInputDialog;
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomHeader;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment;
import com.dorbetia.pk.arab.ui.audioroom.RoomListType;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.StartTest;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.live.audio.AudioLiveCheckActivity;
import com.dorbetia.sawa.live.recommend.RecommendRoomDialog;
import com.dorbetia.sawa.live.room.RoomInfoTipsWindow;
import com.dorbetia.sawa.live.seat.SeatMicController2;
import com.dorbetia.sawa.live.seat.data.SeatInfo;
import com.dorbetia.sawa.live.seat.ui.seatmanage.LiveRoomSeatManageDialog;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageView;
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import okhttp3.FormBody;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;

/** The LIVE tab's Hot list, creating one's room, the room screen, a room's password and closing, a locked room, the seats. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signOut() {
        AccountManager.get().loginOut();
    }

    /** The Hot list keeps its header (the server's banners, the busiest room first) over the rooms, and a banner's tap enters its room. */
    @Test
    public void hotListKeepsItsHeaderAndACardEntersTheRoom() throws Exception {
        int owner = TestSession.signIn();
        TestSession.buyDiamonds();
        createRoom("Hot room");
        String peer = AccountManager.get().getSessionKey();
        ownerStaysAsAPeer(owner);
        int me = TestSession.signIn();
        // The owner, a peer on another phone, puts up a photo and gives me a castle in the room: the peer's own
        // moves, through the server's API with the owner's session.
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF1B5E20);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        String url = ApiManager.get().uploadImage(new okhttp3.MultipartBody.Builder().addFormDataPart("session_key", peer)
                .addFormDataPart("file", "photo.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png.toByteArray()))
                .build().parts()).execute().body().data.url;
        post("/api/user/change_icon/", "session_key", peer, "icon", url);
        assertEquals(0, ApiManager.get().sendPresent(peer, owner, 6, 1, List.of(me)).execute().body().result);
        AudioRoomListFragment hot = hotList(openMain());
        // The header shows the server's banners, its busiest live rooms (this class's earlier rooms may be busier), each
        // linking its room; the banners and the day board come in separate answers, taken as each comes.
        java.util.regex.Matcher busiest = java.util.regex.Pattern.compile("\"uid\":(\\d+)").matcher(post("/api/room/get_new_banner_list/"));
        List<String> links = new ArrayList<>();
        while (busiest.find()) {
            links.add("sawa://live_room?room_id=" + busiest.group(1));
        }
        assertTrue(!links.isEmpty());
        TestSession.waitFor(() -> TestSession.frame() && links.equals(((AudioRoomHeader)
                hot.adapter.getItems().get(0)).getBanner().stream().map(BannerItem::getLink).collect(java.util.stream.Collectors.toList())));
        // The Rankings card shows the day board's giver: the peer's photo.
        EntryLayout ranks = hot.requireView().findViewById(R.id.entryRank);
        TestSession.waitFor(() -> TestSession.frame() && ranks.getImages().stream().map(i -> i.isShown() && i.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) i.getDrawable()).getBitmap() : null).anyMatch(b -> b != null && b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFF1B5E20));
        // The Games and Rankings entries: their titles read on their art, and each image shows in its card under the title.
        for (int id : new int[] {R.id.entryGame, R.id.entryRank}) {
            EntryLayout entry = hot.requireView().findViewById(id);
            TextView title = entry.findViewById(R.id.tvTitle);
            assertTrue(title.isShown() && title.getText().length() > 0);
            assertTrue(title.getText() + " reads", StartTest.reads(title.getCurrentTextColor(),
                    StartTest.colour(((ImageView) entry.findViewById(R.id.ivBg)).getDrawable())));
            List<Rect> shown = new ArrayList<>(List.of(new Rect(0, 0, (int) title.getLayout().getLineWidth(0), title.getHeight())));
            entry.offsetDescendantRectToMyCoords(title, shown.get(0));
            for (ImageView image : entry.getImages()) {
                Rect at = new Rect(0, 0, image.getWidth(), image.getHeight());
                entry.offsetDescendantRectToMyCoords(image, at);
                assertTrue(image.getVisibility() == View.GONE || image.isShown() && !at.isEmpty()
                        && new Rect(0, 0, entry.getWidth(), entry.getHeight()).contains(at) && shown.stream().noneMatch(r -> Rect.intersects(r, at)));
                if (image.isShown()) {
                    shown.add(at);
                }
            }
        }

        // The owner's card shows the room's name, the list drawn up to it (this run's busier rooms come first).
        View card = shownCard(hot, owner);
        assertEquals("Hot room", ((TextView) find(card, v -> v instanceof TextView
                && "Hot room".equals(((TextView) v).getText().toString()))).getText().toString());

        // the banner page that shows, on a new main screen's list at its top (a drag to the card takes the header away; a
        // card enters its room in enterRoom)
        AudioRoomListFragment top = hotList(openMain());
        View[] banner = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (banner[0] = find(top.getView(), v -> v.getId() == R.id.image && v.isShown()
                && v.getWidth() > 0 && v.getLeft() + ((View) v.getParent()).getLeft() == 0)) != null);
        BannerItem item = (BannerItem) ((View) banner[0].getParent()).getTag(com.youth.banner.R.id.banner_data_key);
        TestSession.tap(banner[0]);
        TestSession.open(AudioLiveCheckActivity.class);
        TestSession.open(AudioLiveActivity.class);
        assertEquals(item.getUid(), AudioRoomManager.get().room().getRoomId());
        assertTrue(AudioRoomManager.get().audio().isJoined());
        TestSession.waitFor(() -> AudioRoomManager.get().users().getAudience(me) != null);
    }

    /** A user who stays on the LIVE tab is offered a busy room (after the server's room_recommend stay; none while on another tab), its title, countdown and Enter whole on the offer's panel; Enter takes the user in. */
    @Test
    public void stayingOnLiveOffersABusyRoomThatEnterTakesMeInto() throws Exception {
        // The busy room: its owner, a peer on another phone, stays in it on a seat (set up through the server's API).
        int owner = TestSession.signIn();
        createRoom("Busy room");
        ownerStaysAsAPeer(owner);
        TestSession.signIn();
        // The app's start loads the server's config, as LauncherActivity does (the sign-in here starts past it).
        new com.dorbetia.sawa.viewmodel.SysViewModel().getConfig("default");
        TestSession.waitFor(() -> com.dorbetia.sawa.config.SysProperties.INSTANCE.getRoomRecommend().get() != null);
        AudioRoomListFragment hot = hotList(openMain());
        shownCard(hot, owner);
        // I go to Me at once and stay there past the offer's time: no offer comes over Me, and the server lists me in no room.
        ViewGroup tabs = hot.requireActivity().findViewById(R.id.main_tab_bar);
        TestSession.tap(tabs.getChildAt(tabs.getChildCount() - 1));
        long past = System.currentTimeMillis() + 40_000;
        TestSession.waitFor(() -> {
            assertNull(hot.getParentFragmentManager().findFragmentByTag(RecommendRoomDialog.TAG));
            return System.currentTimeMillis() > past;
        });
        assertTrue(post("/api/room/live_in_room/", "session_key", AccountManager.get().getSessionKey()).matches(".*\"rid\":0\\b.*"));
        // Back on LIVE, I stay on the list until the offer shows (the server's stay for a user of the first day: 30 s).
        TestSession.tap(tabs.getChildAt(0));
        RecommendRoomDialog[] offer = new RecommendRoomDialog[1];
        TestSession.waitFor(() -> {
            offer[0] = (RecommendRoomDialog) hot.getParentFragmentManager().findFragmentByTag(RecommendRoomDialog.TAG);
            return offer[0] != null && offer[0].getView() != null && offer[0].getView().isShown() && TestSession.frame();
        });
        View panel = offer[0].requireView();
        for (int id : new int[] {R.id.tvTitle, R.id.tvAutoEnter, R.id.btnEnter}) {
            TextView text = panel.findViewById(id);
            assertInWindow(text);
            assertTrue(text.getText() + " whole", text.getLineCount() == 1 && text.getWidth() >= text.getPaint().measureText(text.getText().toString()));
        }
        RoomFunTest.onPanel(panel.findViewById(R.id.tvTitle), panel.findViewById(R.id.tvAutoEnter));
        readsWhole(panel);
        int rid = offer[0].getRecommendUser().getRid();
        String title = ((TextView) panel.findViewById(R.id.tvTitle)).getText().toString();
        TestSession.tap(panel.findViewById(R.id.btnEnter));
        // With the main screen up, the app joins from it and opens the room itself (no check screen).
        TestSession.open(AudioLiveActivity.class);
        assertEquals(rid, AudioRoomManager.get().room().getRoomId());
        assertEquals(title, AudioRoomManager.get().room().getRoom().roomName);
    }

    /** My room from the LIVE tab's create button; its screen shows the seats (me on one), the public screen and the bottom bar, and a new room's tips. */
    @Test
    public void createMyRoomAndSeeItsScreen() throws Exception {
        int uid = TestSession.signIn();
        AudioLiveActivity room = createRoom("Sami's room");
        assertEquals(uid, AudioRoomManager.get().room().getRoomId());
        assertEquals("Sami's room", AudioRoomManager.get().room().getRoom().roomName);
        TestSession.waitFor(() -> TestSession.frame() && AudioRoomManager.get().seatMic().isUserOnSeat(uid)
                && seatOf(room, uid) != null);
        for (View shown : new View[] {room.getBinding().actionBar.tvRoomName, seatOf(room, uid), room.getContentBinding().messageRecyclerView,
                room.getContentBinding().inputEdit, room.getContentBinding().present}) {
            assertInWindow(shown);
        }
        save("room-" + uid, room);
        // The seats' names, taken and free, read on the room's background art.
        int background = roomBackground(room);
        room.getContentBinding().layoutMicSeat.getAllSeatViewHolders().forEach(seat ->
                assertTrue(RoomFunTest.reads(seat.getSeatBinding().name.getCurrentTextColor(), background)));
        // So does the room's rules row on its own background.
        View rules = RoomActionsTest.noticeRow(room, room.getString(R.string.room_rules));
        TextView rule = rules.findViewById(R.id.tv_content);
        int ruleColor = ((android.text.Spanned) rule.getText()).getSpans(0, 1, android.text.style.ForegroundColorSpan.class)[0].getForegroundColor();
        assertTrue(RoomFunTest.reads(ruleColor, androidx.core.graphics.drawable.DrawableKt.toBitmap(rules.findViewById(R.id.container).getBackground(), 1, 1, null).getPixel(0, 0)));
        // a new room's tips drop under the room's info; a tap closes them
        TestSession.waitFor(() -> TestSession.frame() && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof RoomInfoTipsWindow);
        RoomInfoTipsWindow tips = (RoomInfoTipsWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(room.getString(R.string.live_new_tips), ((TextView) tips.getContentView()).getText().toString());
        TestSession.tap(tips.getContentView());
        TestSession.waitFor(() -> TestSession.frame() && !tips.isShowing());
    }

    /** The owner locks the room from its menu's password window; a new user is asked for it and gets in. */
    @Test
    public void aPasswordSetFromTheRoomLocksItAndLetsInWithIt() throws Exception {
        int owner = TestSession.signIn();
        AudioLiveActivity mine = createRoom("Locked");
        TestSession.tap(mine.getBinding().actionBar.menu);
        TestSession.frame();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSession.tap(menuRow(menu, mine.getString(R.string.room_menu_password)));
        TestSession.frame();
        RoomPwdSetWindow password = (RoomPwdSetWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        password.mInputText.setText("1234");
        TestSession.frame();
        RoomFunTest.onPanel(password.mNumber1, password.mNumber4, password.mInputText); // on the popup's own panel, not on the room
        int[] updates = new int[1];
        AudioRoomManager.get().room().getRoomLiveData().observeForever(room -> updates[0]++);
        int before = updates[0];
        TestSession.tap(password.getContentView().findViewById(R.id.confirm));
        TestSession.waitFor(() -> !password.isShowing() && updates[0] > before); // the room posted once the server took the password
        ownerStaysAsAPeer(owner);

        TestSession.signIn();
        TestSession.tap(shownCard(hotList(openMain()), owner));
        InputPasswordDialog dialog = showing(InputPasswordDialog.class);
        // The box's hint shows whole: all its lines fit inside the box.
        EditText box = dialog.findViewById(R.id.input_box);
        TestSession.waitFor(() -> TestSession.frame() && box.getWidth() > 0);
        int inside = box.getWidth() - box.getTotalPaddingLeft() - box.getTotalPaddingRight();
        assertTrue(android.text.StaticLayout.Builder.obtain(box.getHint(), 0, box.getHint().length(), box.getPaint(), inside).build().getHeight()
                <= box.getHeight() - box.getTotalPaddingTop() - box.getTotalPaddingBottom());
        box.setText("1234");
        TestSession.frame();
        RoomFunTest.onPanel(dialog.mNumber1, dialog.mNumber4, box); // the boxes read on the dialog's own panel, not on the list behind
        TestSession.tap(dialog.findViewById(R.id.confirm));
        TestSession.open(AudioLiveActivity.class);
        assertEquals(owner, AudioRoomManager.get().room().getRoomId());
    }

    /** The row of the room's menu (the action bar's menu button's window) that holds this label. */
    static View menuRow(PopupWindow menu, String label) {
        return find(menu.getContentView(), v -> v.hasOnClickListeners()
                && find(v, t -> t instanceof TextView && label.equals(((TextView) t).getText().toString())) != null);
    }

    /** The owner's close-live row of the room menu asks for a duration; the server's refusal (it lets staff alone close a room) shows as a failed room operation. */
    @Test
    public void closingTheRoomFromItsMenuShowsTheServersRefusal() throws Exception {
        TestSession.signIn();
        AudioLiveActivity mine = createRoom("Closing");
        TestSession.tap(mine.getBinding().actionBar.menu);
        TestSession.frame();
        TestSession.tap(menuRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), mine.getString(R.string.close_live)));
        TestSession.frame();
        TestSession.tap(((PickDurationWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).mConfirm);
        TestSession.waitFor(() -> mine.getString(R.string.room_operation_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap on a free seat seats me, as the room's status (what the server pushes to the other members) shows; no seat shows a stray 0. */
    @Test
    public void aTapOnASeatSeatsMeAndTheRoomSeesIt() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Seats");
        ownerStaysAsAPeer(owner);

        int me = TestSession.signIn();
        AudioLiveActivity room = enterRoom(owner);
        SeatMicController2 seats = AudioRoomManager.get().seatMic();
        TestSession.waitFor(() -> TestSession.frame() && seatOf(room, owner) != null);
        TestSession.tap(freeSeat(room));
        TestSession.waitFor(() -> TestSession.frame() && seats.isUserOnSeat(me) && seatOf(room, me) != null);
        // The seats come from the room's status that the server pushes to every member: the owner sees me as I see the owner.
        assertTrue(seats.getSeatInfo(me).getMicOpen());
        // No seat shows a number that no seat has (a taken seat's number counts from 1; the charm reads 0).
        room.getContentBinding().layoutMicSeat.getAllSeatViewHolders().forEach(seat -> assertNull(find(seat.getSeatBinding().getRoot(),
                v -> v instanceof TextView && v.isShown() && v.getId() != R.id.charm && "0".contentEquals(((TextView) v).getText()))));
    }

    /** The owner's invitation to a seat asks me in a dialog; its accept seats me there, and the dialog goes. */
    @Test
    public void acceptingTheOwnersInvitationSeatsMe() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Invitation");
        String ownerSession = AccountManager.get().getSessionKey();
        ownerStaysAsAPeer(owner);

        int me = TestSession.signIn();
        AudioLiveActivity room = enterRoom(owner);
        TestSession.waitFor(() -> TestSession.frame() && seatOf(room, owner) != null);
        // The owner invites me from another phone (a peer's action): through the server's API with the owner's session.
        post("/api/room/invite_seat/", "session_key", ownerSession, "rid", String.valueOf(owner), "to_uid", String.valueOf(me),
                "seat", "5", "type", String.valueOf(RoomMicTypeEnum.USER_SEAT.getType()));
        View[] accept = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (accept[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && room.getString(R.string.common_accept).contentEquals(((TextView) v).getText()))) != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        TestSession.tap(accept[0]);
        SeatMicController2 seats = AudioRoomManager.get().seatMic();
        TestSession.waitFor(() -> TestSession.frame() && seats.isUserOnSeat(me) && seatOf(room, me) != null && !asked.isShowing());
        assertEquals(5, seats.getSeatInfo(me).getSeat());
    }

    /** The owner locks a free seat in the seat manager (the room's seats button, then the seat's lock); a member's tap on it seats no one. */
    @Test
    public void aSeatTheOwnerLocksSeatsNoOne() throws Exception {
        int owner = TestSession.signIn();
        AudioLiveActivity mine = createRoom("Locked seat");
        TestSession.waitFor(() -> TestSession.frame() && mine.getContentBinding().seatManage.isShown());
        TestSession.tap(mine.getContentBinding().seatManage);
        SeatManageView[] seat = new SeatManageView[1];
        TestSession.waitFor(() -> {
            LiveRoomSeatManageDialog manage = (LiveRoomSeatManageDialog) mine.getSupportFragmentManager().findFragmentByTag("LiveRoomSeatManageDialog");
            SparseArray<SeatManageView> seats = manage == null || manage.getViewHolder() == null ? null : manage.getViewHolder().getSeatViews();
            for (int i = seats == null ? -1 : seats.size() - 1; i >= 0 && TestSession.frame(); i--) {
                SeatInfo info = seats.valueAt(i).getSeatInfo();
                if (info != null && info.getUid() == 0 && info.getType() == RoomMicTypeEnum.USER_SEAT && seats.valueAt(i).isShown()) {
                    seat[0] = seats.valueAt(i);
                    return true;
                }
            }
            return false;
        });
        int locked = seat[0].getSeatInfo().getSeat();
        // The manager's title reads on its own panel, not on the room.
        RoomFunTest.onPanel(((LiveRoomSeatManageDialog) mine.getSupportFragmentManager().findFragmentByTag("LiveRoomSeatManageDialog"))
                .getSeatManageBinding().title);
        TestSession.tap(seat[0].findViewById(R.id.seatLock));
        TestSession.waitFor(() -> AudioRoomManager.get().seatMic().getSeatLiveData().getValue().stream()
                .anyMatch(s -> s.getSeat() == locked && s.isLock()));
        ownerStaysAsAPeer(owner);

        int me = TestSession.signIn();
        AudioLiveActivity room = enterRoom(owner);
        TestSession.waitFor(() -> TestSession.frame() && seatOf(room, owner) != null);
        TestSession.tap(room.getContentBinding().layoutMicSeat.getAllSeatViewHolders().stream().filter(h -> h.seatID() == locked)
                .map(h -> (View) h.getSeatBinding().icon).findFirst().get());
        assertEquals(room.getString(R.string.tips_locked), ShadowToast.getTextOfLatestToast());
        assertFalse(AudioRoomManager.get().seatMic().isUserOnSeat(me));
    }

    /**
     * Room command 101: a newcomer's entry shows on the owner's screen in the room's online count; the newcomer,
     * seated at once, shows by name on the owner's seat.
     */
    @Test
    public void aNewcomerShowsOnTheOwnersScreen() throws Exception {
        int uid = TestSession.signIn();
        String newcomer = AccountManager.get().getSessionKey();
        String name = AccountManager.get().getAccount().nickName;
        AccountManager.get().loginOut();
        int owner = TestSession.signIn();
        AudioLiveActivity room = createRoom("Welcome");
        TextView online = room.getContentBinding().liveNumber;
        TestSession.waitFor(() -> TestSession.frame() && AudioRoomManager.get().message().isImConnected() && seatOf(room, owner) != null);
        // The newcomer enters and takes a seat at once on another phone (a peer's action): through the server's API
        // with that account's session.
        post("/api/room/join_room/", "session_key", newcomer, "rid", String.valueOf(owner));
        assertEquals(0, ApiManager.get().sitSeat(newcomer, owner, -1).execute().body().result);
        TestSession.waitFor(() -> TestSession.frame() && online.isShown() && "2".equals(online.getText().toString()));
        TestSession.waitFor(() -> TestSession.frame() && seatOf(room, uid) != null);
        assertEquals(name, room.getContentBinding().layoutMicSeat.getAllSeatViewHolders().stream().filter(h -> h.uid() == uid)
                .findFirst().get().getSeatBinding().name.getText().toString());
    }

    /**
     * In a room with the owner and two guests, the texts of the public screen's rows (the guests' entries, a
     * guest's gift to the owner and the owner's to a guest, the owner's dice, finger game, random number and chat) and the
     * seats' charm and seat numbers read on the room under them, and no two texts of a row lie over one another.
     */
    @Test
    public void roomRowsAndSeatsReadOnTheRoom() throws Exception {
        int[] guests = new int[2];
        String[] keys = RoomGiftsTest.guests(guests);
        int owner = TestSession.signIn();
        TestSession.buyDiamonds();
        // The owner's name, as the profile editor (its own job) saves it: through the server's profile request.
        assertEquals(0, RoomGiftsTest.seats().name(AccountManager.get().getSessionKey(), "Host").execute().body().result);
        AudioLiveActivity room = createRoom("Rows");
        RoomGiftsTest.seat(room, owner, keys);
        readsWhole(RoomFunTest.row(room, v -> v instanceof UserJoinVisible && ((UserJoinVisible) v).getAudience().uid == guests[1]));
        room.getContentBinding().layoutMicSeat.getAllSeatViewHolders().forEach(seat -> readsWhole(seat.getSeatBinding().getRoot()));
        // The first guest gives the owner three hearts: a peer's gift, through the server's own request.
        assertEquals(0, ApiManager.get().sendPresent(keys[0], owner, 2, 3, List.of(owner)).execute().body().result);
        // The gift's row, and its card over the public screen.
        readsWhole(RoomFunTest.row(room, v -> v instanceof GivePresentVisible && ((GivePresentVisible) v).getReceiver().uid == owner),
                room.getContentBinding().smallPresentContainer);
        PresentWindow2 gifts = RoomFunTest.giftPanel(room);
        RoomFunTest.tapText(gifts::getContentView, "Gifts");
        RoomGiftsTest.tapPresent(gifts, p -> p.getGoodsId() == 2 && !p.getInPackage());
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvGiveAway));
        readsWhole(RoomFunTest.row(room, v -> v instanceof GivePresentVisible && ((GivePresentVisible) v).getReceiver().uid == guests[0]),
                room.getContentBinding().smallPresentContainer);

        RoomFunTest.fromGameList(room, "Dice");
        DiceGameWindow dice = RoomFunTest.shown(room, DiceGameWindow.class);
        TestSession.tap(dice.mAmount100);
        TestSession.tap(dice.getContentView().findViewById(R.id.confirm));
        readsWhole(RoomFunTest.row(room, v -> v instanceof AddDiceVisible));
        RoomFunTest.fromGameList(room, "Finger game");
        FingerGameWindow finger = RoomFunTest.shown(room, FingerGameWindow.class);
        TestSession.tap(finger.getContentView().findViewById(R.id.diamond_100));
        TestSession.tap(finger.getContentView().findViewById(R.id.scissor));
        TestSession.tap(finger.getContentView().findViewById(R.id.confirm));
        readsWhole(RoomFunTest.row(room, v -> v instanceof ChallengeVisible));
        RoomFunTest.fromGameList(room, "Random number");
        readsWhole(RoomFunTest.row(room, v -> v instanceof RandomNumVisible));
        TestSession.tap(room.getContentBinding().inputEdit);
        SawaInputDialog input = (SawaInputDialog) room.getSupportFragmentManager().findFragmentByTag(SawaInputDialog.TAG);
        TestSession.waitFor(() -> TestSession.frame() && input.getView() != null && input.getViewBinding().ivSend.isShown());
        // the room shows above the input while typing: the input's panel is its bar, the space above it clear
        View bar = input.getViewBinding().inputActionBar;
        assertTrue(bar.getHeight() * 4 < bar.getRootView().getHeight() && RoomFunTest.colour((View) bar.getParent()) == 0 && RoomFunTest.colour(input.getViewBinding().viewBg) == 0);
        input.getViewBinding().etInput.setText("Hello room");
        TestSession.tap(input.getViewBinding().ivSend);
        readsWhole(RoomFunTest.row(room, v -> v instanceof TextMessageVisible));
    }

    /**
     * Each shown text under the roots reads on the pixels under its letters (its window drawn with the texts' own colour
     * clear, so their backgrounds stay), is drawn as wide as its letters measure (no view drawn over it), and no two of
     * their letters' boxes overlap; in native graphics.
     */
    public static void readsWhole(View... roots) {
        List<TextView> texts = new ArrayList<>();
        for (View root : roots) {
            texts(root, texts);
        }
        View screen = roots[0].getRootView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        Bitmap under = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        List<android.content.res.ColorStateList> colours = new ArrayList<>();
        texts.forEach(t -> {
            colours.add(t.getTextColors());
            t.setTextColor(0);
        });
        screen.draw(new Canvas(under));
        List<Rect> letters = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            TextView text = texts.get(i);
            text.setTextColor(colours.get(i));
            int[] at = new int[2];
            text.getLocationInWindow(at);
            for (int line = 0; line < text.getLineCount(); line++) {
                android.text.Layout layout = text.getLayout();
                Rect box = new Rect((int) layout.getLineLeft(line), layout.getLineTop(line), (int) layout.getLineRight(line), layout.getLineBottom(line));
                box.offset(at[0] + text.getTotalPaddingLeft() - text.getScrollX(), at[1] + text.getTotalPaddingTop() - text.getScrollY());
                for (Rect other : letters) {
                    assertFalse(text.getText() + " lies over another text", Rect.intersects(box, other));
                }
                letters.add(box);
                int left = Integer.MAX_VALUE;
                int right = -1;
                for (int x = Math.max(0, box.left); x < Math.min(box.right, under.getWidth()); x++) {
                    for (int y = Math.max(0, box.top); y < Math.min(box.bottom, under.getHeight()); y++) {
                        assertTrue(text.getText() + " reads on what lies under it", RoomFunTest.reads(text.getCurrentTextColor(), under.getPixel(x, y)));
                        if (drawn.getPixel(x, y) != under.getPixel(x, y)) {
                            left = Math.min(left, x);
                            right = Math.max(right, x);
                        }
                    }
                }
                Rect ink = new Rect();
                text.getPaint().getTextBounds(text.getText().toString(), layout.getLineStart(line), layout.getLineEnd(line), ink);
                // the measured ink is rounded out, and its faintest edge columns may draw nothing: two pixels at each end
                assertTrue(text.getText() + " drawn whole, no view over it", right - left + 4 >= ink.width());
            }
        }
    }

    /**
     * The owner signs out here and stays in the room on another phone, on a seat: a peer's state, set up through the
     * server's API with the owner's session (signing out on this phone left the room).
     */
    public static void ownerStaysAsAPeer(int rid) throws Exception {
        String session = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        // the sign-out's leave goes out on a task thread: the owner comes back once the server has taken it
        TestSession.waitFor(() -> !post("/api/room/get_uid_list/", "session_key", session, "rid", String.valueOf(rid)).matches(".*\"uids\":\\[[^\\]]*\\b" + rid + "\\b.*"));
        post("/api/room/join_room/", "session_key", session, "rid", String.valueOf(rid));
        assertEquals(0, ApiManager.get().sitSeat(session, rid, -1).execute().body().result);
    }

    /** The server's answer to a request with these form fields (name, value, ...), through the app's own HTTP client. */
    static String post(String path, String... fields) {
        Retrofit api = Network.INSTANCE.getGsonConverterRetrofit();
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        try (okhttp3.Response answer = api.callFactory().newCall(new Request.Builder().url(api.baseUrl().resolve(path))
                .post(form.build()).build()).execute()) {
            return answer.body().string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The main screen as a signed-in user starts it. */
    public static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.idle();
        return main;
    }

    /** The LIVE tab's Hot list, the tab tapped in the main screen's tab bar. */
    public static AudioRoomListFragment hotList(MainActivity main) {
        TestSession.tap(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(0));
        AudioLiveFragment live = (AudioLiveFragment) main.getSupportFragmentManager().findFragmentByTag("LIVE");
        AudioRoomListFragment[] hot = new AudioRoomListFragment[1];
        TestSession.waitFor(() -> (hot[0] = (AudioRoomListFragment) live.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AudioRoomListFragment && ((AudioRoomListFragment) f).getRoomListType() == RoomListType.HOT)
                .findFirst().orElse(null)) != null && hot[0].getView() != null);
        return hot[0];
    }

    /** The shown card of a room in a room list, or null. */
    static View roomCard(AudioRoomListFragment list, int rid) {
        List<Object> items = list.adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RoomInfoCard && ((RoomInfoCard) items.get(i)).getRoomInfo().roomId == rid) {
                RecyclerView.ViewHolder card = list.getViewBinding().recyclerView.getRecyclerView().findViewHolderForAdapterPosition(i);
                return card == null || !card.itemView.isShown() ? null : card.itemView;
            }
        }
        return null;
    }

    /**
     * The card of a room in a room list, the list drawn up once its rows come until the card shows whole: the server
     * lists the rooms of earlier tests whose members are still in them before a new room.
     */
    static View shownCard(AudioRoomListFragment list, int rid) {
        View[] card = new View[1];
        java.util.function.BooleanSupplier whole = () -> (card[0] = roomCard(list, rid)) != null && RoomBoxTest.whole(card[0]);
        TestSession.waitFor(() -> TestSession.frame() && whole.getAsBoolean()
                || list.adapter.getItems().size() > 1 && dragUp(list.getViewBinding().recyclerView, whole));
        return card[0];
    }

    /** Another's room, its card tapped in the LIVE tab's Hot list. */
    public static AudioLiveActivity enterRoom(int rid) {
        TestSession.tap(shownCard(hotList(openMain()), rid));
        return TestSession.open(AudioLiveActivity.class);
    }

    /**
     * A finger drawn up a list through its window, as a user scrolls it on: down, moves up a third of the list or until
     * what the user looks for shows, a rest (in frames: the looper's clock, which each vsync of a running animation moves
     * on a frame, may run ahead of the wall clock that idle() follows) so that it does not fling, up; whether it shows.
     */
    static boolean dragUp(View list, java.util.function.BooleanSupplier found) {
        View window = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 0.7f;
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            TestSession.frame();
            y -= list.getHeight() * 0.03f;
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            if (found.getAsBoolean()) {
                break;
            }
        }
        long rested = android.os.SystemClock.uptimeMillis() + 300;
        TestSession.waitFor(() -> TestSession.frame() && android.os.SystemClock.uptimeMillis() >= rested);
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, rested, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        return found.getAsBoolean();
    }

    /** My room through the LIVE tab's create button: the create-able check, the name dialog over the main screen, create and join. */
    public static AudioLiveActivity createRoom(String name) throws Exception {
        MainActivity main = openMain();
        hotList(main);
        AudioLiveFragment live = (AudioLiveFragment) main.getSupportFragmentManager().findFragmentByTag("LIVE");
        TestSession.frame();
        TestSession.tap(live.binding.ivCreateRoom);
        CreateRoomDialog2 create = showing(CreateRoomDialog2.class);
        ((EditText) create.findViewById(R.id.etTitle)).setText(name);
        TestSession.frame();
        TestSession.tap(create.findViewById(R.id.btnConfirm));
        AudioLiveActivity room = TestSession.open(AudioLiveActivity.class);
        TestSession.waitFor(TestSession::frame);
        return room;
    }

    /** The room screen as Android makes it anew (as after a change of its settings); no tap does that, so test code asks for it. */
    static AudioLiveActivity madeAnew(AudioLiveActivity room) {
        room.recreate();
        TestSession.waitFor(() -> com.blankj.utilcode.util.ActivityUtils.getTopActivity() != room);
        return (AudioLiveActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    /** The avatar (tap target) of the seat a user sits on in the room screen's seats, once it shows; or null. */
    static View seatOf(AudioLiveActivity room, int uid) {
        View seat = com.dorbetia.pk.arab.utils.Utils.findViewByTag(room.getContentBinding().layoutMicSeat, uid);
        View icon = seat == null ? null : seat.findViewById(R.id.icon);
        return icon != null && icon.isShown() && icon.getWidth() > 0 ? icon : null;
    }

    /** The colour of the room's background art (a placeholder of one colour), once it is drawn; in native graphics. */
    static int roomBackground(AudioLiveActivity room) {
        TestSession.waitFor(() -> TestSession.frame() && room.getBinding().imageBackground.getDrawable() != null);
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(room.getBinding().imageBackground.getDrawable(), 1, 1, null).getPixel(0, 0);
    }

    /** The avatar of the first seat that no one holds. */
    static View freeSeat(AudioLiveActivity room) {
        return room.getContentBinding().layoutMicSeat.getAllSeatViewHolders().stream().filter(h -> h.uid() == 0)
                .map(h -> (View) h.getSeatBinding().icon).findFirst().get();
    }

    /** Adds the shown texts under root (itself included) to the list, but for a level's number on its own badge art. */
    static void texts(View root, List<TextView> texts) {
        if (root instanceof com.dorbetia.sawa.base.zpbaseui.widget.LevelView) {
            return;
        }
        if (root instanceof TextView && root.isShown() && ((TextView) root).length() > 0) {
            texts.add((TextView) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts(((ViewGroup) root).getChildAt(i), texts);
        }
    }

    /** Shown, of a size, and inside the window. */
    static void assertInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(view + " shown in the window", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** The first view under root (itself included) that passes the check, or null. */
    static View find(View root, Predicate<View> check) {
        if (check.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), check);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves a PNG of the screen under target/screens. */
    static void save(String name, Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView();
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A screen of this test to start from (the app's activity list may still hold an earlier test's screens). */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until a dialog of this class shows. */
    static <T extends Dialog> T showing(Class<T> type) {
        Object[] found = new Object[1];
        TestSession.waitFor(() -> (found[0] = ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing())
                .reduce((x, y) -> y).orElse(null)) != null);
        return type.cast(found[0]);
    }
}
