package com.dorbetia.sawa.live;

import static com.dorbetia.sawa.live.RoomJobsTest.createRoom;
import static com.dorbetia.sawa.live.RoomJobsTest.enterRoom;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.SpannableStringBuilder;
import com.dorbetia.pk.arab.bean.AudienceInfoKt;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment;
import com.dorbetia.pk.arab.ui.audio2.present.PresentViewModel;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.live.persons.PersonListHelper;
import com.dorbetia.sawa.live.persons.PersonListType;
import com.dorbetia.sawa.pay.WalletRepository;
import com.dorbetia.sawa.room.setting.EditRoomNameActivity;
import com.dorbetia.sawa.security.bean.AdminAuditReportScene;
import com.dorbetia.sawa.viewmodel.LiveRoomInputViewModel;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B5-B8: a gift, the public screen, the room's users and a user's card, and the owner's settings, in a room. */
@RunWith(RobolectricTestRunner.class)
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
    }

    /** The owner opens a room and stays on its seat; a new user then enters it (the room id is the owner's uid). */
    static AudioLiveActivity ownerAndGuest() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Room " + owner);
        AccountManager.get().loginOut();
        TestSession.signIn();
        AudioLiveActivity room = enterRoom(owner);
        TestSession.waitFor(() -> AudioRoomManager.get().users().getAudience(owner) != null
                && AudioRoomManager.get().seatMic().isUserOnSeat(owner));
        return room;
    }

    /** The gift window's view model as PresentWindow2 loads it for the room's seats, with a paid gift chosen. */
    static PresentViewModel giftWindow() {
        PresentViewModel gifts = new PresentViewModel();
        gifts.initAudience(AudioRoomManager.get().seatMic().getCurrentSeatInfoList(), -1);
        gifts.loadData();
        TestSession.waitFor(() -> gifts.getState().getPresentPages() != null && WalletRepository.INSTANCE.getDiamondBalance() > 0);
        gifts.selectPresentInfo(gifts.getState().getPresentPages().peekContent().stream().filter(p -> !p.getInPackage())
                .flatMap(p -> p.getPresentItems().stream()).filter(p -> p.getPrice() > 0).findFirst().get());
        return gifts;
    }

    @Test
    public void sendAGiftToTheOwnerOnTheSeat() throws Exception {
        ownerAndGuest();
        PresentViewModel gifts = giftWindow();
        int before = WalletRepository.INSTANCE.getDiamondBalance();
        assertEquals(List.of(AudioRoomManager.get().room().getRoomId()), gifts.getUids());
        int price = gifts.getState().getSelectedPresentInfo().getPrice();
        gifts.giveAway();
        TestSession.waitFor(() -> WalletRepository.INSTANCE.getDiamondBalance() == before - price);
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefusedAsTooFewDiamonds() throws Exception {
        ownerAndGuest();
        PresentViewModel gifts = giftWindow();
        int balance = WalletRepository.INSTANCE.getDiamondBalance();
        gifts.selectPresentCount(balance / gifts.getState().getSelectedPresentInfo().getPrice() + 1);
        gifts.giveAway();
        TestSession.waitFor(() -> gifts.getState().getError() != null
                && gifts.getState().getError().peekContent() == PresentViewModel.Error.CoinNotEnough.INSTANCE);
        WalletRepository.updateDiamondBalance();
        TestSession.idle();
        assertEquals(balance, WalletRepository.INSTANCE.getDiamondBalance());
    }

    @Test
    public void chatOnThePublicScreen() throws Exception {
        ownerAndGuest();
        LiveRoomInputViewModel input = new LiveRoomInputViewModel();
        input.setRoomInfo(AudioRoomManager.get().room().getRoom());
        input.onSendClick(new SpannableStringBuilder("hello room"));
        TestSession.waitFor(() -> AudioRoomManager.get().message().getRecords().stream()
                .anyMatch(v -> v instanceof TextMessageVisible && "hello room".equals(((TextMessageVisible) v).getMessage())));
    }

    @Test
    public void seeTheRoomUsersAndFollowFromACard() throws Exception {
        AudioLiveActivity room = ownerAndGuest();
        int owner = AudioRoomManager.get().room().getRoomId();
        int me = AccountManager.get().getUid();
        PersonListHelper.INSTANCE.getAudienceList(true, PersonListType.INVITE_SIT_SEAT);
        TestSession.waitFor(() -> PersonListHelper.INSTANCE.getUserListLiveData().getValue() != null
                && PersonListHelper.INSTANCE.getUserListLiveData().getValue().getData().containsAll(List.of(owner, me)));

        AudienceInfoKt card = new AudienceInfoKt();
        card.setUid(owner);
        PersonPanelFragment.Companion.show(AudioRoomManager.get().room().getRoomId(), card, room.getSupportFragmentManager(), "test",
                AdminAuditReportScene.None, "");
        PersonPanelFragment[] panel = new PersonPanelFragment[1];
        TestSession.waitFor(() -> (panel[0] = (PersonPanelFragment) room.getSupportFragmentManager().findFragmentByTag("PersonPanelFragment")) != null
                && panel[0].getView() != null && panel[0].getViewBinding().btnFollow.isShown());
        panel[0].getViewBinding().btnFollow.performClick();
        TestSession.waitFor(() -> panel[0].getViewModel().getContactInfo() != null && panel[0].getViewModel().getContactInfo().isFollow());
    }

    @Test
    public void ownerRenamesTheRoom() throws Exception {
        int owner = TestSession.signIn();
        createRoom("Old name");
        EditRoomNameActivity.Companion.launch(RoomJobsTest.host(), owner, "Old name");
        EditRoomNameActivity edit = TestSession.open(EditRoomNameActivity.class);
        edit.getBinding().etName.setText("New name");
        edit.getBinding().tvSave.performClick();
        TestSession.waitFor(edit::isFinishing);
        TestSession.waitFor(() -> "New name".equals(AudioRoomManager.get().room().getRoom().roomName));
    }
}
