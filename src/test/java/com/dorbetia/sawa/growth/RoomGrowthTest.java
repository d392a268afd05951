package com.dorbetia.sawa.growth;

import static com.dorbetia.sawa.live.RoomFunTest.openMyRoom;
import static com.dorbetia.sawa.live.RoomFunTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.bean.ShareData;
import com.dorbetia.sawa.viewmodel.ShareViewModel;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing a room and inviting to it, from the owner's own room. */
@RunWith(RobolectricTestRunner.class)
public class RoomGrowthTest {
    private int friend;
    private int owner;
    private RoomInfo room;

    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void openRoom() throws Exception {
        friend = TestSession.signIn();
        owner = TestSession.signIn();
        room = openMyRoom();
    }

    /** B13: the room's share link, as the invite page loads it, and an invitation sent to a friend. */
    @Test
    public void roomIsSharedByLinkAndAFriendIsInvited() {
        ShareViewModel share = new ShareViewModel();
        share.getShare("share_room_gp", room.roomId);
        ShareData data = value(share.getShareLiveData());
        assertEquals(room.roomId, data.getShareInfo().getId());
        assertTrue(data.getShareText(), data.getLink().contains(String.valueOf(room.roomId)));

        Boolean[] invited = new Boolean[1];
        AudioRoomManager.get().room().inviteRoom(friend, ok -> invited[0] = ok);
        TestSession.waitFor(() -> invited[0] != null);
        assertTrue(invited[0]);
    }
}
