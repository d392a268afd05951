package com.dorbetia.sawa.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.api.AccountApi;
import com.dorbetia.sawa.base.network.BaseResult;
import com.dorbetia.sawa.growth.api.RoomTravelApi;
import com.dorbetia.sawa.growth.bean.GetMembersResult;
import com.dorbetia.sawa.growth.bean.InviteResult;
import com.dorbetia.sawa.growth.dialog.GrowthShareDialog;
import com.dorbetia.sawa.growth.view.FastTravelView;
import com.dorbetia.sawa.growth.fragment.InviteMemberFragment;
import com.dorbetia.sawa.growth.fragment.TravelFriendsFragment;
import com.dorbetia.sawa.growth.fragment.TravelLevelFragment;
import com.dorbetia.sawa.growth.fragment.TravelMemberFragment;
import com.dorbetia.sawa.growth.fragment.TravelPlatformFragment;
import com.dorbetia.sawa.growth.fragment.TravelRoomFragment;
import com.dorbetia.sawa.live.RoomFunTest;
import com.dorbetia.sawa.live.RoomJobsTest;
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastApi;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomDialogFragment;
import com.dorbetia.sawa.live.im.IMChatFragment;
import com.dorbetia.sawa.live.im.adapter.LiveIMGrowthInviteViewHolder;
import com.dorbetia.sawa.live.rank.BaseRoomRankFragment;
import com.dorbetia.sawa.live.rank.RoomRankBroadFragment;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** From the owner's own room: its travel page, a broadcast to the friends square, and its charm board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the shared picture is saved as a real image
public class TravelAndSquareTest {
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

