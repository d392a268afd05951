package com.dorbetia.sawa.live;

import static com.dorbetia.sawa.live.RoomJobsTest.createRoom;
import static com.dorbetia.sawa.live.RoomJobsTest.enterRoom;
import static com.dorbetia.sawa.live.RoomJobsTest.find;
import static com.dorbetia.sawa.live.RoomJobsTest.madeAnew;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.RoomAdmin;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.BigEmojiDialog;
import com.dorbetia.pk.arab.ui.audio2.DiceJoinWindow;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ResultDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.RoomNoticeVisible;
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminFollowerItem;
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment;
import com.dorbetia.pk.arab.databinding.ActivityProfileBinding;
import com.dorbetia.pk.arab.databinding.FragmentPersonPanelBinding;
import com.dorbetia.pk.arab.databinding.LayoutGiftWallEntryBinding;
import com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2;
import com.dorbetia.pk.arab.ui.web.BottomWebFragment;
import com.dorbetia.pk.arab.widgets.LoadingDialog;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.growth.TravelAndSquareTest;
import com.dorbetia.sawa.live.persons.PersonListAdapter;
import com.dorbetia.sawa.live.im.LiveIMChatFragment;
import com.dorbetia.sawa.live.persons.PersonListDialog;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.live.room.RoomInfoDialogFragment;
import com.dorbetia.sawa.room.remove.RoomRemoveRecordActivity;
import com.dorbetia.sawa.live.blacklist.RoomBlackListActivity;
import com.dorbetia.sawa.room.setting.RoomSettingActivity;
import com.dorbetia.statussync.StatusSyncManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.dorbetia.sawa.pay.PurchaseEvent;
import com.dorbetia.sawa.pay.SawaOrderEvent;
import com.dorbetia.sawa.pay.WalletRepository;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment;
import com.dorbetia.sawa.room.setting.EditRoomNameActivity;
import com.dorbetia.sawa.room.RoomStatusModel;
import com.dorbetia.sawa.profile.ProfileEditTest;
import com.dorbetia.sawa.room.setting.EditRoomNoticeActivity;
import com.dorbetia.sawa.room.setting.EditRoomNoticeDialog;
import com.dorbetia.sawa.room.setting.EditRoomTypeActivity;
import com.dorbetia.sawa.room.setting.theme.RoomSeatSkinAdapter;
import com.dorbetia.sawa.room.setting.theme.RoomThemeDataCache;
import com.dorbetia.sawa.room.setting.theme.RoomThemeSettingActivity;
import com.dorbetia.sawa.room.theme.RoomBackgroundAdapter;
import com.dorbetia.sawa.room.theme.data.RoomRemoteBackgroundKt;
import com.dorbetia.sawa.roomlabel.RoomLabelDialog;
import com.dorbetia.sawa.widget.dialog.SawaInputDialog;
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A gift, the public screen, the room's users and a user's card and its chat, and the owner's settings, in a room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomActionsTest {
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
        TestSession.closeAll();
    }

    /** The owner opens a room and stays on a seat (as a peer); a new user then enters it (the room id is the owner's uid). */
    static AudioLiveActivity ownerAndGuest() throws Exception {
        return ownerAndGuest(null);
    }

    /** As ownerAndGuest; given ownerKey, the owner buys diamonds first and its session is kept there. */
    static AudioLiveActivity ownerAndGuest(String[] ownerKey) throws Exception {
        return ownerAndGuest(ownerKey, null);
    }

    /** As ownerAndGuest(ownerKey); given a country, the owner first picks it in the profile editor. */
    static AudioLiveActivity ownerAndGuest(String[] ownerKey, String country) throws Exception {
        int owner = TestSession.signIn();
        if (country != null) {
            ProfileEditTest.pickCountry(ProfileEditTest.editor(), country);
        }
        if (ownerKey != null) {
            TestSession.buyDiamonds();
            ownerKey[0] = AccountManager.get().getSessionKey();
        }
        createRoom("Room " + owner);
        RoomJobsTest.ownerStaysAsAPeer(owner);
        TestSession.signIn();
        AudioLiveActivity room = enterRoom(owner);
        TestSession.waitFor(() -> TestSession.frame() && AudioRoomManager.get().users().getAudience(owner) != null
                && AudioRoomManager.get().seatMic().isUserOnSeat(owner) && room.getContentBinding().inputEdit.hasOnClickListeners());
        return room;
    }

    /** The gift window, opened with the bottom bar's gift button, once its grid shows. */
    static PresentWindow2 giftWindow(AudioLiveActivity room) {
        PresentWindow2 gifts = RoomFunTest.giftPanel(room);
        TestSession.waitFor(() -> TestSession.frame() && gift(gifts, 1) != null);
        return gifts;
    }

    /** The shown grid item of the gift of this price in the gift window, or null. */
    static View gift(PresentWindow2 gifts, int price) {
        View tag = find(gifts.getContentView(), v -> v.getId() == R.id.tvPresentPrice && v.isShown()
                && String.valueOf(price).equals(((TextView) v).getText().toString()));
        while (tag != null && !tag.hasOnClickListeners()) {
            tag = (View) tag.getParent();
        }
        return tag;
    }

    /** Two gifts tapped in the gift grid for the owner on the seat take their price twice. */
    @Test
    public void twoGiftsFromTheGridMoveDiamonds() throws Exception {
        AudioLiveActivity room = ownerAndGuest();
        TestSession.buyDiamonds();
        int before = WalletRepository.INSTANCE.getDiamondBalance();
        PresentWindow2 gifts = giftWindow(room);
        TestSession.tap(gift(gifts, 10));
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvGiveAway));
        View send = gifts.getContentView().findViewById(R.id.tvGiveAway);
        View sending = gifts.getContentView().findViewById(R.id.barSendingPresent);
        // the window ready to send again
        TestSession.waitFor(() -> TestSession.frame() && WalletRepository.INSTANCE.getDiamondBalance() == before - 10
                && send.isShown() && !sending.isShown());
        TestSession.tap(send);
        TestSession.waitFor(() -> WalletRepository.INSTANCE.getDiamondBalance() == before - 20);
        int owner = AudioRoomManager.get().room().getRoomId();
        assertEquals(List.of(owner), gifts.viewModel.getUids());
        // the gift's row on my public screen, and both gifts in the room's chat room as the owner's app fetches them
        TestSession.waitFor(() -> TestSession.frame() && find(room.getContentBinding().messageRecyclerView,
                v -> v.getId() == R.id.present_icon && v.isShown()) != null);
        TestSession.waitFor(() -> RoomJobsTest.post("/im/fetch", "uid", String.valueOf(owner), "rooms", "room-" + owner)
                .split("type\\\\\":133", -1).length == 3);
    }

    /** Draws the window on the canvas, as the screen does in a frame; true. */
    static boolean draw(View window, android.graphics.Canvas screen) {
        window.draw(screen);
        return true;
    }

    /**
     * Two messages typed in the room's input and sent show as rows on my public screen and reach the other member;
     * the input's emoji panel shows each emoji whole, and a tapped one goes into the input.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the emojis' glyphs are placed
    public void twoMessagesFromTheRoomInputShowOnBothScreens() throws Exception {
        AudioLiveActivity room = ownerAndGuest();
        TestSession.tap(room.getContentBinding().inputEdit);
        SawaInputDialog input = (SawaInputDialog) room.getSupportFragmentManager().findFragmentByTag(SawaInputDialog.TAG);
        TestSession.waitFor(() -> TestSession.frame() && input.getView() != null && input.getViewBinding().ivSend.isShown());
        RoomFunTest.onPanel(input.getViewBinding().etInput); // the input reads on its own panel, not on the room
        int owner = AudioRoomManager.get().room().getRoomId();
        for (String text : List.of("Hello room", "Second line")) {
            input.getViewBinding().etInput.setText(text);
            TestSession.tap(input.getViewBinding().ivSend);
            TestSession.waitFor(() -> TestSession.frame() && input.getViewBinding().etInput.length() == 0
                    && find(room.getContentBinding().messageRecyclerView, v -> v instanceof TextView && v.isShown()
                    && ((TextView) v).getText().toString().contains(text)) != null);
            // the owner's app gets it in the room's chat room
            TestSession.waitFor(() -> RoomJobsTest.post("/im/fetch", "uid", String.valueOf(owner), "rooms", "room-" + owner)
                    .contains(text));
        }
        // the input stays open for the next message, its keyboard up
        assertTrue(input.getDialog().isShowing());
        TestSession.tap(input.getViewBinding().ivEmoji);
        // the panel opens on its GIF page; its first tab turns to the emojis
        View tabs = input.getViewBinding().panelEmoji.findViewById(R.id.vsEmoji);
        TestSession.waitFor(() -> TestSession.frame() && tabs.isShown() && TestSession.pagerTitle(tabs, 0).getWidth() > 0);
        TestSession.tap(TestSession.pagerTitle(tabs, 0));
        View[] cell = new View[1];
        // the pager turns to the emojis as it is drawn, frame by frame, as the screen does
        View window = tabs.getRootView();
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(),
                window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        TestSession.waitFor(() -> TestSession.frame() && draw(window, screen) && (cell[0] = find(input.getViewBinding().panelEmoji,
                v -> v.getId() == R.id.emoji && RoomBoxTest.whole(v) && ((TextView) v).length() > 0)) != null);
        TextView emoji = (TextView) cell[0];
        assertTrue(emoji.getText() + " whole in its cell", emoji.getLayout().getLineWidth(0)
                <= emoji.getWidth() - emoji.getTotalPaddingLeft() - emoji.getTotalPaddingRight());
        String glyph = emoji.getText().toString();
        TestSession.tap(emoji);
        assertTrue(input.getViewBinding().etInput.getText().toString().contains(glyph));
    }

    /**
     * A gift beyond the balance (a new account's none) is refused as too few diamonds, and the balance stays; the
     * panel's Recharge offers the diamond packs, and a pack's tap starts its purchase (Play, the stand-in, leaves it unpaid).
     */
    @Test
    public void aGiftBeyondTheBalanceIsRefusedAsTooFewDiamonds() throws Exception {
        AudioLiveActivity room = ownerAndGuest();
        PresentWindow2 gifts = giftWindow(room);
        TestSession.tap(gift(gifts, 10));
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvGiveAway));
        TestSession.waitFor(() -> room.getString(2131820941).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds);
        TestSession.tap(gifts.getContentView().findViewById(R.id.tvRecharge));
        DiamondDialogFragment[] offer = new DiamondDialogFragment[1];
        TestSession.waitFor(() -> TestSession.frame() && (offer[0] = (DiamondDialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag("DiamondDialogFragment")) != null && offer[0].getView() != null
                && offer[0].getMAdapter().getItemCount() > 0 && TestSession.frame());
        assertEquals(offer[0].getMAdapter().getItemCount(), offer[0].getViewBinding().diamondList.getChildCount()); // every pack shows
        // The offer's texts read on its own panel; the go image that no code uses stands hidden.
        RoomFunTest.onPanel(offer[0].getViewBinding().title, offer[0].getViewBinding().myDiamondLabel);
        assertTrue(!offer[0].getViewBinding().goBtn.isShown());
        TestSession.tap(offer[0].getViewBinding().diamondList.getChildAt(0).findViewById(R.id.diamond_item_buy));
        TestSession.waitFor(() -> offer[0].getBillingViewModel().getCreateOrderEventLiveData().getValue() instanceof SawaOrderEvent.Success
                && offer[0].getBillingViewModel().getPurchaseEventLiveData().getValue() instanceof PurchaseEvent.Cancel);
    }

    /** A dice round the owner starts (the owner's app's request) that I alone join from its row, seated, reads as no win or loss once rolled and moves no diamonds. */
    @Test
    public void aDiceRoundWithOnePlayerReadsAsNoWinOrLoss() throws Exception {
        String[] ownerKey = new String[1];
        AudioLiveActivity room = ownerAndGuest(ownerKey);
        TestSession.tap(RoomJobsTest.freeSeat(room));
        TestSession.waitFor(() -> TestSession.frame() && RoomJobsTest.seatOf(room, AccountManager.get().getUid()) != null);
        int bought = TestSession.buyDiamonds();
        assertEquals(0, ApiManager.get().addDice(ownerKey[0], AudioRoomManager.get().room().getRoomId(), 100).execute().body().result);
        TestSession.tap(RoomFunTest.row(room, m -> m instanceof AddDiceVisible).findViewById(R.id.join));
        DiceJoinWindow join = RoomFunTest.shown(room, DiceJoinWindow.class);
        TestSession.tap(join.getContentView().findViewById(R.id.accept));
        TestSession.tap(join.getContentView().findViewById(R.id.confirm));
        View result = RoomFunTest.row(room, m -> m instanceof ResultDiceVisible);
        assertEquals("Only one player: no win or loss", ((TextView) result.findViewById(R.id.message)).getText().toString());
        // The round moved no diamonds: my stake and the owner's cover came back (each bought the same pack).
        assertEquals(bought, ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds);
        assertEquals(bought, ApiManager.get().getBalance(ownerKey[0]).execute().body().data.diamonds);
    }

    /** A big emoji sent from a seat (the seat tapped, then the emoji button and an emoji of the server's list) plays over my seat and reaches the room. */
    @Test
    public void aBigEmojiFromASeatReachesTheRoom() throws Exception {
        AudioLiveActivity room = ownerAndGuest();
        int me = AccountManager.get().getUid();
        TestSession.tap(RoomJobsTest.freeSeat(room));
        TestSession.waitFor(() -> TestSession.frame() && RoomJobsTest.seatOf(room, me) != null && room.getContentBinding().gifIcon.isShown());
        // Android creates the providers the manifest declares as the app starts (OkDownload's, through which the emoji
        // list's players fetch their files); Robolectric leaves that to the test.
        ProviderInfo download = room.getPackageManager().resolveContentProvider(room.getPackageName() + ".com.liulishuo.okdownload", 0);
        Robolectric.setupContentProvider(Class.forName(download.name).asSubclass(ContentProvider.class), download.authority);
        TestSession.tap(room.getContentBinding().gifIcon);
        BigEmojiDialog emoji = (BigEmojiDialog) room.getSupportFragmentManager().findFragmentByTag("BigEmojiDialog");
        TestSession.waitFor(() -> TestSession.frame() && emoji.getView() != null && emoji.getGifAdapter().getItemCount() > 0
                && emoji.mBinding.gifList.getChildCount() > 0);
        // The emoji row sits at the bottom of the window, clear of the room's action bar above.
        int[] at = new int[2];
        emoji.mBinding.getRoot().getLocationInWindow(at);
        assertTrue(TravelAndSquareTest.onScreen(emoji.mBinding.gifList.getChildAt(0)) && at[1] > emoji.mBinding.getRoot().getRootView().getHeight() / 2);
        View seat = (View) RoomJobsTest.seatOf(room, me).getParent();
        TestSession.tap(emoji.mBinding.gifList.getChildAt(0));
        // My screen plays it over my seat (the server's room command to every member). The stand-in player ends a play
        // at once and clears it, so the main looper runs task by task here to see the emoji between.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30_000;
        while (find(seat, v -> v instanceof SVGAImageView && v.isShown() && ((SVGAImageView) v).getVideoItem() != null) == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (main.isIdle()) {
                Thread.sleep(20);
            } else {
                main.runOneTask();
            }
        }
        // The other member (the owner) gets it in the room's chat room, as that member's app fetches it: an emoji
        // of the server's list, which that app shows over my seat.
        int owner = AudioRoomManager.get().room().getRoomId();
        TestSession.waitFor(() -> RoomJobsTest.post("/im/fetch", "uid", String.valueOf(owner), "rooms", "room-" + owner)
                .matches(".*gif_url_attribute[^,]*emoji-.*"));
    }

    /**
     * The room's users, opened from its online count, list the owner and me on the list's own panel, the owner's
     * age in one row with its sex; the owner's row opens the card, which shows the country the owner picked in the
     * profile with its flag beside it and, on its own background, its stats when scrolled to; its follow follows.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the age's text is placed
    public void seeTheRoomUsersAndFollowFromACard() throws Exception {
        AudioLiveActivity room = ownerAndGuest(null, "Egypt");
        View avatar = usersRow(room, AudioRoomManager.get().room().getRoomId()), row = (View) avatar.getParent();
        RoomFunTest.onPanel(row.findViewById(R.id.tv_name));
        RoomFunTest.ageInOneRow(row.findViewById(R.id.ageView));
        PersonPanelFragment panel = card(room, avatar, card -> card.getViewBinding().tvRegion);
        FragmentPersonPanelBinding card = panel.getViewBinding();
        assertEquals("Egypt", card.tvRegion.getText().toString());
        ProfileEditTest.flagLoads(card.ivRegion);
        ProfileEditTest.besideItsCountry(card.ivRegion, card.tvRegion);
        assertNotNull(card.getRoot().getBackground());
        for (View stat : new View[] {card.cardCharm.getRoot(), card.cardContribution.getRoot(), card.cardFans.getRoot(),
                card.layoutMedals.getRoot(), card.btnFollow}) {
            ProfileEditTest.scrollTo(stat);
            RoomJobsTest.assertInWindow(stat);
        }
        TestSession.tap(card.btnFollow);
        TestSession.waitFor(() -> panel.getViewModel().getContactInfo() != null && panel.getViewModel().getContactInfo().isFollow());
    }

    /**
     * The owner's card, and the owner's profile that its avatar opens, show the gifts that another user gives
     * the owner while they are open: the server tells their viewers (1135), and each fetches the gifts again.
     */
    @Test
    public void theCardAndTheProfileShowGiftsGivenWhileOpen() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        String giver = AccountManager.get().getSessionKey();
        AudioLiveActivity room = ownerAndGuest();
        int owner = AudioRoomManager.get().room().getRoomId();
        PersonPanelFragment card = ownersCard(room, panel -> panel.getViewBinding().ivAvatar);
        TextView onCard = card.getViewBinding().layoutGifts.tvNum;
        TestSession.waitFor(() -> "0".contentEquals(onCard.getText()));
        // The giver's gifts (a peer's action), through the app's API with the giver's session.
        assertEquals(0, ApiManager.get().sendPresent(giver, 0, 1, 1, List.of(owner)).execute().body().result);
        TestSession.waitFor(() -> "1".contentEquals(onCard.getText()));
        TextView onProfile = profile(card).getViewBinding().layoutGifts.tvNum;
        TestSession.waitFor(() -> "1".contentEquals(onProfile.getText()));
        assertEquals(0, ApiManager.get().sendPresent(giver, 0, 1, 2, List.of(owner)).execute().body().result);
        TestSession.waitFor(() -> "3".contentEquals(onProfile.getText()));
    }

    /** On the owner's card, and on the profile its avatar opens, each count reads beside its own title. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts are placed
    public void theCardAndTheProfileShowEachCountBesideItsTitle() throws Exception {
        AudioLiveActivity room = ownerAndGuest();
        PersonPanelFragment card = ownersCard(room, panel -> panel.getViewBinding().ivAvatar);
        besideItsTitle(card.getViewBinding().layoutGifts, card.getViewBinding().layoutMedals);
        ActivityProfileBinding profile = profile(card).getViewBinding();
        besideItsTitle(profile.layoutGifts, profile.layoutMedals);
    }

    /** Each entry's count on its own title's line, after the title's text. */
    static void besideItsTitle(LayoutGiftWallEntryBinding... entries) {
        TestSession.waitFor(() -> TestSession.frame() && entries[1].tvTitle.isShown() && entries[1].tvTitle.getLayout() != null);
        for (LayoutGiftWallEntryBinding entry : entries) {
            int[] t = new int[2], n = new int[2];
            entry.tvTitle.getLocationInWindow(t);
            entry.tvNum.getLocationInWindow(n);
            int middle = n[1] + entry.tvNum.getHeight() / 2, gap = n[0] + entry.tvNum.getTotalPaddingLeft()
                    + (int) entry.tvNum.getLayout().getLineLeft(0) - t[0] - entry.tvTitle.getTotalPaddingLeft()
                    - (int) entry.tvTitle.getLayout().getLineRight(0);
            assertTrue(entry.tvNum.getText() + " beside " + entry.tvTitle.getText(), entry.tvNum.isShown()
                    && middle > t[1] && middle < t[1] + entry.tvTitle.getHeight() && gap >= 0);
        }
    }

    /**
     * The chat opened from the owner's card fills its emoji panel and its picture panel when their buttons are
     * tapped (they stay empty while the panels are looked up under ids their layout doesn't have).
     */
    @Test
    public void theCardsChatOpensItsEmojiAndPicturePanels() throws Exception {
        AudioLiveActivity room = ownerAndGuest();
        PersonPanelFragment panel = ownersCard(room, card -> card.getViewBinding().ivChat);
        ProfileEditTest.scrollTo(panel.getViewBinding().ivChat);
        TestSession.tap(panel.getViewBinding().ivChat);
        LiveIMChatFragment[] chat = new LiveIMChatFragment[1];
        TestSession.waitFor(() -> {
            for (Object f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveIMChatFragment && ((LiveIMChatFragment) f).getView() != null) chat[0] = (LiveIMChatFragment) f;
            }
            return chat[0] != null && chat[0].getViewBinding().ivEmoji.isShown();
        });
        TestSession.tap(chat[0].getViewBinding().ivEmoji);
        ViewPager emoji = chat[0].getViewBinding().panelEmoji.findViewById(R.id.view_pager);
        TestSession.waitFor(() -> emoji.isShown() && emoji.getAdapter() != null && emoji.getAdapter().getCount() > 0);
        TestSession.tap(chat[0].getViewBinding().ivMore);
        TestSession.waitFor(() -> chat[0].getViewBinding().panelAddition.findViewById(R.id.layout_image).hasOnClickListeners());
    }

    /**
     * On guests' cards the owner's remove with "Remove and blacklist" puts a guest on the room's blacklist for
     * good; without it, another guest is kept out for an hour and listed among the removed users, not on the blacklist.
     */
    @Test
    public void theOwnerRemovesAGuestOntoTheBlacklist() throws Exception {
        int owner = TestSession.signIn();
        int[] guests = new int[2];
        String[] keys = new String[2];
        for (int i = 0; i < 2; i++) {
            // Each guest signs in on another phone (a peer's action; this app keeps no connection of theirs, which the
            // removal's push would reach) and names themselves: through the server's API.
            String mobile = String.valueOf(50000000 + (int) (Math.random() * 49999999));
            RoomJobsTest.post("/api/user/get_code/", "country_code", "1", "mobile", mobile);
            TestSession.waitFor(() -> ServerProcess.smsCode("1", mobile) != null);
            JSONObject signedIn = new JSONObject(RoomJobsTest.post("/api/user/mobile_login/", "country_code", "1", "mobile", mobile,
                    "code", ServerProcess.smsCode("1", mobile))).getJSONObject("data");
            guests[i] = signedIn.getInt("uid");
            keys[i] = signedIn.getString("session_key");
            RoomJobsTest.post("/api/user/save_info/", "session_key", keys[i], "nickname", "Guest " + guests[i]);
        }
        AudioLiveActivity room = createRoom("Guests");
        for (int i = 0; i < 2; i++) {
            int guest = guests[i];
            // The guest enters from another phone (a peer's action): through the server's API with the guest's session.
            RoomJobsTest.post("/api/room/join_room/", "session_key", keys[i], "rid", String.valueOf(owner));
            TestSession.waitFor(() -> AudioRoomManager.get().users().getAudience(guest) != null);
        }
        for (int i = 0; i < 2; i++) {
            PersonPanelFragment removing = card(room, guests[i], panel -> panel.getViewBinding().btnRemove.getRoot());
            ProfileEditTest.scrollTo(removing.getViewBinding().btnRemove.getRoot());
            TestSession.tap(removing.getViewBinding().btnRemove.getRoot());
            confirm(room, i == 0 ? R.string.sawa_user_panel_not_add_blacklist : R.string.sawa_user_panel_add_blacklist);
        }
        // "Just remove" keeps the guest out for an hour; the blacklist, for good.
        long now = System.currentTimeMillis() / 1000;
        TestSession.waitFor(() -> userStatus(owner, guests[1]).optLong("room_ban_to") > now + 3600);
        long removedTo = userStatus(owner, guests[0]).optLong("room_ban_to");
        assertTrue(removedTo > now && removedTo <= now + 3600 + 60);
        // The settings' removed users list both removals; the blacklist, the blacklisted guest alone.
        RoomSettingActivity settings = roomSettings(room);
        TestSession.tap(settings.getBinding().llRemoveRecord);
        RoomRemoveRecordActivity records = TestSession.open(RoomRemoveRecordActivity.class);
        TestSession.waitFor(() -> TestSession.frame() && lists(records.getBinding().list, "Guest " + guests[0])
                && lists(records.getBinding().list, "Guest " + guests[1]));
        TestSession.tap(records.getBinding().toolbar.getIvLeftIcon());
        TestSession.tap(settings.getBinding().llBlackList);
        RoomBlackListActivity blacklist = TestSession.open(RoomBlackListActivity.class);
        TestSession.waitFor(() -> TestSession.frame() && lists(blacklist.getBinding().list, "Guest " + guests[1]));
        assertTrue(!lists(blacklist.getBinding().list, "Guest " + guests[0]));
    }

    /** Whether a shown row of this list reads this name. */
    static boolean lists(View list, String name) {
        return find(list, v -> v instanceof TextView && v.isShown() && name.contentEquals(((TextView) v).getText())) != null;
    }

    /** On a guest's card the owner's mute, confirmed, mutes the guest in the room and the card closes. */
    @Test
    public void theOwnerMutesAGuest() throws Exception {
        int guest = TestSession.signIn();
        String guestKey = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        int owner = TestSession.signIn();
        AudioLiveActivity room = createRoom("Mute");
        // The guest enters from another phone (a peer's action): through the server's API with the guest's session.
        RoomJobsTest.post("/api/room/join_room/", "session_key", guestKey, "rid", String.valueOf(owner));
        TestSession.waitFor(() -> AudioRoomManager.get().users().getAudience(guest) != null);
        PersonPanelFragment muting = card(room, guest, panel -> panel.getViewBinding().btnBanChat.getRoot());
        ProfileEditTest.scrollTo(muting.getViewBinding().btnBanChat.getRoot());
        TestSession.tap(muting.getViewBinding().btnBanChat.getRoot());
        confirm(room, R.string.confirm);
        TestSession.waitFor(() -> userStatus(owner, guest).optBoolean("is_ban") && !muting.isAdded());
    }

    /** Taps the item with this text on the dialog on top, once it shows; the dialog closes. */
    static void confirm(android.app.Activity screen, int text) {
        View[] item = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && ShadowDialog.getLatestDialog() != null && (item[0] = find(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && screen.getString(text).contentEquals(((TextView) v).getText()))) != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        TestSession.tap(item[0]);
        TestSession.waitFor(() -> !asked.isShowing());
    }

    /** The server's state of a user in a room (removal, blacklist, mute), as the room's apps read it. */
    static JSONObject userStatus(int rid, int uid) {
        String answer = RoomJobsTest.post("/api/room/user_status/", "session_key", AccountManager.get().getSessionKey(),
                "rid", String.valueOf(rid), "uid", String.valueOf(uid));
        try {
            return new JSONObject(answer).getJSONObject("data");
        } catch (org.json.JSONException e) {
            throw new AssertionError(answer, e);
        }
    }

    /**
     * The owner's card, opened as a user does: the room's online count opens its users list, which lists the owner and
     * me, and the owner's avatar opens the card; returned once the card's given button shows.
     */
    static PersonPanelFragment ownersCard(AudioLiveActivity room, java.util.function.Function<PersonPanelFragment, View> button) {
        return card(room, AudioRoomManager.get().room().getRoomId(), button);
    }

    /** The profile that the card's avatar opens. A phone pauses the room, and its card, before the profile shows: here Back closes the card first. */
    static ProfileActivity profile(PersonPanelFragment card) {
        TestSession.tap(card.getViewBinding().ivAvatar);
        card.getDialog().onBackPressed();
        TestSession.waitFor(() -> !card.isResumed());
        return TestSession.open(ProfileActivity.class);
    }

    /** As ownersCard, for this user's card. */
    static PersonPanelFragment card(AudioLiveActivity room, int uid, java.util.function.Function<PersonPanelFragment, View> button) {
        return card(room, usersRow(room, uid), button);
    }

    /** The avatar of this user's row in the room's users list, opened from the online count, once the list shows me too. */
    static View usersRow(AudioLiveActivity room, int uid) {
        int me = AccountManager.get().getUid();
        TestSession.waitFor(() -> TestSession.frame() && room.getContentBinding().personNumber.getWidth() > 0);
        // The count drops a tap within 500 ms of the one it took (a guard against double taps): a user's next tap comes later.
        Long last = (Long) room.getContentBinding().personNumber.getTag(R.id.last_click_time);
        java.util.concurrent.locks.LockSupport.parkNanos(Math.max(0, last == null ? 0 : last + 500 - System.currentTimeMillis()) * 1_000_000);
        TestSession.tap(room.getContentBinding().personNumber);
        View[] avatar = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && userRow(room, me) != null && (avatar[0] = userRow(room, uid)) != null);
        return avatar[0];
    }

    /** The card that a row's avatar in the users list opens, once the card's given button shows. */
    static PersonPanelFragment card(AudioLiveActivity room, View avatar, java.util.function.Function<PersonPanelFragment, View> button) {
        TestSession.tap(avatar);
        PersonPanelFragment[] panel = new PersonPanelFragment[1];
        TestSession.waitFor(() -> (panel[0] = (PersonPanelFragment) room.getSupportFragmentManager().findFragmentByTag("PersonPanelFragment")) != null
                && panel[0].getView() != null && button.apply(panel[0]).isShown());
        return panel[0];
    }

    /** The avatar of a user's row in the room's users list, once it shows; or null. */
    static View userRow(AudioLiveActivity room, int uid) {
        PersonListDialog list = (PersonListDialog) room.getSupportFragmentManager().findFragmentByTag("PersonListDialog");
        RecyclerView rows = list == null || list.getView() == null ? null : (RecyclerView) find(list.getView(), v -> v instanceof RecyclerView);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            PersonListAdapter.PersonListVH row = (PersonListAdapter.PersonListVH) rows.getChildViewHolder(rows.getChildAt(i));
            View avatar = row.itemView.findViewById(R.id.iv_avatar);
            if (row.getItem() != null && row.getItem().getUid() == uid && avatar.isShown() && avatar.getWidth() > 0) {
                return avatar;
            }
        }
        return null;
    }

    /** The owner renames the room from its info's settings entry (the room name tapped, then settings, then the name row), opens and leaves the removal records and the blacklist there, then reads a room type's explanation from the type row. */
    @Test
    public void ownerRenamesTheRoom() throws Exception {
        TestSession.signIn();
        RoomSettingActivity settings = roomSettings(createRoom("Old name"));
        TestSession.tap(settings.getBinding().llRoomName);
        EditRoomNameActivity edit = TestSession.open(EditRoomNameActivity.class);
        assertEquals("Old name", edit.getBinding().etName.getText().toString());
        edit.getBinding().etName.setText("New name");
        TestSession.tap(edit.getBinding().tvSave);
        TestSession.waitFor(edit::isFinishing);
        TestSession.waitFor(() -> "New name".equals(AudioRoomManager.get().room().getRoom().roomName));
        // The removal records, opened from the settings and left by the toolbar's back icon.
        TestSession.tap(settings.getBinding().llRemoveRecord);
        RoomRemoveRecordActivity records = TestSession.open(RoomRemoveRecordActivity.class);
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(records.getBinding().toolbar.getIvLeftIcon());
        assertTrue(records.isFinishing());
        TestSession.tap(settings.getBinding().llBlackList);
        RoomBlackListActivity blacklist = TestSession.open(RoomBlackListActivity.class);
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(blacklist.getBinding().toolbar.getIvLeftIcon());
        TestSession.waitFor(blacklist::isFinishing);
        // The type row, then the first type's help icon: its explanation opens under its title, whose left icon closes it.
        TestSession.tap(settings.getBinding().llTypeSetting);
        EditRoomTypeActivity types = TestSession.open(EditRoomTypeActivity.class);
        TestSession.waitFor(() -> TestSession.frame() && types.getBinding().layoutTypesEnable.getChildCount() > 0);
        TestSession.tap(types.getBinding().layoutTypesEnable.getChildAt(0).findViewById(R.id.iv_help));
        View[] close = new View[1];
        TestSession.waitFor(() -> {
            BottomWebFragment help = (BottomWebFragment) types.getSupportFragmentManager().findFragmentByTag("BottomWebFragment");
            return TestSession.frame() && help != null && help.getView() != null
                    && (close[0] = help.getView().findViewById(R.id.iv_title_left_icon)).isShown();
        });
        assertEquals("About Chat", ((TextView) ((View) close[0].getParent()).findViewById(R.id.tv_title)).getText().toString());
        TestSession.tap(close[0]);
        TestSession.waitFor(() -> types.getSupportFragmentManager().findFragmentByTag("BottomWebFragment") == null);
    }

    /** The owner writes the room's notice from the settings' notice row; the row and the room's info show it, the server holds it, and a rename there keeps it for another member, whose room shows its row once. */
    @Test
    public void ownerWritesTheRoomNotice() throws Exception {
        int owner = TestSession.signIn();
        AudioLiveActivity room = createRoom("Notice");
        RoomSettingActivity settings = roomSettings(room);
        TestSession.tap(settings.getBinding().llNotice);
        EditRoomNoticeActivity edit = TestSession.open(EditRoomNoticeActivity.class);
        edit.getBinding().etNotice.setText("Welcome, all");
        TestSession.tap(edit.getBinding().tvSave);
        TestSession.waitFor(() -> edit.isFinishing() && TestSession.frame()
                && "Welcome, all".equals(settings.getBinding().tvNotice.getText().toString()));
        assertEquals("Welcome, all", serverStatus().getString("room_notice"));
        TestSession.tap(settings.getBinding().llRoomName);
        EditRoomNameActivity name = TestSession.open(EditRoomNameActivity.class);
        name.getBinding().etName.setText("Renamed");
        TestSession.tap(name.getBinding().tvSave);
        TestSession.waitFor(() -> "Renamed".equals(AudioRoomManager.get().room().getRoom().roomName));
        TestSession.tap(settings.getBinding().ivBack);
        assertEquals("Welcome, all", ((TextView) roomInfo(room).findViewById(R.id.tv_notice)).getText().toString());
        RoomJobsTest.ownerStaysAsAPeer(owner);
        TestSession.signIn();
        AudioLiveActivity theirs = enterRoom(owner);
        noticeRow(theirs, "Welcome, all");
        assertEquals(1, noticeRows(theirs));
        assertEquals("Welcome, all", ((TextView) roomInfo(theirs).findViewById(R.id.tv_notice)).getText().toString());
    }

    /** The owner taps the edit icon of the notice row on the room's public screen and saves a notice in its dialog; a notice row (one) shows it there, and the server holds it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the room's background art is read
    public void ownerWritesTheNoticeFromTheRoomScreen() throws Exception {
        TestSession.signIn();
        AudioLiveActivity room = createRoom("Notice here");
        View edit = noticeRow(room, room.getString(R.string.u_room_notice_text)).findViewById(R.id.iv_icon);
        assertEquals(1, noticeRows(room));
        TestSession.tap(edit);
        View dialog = noticeDialog(room);
        ((TextView) dialog.findViewById(R.id.et_notice)).setText("Hello from the room");
        TestSession.tap(dialog.findViewById(R.id.bt_save));
        TestSession.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("editRoomNoticeDialog") == null);
        TextView notice = noticeRow(room, "Hello from the room").findViewById(R.id.tv_content);
        assertTrue(notice.isShown());
        // The notice reads on the room's background art.
        assertTrue(RoomFunTest.reads(notice.getCurrentTextColor(), RoomJobsTest.roomBackground(room)));
        assertEquals("Hello from the room", serverStatus().getString("room_notice"));
    }

    /** Android makes the room screen anew while the owner's notice dialog shows (as after a change of its settings): the dialog comes back and saves the room's notice. */
    @Test
    public void theNoticeDialogSavesAfterTheRoomScreenIsMadeAnew() throws Exception {
        TestSession.signIn();
        AudioLiveActivity room = createRoom("Notice anew");
        TestSession.tap(noticeRow(room, room.getString(R.string.u_room_notice_text)).findViewById(R.id.iv_icon));
        noticeDialog(room);
        AudioLiveActivity again = madeAnew(room);
        View dialog = noticeDialog(again);
        ((TextView) dialog.findViewById(R.id.et_notice)).setText("Said again");
        TestSession.tap(dialog.findViewById(R.id.bt_save));
        TestSession.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("editRoomNoticeDialog") == null);
        assertEquals("Said again", serverStatus().getString("room_notice"));
    }

    /** The view of the room's notice dialog, once it shows. */
    static View noticeDialog(AudioLiveActivity room) {
        EditRoomNoticeDialog[] dialog = new EditRoomNoticeDialog[1];
        TestSession.waitFor(() -> TestSession.frame() && (dialog[0] = (EditRoomNoticeDialog) room.getSupportFragmentManager()
                .findFragmentByTag("editRoomNoticeDialog")) != null && dialog[0].getView() != null);
        return dialog[0].getView();
    }

    /** How many notice rows the room's public screen holds, once a second of frames has passed (the room's status comes in that time). */
    static long noticeRows(AudioLiveActivity room) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            TestSession.frame();
            Thread.sleep(100);
        }
        return room.getPublicScreenViewContainer().getAdapter().getAllMessages().stream().filter(m -> m instanceof RoomNoticeVisible).count();
    }

    /** The row of the room's public screen that shows this notice, once shown. */
    static View noticeRow(AudioLiveActivity room, String notice) {
        RecyclerView rows = room.getContentBinding().messageRecyclerView;
        View[] row = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (row[0] = find(rows, v -> v.getParent() == rows && v.isShown()
                && find(v, t -> t.getId() == R.id.tv_content && notice.equals(((TextView) t).getText().toString())) != null)) != null);
        return row[0];
    }

    /** The owner picks a photo for the room's icon from the settings' icon row; it is uploaded, the server holds it and the app tells it is under review. */
    @Test
    public void ownerUploadsTheRoomIcon() throws Exception {
        TestSession.signIn();
        RoomSettingActivity settings = roomSettings(createRoom("Icon"));
        String before = serverStatus().getString("room_icon");
        // The user grants the gallery permissions in the system's dialog, and picks the photo in the gallery (other apps).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TestSession.tap(settings.getBinding().llRoomAvatar);
        TestSession.pickPhoto(settings);
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The upload's wait closes with the toast that the icon is under review.
        TestSession.waitFor(() -> settings.getString(R.string.room_upload_icon_audit_toast).equals(ShadowToast.getTextOfLatestToast())
                && !loading.isShowing());
        String icon = serverStatus().getString("room_icon");
        assertTrue(icon, !icon.isEmpty() && !icon.equals(before));
    }

    /** The owner changes the room's type from the settings' type row (another type chosen and saved); the server holds it. */
    @Test
    public void ownerChangesTheRoomType() throws Exception {
        TestSession.signIn();
        RoomSettingActivity settings = roomSettings(createRoom("Type"));
        TestSession.tap(settings.getBinding().llTypeSetting);
        EditRoomTypeActivity types = TestSession.open(EditRoomTypeActivity.class);
        View[] music = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (music[0] = find(types.getBinding().layoutTypesEnable, v -> v.hasOnClickListeners()
                && find(v, t -> t instanceof TextView && "Music".equals(((TextView) t).getText().toString())) != null)) != null);
        TestSession.tap(music[0]);
        assertTrue(music[0].findViewById(R.id.iv_selected).isShown());
        TestSession.tap(types.getBinding().tvSave);
        // The type screen closes with its success toast, and the server holds the type. (The settings' type row reads
        // the room's status model, which the status store, five rooms at most, may drop in a JVM that many tests' rooms share.)
        TestSession.waitFor(() -> types.isFinishing() && types.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, serverStatus().getJSONObject("room_type").getInt("id"));
    }

    /** The owner picks the room's label from the room info's label button; the server holds it and the info shows it when opened again. */
    @Test
    public void ownerChoosesTheRoomLabel() throws Exception {
        TestSession.signIn();
        AudioLiveActivity room = createRoom("Label");
        View label = roomInfo(room).findViewById(R.id.btn_label);
        // the info's rows settle (the owner's follow button goes) with the label inside the sheet
        TestSession.waitFor(() -> TestSession.frame() && label.isShown() && label.getBottom() <= ((View) label.getParent()).getHeight());
        // The info's texts read on the sheet's own panel, not on the room; its invite button says so.
        View info = (View) label.getParent();
        RoomFunTest.onPanel(info.findViewById(R.id.tv_room_name), info.findViewById(R.id.tv_title_notice));
        assertEquals("Invite", ((TextView) info.findViewById(R.id.btn_inviate)).getText().toString());
        TestSession.tap(label);
        View[] games = new View[1];
        TestSession.waitFor(() -> {
            RoomLabelDialog labels = (RoomLabelDialog) room.getSupportFragmentManager().findFragmentByTag("roomLabelDialog");
            return TestSession.frame() && labels != null && labels.getView() != null && (games[0] = find(labels.getBinding().rvAll,
                    v -> v.hasOnClickListeners() && v.isShown() && "Games".equals(((TextView) v.findViewById(R.id.tv_label)).getText().toString()))) != null;
        });
        RoomFunTest.onPanel(games[0].findViewById(R.id.tv_label)); // and the labels on theirs
        TestSession.tap(games[0]);
        TestSession.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("roomLabelDialog") == null);
        assertEquals("Games", serverStatus().getJSONObject("room_label").getString("name"));
        TextView again = roomInfo(room).findViewById(R.id.btn_label);
        TestSession.waitFor(() -> TestSession.frame() && "Games".equals(again.getText().toString()));
    }

    /**
     * The owner opens the room's theme from its info, picks another background and, on the seat skin tab, another
     * skin, and applies them; the server holds both, and the theme screen opened again shows them chosen.
     */
    @Test
    public void ownerAppliesABackgroundAndASeatSkin() throws Exception {
        TestSession.signIn();
        AudioLiveActivity room = createRoom("Theme");
        RoomThemeSettingActivity theme = roomTheme(room);
        TestSession.tap(themeItem(theme, RoomBackgroundAdapter.class, false));
        TestSession.tap(TestSession.pagerTitle(theme.getBinding().tabIndicator, RoomThemeDataCache.TAB_THEME_SKIN));
        TestSession.tap(themeItem(theme, RoomSeatSkinAdapter.class, false));
        int background = RoomRemoteBackgroundKt.getBackgroundId(theme.getViewModel().getRoomThemeSelectedLiveData().getValue());
        int skin = theme.getViewModel().getRoomSeatSkinSelectedLiveData().getValue().getId();
        TestSession.tap(theme.getBinding().btnApply);
        // The screen closes with its success toast, and the room takes the new background from the server's push.
        TestSession.waitFor(() -> theme.isFinishing() && room.getString(2131822797).equals(ShadowToast.getTextOfLatestToast())
                && StatusSyncManager.INSTANCE.<RoomStatusModel>getStatusModel(AccountManager.get().getUid()).getRoomTheme().get().getId() == background);
        assertEquals(background, serverStatus().getJSONObject("room_theme").getInt("id"));
        JSONObject decor = new JSONObject(RoomJobsTest.post("/api/room_decor/get_all_decor/", "rid", String.valueOf(AccountManager.get().getUid())))
                .getJSONObject("data").getJSONObject("room_decor");
        assertEquals(skin, decor.getJSONObject("seat_skin").getInt("id"));
        // Opened again (on the background tab), the screen shows the applied background chosen, and the applied skin on its tab.
        RoomThemeSettingActivity again = roomTheme(room);
        assertTrue(themeItem(again, RoomBackgroundAdapter.class, true).isShown());
        assertEquals(background, RoomRemoteBackgroundKt.getBackgroundId(again.getViewModel().getRoomThemeSelectedLiveData().getValue()));
        TestSession.tap(TestSession.pagerTitle(again.getBinding().tabIndicator, RoomThemeDataCache.TAB_THEME_SKIN));
        assertTrue(themeItem(again, RoomSeatSkinAdapter.class, true).isShown());
        assertEquals(skin, again.getViewModel().getRoomSeatSkinSelectedLiveData().getValue().getId());
    }

    /** The room's theme screen, opened as the owner does: the room name tapped, then the theme entry of its info. */
    static RoomThemeSettingActivity roomTheme(AudioLiveActivity room) {
        TestSession.tap(roomInfo(room).findViewById(R.id.item_theme));
        RoomThemeSettingActivity theme = TestSession.open(RoomThemeSettingActivity.class);
        TestSession.waitFor(TestSession::frame);
        return theme;
    }

    /** The item of the theme screen's tab of this list (by its adapter) that is (or is not) the chosen one, once the tab's page is in view. */
    static View themeItem(RoomThemeSettingActivity theme, Class<?> adapter, boolean chosen) {
        RecyclerView[] list = new RecyclerView[1];
        TestSession.waitFor(() -> TestSession.frame() && (list[0] = (RecyclerView) find(theme.getBinding().pagerTheme,
                v -> v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter()))) != null);
        TestSession.settle(theme, list[0]);
        View[] item = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (item[0] = find(list[0], v -> v.getParent() == list[0] && v.getWidth() > 0
                && find(v, f -> (f.getId() == R.id.iv_select_flag || f.getId() == R.id.ivSelectFlag) && f.isShown()) != null == chosen)) != null);
        return item[0];
    }

    /** The room's info (its view), opened by the room name of its top bar, once its notice shows. */
    static View roomInfo(AudioLiveActivity room) {
        TestSession.tap(room.getBinding().actionBar.layoutRoomInfo);
        RoomInfoDialogFragment[] info = new RoomInfoDialogFragment[1];
        TestSession.waitFor(() -> TestSession.frame() && (info[0] = (RoomInfoDialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag("RoomInfoDialog")) != null && info[0].getView() != null
                && info[0].getView().findViewById(R.id.tv_notice).isShown());
        return info[0].getView();
    }

    /** The server's status of the signed-in owner's room (the room id is the owner's uid), as its members' apps read it. */
    static JSONObject serverStatus() throws Exception {
        String answer = RoomJobsTest.post("/api/room/get_full_status/", "rid", String.valueOf(AccountManager.get().getUid()));
        return new JSONObject(new JSONObject(answer).getJSONObject("data").getString("room_status"));
    }

    /** The room's settings, opened as the owner does: the room name tapped, then the settings entry of its info. */
    static RoomSettingActivity roomSettings(AudioLiveActivity room) {
        TestSession.tap(room.getBinding().actionBar.layoutRoomInfo);
        View[] setting = new View[1];
        TestSession.waitFor(() -> {
            RoomInfoDialogFragment info = (RoomInfoDialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomInfoDialog");
            return TestSession.frame() && info != null && info.getView() != null
                    && (setting[0] = info.getView().findViewById(R.id.item_setting)).isShown();
        });
        TestSession.tap(setting[0]);
        RoomSettingActivity settings = TestSession.open(RoomSettingActivity.class);
        TestSession.waitFor(TestSession::frame);
        return settings;
    }

    /**
     * The owner's admin settings (the settings' admins row) list the users the owner follows; a follower's add
     * button makes them an admin, listed as such, and each row's avatar opens that user's profile.
     */
    @Test
    public void theAdminSettingsMakeAFollowerAnAdminAndOpenTheirProfiles() throws Exception {
        int user = TestSession.signIn();
        AccountManager.get().loginOut();
        TestSession.signIn();
        AudioLiveActivity room = createRoom("Admins");
        // The owner's follow (another job's own step) is set up through the server's API.
        RoomJobsTest.post("/api/follow/add/", "session_key", AccountManager.get().getSessionKey(), "follow_uid", String.valueOf(user));
        TestSession.tap(roomSettings(room).getBinding().llManagerSetting);
        RecyclerView rows = TestSession.open(RoomAdminSettingActivity.class).findViewById(R.id.list_admin);
        TestSession.tap(adminRow(rows, RoomAdminFollowerItem.class, user).findViewById(R.id.btnOperation));
        for (Class<?> type : List.of(RoomAdmin.class, RoomAdminFollowerItem.class)) {
            TestSession.tap(adminRow(rows, type, user).findViewById(R.id.ivAvatar));
            assertEquals(user, TestSession.started(ProfileActivity.class).getIntExtra("uid", 0));
        }
    }

    /** The admin settings' row of this type (an admin or a followed user) for this user, once shown. */
    private static View adminRow(RecyclerView rows, Class<?> type, int uid) {
        View[] row = new View[1];
        TestSession.waitFor(() -> {
            for (int i = 0; i < rows.getChildCount() && TestSession.frame(); i++) {
                Object item = ((DiffMultiTypeAdapter) rows.getAdapter()).getItems().get(rows.getChildAdapterPosition(rows.getChildAt(i)));
                if (type.isInstance(item) && (item instanceof RoomAdmin ? ((RoomAdmin) item).uid : ((RoomAdminFollowerItem) item).getUid()) == uid) {
                    row[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }
}
