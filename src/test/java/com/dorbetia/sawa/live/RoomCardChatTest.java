package com.dorbetia.sawa.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.viewpager.widget.ViewPager;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.AudienceInfoKt;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.live.im.LiveIMChatFragment;
import com.dorbetia.sawa.security.bean.AdminAuditReportScene;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B8, C2: the chat a user opens from a member's card in a room, with its emoji and picture panels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomCardChatTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void signOut() {
        AccountManager.get().loginOut();
    }

    @Test
    public void theCardsChatOpensItsEmojiAndPicturePanels() throws Exception {
        AudioLiveActivity room = RoomActionsTest.ownerAndGuest();
        int owner = AudioRoomManager.get().room().getRoomId();
        // the owner's card, as RoomActionsTest opens it
        AudienceInfoKt card = new AudienceInfoKt();
        card.setUid(owner);
        PersonPanelFragment.Companion.show(owner, card, room.getSupportFragmentManager(), "test", AdminAuditReportScene.None, "");
        PersonPanelFragment[] panel = new PersonPanelFragment[1];
        TestSession.waitFor(() -> (panel[0] = (PersonPanelFragment) room.getSupportFragmentManager().findFragmentByTag("PersonPanelFragment")) != null
                && panel[0].getView() != null && panel[0].getViewBinding().ivChat.isShown());
        TestSession.tap(panel[0].getViewBinding().ivChat);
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
}