    /** The room's travel entry opens both tabs: a guest's gift in the room shows as its level, the guest in its team. */
    @Test
    public void travelOpensBothTabsWithTheRoomsLevelAndTeam() throws Exception {
        int friend = TestSession.signIn();
        String friendKey = AccountManager.get().getSessionKey();
        int guest = TestSession.signIn();
        for (int i = 0; i < 4; i++) TestSession.buyDiamonds(); // 5200 diamonds, for gifts worth LV.3 (5000)
        String guestKey = AccountManager.get().getSessionKey();
        int owner = TestSession.signIn();
        AudioLiveActivity room = roomWithIcon(owner, "Travel ");
        // The guest's gift in the room, as its app's gift panel sends it.
        ApiResult<?> sent = ApiManager.get().sendPresent(guestKey, owner, 6, 1, List.of(owner)).execute().body();
        assertEquals(sent.message, 0, sent.result);

        RoomTravelActivity travel = openTravel(room);
        TravelLevelFragment level = fragment(travel.getSupportFragmentManager().getFragments(), TravelLevelFragment.class);
        RecyclerView info = ((TravelRoomFragment) level.getFragments().get(1)).getBinding().rvTravelRoom;
        TestSession.waitFor(() -> TestSession.frame() && info.findViewHolderForAdapterPosition(0) != null
                && "LV.2".contentEquals(((TextView) info.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLevel)).getText()));
        assertEquals(true, info.isShown());
        // Its lit medals, levels 1 and 2, stand on the page inside the window, each with its own image, none the placeholder.
        TestSession.waitFor(() -> TestSession.frame() && lit(level.getFragments().get(1)) == 2);
        counts(level.getFragments().get(1), 2);
        // It opens on the Level tab, marked as such alone; the level page's titles and the room's level badge read.
        assertEquals(androidx.core.content.ContextCompat.getColor(travel, R.color.colorAccent), travel.<TextView>findViewById(R.id.tvLevel).getCurrentTextColor());
        assertTrue(travel.findViewById(R.id.indicatorLevel).isShown() && !travel.findViewById(R.id.indicatorFriends).isShown());
        for (int i = 0; i < 2; i++) {
            TextView title = (TextView) TestSession.pagerTitle(level.getBinding().tabTravel, i);
            RoomFunTest.onPanel(title);
        }
        TextView badge = info.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLevel);
        RoomFunTest.onPanel(badge);
        // The share button: the page's picture in a dialog, whose share button saves it and hands it to the system's share sheet.
        // Android's permission window for the photos is no tap of the app's own: granted as the user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TestSession.tap(travel.findViewById(R.id.iv_share));
        TestSession.waitFor(() -> travel.getSupportFragmentManager().findFragmentByTag("growthShareDialog") != null
                && travel.getSupportFragmentManager().findFragmentByTag("growthShareDialog").getView() != null);
        GrowthShareDialog share = (GrowthShareDialog) travel.getSupportFragmentManager().findFragmentByTag("growthShareDialog");
        TestSession.tap(share.requireView().findViewById(R.id.bt_share));
        Intent[] chooser = new Intent[1];
        TestSession.waitFor(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent picture = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, picture.getAction());
        assertEquals(true, picture.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        TestSession.waitFor(() -> travel.getSupportFragmentManager().findFragmentByTag("growthShareDialog") == null);

        // The guest joined the room's travel team: the owner's invitation and the guest's acceptance, a peer's state set up
        // through the server's API as their apps send them.
        RoomTravelApi api = Network.INSTANCE.proxy(RoomTravelApi.class);
        String ownerKey = AccountManager.get().getSessionKey();
        BaseResult<InviteResult> invited = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                api.invite(ownerKey, owner, guest, c));
        BaseResult<?> accepted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                api.acceptInvitation(guestKey, invited.getData().getInvitationId(), c));
        assertEquals(accepted.getMessage(), 0, accepted.getResult());
        // The friends tab shows the team: its host, and the guest counted as a member of the room's level.
        TestSession.tap(travel.findViewById(R.id.layoutFriends));
        // The selected tab's title reads on the page.
        TextView selected = travel.findViewById(R.id.tvFriends);
        assertTrue(RoomFunTest.reads(selected.getCurrentTextColor(), androidx.core.content.ContextCompat.getColor(travel, R.color.windowBackground)));
        TravelFriendsFragment friends = fragment(travel.getSupportFragmentManager().getFragments(), TravelFriendsFragment.class);
        TestSession.waitFor(() -> TestSession.frame() && friends.getView() != null && onScreen(friends.getBinding().tvMemberCount)
                && travel.getString(R.string.travel_level_member, 1).contentEquals(friends.getBinding().tvMemberCount.getText()));
        String host = travel.getString(R.string.travel_team_host, AccountManager.get().getAccount().nickName);
        assertEquals(host, friends.getBinding().tvName.getText().toString());
        assertEquals(true, onScreen(friends.getBinding().tvName) && !onScreen(info));
        assertEquals(true, friends.getBinding().memberListView.getItems().stream().anyMatch(m -> m.getUid() == guest));
        // The team's filters read on what lies under them, chosen or not, before and after each tap (back to This level).
        TextView[] filters = {friends.getBinding().tvCurrentLevel, friends.getBinding().tvToday, friends.getBinding().tvAll};
        RoomFunTest.onPanel(filters);
        for (TextView filter : new TextView[] {filters[1], filters[2], filters[0]}) {
            TestSession.tap(filter);
            RoomFunTest.onPanel(filters);
            TestSession.waitFor(() -> TestSession.frame() && !friends.isLoading());
        }
        // The team's invite button opens the invite page: a search by ID finds the friend, whose invite button takes the tap.
        TestSession.tap(friends.getBinding().layoutInvite);
        InviteMemberFragment[] invite = new InviteMemberFragment[1];
        TestSession.waitFor(() -> TestSession.frame() && (invite[0] = inviteMember(friends)) != null && onScreen(invite[0].getBinding().etSearch));
        // The team's sheet has its own panel, on which its tips read whole.
        TextView tips = invite[0].getBinding().tvTips;
        assertTrue(onScreen(tips));
        RoomFunTest.onPanel(tips);
        invite[0].getBinding().etSearch.setText(String.valueOf(friend));
        TestSession.tap(invite[0].getBinding().layoutSearch);
        TestSession.waitFor(() -> TestSession.frame() && invite[0].getBinding().tvInvite.isEnabled() && onScreen(invite[0].getBinding().tvInvite));
        // The friend's age shows in one row, inside its age view.
        RoomFunTest.ageInOneRow(invite[0].getBinding().ageView);
        TestSession.tap(invite[0].getBinding().tvInvite);
        TestSession.waitFor(() -> !invite[0].getBinding().tvInvite.isEnabled());
        // The toast and the friend's button say the invitation went.
        assertEquals("Invitation sent to " + invite[0].getBinding().tvName.getText() + ".", ShadowToast.getTextOfLatestToast());
        assertEquals("Invited", invite[0].getBinding().tvInvite.getText().toString());
        RoomFunTest.onPanel(invite[0].getBinding().tvInvite);
        // The friend's app finds the invitation on the room's team page.
        BaseResult<GetMembersResult> pending = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                api.getMembers(friendKey, owner, 0, 0, 20, null, c));
        assertTrue(pending.getData().getInvitationId() > 0);

        // The platform page shows the room's level: the own room, live, among the fastest to reach it.
        TestSession.tap(travel.findViewById(R.id.layoutLevel));
        TestSession.waitFor(() -> TestSession.frame() && onScreen(level.getBinding().tabTravel));
        TestSession.tap(TestSession.pagerTitle(level.getBinding().tabTravel, 0));
        RecyclerView platform = ((TravelPlatformFragment) level.getFragments().get(0)).getBinding().rvTravelPlatform;
        TestSession.waitFor(() -> TestSession.frame() && fastRoomIcon(platform) != null);
        // Its centred level's number reads on its art, which differs from the other levels' art.
        com.dorbetia.sawa.growth.widget.coverflow.RecyclerCoverFlow flow = platform.findViewById(R.id.cover_flow);
        TestSession.waitFor(() -> TestSession.frame() && flow.getSelectedPosition() >= 0);
        View centred = flow.getLayoutManager().findViewByPosition(flow.getSelectedPosition());
        RoomFunTest.onPanel(centred.findViewById(R.id.tvLevel));
        assertTrue(com.dorbetia.sawa.StartTest.colour(centred.getBackground()) != com.dorbetia.sawa.StartTest.colour(travel.getDrawable(R.drawable.ic_travel_bg_level_unselected)));

        // The guest's next gifts, as its app's gift panel sends them, bring the room to LV.3: the open page's room tab reads
        // it (it asks for its info again on the server's push), and opened again its globe lights the third medal.
        TestSession.tap(TestSession.pagerTitle(level.getBinding().tabTravel, 1));
        sent = ApiManager.get().sendPresent(guestKey, owner, 6, 4, List.of(owner)).execute().body();
        assertEquals(sent.message, 0, sent.result);
        TestSession.waitFor(() -> TestSession.frame() && "LV.3".contentEquals(levelOf(info)) && "3".contentEquals(onCard(info, R.id.tvMedal))
                && "3".contentEquals(onCard(info, R.id.tvCity)));
        TestSession.tap(travel.findViewById(R.id.iv_back));
        RoomTravelActivity again = openTravel(room);
        Fragment tab = fragment(again.getSupportFragmentManager().getFragments(), TravelLevelFragment.class).getFragments().get(1);
        TestSession.waitFor(() -> TestSession.frame() && "LV.3".contentEquals(levelOf(((TravelRoomFragment) tab).getBinding().rvTravelRoom)) && lit(tab) == 3);
        counts(tab, 3);
    }

    /** The lit medals on the travel page's globe (its room tab): shown inside the window, each with its own image, none the placeholder. */
    private static long lit(Fragment tab) {
        ViewGroup medals = tab.requireView().findViewById(R.id.earth_building_container);
        int blank = com.dorbetia.sawa.StartTest.colour(medals.getContext().getDrawable(R.drawable.layout_placeholder_image));
        return java.util.stream.IntStream.range(0, medals.getChildCount())
                .mapToObj(i -> (android.widget.ImageView) medals.getChildAt(i).findViewById(R.id.building_img))
                .filter(i -> onScreen(i) && i.getDrawable() != null).map(i -> com.dorbetia.sawa.StartTest.colour(i.getDrawable()))
                .filter(c -> c != blank).distinct().count();
    }

    /**
     * The room tab's Medals read its lit medals, n, and its reached cities (a lit level each) n; the cities' and
     * the countries' counts each read with their word on their right, on the page's panel, the two pairs apart.
     */
    private static void counts(Fragment tab, int n) {
        View card = ((TravelRoomFragment) tab).getBinding().rvTravelRoom.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(n, lit(tab));
        assertEquals(String.valueOf(n), ((TextView) card.findViewById(R.id.tvMedal)).getText().toString());
        TextView city = card.findViewById(R.id.tvCity), country = card.findViewById(R.id.tvCountry);
        ViewGroup pairs = (ViewGroup) city.getParent();
        TextView cities = (TextView) pairs.getChildAt(pairs.indexOfChild(city) + 1), countries = (TextView) pairs.getChildAt(pairs.indexOfChild(country) + 1);
        assertEquals(String.valueOf(n), city.getText().toString());
        assertTrue(country.getText().toString().matches("\\d+"));
        assertEquals("Cities", cities.getText().toString());
        assertEquals("Countries", countries.getText().toString());
        RoomFunTest.onPanel(city, cities, country, countries);
        TextView[] row = {city, cities, country, countries};
        for (int i = 1; i < row.length; i++) {
            int[] left = new int[2], right = new int[2];
            row[i - 1].getLocationInWindow(left);
            row[i].getLocationInWindow(right);
            assertTrue(row[i].getText() + " right of " + row[i - 1].getText(), left[0] + row[i - 1].getWidth() < right[0]
                    && left[1] < right[1] + row[i].getHeight() && right[1] < left[1] + row[i - 1].getHeight());
        }
    }

    /** The team page follows its team live: a guest's joining, entering the room, gift and leaving show without reopening it. */
    @Test
    public void travelTeamPageFollowsItsTeamLive() throws Exception {
        int guest = TestSession.signIn();
        TestSession.buyDiamonds();
        String guestKey = AccountManager.get().getSessionKey();
        int owner = TestSession.signIn();
        AudioLiveActivity room = roomWithIcon(owner, "Team ");
        RoomTravelApi api = Network.INSTANCE.proxy(RoomTravelApi.class);
        String ownerKey = AccountManager.get().getSessionKey();
        BaseResult<InviteResult> invited = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                api.invite(ownerKey, owner, guest, c));
        RoomTravelActivity travel = openTravel(room);
        TravelLevelFragment level = fragment(travel.getSupportFragmentManager().getFragments(), TravelLevelFragment.class);
        RecyclerView info = ((TravelRoomFragment) level.getFragments().get(1)).getBinding().rvTravelRoom;
        TestSession.waitFor(() -> TestSession.frame() && "LV.1".contentEquals(levelOf(info)));
        TestSession.tap(travel.findViewById(R.id.layoutFriends));
        TravelFriendsFragment friends = fragment(travel.getSupportFragmentManager().getFragments(), TravelFriendsFragment.class);
        String host = travel.getString(R.string.travel_team_host, AccountManager.get().getAccount().nickName);
        TestSession.waitFor(() -> TestSession.frame() && friends.getView() != null && host.contentEquals(friends.getBinding().tvName.getText()));

        // The guest accepts, out of the room: the page counts and shows the guest.
        BaseResult<?> accepted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                api.acceptInvitation(guestKey, invited.getData().getInvitationId(), c));
        assertEquals(accepted.getMessage(), 0, accepted.getResult());
        TestSession.waitFor(() -> TestSession.frame() && travel.getString(R.string.travel_level_member, 1).contentEquals(friends.getBinding().tvMemberCount.getText())
                && friends.getBinding().memberListView.getItems().stream().anyMatch(m -> m.getUid() == guest));
        String member = travel.getString(R.string.travel_team_member, friends.getBinding().memberListView.getItems().stream()
                .filter(m -> m.getUid() == guest).findFirst().get().getNickname());
        TestSession.tap(avatar(friends, guest));
        assertEquals(member, friends.getBinding().tvName.getText().toString());
        // The guest enters the room: the page reloads its team, centred on its host again.
        assertEquals(0, Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Seats.class).join(guestKey, owner).execute().body().result);
        TestSession.waitFor(() -> TestSession.frame() && host.contentEquals(friends.getBinding().tvName.getText()));
        // The guest's gift in the room: the guest's contribution on the page, and the room's level and exp on the level page.
        TestSession.tap(avatar(friends, guest));
        ApiResult<?> sent = ApiManager.get().sendPresent(guestKey, owner, 6, 1, List.of(owner)).execute().body();
        assertEquals(sent.message, 0, sent.result);
        String thousand = com.dorbetia.pk.arab.utils.Utils.getFormatNumberDown(1000, false);
        TestSession.waitFor(() -> TestSession.frame() && member.contentEquals(friends.getBinding().tvName.getText())
                && thousand.contentEquals(friends.getBinding().tvDistance.getText()));
        // The guest leaves the team: the page drops the guest.
        BaseResult<?> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.leaveRoomTravel(guestKey, owner, c));
        assertEquals(left.getMessage(), 0, left.getResult());
        TestSession.waitFor(() -> TestSession.frame() && travel.getString(R.string.travel_level_member, 0).contentEquals(friends.getBinding().tvMemberCount.getText())
                && friends.getBinding().memberListView.getItems().stream().noneMatch(m -> m.getUid() == guest));
        TestSession.tap(travel.findViewById(R.id.layoutLevel));
        // The lit medals make the page taller than its place here, and it scrolls: its badge and distance show in the window.
        TestSession.waitFor(() -> TestSession.frame() && "LV.2".contentEquals(levelOf(info)) && onScreen(info.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvKilometers))
                && thousand.contentEquals(((TextView) info.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvKilometers)).getText()));
    }

    /** An invited user opens the room's travel team from the room: Join makes them a member, shown Exit; Exit, confirmed, takes them out. */
    @Test
    public void invitedUserJoinsAndLeavesTheTravelTeam() throws Exception {
        String[] guest = RoomFunTest.peer();
        int uid = Integer.parseInt(guest[0]);
        int owner = TestSession.signIn();
        roomWithIcon(owner, "Join ");
        RoomTravelApi api = Network.INSTANCE.proxy(RoomTravelApi.class);
        String ownerKey = AccountManager.get().getSessionKey();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.invite(ownerKey, owner, uid, c));
        RoomJobsTest.ownerStaysAsAPeer(owner);
        com.dorbetia.sawa.im.ChatJobsTest.signInAgain(guest[2], uid);
        RoomTravelActivity travel = openTravel(RoomJobsTest.enterRoom(owner));
        TestSession.tap(travel.findViewById(R.id.layoutFriends));
        TravelFriendsFragment friends = fragment(travel.getSupportFragmentManager().getFragments(), TravelFriendsFragment.class);
        TestSession.waitFor(() -> TestSession.frame() && friends.getView() != null && onScreen(friends.getBinding().tvJoin) && !friends.getBinding().tvExit.isShown());
        TestSession.tap(friends.getBinding().tvJoin);
        TestSession.waitFor(() -> TestSession.frame() && onScreen(friends.getBinding().tvExit) && !friends.getBinding().tvJoin.isShown());
        assertTrue(teamHas(api, ownerKey, owner, uid));
        TestSession.tap(friends.getBinding().tvExit);
        TestSession.waitFor(() -> TestSession.frame() && friends.getChildFragmentManager().findFragmentByTag("CenterDialog") != null
                && friends.getChildFragmentManager().findFragmentByTag("CenterDialog").getView() != null);
        TestSession.tap(friends.getChildFragmentManager().findFragmentByTag("CenterDialog").requireView().findViewById(R.id.tv_positive));
        TestSession.waitFor(() -> TestSession.frame() && !friends.getBinding().tvExit.isShown() && !teamHas(api, ownerKey, owner, uid));
    }

    /** The team sheet's Remove takes a member out for the owner, and a member's Leave on its own row takes them out, each confirmed. */
    @Test
    public void teamSheetRemovesAndLeavesMembers() throws Exception {
        String[] removed = RoomFunTest.peer();
        String[] leaver = RoomFunTest.peer();
        int owner = TestSession.signIn();
        AudioLiveActivity room = roomWithIcon(owner, "Sheet ");
        // Both peers join the team (the owner's invitation and their acceptance) and one comes into the room: peers'
        // actions through the server's API as their apps send them.
        RoomTravelApi api = Network.INSTANCE.proxy(RoomTravelApi.class);
        String ownerKey = AccountManager.get().getSessionKey();
        for (String[] peer : new String[][] {removed, leaver}) {
            BaseResult<InviteResult> invited = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    api.invite(ownerKey, owner, Integer.parseInt(peer[0]), c));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.acceptInvitation(peer[1], invited.getData().getInvitationId(), c));
        }
        assertEquals(0, Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Seats.class).join(removed[1], owner).execute().body().result);
        int gone = Integer.parseInt(removed[0]);
        confirmOnSheet(openTravel(room), gone, R.id.ivDelete);
        TestSession.waitFor(() -> !teamHas(api, ownerKey, owner, gone));
        RoomJobsTest.ownerStaysAsAPeer(owner);
        int uid = Integer.parseInt(leaver[0]);
        com.dorbetia.sawa.im.ChatJobsTest.signInAgain(leaver[2], uid);
        confirmOnSheet(openTravel(RoomJobsTest.enterRoom(owner)), uid, R.id.ivExit);
        TestSession.waitFor(() -> !teamHas(api, ownerKey, owner, uid));
    }

    /** The owner's travel invitation shows in the invited user's chat with the owner; its Accept joins the team and says so. */
    @Test
    public void travelInviteInTheChatIsAccepted() throws Exception {
        String mobile = TestSession.signInNewPhone();
        int uid = AccountManager.get().getUid();
        int owner = TestSession.signIn();
        // The owner's room and invitation are the peer's actions here: through the server's API.
        String ownerKey = AccountManager.get().getSessionKey();
        assertTrue(ApiManager.get().createRoom(ownerKey, "Invite " + owner, 1).execute().body().isSucceed());
        RoomTravelApi api = Network.INSTANCE.proxy(RoomTravelApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.invite(ownerKey, owner, uid, c));
        com.dorbetia.sawa.im.ChatJobsTest.signInAgain(mobile, uid);
        TestSession.tap(com.dorbetia.sawa.im.ChatJobsTest.notFollowedFolder(1).getViewBinding().listConversation.getChildAt(0));
        IMChatActivity screen = TestSession.open(IMChatActivity.class);
        RecyclerView rows = ((IMChatFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getViewBinding().recyclerView;
        TestSession.waitFor(() -> TestSession.frame() && inviteRow(rows) != null && onScreen(inviteRow(rows).getBinding().btAccept));
        TestSession.tap(inviteRow(rows).getBinding().btAccept);
        TestSession.waitFor(() -> TestSession.frame() && screen.getString(R.string.growth_invite_accepted, "Invite " + owner).equals(ShadowToast.getTextOfLatestToast())
                && inviteRow(rows).getBinding().btAgreed.isShown() && !inviteRow(rows).getBinding().btAccept.isShown());
        assertEquals(screen.getString(R.string.living_invitation_accepted), inviteRow(rows).getBinding().btAgreed.getText().toString());
        assertTrue(teamHas(api, ownerKey, owner, uid));
    }

    private static LiveIMGrowthInviteViewHolder inviteRow(RecyclerView rows) {
        return com.dorbetia.sawa.im.ChatJobsTest.row(rows, LiveIMGrowthInviteViewHolder.class);
    }

    /** On the travel page's team tab, the team sheet (opened by the team's member count): this mark on the member's row, tapped and confirmed. */
    private static void confirmOnSheet(RoomTravelActivity travel, int uid, int mark) {
        TestSession.tap(travel.findViewById(R.id.layoutFriends));
        TravelFriendsFragment friends = fragment(travel.getSupportFragmentManager().getFragments(), TravelFriendsFragment.class);
        TestSession.waitFor(() -> TestSession.frame() && friends.getView() != null && !friends.isLoading()
                && friends.getBinding().memberListView.getItems().stream().anyMatch(m -> m.getUid() == uid));
        TestSession.tap(friends.getBinding().layoutMember);
        Fragment[] sheet = new Fragment[1];
        View[] button = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (sheet[0] = friends.getChildFragmentManager().findFragmentByTag("MemberListDialog")) != null
                && (sheet[0] = sheet[0].getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TravelMemberFragment).findFirst().orElse(null)) != null
                && (button[0] = rowMark((TravelMemberFragment) sheet[0], uid, mark)) != null);
        TestSession.tap(button[0]);
        TestSession.waitFor(() -> TestSession.frame() && sheet[0].getChildFragmentManager().findFragmentByTag("CenterDialog") != null
                && sheet[0].getChildFragmentManager().findFragmentByTag("CenterDialog").getView() != null);
        TestSession.tap(sheet[0].getChildFragmentManager().findFragmentByTag("CenterDialog").requireView().findViewById(R.id.tv_positive));
    }

    /** The shown mark on the sheet's row of this member, or null. */
    private static View rowMark(TravelMemberFragment sheet, int uid, int mark) {
        RecyclerView list = sheet.getBinding().recyclerView.getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            int at = list.getChildAdapterPosition(list.getChildAt(i));
            View found = list.getChildAt(i).findViewById(mark);
            if (at >= 0 && at < sheet.getItems().size() && sheet.getItems().get(at).getUid() == uid && found != null && found.isShown()) return found;
        }
        return null;
    }

    /** Whether the server lists this user in the room's travel team. */
    private static boolean teamHas(RoomTravelApi api, String session, int rid, int uid) {
        try {
            BaseResult<GetMembersResult> team = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getMembers(session, rid, 0, 0, 20, null, c));
            return team.getData().getItems().stream().anyMatch(m -> m.getUid() == uid);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The room's level badge on its travel page, or null before it shows. */
    private static CharSequence levelOf(RecyclerView info) {
        return onCard(info, R.id.tvLevel);
    }

    /** The text of this view of the room's card on its travel page, or null before it shows. */
    private static CharSequence onCard(RecyclerView info, int id) {
        RecyclerView.ViewHolder top = info.findViewHolderForAdapterPosition(0);
        return top == null ? null : ((TextView) top.itemView.findViewById(id)).getText();
    }

    /** The team member's avatar on the team page, once it lies inside the window (after a reload the list scrolls to its host). */
    private static View avatar(TravelFriendsFragment friends, int uid) {
        com.dorbetia.sawa.growth.view.MemberListView list = friends.getBinding().memberListView;
        View[] found = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (found[0] = java.util.stream.IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt)
                .filter(v -> onScreen(v) && list.getItems().get((int) v.getTag(R.id.id_position) % list.getItems().size()).getUid() == uid)
                .findFirst().orElse(null)) != null);
        return found[0];
    }

    /** The owner's room, with the owner's profile photo (as the sign-up form saves it) as its icon, which its travel entry shows with. */
    private static AudioLiveActivity roomWithIcon(int owner, String name) throws Exception {
        AccountApi account = Network.INSTANCE.getGsonConverterRetrofit().create(AccountApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                account.changeIcon(AccountManager.get().getSessionKey(), "https://photos.invalid/" + owner + ".png", c));
        return RoomJobsTest.createRoom(name + owner);
    }

    /** The room's travel page, opened by a tap on its entry in the room. */
    private static RoomTravelActivity openTravel(AudioLiveActivity room) {
        TestSession.waitFor(() -> TestSession.frame() && room.getContentBinding().clRoomTravel.getWidth() > 0
                && room.getContentBinding().clRoomTravel.hasOnClickListeners());
        TestSession.tap(room.getContentBinding().clRoomTravel);
        return TestSession.open(RoomTravelActivity.class);
    }

    /** Whether the view shows, of non-zero size, inside its window (a pager's other page lies beside it). */
    public static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The room icon of the fastest rooms' card's current page under this view (it may lie below the fold), or null. */
    private static View fastRoomIcon(View view) {
        if (view.getId() == R.id.iv_room_icon && view.isShown() && view.getWidth() > 0) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            for (Object up = view.getParent(); up instanceof View; up = ((View) up).getParent()) {
                if (up instanceof FastTravelView) return at[0] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth() ? view : null;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = fastRoomIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The invite page of the team's member dialog, once its view exists, or null. */
    private static InviteMemberFragment inviteMember(TravelFriendsFragment friends) {
        Fragment dialog = friends.getChildFragmentManager().findFragmentByTag("MemberListDialog");
        return dialog == null ? null : (InviteMemberFragment) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteMemberFragment && f.getView() != null).findFirst().orElse(null);
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().orElseThrow(() -> new AssertionError("no " + type)));
    }

    /** The room's game list posts a broadcast; a success toast, and the friends square shows it (a poster's country by its name). */
    @Test
    public void broadcastFromTheRoomShowsOnTheFriendsSquare() throws Exception {
        TestSession.signIn();
        String peer = AccountManager.get().getSessionKey();
        // A peer's profile saved with a country, as the profile editor saves it (name and code), through the server's request.
        assertEquals(0, Network.INSTANCE.getGsonConverterRetrofit().create(com.dorbetia.pk.arab.api.ApiService.class)
                .saveUserInfo(peer, null, null, "Morocco", null, null, 0, "MA").execute().body().result);
        int owner = TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("Square " + owner);
        // The peer's broadcast from this room, as the peer's app posts it.
        String peerText = "Join us " + owner;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> Network.INSTANCE.getGsonConverterRetrofit().create(FriendsBroadcastApi.class)
                .submit(peer, owner, peerText, c));
        RoomFunTest.fromGameList(room, "Friends broadcast");

        FriendsBroadcastBottomDialogFragment input = (FriendsBroadcastBottomDialogFragment) room.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof FriendsBroadcastBottomDialogFragment).findFirst().orElseThrow();
        String text = "Come sing with us " + owner;
        ((EditText) input.requireView().findViewById(R.id.inputBroadcastContent)).setText(text);
        TestSession.tap(input.requireView().findViewById(R.id.tvPublish));
        TestSession.waitFor(() -> !input.isAdded());
        assertEquals("Your broadcast is on the friends square.", ShadowToast.getTextOfLatestToast());

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        TestSession.tap(tab(main, main.getString(R.string.main_tab_friends)));
        FriendsSquareFragment square = (FriendsSquareFragment) main.getSupportFragmentManager().findFragmentByTag("FRIENDS");
        TestSession.waitFor(() -> TestSession.frame() && shows(square.requireView(), text));
        // Above the posts: the bar with the square's title, no empty-list image.
        assertTrue(onScreen(square.requireView().<ViewGroup>findViewById(R.id.layout_bar).findViewById(R.id.tv_friends_broadcast_title)));
        assertTrue(!square.requireView().findViewById(R.id.tv_empty).isShown());
        // A new user has no country until the profile saves one: the post shows none, not the phone's dialling code.
        androidx.recyclerview.widget.RecyclerView posts = square.requireView().findViewById(R.id.list_friends_broadcasts);
        for (int i = 0; i < posts.getChildCount(); i++) {
            View post = posts.getChildAt(i);
            assertTrue(!shows(post, text) || !post.findViewById(R.id.tvRegion).isShown());
        }
        // The peer's post shows the saved country by its name, apart from the Go button.
        TestSession.waitFor(() -> TestSession.frame() && shows(posts, peerText) && shows(posts, "Morocco"));
        for (int i = 0; i < posts.getChildCount(); i++) {
            View region = posts.getChildAt(i).findViewById(R.id.tvRegion);
            View go = posts.getChildAt(i).findViewById(R.id.btnGo);
            assertTrue(!shows(posts.getChildAt(i), peerText)
                    || (shows(region, "Morocco") && go.getLeft() - region.getRight() >= 4 * go.getResources().getDisplayMetrics().density));
        }
        // A main screen left open would take the next test's room entry (AudioLiveManager.joinRoom).
        screen.pause().stop().destroy();
    }

    /** Others' posts reach the open square: at its top on its first screen, by the "New posts" tip below it; once closed, by its load only. */
    @Test
    public void postsReachTheOpenSquareLive() throws Exception {
        int rid = TestSession.signIn();
        String b = AccountManager.get().getSessionKey();
        Network.INSTANCE.getGsonConverterRetrofit().create(com.dorbetia.pk.arab.api.ApiService.class).createRoom(b, "Live " + rid, 0).execute();
        TestSession.signIn();
        String c = AccountManager.get().getSessionKey();
        for (int i = 0; i < 10; i++) submit(c, rid, "Earlier " + rid + " " + i);
        TestSession.signIn();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        TestSession.tap(tab(main, main.getString(R.string.main_tab_friends)));
        FriendsSquareFragment square = (FriendsSquareFragment) main.getSupportFragmentManager().findFragmentByTag("FRIENDS");
        RecyclerView posts = square.requireView().findViewById(R.id.list_friends_broadcasts);
        TestSession.waitFor(() -> TestSession.frame() && shows(posts, "Earlier " + rid + " 9"));
        // At the top, B's post comes in above the others, no pull.
        submit(b, rid, "From B " + rid);
        TestSession.waitFor(() -> TestSession.frame() && first(square, "From B " + rid));
        // Scrolled down, C's post waits behind the tip, whose tap brings it at the top.
        TestSession.waitFor(() -> {
            if (square.getLayoutManager().findFirstVisibleItemPosition() == 0) com.dorbetia.sawa.live.RoomBoxTest.swipeUp(posts);
            return TestSession.frame() && posts.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && square.getLayoutManager().findFirstVisibleItemPosition() > 0;
        });
        submit(c, rid, "From C " + rid);
        View tip = square.requireView().findViewById(R.id.layout_new);
        TestSession.waitFor(() -> TestSession.frame() && onScreen(tip) && shows(tip, "New posts"));
        assertTrue(!shows(posts, "From C " + rid));
        TestSession.tap(tip);
        TestSession.waitFor(() -> TestSession.frame() && first(square, "From C " + rid) && !tip.isShown());
        // Closed, the square takes no pushes: B's next post shows when the square loads it.
        screen.pause().stop().destroy();
        submit(b, rid, "Later B " + rid);
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        TestSession.tap(tab(again.get(), main.getString(R.string.main_tab_friends)));
        FriendsSquareFragment reopened = (FriendsSquareFragment) again.get().getSupportFragmentManager().findFragmentByTag("FRIENDS");
        TestSession.waitFor(() -> TestSession.frame() && first(reopened, "Later B " + rid));
        again.pause().stop().destroy();
    }

    /** A post to the square by this session's user, as its app's broadcast dialog sends it. */
    private static void submit(String session, int rid, String text) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> Network.INSTANCE.getGsonConverterRetrofit().create(FriendsBroadcastApi.class)
                .submit(session, rid, text, c));
    }

    /** Whether the square's first post reads this text, shown in the list's first place. */
    private static boolean first(FriendsSquareFragment square, String text) {
        RecyclerView.ViewHolder top = square.getViewBinding().listFriendsBroadcasts.findViewHolderForAdapterPosition(0);
        return top != null && square.getLayoutManager().findFirstCompletelyVisibleItemPosition() == 0 && shows(top.itemView, text);
    }

    /** The main screen's bottom tab with this title. */
    private static View tab(MainActivity main, String title) {
        android.view.ViewGroup bar = main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (shows(bar.getChildAt(i), title)) return bar.getChildAt(i);
        }
        throw new AssertionError("no tab " + title);
    }

    /** Whether a shown text view under this view reads this text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return view.isShown() && text.contentEquals(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The room board's contribution list shows its top giver's name without scrolling; its charm tab labels the user's own charm as such. */
    @Test
    public void roomCharmBoardLabelsTheOwnValue() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        String guestKey = AccountManager.get().getSessionKey();
        // The guest's name, as the profile form saves it.
        Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Seats.class).name(guestKey, "Giver").execute();
        int owner = TestSession.signIn();
        AudioLiveActivity room = RoomJobsTest.createRoom("Charm " + owner);
        // A guest's gift in the room, as its app's gift panel sends it.
        ApiResult<?> sent = ApiManager.get().sendPresent(guestKey, owner, 6, 1, List.of(owner)).execute().body();
        assertEquals(sent.message, 0, sent.result);
        TestSession.waitFor(() -> TestSession.frame() && room.getContentBinding().contributionContainer.getWidth() > 0
                && room.getContentBinding().contributionContainer.hasOnClickListeners());
        TestSession.tap(room.getContentBinding().contributionContainer);
        RoomRankBroadFragment board = (RoomRankBroadFragment) room.getSupportFragmentManager().findFragmentByTag("RoomRankBroadFragment");
        TestSession.waitFor(() -> TestSession.frame() && board.getChildFragmentManager().getFragments().stream().anyMatch(f -> {
            TextView first = f.getView() == null ? null : f.getView().findViewById(R.id.tv_nickname_first);
            return first != null && "Giver".contentEquals(first.getText()) && onScreen(first);
        }));
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) board.requireView().findViewById(R.id.tab_rank)).getNavigator();
        TestSession.frame();
        View charm = tab(tabs, room.getString(R.string.room_rank_charm_title));
        TestSession.tap(charm);
        TestSession.waitFor(() -> TestSession.frame() && board.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BaseRoomRankFragment && f.getView() != null && f.requireView().isShown()
                        && shows(f.requireView(), "Charm")));
    }

    private static View tab(CommonNavigator tabs, String title) {
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
            View view = TestSession.pagerTitle(tabs, i);
            if (shows(view, title)) return view;
        }
        throw new AssertionError("no tab " + title);
    }
}
