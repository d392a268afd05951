package com.dorbetia.sawa.growth;

import static com.dorbetia.sawa.live.RoomFunTest.giveGift;
import static com.dorbetia.sawa.live.RoomFunTest.openMyRoom;
import static com.dorbetia.sawa.live.RoomFunTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.base.network.ServerException;
import com.dorbetia.sawa.growth.bean.RoomTravelMedal;
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel;
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomDialogFragment;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing a room and inviting to it, the room's travel growth, and the friends square, from the owner's own room. */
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

    /** B14: gifts in the room raise its travel level and light its medals; only a manager invites travel friends. */
    @Test
    public void giftsGrowTheRoomAndTheOwnerInvitesTravelFriends() throws Exception {
        RoomTravelViewModel travel = new RoomTravelViewModel();
        travel.inviteMember(room.roomId, friend);
        assertTrue(value(travel.getInviteLiveData()).getInvitationId() > 0);

        TestSession.buyDiamonds(); // new accounts start with none
        giveGift(room.roomId, friend, 6, 1);
        travel.getTravelRoomInfo(room.roomId);
        assertEquals(2, value(travel.getTravelRoomInfoLiveData()).getLevel());
        travel.getTravelMedals(room.roomId);
        List<RoomTravelMedal> medals = value(travel.getTravelMedalsLiveData());
        assertEquals(2, medals.stream().filter(RoomTravelMedal::isLight).count());

        TestSession.signIn();
        RoomTravelViewModel guest = new RoomTravelViewModel();
        guest.inviteMember(room.roomId, friend);
        TestSession.waitFor(() -> guest.getInviteLiveData().getErrorLiveData().getValue() != null);
        assertTrue(guest.getInviteLiveData().getErrorLiveData().getValue() instanceof ServerException);
    }

    /** B15: a broadcast posted from the room's input dialog shows on the friends square, linked to the room. */
    @Test
    public void broadcastFromTheRoomShowsOnTheFriendsSquare() {
        FriendsSquareActivity square = Robolectric.buildActivity(FriendsSquareActivity.class).setup().get();
        FriendsBroadcastBottomDialogFragment input = new FriendsBroadcastBottomDialogFragment();
        input.show(square.getSupportFragmentManager(), "broadcast");
        TestSession.idle();
        String text = "Come sing with us " + owner;
        ((EditText) input.requireView().findViewById(R.id.inputBroadcastContent)).setText(text);
        input.requireView().findViewById(R.id.tvPublish).performClick();
        TestSession.waitFor(() -> input.getViewModel().getState().getSubmitSuccess() != null);

        FriendsSquareViewModel feed = square.getViewModel();
        feed.refresh();
        TestSession.waitFor(() -> feed.getState().getItems().stream().anyMatch(i -> i.getContent().equals(text)));
        assertNotNull(feed.getState().getItems().stream().filter(i -> i.getContent().equals(text) && i.getUid() == owner
                && i.getRoomItem().getRid() == room.roomId).findFirst().orElse(null));
    }
}
