package com.dorbetia.sawa.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.databinding.FragmentImConversationBinding;
import com.dorbetia.pk.arab.databinding.ItemChatActionBinding;
import com.dorbetia.pk.arab.databinding.ItemImVoiceMessageBinding;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.live.audio.AudioLiveCheckActivity;
import com.dorbetia.sawa.live.im.ChatItemModel;
import com.dorbetia.sawa.live.im.IMChatFragment;
import com.dorbetia.sawa.live.im.IMConversationsFragment;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel;
import com.dorbetia.sawa.live.im.adapter.LiveIMChatViewBinder;
import com.dorbetia.sawa.live.im.adapter.LiveIMImageMessageViewHolder;
import com.dorbetia.sawa.live.im.adapter.LiveIMRoomInviteMessageViewHolder;
import com.dorbetia.sawa.live.im.adapter.LiveIMVoiceMessageViewHolder;
import com.dorbetia.sawa.live.im.helper.TextVoiceSender;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Stream;
import java.util.List;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSettings;

/** User A writes to and calls user B; B's side is then read through B's own sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private int uidA;
    private int uidB;
    private String sessionB;

    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /**
     * B, who follows nobody, finds A's message in the "not followed" folder of the conversation tab (its unread
     * mark shown before the tab is opened), opens it and deletes it from the folder.
     */
    @Test
    public void conversationListFoldsUnfollowedSendersIntoTheNotFollowedFolder() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        imReady(uidA);
        // A's message is the peer's action (this job is B's): A's chat shows its input only between users who follow
        // each other, and B follows nobody, so no tap of A's sends it; A's chat sends it from test code.
        chat(uidB).sendTextMessage("hello B");
        TestSession.waitFor(() -> sent(uidB) == 1);

        signInAgain(mobileB, uidB);
        IMNotFollowConversationsFragment list = notFollowedFolder(1);
        TestSession.waitFor(() -> !list.getViewModel().getState().getConversations().isEmpty());
        SawaIMConversation fromA = list.getViewModel().getState().getConversations().get(0);
        assertEquals(uidA, fromA.getUser().getUid());
        assertEquals("hello B", ((SawaIMTextMessage) fromA.getLastMessage()).getText());
        RecyclerView rows = list.getViewBinding().listConversation;
        TestSession.waitFor(() -> TestSession.frame() && rows.getChildCount() == 1);
        // A's row shows its unread count whole, on a mark of its own colour, and its Follow button clear of the time
        TextView unread = rows.getChildAt(0).findViewById(R.id.tvUnread);
        View mark = rows.getChildAt(0).findViewById(R.id.layoutUnread);
        assertTrue(unread.isShown());
        assertEquals("1", unread.getText().toString());
        assertTrue(unread.getWidth() >= unread.getPaint().measureText("1") && mark.getWidth() >= unread.getWidth());
        assertNotEquals(unread.getCurrentTextColor(), ((ColorDrawable) mark.getBackground()).getColor());
        Rect follow = new Rect();
        Rect date = new Rect();
        assertTrue(rows.getChildAt(0).findViewById(R.id.layoutFollow).getGlobalVisibleRect(follow)
                && rows.getChildAt(0).findViewById(R.id.tvDate).getGlobalVisibleRect(date));
        assertFalse(Rect.intersects(follow, date));
        TestSession.tap(rows.getChildAt(0));
        IMChatActivity opened = TestSession.open(IMChatActivity.class);
        assertEquals(uidA, opened.getUid());
        // Back to the folder, whose row the opened chat binds again as read once it has marked A's message read in the
        // background: the row is then a new view, and one bound again under a finger is taken away, its long press
        // cancelled, so the finger waits for the row shown as read.
        opened.onBackPressed();
        TestSession.waitFor(() -> TestSession.frame() && opened.isFinishing() && rows.getChildCount() == 1 && !rows.isAnimating()
                && !rows.getChildAt(0).findViewById(R.id.layoutUnread).isShown());
        TestSession.hold(rows.getChildAt(0), 1000, () -> { }); // a long press on the row
        TestSession.tap(dialogView(R.id.confirm));
        TestSession.waitFor(() -> TestSession.frame() && rows.getAdapter().getItemCount() == 0);
        TestSession.tap(list.getViewBinding().ivClose); // the folder's back icon
        assertTrue(list.requireActivity().isFinishing());
    }

    /** Text, image and voice from A reach B's chat with A, the files through the IM upload; a voice note that fails to load says so. */
    @Test
    public void privateChatCarriesTextImageAndVoice() throws Exception {
        String mobileB = friends();
        // The system's answers outside the app: camera, microphone and photos granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        IMChatFragment fragment = chatScreen(uidB);
        IMChatActivity screen = (IMChatActivity) fragment.requireActivity();
        send(fragment, "hi");
        TestSession.tap(fragment.getViewBinding().layoutInput.ivMore);
        TestSession.tap(fragment.getViewBinding().layoutAddition.layoutPicture);
        // The gallery, another app's screen, answers with a picked image.
        LocalMedia media = new LocalMedia();
        media.setPath(file(screen, "p.png", true));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // A voice note: the send button held for 3 s with the input empty. Robolectric's recorder records no sound (that
        // needs a device's microphone): while the button is held, a recorded sound is put in the recorder's file.
        TestSession.hold(fragment.getViewBinding().layoutInput.btnSend, 3000, () -> file(screen, recording(fragment), false));
        TestSession.waitFor(() -> sent(uidB) == 3);

        signInAgain(mobileB, uidB);
        // B's phone has the three messages when B opens the chat, as B does on seeing them come in
        TestSession.waitFor(() -> EMClient.getInstance().chatManager().getConversation(String.valueOf(uidA)) != null
                && EMClient.getInstance().chatManager().getConversation(String.valueOf(uidA)).getAllMessages().stream()
                .filter(m -> m.direct() == EMMessage.Direct.RECEIVE).count() >= 3);
        LiveIMChatViewModel chatB = chat(uidA);
        // the three messages, which the chat may list among other rows
        TestSession.waitFor(() -> Stream.of(SawaIMTextMessage.class, SawaIMImageMessage.class, SawaIMVoiceMessage.class)
                .allMatch(type -> chatB.getState().getMessages().stream().map(ChatItemModel::getMessage).anyMatch(type::isInstance)));
        assertEquals("hi", received(chatB, SawaIMTextMessage.class).getText());
        assertTrue(received(chatB, SawaIMImageMessage.class).getRemoteUrl().contains("/files/"));
        assertEquals(3, received(chatB, SawaIMVoiceMessage.class).getLength());

        // B plays the note; a call that another test left connected ends first (the chat plays no voice during a call).
        // Robolectric's player decodes no sound: test code hands it the note as a file that fails to load, as a broken
        // one does on a device.
        PhoneCallManager.get().hangup();
        TestSession.waitFor(() -> PhoneCallManager.get().getState() == PhoneCallManager.State.DEFAULT);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(3000, 0);
            broken.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            return broken;
        });
        RecyclerView rows = chatScreen(uidA).getViewBinding().recyclerView;
        LiveIMVoiceMessageViewHolder[] voice = new LiveIMVoiceMessageViewHolder[1];
        TestSession.waitFor(() -> TestSession.frame() && (voice[0] = row(rows, LiveIMVoiceMessageViewHolder.class)) != null);
        // the note shows one play control, its seek bar and its length, and nothing else
        ItemImVoiceMessageBinding note = voice[0].getViewBinding();
        assertEquals(List.of(note.ivPlayStatus), shown(note.getRoot(), ImageView.class));
        assertEquals(List.of(note.seekBar), shown(note.getRoot(), SeekBar.class));
        assertEquals(List.of(note.tvDuration), shown(note.getRoot(), TextView.class));
        assertEquals("00:03", note.tvDuration.getText().toString());
        TestSession.tap(voice[0].getViewBinding().ivPlayStatus);
        TestSession.waitFor(() -> TestSession.frame()
                && screen.getString(R.string.voice_message_load_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A's sent image, tapped in A's chat, opens A's own picture in the viewer. */
    @Test
    public void sentImageOpensItsOwnFileInTheViewer() throws Exception {
        friends();
        // The system's answers outside the app: camera and photos granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        IMChatFragment fragment = chatScreen(uidB);
        IMChatActivity screen = (IMChatActivity) fragment.requireActivity();
        LocalMedia picked = new LocalMedia();
        picked.setPath(file(screen, "own.png", true));
        TestSession.tap(fragment.getViewBinding().layoutInput.ivMore);
        TestSession.tap(fragment.getViewBinding().layoutAddition.layoutPicture);
        // The gallery, another app's screen, answers with this image picked.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        TestSession.waitFor(() -> sent(uidB) == 1);
        RecyclerView rows = chatScreen(uidB).getViewBinding().recyclerView; // A opens the chat again
        LiveIMImageMessageViewHolder[] image = new LiveIMImageMessageViewHolder[1];
        TestSession.waitFor(() -> TestSession.frame() && (image[0] = row(rows, LiveIMImageMessageViewHolder.class)) != null);
        // The finger comes a second later: the picture library takes no tap within 800 ms of its last (the gallery's).
        long picking = SystemClock.uptimeMillis();
        TestSession.waitFor(() -> SystemClock.uptimeMillis() > picking + 1000);
        TestSession.tap(image[0].getViewBinding().getRoot());
        List<LocalMedia> shown = TestSession.started(PictureExternalPreviewActivity.class).getParcelableArrayListExtra("previewSelectList");
        assertEquals(new File(picked.getPath()).toURI().getPath(), Uri.parse(shown.get(0).getPath()).getPath());
    }

    /** In B's chat with A, who follows B, the Follow bar follows A back and the chat's input shows. */
    @Test
    public void followBarInAFansChatFollowsBackAndShowsTheInput() throws Exception {
        TestSession.signInNewPhone();
        String sessionA = AccountManager.get().getSessionKey();
        int uidA = AccountManager.get().getUid();
        int uidB = TestSession.signIn();
        follow(sessionA, uidB); // A follows B: the peer's action, through the server's API
        IMChatFragment chat = chatScreen(uidA);
        ItemChatActionBinding bar = chat.getViewBinding().layoutAction;
        TestSession.waitFor(() -> TestSession.frame() && bar.tvWatchAndFans.isShown());
        assertEquals(chat.getString(R.string.action_follow), bar.tvWatchAndFans.getText().toString());
        assertTrue("the label lies on its bar", within(bar.tvWatchAndFans, bar.layoutStat));
        assertEquals(chat.getString(R.string.tip_send_message_has_mutual), chat.getViewBinding().tvExplain.getText().toString());
        TestSession.tap(bar.getRoot());
        TestSession.waitFor(() -> TestSession.frame() && chat.getViewBinding().layoutInput.getRoot().isShown() && !bar.getRoot().isShown());
    }

    /** A dials B from the chat's phone item and confirms; the call rings B, who answers it in the chat with A. */
    @Test
    public void voiceCallFromTheChatsPhoneItemRingsThePeer() throws Exception {
        String mobileB = friends();
        // The system's answers outside the app: the microphone is granted and the overlay allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        IMChatFragment chat = chatScreen(uidB);
        TestSession.tap(chat.getViewBinding().layoutInput.ivMore);
        TestSession.tap(chat.getViewBinding().layoutAddition.layoutPhone);
        TestSession.tap(dialogView(R.id.confirm));
        PhoneCallManager calls = PhoneCallManager.get();
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.CONNECTED);
        // A hangs up on the calling screen before B signs in on this same phone
        TestSession.tap(TestSession.open(CallingActivity.class).findViewById(R.id.hangup));
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.DEFAULT);
        callFinishSent();

        signInAgain(mobileB, uidB);
        TestSession.waitFor(() -> calls.findReceiveCall(uidA) != null);
        chatScreen(uidA);
        View accept = shownWindowView(R.id.accept);
        TestSession.tap(accept);
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.CONNECTED);
        assertEquals(uidA, calls.getEstablishUid());
    }

    /** B declines A's ringing call in the chat with A (the call window's decline); the call is refused. */
    @Test
    public void declineInTheChatRefusesTheIncomingCall() throws Exception {
        String mobileB = friends();
        PhoneCallManager calls = PhoneCallManager.get();
        // A call that another test left connected ends first; then the peer's action: A calls B,
        // before B signs in again on this phone.
        calls.hangup();
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.DEFAULT);
        calls.sendCall(uidB);
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.CONNECTED);
        calls.hangup();
        TestSession.waitFor(() -> calls.getState() == PhoneCallManager.State.DEFAULT);
        callFinishSent();

        signInAgain(mobileB, uidB);
        TestSession.waitFor(() -> calls.findReceiveCall(uidA) != null);
        chatScreen(uidA);
        TestSession.tap(shownWindowView(R.id.decline));
        TestSession.waitFor(() -> calls.findReceiveCall(uidA) == null);
    }

    /** A's call rings B on the main screen as a banner; its Answer opens B's chat with A. */
    @Test
    public void incomingCallBannerAnswerOpensTheChatWithTheCaller() throws Exception {
        String mobileB = friends();
        String sessionA = AccountManager.get().getSessionKey();
        PhoneCallManager.get().hangup(); // a call that another test left connected ends first
        TestSession.waitFor(() -> PhoneCallManager.get().getState() == PhoneCallManager.State.DEFAULT);
        // B stars A (the chat's more menu, another job), then A calls B (the peer's action): through the server's API.
        // The star comes before B signs in again, which empties the app's contact cache: a copy of A cached before a
        // star the app never hears of says A is not starred, and the banner is only for starred callers.
        assertTrue(ApiManager.get().addStar(sessionB, uidA).execute().body().isSucceed());
        signInAgain(mobileB, uidB);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ApiManager.get().callPhone(sessionA, uidB).execute().body().isSucceed());
        ViewGroup content = main.findViewById(android.R.id.content);
        View[] banner = new View[1];
        // the banner, once it has slid in
        TestSession.waitFor(() -> TestSession.frame() && (banner[0] = content.getChildAt(content.getChildCount() - 1))
                .getTag() instanceof PhoneCallManager.ReceiveCall && Math.abs(banner[0].getTranslationY()) < 1);
        TestSession.tap(banner[0].findViewById(R.id.open));
        assertEquals(uidA, TestSession.open(IMChatActivity.class).getUid());
        assertNull(banner[0].getParent());
    }

    /** The chat's emoji panel opens on its emoji page; a tapped emoji goes into the input and is sent to B; emoji tapped again gives way to the keyboard. */
    @Test
    public void emojiFromThePanelIsSent() throws Exception {
        friends();
        IMChatFragment chat = chatScreen(uidB);
        TestSession.tap(chat.getViewBinding().layoutInput.ivEmoji);
        TestSession.tap(chat.getViewBinding().layoutEmoji.resourceTabBar.getTabAt(0));
        ViewGroup panel = chat.getViewBinding().layoutEmoji.getRoot();
        TestSession.waitFor(() -> drawn(panel.getRootView()) && shownList(panel) != null);
        TextView emoji = (TextView) shownList(panel).getChildAt(0);
        String text = emoji.getText().toString();
        TestSession.tap(emoji);
        assertEquals(text, chat.getViewBinding().layoutInput.inputContent.getText().toString());
        TestSession.tap(chat.getViewBinding().layoutInput.btnSend);
        TestSession.waitFor(() -> sent(uidB) == 1);
        EMMessage message = EMClient.getInstance().chatManager().getConversation(String.valueOf(uidB)).getLastMessage();
        assertEquals(text, ((EMTextMessageBody) message.getBody()).getMessage());
        TestSession.tap(chat.getViewBinding().layoutInput.ivEmoji);
        TestSession.waitFor(() -> TestSession.frame() && chat.getViewBinding().layoutResource.getVisibility() == View.GONE);
    }

    /** A conversation deleted by a long press and the confirmation leaves the Messages tab. */
    @Test
    public void deletedConversationLeavesTheList() throws Exception {
        friends();
        send(chatScreen(uidB), "hello B");
        TestSession.waitFor(() -> sent(uidB) == 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentImConversationBinding tab = messagesTab(main).getViewBinding();
        RecyclerView rows = tab.listConversation;
        TestSession.waitFor(() -> TestSession.frame() && rows.getChildCount() == 1);
        // IM is connected: the tab shows none of its IM error views
        for (View error : new View[]{tab.ivTipIcon, tab.tvTip1, tab.tvTip2, tab.tvReconnect, tab.tvClearUnread}) {
            assertFalse(error.isShown());
        }
        TestSession.hold(rows.getChildAt(0), 1000, () -> { }); // a long press on the row
        TestSession.tap(dialogView(R.id.confirm));
        TestSession.waitFor(() -> TestSession.frame() && rows.getAdapter().getItemCount() == 0);
        assertNull(EMClient.getInstance().chatManager().getConversation(String.valueOf(uidB)));
    }

    /** A's invite to A's room shows in B's chat with A as an invite row; tapping it takes B into the room. */
    @Test
    public void roomInviteShowsAsARowThatOpensTheRoom() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        // A's room and A's invite, sent from the room's invite sheet, are the peer's actions here: through the server's API.
        String session = AccountManager.get().getSessionKey();
        assertTrue(ApiManager.get().createRoom(session, "A's room", 1).execute().body().isSucceed());
        assertTrue(ApiManager.get().inviteRoom(session, uidA, uidB).execute().body().isSucceed());

        signInAgain(mobileB, uidB);
        IMChatFragment chat = chatScreen(uidA);
        RecyclerView rows = chat.getViewBinding().recyclerView;
        TestSession.waitFor(() -> TestSession.frame() && inviteRow(rows) != null);
        TestSession.tap(inviteRow(rows));
        TestSession.open(AudioLiveCheckActivity.class);
        TestSession.open(AudioLiveActivity.class);
        assertEquals(uidA, AudioRoomManager.get().room().getRoomId());
        AudioRoomManager.get().closeRoom(); // B leaves: a call can't start from within a room, in later tests on this phone
    }

    /** The chat offers no safe-mode dialog while both sides chat openly, and offers entering it once B chats in safe mode. */
    @Test
    public void chatOffersSafeModeOnlyWhenThePeerUsesIt() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        String mobileA = TestSession.signInNewPhone();
        int uidA = AccountManager.get().getUid();
        IMChatActivity open = (IMChatActivity) chatScreen(uidB).requireActivity();
        TestSession.waitFor(() -> open.getChatInfo() != null);
        assertNull("no safe-mode dialog", ShadowDialog.getLatestDialog());

        // B turns safe mode on in the chat with A: the peer's action, through the server's API.
        signInAgain(mobileB, uidB);
        assertTrue(ApiManager.get().switchChatMode(AccountManager.get().getSessionKey(), uidA, 2).execute().body().isSucceed());
        signInAgain(mobileA, uidA);
        IMChatActivity again = (IMChatActivity) chatScreen(uidB).requireActivity();
        TestSession.waitFor(() -> again.getChatInfo() != null && ShadowDialog.getLatestDialog() != null);
        assertEquals(again.getString(R.string.chat_enter_safe_mode_dialog_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }

    /** The chat screen with a user, as the app opens it, once the user's info has loaded. */
    public static IMChatFragment chatScreen(int uid) {
        IMChatActivity screen = Robolectric.buildActivity(IMChatActivity.class,
                IMChatActivity.getIntent(RuntimeEnvironment.getApplication(), uid, null)).setup().get();
        IMChatFragment fragment = (IMChatFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestSession.waitFor(() -> fragment.getContactInfo() != null);
        return fragment;
    }

    /**
     * Opens the main screen, whose Messages tab shows this unread count before it is opened, opens the tab, where the
     * not-followed folder is the first row and shows this unread count, and taps the folder; returns the folder's list.
     */
    public static IMNotFollowConversationsFragment notFollowedFolder(int unread) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = tabButton(main).findViewById(R.id.red_mark);
        TestSession.waitFor(() -> TestSession.frame() && badge.isShown() && badge.getText().toString().equals(String.valueOf(unread)));
        IMConversationsFragment tab = messagesTab(main);
        TestSession.waitFor(() -> tab.getViewModel().getState().getConversations().stream()
                .anyMatch(c -> c instanceof NotFollowedConversation));
        assertEquals(unread, ((NotFollowedConversation) tab.getViewModel().getState().getConversations().get(0)).getUnreadCount());
        RecyclerView rows = tab.getViewBinding().listConversation;
        TestSession.waitFor(() -> TestSession.frame() && rows.getChildCount() > 0);
        // the folder's unread mark is a dot of its own colour, with no number cut in it
        View dot = rows.getChildAt(0).findViewById(R.id.layoutUnread);
        assertTrue(dot.isShown() && dot.getBackground() instanceof ColorDrawable);
        assertEquals("", ((TextView) dot.findViewById(R.id.tvUnread)).getText().toString());
        TestSession.tap(rows.getChildAt(0));
        IMNotFollowConversationsActivity open = TestSession.open(IMNotFollowConversationsActivity.class);
        return (IMNotFollowConversationsFragment) open.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Taps the main screen's Messages tab; returns it. */
    private static IMConversationsFragment messagesTab(MainActivity main) {
        TestSession.tap(tabButton(main));
        return (IMConversationsFragment) main.getSupportFragmentManager().findFragmentByTag("CONVERSATION");
    }

    /** The Messages tab's button in the main screen's tab bar. */
    private static View tabButton(MainActivity main) {
        String title = main.getString(R.string.main_tab_conversation);
        ViewGroup tabBar = main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            if (title.equals(((TextView) tabBar.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                return tabBar.getChildAt(i);
            }
        }
        throw new AssertionError("no Messages tab");
    }

    /**
     * Signs new users B and then A in, who follow each other, as the chat's input needs (following has its own test, and
     * B's follow is the peer's action: both through the server's API); A stays signed in. Returns B's phone number.
     */
    private String friends() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        sessionB = AccountManager.get().getSessionKey();
        uidB = AccountManager.get().getUid();
        uidA = TestSession.signIn();
        follow(AccountManager.get().getSessionKey(), uidB);
        follow(sessionB, uidA);
        imReady(uidA);
        return mobileB;
    }

    /** The user of this session follows uid, through the server's API. */
    private static void follow(String session, int uid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("im.server") + "/api/follow/add/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("session_key=" + URLEncoder.encode(session, "UTF-8") + "&follow_uid=" + uid).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            assertEquals(0, new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getInt("result"));
        }
    }

    /** Types a text in the chat's input and taps send. */
    private static void send(IMChatFragment chat, String text) {
        chat.getViewBinding().layoutInput.inputContent.setText(text);
        TestSession.tap(chat.getViewBinding().layoutInput.btnSend);
    }


    /** Lets a frame pass with the screen drawn, as a device draws it: a pager's scroll to a tapped tab goes on while drawing. */
    private static boolean drawn(View root) {
        TestSession.frame();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The view with this id on the dialog on top, once it is laid out. */
    private static View dialogView(int id) {
        TestSession.waitFor(() -> TestSession.frame() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id).getWidth() > 0);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Whether the inner view lies wholly inside the outer one on screen. */
    private static boolean within(View inner, View outer) {
        int[] in = new int[2];
        int[] out = new int[2];
        inner.getLocationInWindow(in);
        outer.getLocationInWindow(out);
        return in[0] >= out[0] && in[1] >= out[1] && in[0] + inner.getWidth() <= out[0] + outer.getWidth()
                && in[1] + inner.getHeight() <= out[1] + outer.getHeight();
    }

    /** The shown views of this kind under this view, in layout order. */
    private static <T extends View> List<View> shown(View v, Class<T> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(v) && v.isShown()) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found.addAll(shown(((ViewGroup) v).getChildAt(i), type));
        }
        return found;
    }

    /** The list of cells on screen under this view that holds any (not a neighbouring pager page), or null. */
    private static RecyclerView shownList(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0
                && at[0] >= 0 && at[0] < v.getRootView().getWidth()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView hit = shownList(((ViewGroup) v).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The content of the shown room-invite row in a chat's list, or null. */
    private static View inviteRow(RecyclerView rows) {
        LiveIMRoomInviteMessageViewHolder row = row(rows, LiveIMRoomInviteMessageViewHolder.class);
        return row == null ? null : row.getItemView();
    }

    /** The content of the chat's first shown message row of this kind, or null. */
    public static <T> T row(RecyclerView rows, Class<T> type) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            if (holder instanceof LiveIMChatViewBinder.IMChatFrameViewHolder
                    && type.isInstance(((LiveIMChatViewBinder.IMChatFrameViewHolder) holder).getSubViewHolder())) {
                return type.cast(((LiveIMChatViewBinder.IMChatFrameViewHolder) holder).getSubViewHolder());
            }
        }
        return null;
    }

    /**
     * The view with this id in the app's top window that holds it (a popup such as the incoming call), once one
     * does: the chat shows the incoming call after it has loaded the peer's profile.
     */
    private static View shownWindowView(int id) {
        View[] hit = new View[1];
        TestSession.waitFor(() -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0 && hit[0] == null; i--) {
                hit[0] = windows.get(i).findViewById(id);
            }
            return hit[0] != null;
        });
        return hit[0];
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
        return c == null ? 0 : c.getAllMessages().stream().filter(m -> m.direct() == EMMessage.Direct.SEND
                && m.status() == EMMessage.Status.SUCCESS).count();
    }

    /**
     * Waits until the relay has A's message that the call finished, which A's app sends from its IM thread after the
     * hang-up: B's sign-in then files it as the chat's last message, and the call, which came before it, reaches B's
     * listeners (a sign-in files each chat's last message unheard, so a call that was the last would never ring).
     */
    private void callFinishSent() {
        TestSession.waitFor(() -> sent(uidB) == 1);
    }

    /** The name of the file the chat's recorder records to (its sender keeps it). */
    private static String recording(IMChatFragment chat) {
        try {
            java.lang.reflect.Field sender = IMChatFragment.class.getDeclaredField("textVoiceSender");
            sender.setAccessible(true);
            return ((TextVoiceSender) sender.get(chat)).getRecordFile().getName();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String file(IMChatActivity screen, String name, boolean image) {
        File f = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (image) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return f.getPath();
    }

    /** Signs the user of this phone number in again through the phone login; it becomes the current user. */
    public static void signInAgain(String mobile, int uid) throws Exception {
        TestSession.phoneLogin(Robolectric.buildActivity(PhoneLoginActivity.class).setup().get(), mobile);
        TestSession.waitFor(() -> AccountManager.get().getUid() == uid);
        imReady(uid);
    }

    /**
     * Waits until the user's IM sign-in is done (the app's login runs until the SDK's callback), that is until the
     * sign-in has filed each chat's last message unheard and fetches the newer ones for the listeners: a message
     * that reached the relay before then could be filed unheard.
     */
    private static void imReady(int uid) {
        TestSession.waitFor(() -> String.valueOf(uid).equals(EMClient.getInstance().getCurrentUser())
                && !EaseManager.get(RuntimeEnvironment.getApplication()).mLoginExecuting);
    }
}
