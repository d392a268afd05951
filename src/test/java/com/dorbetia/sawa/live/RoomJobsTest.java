package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry;
import com.dorbetia.pk.arab.ui.audio2.CreateRoomDialog2;
import com.dorbetia.pk.arab.ui.audio2.InputPasswordDialog;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListViewModel;
import com.dorbetia.pk.arab.ui.audioroom.RoomListType;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.live.audio.AudioLiveCheckActivity;
import com.dorbetia.sawa.live.audio.AudioLiveManager;
import com.dorbetia.sawa.live.seat.SeatMicController2;
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** B1-B4: the room list, creating one's room, entering a room and the mic seats, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void roomListShowsALiveRoom() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Hot room");
        AudioRoomManager.get().closeRoom();
        TestSession.signIn();
        AudioRoomListViewModel hot = new AudioRoomListViewModel(RoomListType.HOT);
        hot.loadData();
        TestSession.waitFor(() -> hot.getState().getRooms().stream().anyMatch(c -> c.getRoomInfo().roomId == owner));
        assertEquals("Hot room", hot.getState().getRooms().stream().filter(c -> c.getRoomInfo().roomId == owner)
                .findFirst().get().getRoomInfo().roomName);
    }

    @Test
    public void createMyRoom() throws Exception {
        int uid = TestSession.signIn();
        createRoom("Sami's room");
        assertEquals(uid, AudioRoomManager.get().room().getRoomId());
        assertEquals("Sami's room", AudioRoomManager.get().room().getRoom().roomName);
        assertTrue(AudioRoomManager.get().audio().isJoined());
    }

    @Test
    public void enterARoomAndListen() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Listen here");
        AccountManager.get().loginOut();
        int me = TestSession.signIn();
        enterRoom(owner);
        assertEquals(owner, AudioRoomManager.get().room().getRoomId());
        assertTrue(AudioRoomManager.get().audio().isJoined());
        TestSession.waitFor(() -> AudioRoomManager.get().users().getAudience(me) != null);
    }

    @Test
    public void aLockedRoomAsksForItsPasswordThenLetsIn() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Locked");
        int[] updates = new int[1];
        AudioRoomManager.get().room().getRoomLiveData().observeForever(room -> updates[0]++);
        int before = updates[0];
        AudioRoomManager.get().room().changeRoomPwd("1234");
        TestSession.waitFor(() -> updates[0] > before);
        AccountManager.get().loginOut();

        TestSession.signIn();
        AudioLiveManager.joinRoom(host(), owner, AudioLiveEntry.HOT_LIST, false);
        TestSession.open(AudioLiveCheckActivity.class);
        InputPasswordDialog password = showing(InputPasswordDialog.class);
        ((EditText) password.findViewById(R.id.input_box)).setText("1234");
        password.findViewById(R.id.confirm).performClick();
        TestSession.open(AudioLiveActivity.class);
        assertEquals(owner, AudioRoomManager.get().room().getRoomId());
    }

    @Test
    public void takeMuteAndLeaveASeatAndTheOwnerLocksOne() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Seats");
        SeatMicController2 seats = AudioRoomManager.get().seatMic();
        seats.setSeatLock(3, true, RoomMicTypeEnum.USER_SEAT);
        TestSession.waitFor(() -> seats.getCurrentSeatInfoList().size() > 3 && seats.getCurrentSeatInfoList().get(3).isLock());
        AccountManager.get().loginOut();

        int me = TestSession.signIn();
        enterRoom(owner);
        TestSession.waitFor(() -> seats.getCurrentSeatInfoList().size() > 3 && seats.getCurrentSeatInfoList().get(3).isLock());
        seats.requestSitSeat(2, RoomMicTypeEnum.USER_SEAT);
        TestSession.waitFor(() -> seats.getSeatIndex(me) == 2);
        assertTrue(seats.getSeatInfo(me).getMicOpen());
        seats.setMicEnableAsync(me, false);
        TestSession.waitFor(() -> !seats.getSeatInfo(me).getMicOpen());
        seats.outOfSeat(me, false, false);
        TestSession.waitFor(() -> !seats.isUserOnSeat(me));
    }

    /** Another's room through the app's own entry, as a room card opens it. */
    static AudioLiveActivity enterRoom(int rid) {
        AudioLiveManager.joinRoom(host(), rid, AudioLiveEntry.HOT_LIST, false);
        TestSession.open(AudioLiveCheckActivity.class);
        return TestSession.open(AudioLiveActivity.class);
    }

    /** The owner's room through the app's own entry: the create-able check, the name dialog, create and join. */
    public static AudioLiveActivity createRoom(String name) throws Exception {
        AudioLiveManager.joinRoom(host(), AccountManager.get().getUid(), AudioLiveEntry.HOT_LIST, false);
        TestSession.open(AudioLiveCheckActivity.class);
        CreateRoomDialog2 create = showing(CreateRoomDialog2.class);
        ((EditText) create.findViewById(R.id.etTitle)).setText(name);
        create.findViewById(R.id.btnConfirm).performClick();
        return TestSession.open(AudioLiveActivity.class);
    }

    /** A screen of this test to start from (the app's activity list may still hold an earlier test's screens). */
    static android.app.Activity host() {
        return Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    /** Runs the main looper until a dialog of this class shows. */
    static <T extends Dialog> T showing(Class<T> type) {
        Object[] found = new Object[1];
        TestSession.waitFor(() -> (found[0] = ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing())
                .reduce((x, y) -> y).orElse(null)) != null);
        return type.cast(found[0]);
    }
}
