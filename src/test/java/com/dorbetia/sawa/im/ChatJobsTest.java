package com.dorbetia.sawa.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import androidx.lifecycle.ViewModelProvider;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.ui.chat.call.CallWindow;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.main.MainTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.live.im.ChatItemModel;
import com.dorbetia.sawa.live.im.IMChatFragment;
import com.dorbetia.sawa.live.im.IMConversationsFragment;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C1-C3: user A writes to and calls user B; B's side is then read through B's own sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /** C1: B, who follows nobody, finds A's message in the "not followed" folder of the conversation tab. */
    @Test
    public void conversationListFoldsUnfollowedSendersIntoTheNotFollowedFolder() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        imReady(uidA);
        LiveIMChatViewModel chatA = chat(uidB);
        chatA.sendTextMessage("hello B");
        TestSession.waitFor(() -> sent(uidB) == 1);

        signInAgain(mobileB, uidB);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainTab.CONVERSATION);
        IMConversationsFragment tab = (IMConversationsFragment) main.getSupportFragmentManager().findFragmentByTag("CONVERSATION");
        TestSession.waitFor(() -> tab.getViewModel().getState().getConversations().stream()
                .anyMatch(c -> c instanceof NotFollowedConversation));
        NotFollowedConversation folder = (NotFollowedConversation) tab.getViewModel().getState().getConversations().get(0);
        assertEquals(1, folder.getUnreadCount());

        IMNotFollowConversationsActivity open = Robolectric.buildActivity(IMNotFollowConversationsActivity.class).setup().get();
        IMNotFollowConversationsFragment list = (IMNotFollowConversationsFragment) open.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TestSession.waitFor(() -> !list.getViewModel().getState().getConversations().isEmpty());
        SawaIMConversation fromA = list.getViewModel().getState().getConversations().get(0);
        assertEquals(uidA, fromA.getUser().getUid());
        assertEquals("hello B", ((SawaIMTextMessage) fromA.getLastMessage()).getText());
    }

    /** C2: text, image and voice from A reach B's chat with A, the files through the IM upload. */
    @Test
    public void privateChatCarriesTextImageAndVoice() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        imReady(uidA);
        IMChatActivity screen = Robolectric.buildActivity(IMChatActivity.class,
                IMChatActivity.getIntent(RuntimeEnvironment.getApplication(), uidB, null)).setup().get();
        IMChatFragment fragment = (IMChatFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.onSendTextMessage("hi");
        fragment.onSendPictureMessage(file(screen, "p.png", true), 8, 8);
        fragment.onSendVoiceMessage(file(screen, "v.amr", false), 3);
        TestSession.waitFor(() -> sent(uidB) == 3);

        signInAgain(mobileB, uidB);
        LiveIMChatViewModel chatB = chat(uidA);
        TestSession.waitFor(() -> chatB.getState().getMessages().size() >= 3);
        assertEquals("hi", received(chatB, SawaIMTextMessage.class).getText());
        assertTrue(received(chatB, SawaIMImageMessage.class).getRemoteUrl().contains("/files/"));
        assertEquals(3, received(chatB, SawaIMVoiceMessage.class).getLength());
    }

    /** C3: A's call reaches B as a ringing call through IM; both join the call's channel. */
    @Test
    public void voiceCallRingsThePeerWhoAnswers() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        imReady(uidA);
        PhoneCallManager calls = PhoneCallManager.get();
        calls.sendCall(uidB);
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.CONNECTED);
        calls.hangup();
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.DEFAULT);

        signInAgain(mobileB, uidB);
        TestSession.waitFor(() -> calls.findReceiveCall(uidA) != null);
        calls.acceptCall(calls.findReceiveCall(uidA), () -> { });
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.CONNECTED);
        assertEquals(uidA, calls.getEstablishUid());
        assertEquals(uidA, calls.getSenderUid());
    }

    @Test
    public void declineInTheChatRefusesTheIncomingCall() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        imReady(uidA);
        PhoneCallManager calls = PhoneCallManager.get();
        // A call that another test left connected ends first; then the peer's action: A calls B,
        // before B signs in again on this phone.
        calls.hangup();
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.DEFAULT);
        calls.sendCall(uidB);
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.CONNECTED);
        calls.hangup();
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.DEFAULT);

        signInAgain(mobileB, uidB);
        TestSession.waitFor(() -> calls.findReceiveCall(uidA) != null);
        IMChatActivity screen = Robolectric.buildActivity(IMChatActivity.class,
                IMChatActivity.getIntent(RuntimeEnvironment.getApplication(), uidA, null)).setup().get();
        TestSession.waitFor(() -> screen.isShowing(CallWindow.class) && TestSession.frame());
        CallWindow ringing = screen.getWindow(CallWindow.class);
        TestSession.tap(ringing.getContentView().findViewById(R.id.decline));
        TestSession.waitFor(() -> !ringing.isShowing());
        assertNull(calls.findReceiveCall(uidA));
    }

    /** The chat with a user as the app's chat screen opens it. */
    private static LiveIMChatViewModel chat(int uid) {
        IMChatActivity screen = Robolectric.buildActivity(IMChatActivity.class,
                IMChatActivity.getIntent(RuntimeEnvironment.getApplication(), uid, null)).setup().get();
        return new ViewModelProvider(screen).get(LiveIMChatViewModel.class);
    }

    private static <T> T received(LiveIMChatViewModel chat, Class<T> type) {
        return type.cast(chat.getState().getMessages().stream().map(ChatItemModel::getMessage).filter(type::isInstance)
                .findFirst().orElseThrow(() -> new AssertionError("no " + type.getSimpleName())));
    }

    /** Messages of the current IM user to this peer that the relay took. */
    private static long sent(int peer) {
        EMConversation c = EMClient.getInstance().chatManager().getConversation(String.valueOf(peer));
        return c == null ? 0 : c.getAllMessages().stream().filter(m -> m.status() == EMMessage.Status.SUCCESS).count();
    }

    private static String file(IMChatActivity screen, String name, boolean image) throws Exception {
        File f = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (image) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
            }
        }
        return f.getPath();
    }

    /** Signs the user of this phone number in again through the phone login; it becomes the current user. */
    public static void signInAgain(String mobile, int uid) throws Exception {
        TestSession.phoneLogin(Robolectric.buildActivity(PhoneLoginActivity.class).setup().get(), mobile);
        TestSession.waitFor(() -> AccountManager.get().getUid() == uid);
        imReady(uid);
    }

    private static void imReady(int uid) {
        TestSession.waitFor(() -> String.valueOf(uid).equals(EMClient.getInstance().getCurrentUser()));
    }
}
