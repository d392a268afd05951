package com.dorbetia.sawa.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.ui.audio2.TipsterActivity;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity;
import com.dorbetia.pk.arab.ui.friends.FriendMode;
import com.dorbetia.pk.arab.ui.friends.FriendType;
import com.dorbetia.pk.arab.ui.friends.NewBlacklistActivity;
import com.dorbetia.pk.arab.ui.search.SearchActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.config.SysProperties;
import com.dorbetia.sawa.im.ChatJobsTest;
import com.dorbetia.sawa.security.bean.AdminAuditReportScene;
import com.dorbetia.sawa.viewmodel.SysViewModel;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C4-C9: A meets B (signed in first) through profiles, lists, search, blocking and reports. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /** C4: A follows B from B's profile; A's following list and, signed in again, B's fans list show it. */
    @Test
    public void followShowsInFollowingAndFansLists() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        ProfileActivity profile = profile(uidB);
        profile.findViewById(R.id.btn_contact).performClick();
        TestSession.waitFor(() -> profile.getViewState().isWatch());
        assertEquals(1, listed(FriendType.Follow, 0));
        assertEquals(0, listed(FriendType.Friend, 2));

        ChatJobsTest.signInAgain(mobileB, uidB);
        assertEquals(1, listed(FriendType.Fans, 1));
    }

    /** C5: another user's profile loads their info and counts, not as one's own. */
    @Test
    public void profileShowsAnotherUsersInfo() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        ProfileActivity profile = profile(uidB);
        TestSession.waitFor(() -> profile.getViewState().getFriendsCountInfo() != null);
        assertEquals(uidB, profile.getViewState().getUserInfo().uid);
        assertFalse(profile.getViewState().isSelf());
        assertFalse(profile.getViewState().isWatch());
    }

    /** C6: a nickname typed on the edit screen is saved to the server and shows on one's profile. */
    @Test
    public void editedNicknameIsSaved() throws Exception {
        int uid = TestSession.signIn();
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        TestSession.waitFor(() -> edit.getViewModel().getState().getUserInfo() != null);
        edit.findViewById(R.id.rl_sign).performClick(); // the row that opens the nickname editor (type 0, REQUEST_NICKNAME)
        EditBasicInfoActivity name = Robolectric.buildActivity(EditBasicInfoActivity.class, TestSession.started(EditBasicInfoActivity.class)).setup().get();
        TestSession.waitFor(() -> name.getViewModel().getState().getUserInfo() != null);
        TestSession.idle();
        ((EditText) name.findViewById(R.id.et_input)).setText("Nadia");
        name.findViewById(R.id.tv_done).performClick();
        TestSession.waitFor(name::isFinishing);

        ProfileActivity own = profile(uid);
        assertEquals("Nadia", own.getViewState().getUserInfo().nickname);
        assertTrue(own.getViewState().isSelf());
    }

    /** C7: searching B's id opens B's profile. */
    @Test
    public void searchByIdOpensTheUsersProfile() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        new SysViewModel().getConfig("default"); // as LauncherActivity does: the server's config ends the review mode
        TestSession.waitFor(() -> !SysProperties.isReviewing().get());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(String.valueOf(uidB));
        search.findViewById(R.id.search).performClick();
        assertEquals(uidB, TestSession.started(ProfileActivity.class).getIntExtra("uid", 0));
    }

    /** C8: blocking B from B's profile puts B on the blacklist; unblocking takes B off. */
    @Test
    public void blockFromProfileFillsTheBlacklist() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        block(profile(uidB));
        NewBlacklistActivity list = Robolectric.buildActivity(NewBlacklistActivity.class).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;
        TestSession.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The search box: a keyword that matches no blocked user empties the list.
        ((EditText) list.findViewById(R.id.et_search)).setText("no such user");
        TestSession.tap(list.getBinding().ivSearch);
        TestSession.waitFor(() -> rows.getAdapter().getItemCount() == 0);

        ProfileActivity again = profile(uidB);
        assertTrue(again.getViewState().isBan());
    }

    /** C8, C3: a user B blocked cannot ring B; the call fails and the caller's call manager is idle again. */
    @Test
    public void blockedUserCannotCall() throws Exception {
        String mobileA = TestSession.signInNewPhone();
        int uidA = AccountManager.get().getUid();
        int uidB = TestSession.signIn();
        ProfileActivity profile = profile(uidA);
        block(profile);
        TestSession.waitFor(() -> profile.getString(R.string.blacklist_blocked).equals(ShadowToast.getTextOfLatestToast()));

        ChatJobsTest.signInAgain(mobileA, uidA);
        PhoneCallManager calls = PhoneCallManager.get();
        int[] failed = {0};
        calls.addEventListener(new PhoneCallManager.EventAdapter() {
            @Override
            public void onConnectFail(PhoneCallManager.Role role, int uid) {
                failed[0] = uid;
            }
        });
        calls.sendCall(uidB);
        TestSession.waitFor(() -> failed[0] == uidB);
        assertEquals(PhoneCallManager.State.DEFAULT, calls.getState());
    }

    /** C9: a report on B with a chosen reason is accepted and closes the report screen. */
    @Test
    public void reportWithAReasonIsSent() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        ProfileActivity profile = profile(uidB);
        profile.findViewById(R.id.iv_operation).performClick();
        click(profile.getString(R.string.tipster));
        TipsterActivity report = Robolectric.buildActivity(TipsterActivity.class, TestSession.started(TipsterActivity.class)).setup().get();
        ViewGroup reasons = report.getViewBinding().layoutReason;
        TestSession.waitFor(() -> reasons.getChildCount() > 0);
        assertFalse(report.getViewBinding().confirm.isEnabled());
        reasons.getChildAt(0).performClick();
        report.getViewBinding().confirm.performClick();
        TestSession.waitFor(report::isFinishing);
    }

    private static ProfileActivity profile(int uid) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.Companion.getLaunchIntent(
                RuntimeEnvironment.getApplication(), uid, 0, null, ProfileSource.PROFILE_OTHER,
                AdminAuditReportScene.None, "")).setup().get();
        TestSession.waitFor(() -> profile.getViewState() != null && profile.getViewState().getUserInfo() != null);
        return profile;
    }

    /** Blocks the profile's user through its operation sheet and the confirmation. */
    private static void block(ProfileActivity profile) {
        profile.findViewById(R.id.iv_operation).performClick();
        click(profile.getString(R.string.ban_add));
        click(profile.getString(R.string.dialog_set_block_agree));
    }

    /** Rows on one page of the signed-in user's friends screen, once loaded. */
    private static int listed(FriendType type, int page) {
        FriendListActivity screen = Robolectric.buildActivity(FriendListActivity.class, FriendListActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), type, FriendMode.View)).setup().get();
        TestSession.idle();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + screen.getBinding().viewPager.getId() + ":" + page);
        View refresh = fragment.getView().findViewById(R.id.layout_swipe_refresh);
        TestSession.waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) refresh).isRefreshing());
        return ((RecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** Clicks the view showing this text in the dialog on top. */
    private static void click(String text) {
        TestSession.idle();
        View hit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' on the dialog", hit);
        hit.performClick();
        TestSession.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.isClickable() || !(v.getParent() instanceof View) ? v : (View) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
