package com.dorbetia.pk.arab.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.JS2JavaBridgeObject;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity;
import com.dorbetia.pk.arab.ui.friends.FriendType;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.remind.GlobalReminder;
import com.dorbetia.pk.arab.utils.Navigator;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.contact.ContactApi;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.hyphenate.chat.EMClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** A web page and the app calls its JS bridge makes; the first-fan reminder from an IM message. */
@RunWith(RobolectricTestRunner.class)
public class WebAndRemindTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void webPageGetsTheSessionAndItsBridgeOpensAppScreensAndCloses() throws Exception {
        int uid = TestSession.signIn();
        String page = "https://api-release.example/h5/event.html";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // A link of the server's content (a banner's or a message's), as the app's navigator opens it.
        Navigator.INSTANCE.defaultHandle(main, page, "Event");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, TestSession.started(WebViewActivity.class)).setup().get();
        TestSession.idle();
        // the page fills the window below its bar
        TestSession.frame();
        View content = web.findViewById(R.id.web_content);
        assertEquals(((View) content.getParent()).getHeight(), content.getBottom());
        assertTrue(content.getTop() <= web.findViewById(R.id.action_bar).getHeight() + web.findViewById(R.id.float_back).getHeight());
        WebView view = web.findViewById(R.id.web_view);
        // the web page itself takes that whole place (Robolectric's web engine sets no frame: its height is the one measured)
        int[] shown = new int[2], place = new int[2];
        view.getLocationInWindow(shown);
        content.getLocationInWindow(place);
        assertTrue("page " + shown[1] + "+" + view.getMeasuredHeight() + " in " + place[1] + "+" + content.getHeight(),
                view.isShown() && shown[1] == place[1] && view.getMeasuredHeight() == content.getHeight());
        String session = AccountManager.get().getSessionKey();
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page) && loaded.contains("session_key=" + session));

        // The page's own script calls the bridge (the server's web content; Robolectric runs no JavaScript).
        JS2JavaBridgeObject bridge = (JS2JavaBridgeObject) shadowOf(view).getJavascriptInterface("JavaBridgeObj");
        assertEquals(session, bridge.getSessionKey());
        bridge.launchUserPage(uid);
        TestSession.idle();
        assertEquals(uid, TestSession.started(ProfileActivity.class).getIntExtra("uid", 0));
        bridge.router("sawa://feedback");
        TestSession.idle();
        TestSession.started(FeedbackActivity.class);
        // The page asks for diamonds; the user leaves the diamond window unbought (its back key) and the page hears of it.
        bridge.purchaseDiamond("{}");
        DiamondDialogFragment[] buy = new DiamondDialogFragment[1];
        TestSession.waitFor(() -> (buy[0] = (DiamondDialogFragment) web.getSupportFragmentManager().findFragmentByTag("DiamondDialogFragment")) != null
                && buy[0].getDialog() != null && buy[0].getDialog().isShowing());
        buy[0].getDialog().onBackPressed();
        TestSession.waitFor(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("sawa.onPurchaseFailed("));
        // The page's engine answers with the call's value (Robolectric runs no JavaScript): the app logs it.
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertTrue(ShadowLog.getLogsForTag("WebViewContainer").stream().anyMatch(log -> "null".equals(log.msg)));
        bridge.closeWebview();
        TestSession.idle();
        assertTrue(web.isFinishing());

        // A link whose height has a decimal part opens the page too, full screen.
        Navigator.INSTANCE.defaultHandle(main, page + "?height=320.5", "Event");
        TestSession.started(WebViewActivity.class);

        // A link to another site opens without the session.
        String other = "https://partner.example/event.html";
        Navigator.INSTANCE.defaultHandle(main, other, "Event");
        WebViewActivity partner = Robolectric.buildActivity(WebViewActivity.class, TestSession.started(WebViewActivity.class)).setup().get();
        TestSession.idle();
        String loadedOther = shadowOf((WebView) partner.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loadedOther, loadedOther.startsWith(other) && !loadedOther.contains("session_key"));
    }

    @Test
    public void firstFanBringsAReminderThatOpensTheFansList() throws Exception {
        TestSession.signIn();
        String fan = AccountManager.get().getSessionKey();
        int me = TestSession.signIn();
        TestSession.waitFor(() -> String.valueOf(me).equals(EMClient.getInstance().getCurrentUser()));
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        ContactApi contacts = Network.INSTANCE.proxy(ContactApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> contacts.follow(fan, me, c));

        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        TestSession.waitFor(TestSession::frame);
        ConfirmDialog reminder = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // it tells of the new fan, and its button of the fans list it opens
        assertEquals(reminder.getContext().getString(R.string.global_reminder_title), reminder.title.getText().toString());
        assertTrue(reminder.title.isShown() && reminder.title.getText().toString().contains("followed you"));
        assertTrue(reminder.confirm.getText().toString().contains("fans"));
        TestSession.tap(reminder.confirm);
        assertEquals(FriendType.Fans, TestSession.started(FriendListActivity.class).getSerializableExtra("key_type"));
        assertEquals(2, GlobalReminder.get().firstFollow());
    }
}
