package com.dorbetia.sawa.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.Photo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.ui.audio2.TipsterActivity;
import com.dorbetia.pk.arab.ui.friends.BlacklistModel;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity;
import com.dorbetia.pk.arab.ui.friends.FriendMode;
import com.dorbetia.pk.arab.ui.friends.FriendType;
import com.dorbetia.pk.arab.ui.friends.NewBlacklistActivity;
import com.dorbetia.pk.arab.ui.search.SearchActivity;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.StartTest;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.config.SysProperties;
import com.dorbetia.sawa.im.ChatJobsTest;
import com.dorbetia.sawa.live.RoomFunTest;
import com.dorbetia.sawa.security.bean.AdminAuditReportScene;
import com.dorbetia.sawa.viewmodel.SysViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Job;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A meets B (signed in first) through profiles, lists, search, blocking and reports. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /** A follows B from B's profile; A's following list and, signed in again, B's fans list show it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' level digits are read on what is drawn under them
    public void followShowsInFollowingAndFansLists() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        ProfileActivity profile = profile(uidB);
        TestSession.tap(profile.findViewById(R.id.btn_contact));
        // The profile's follow state also comes with its account info, which may answer after the follow
        // itself: the followed state is read from the profile opened again once the follow is answered.
        TestSession.waitFor(() -> profile.getViewState().getShowFollowTips() != null);
        ProfileActivity again = profile(uidB);
        TestSession.waitFor(() -> again.getViewState().isWatch());
        assertEquals(1, listed(FriendType.Follow, 0));
        assertEquals(0, listed(FriendType.Friend, 2));

        ChatJobsTest.signInAgain(mobileB, uidB);
        assertEquals(1, listed(FriendType.Fans, 1));
    }

    /**
     * Another user's profile loads their info and counts, not as one's own, shows no review note on their photo,
     * and its follow button, for one not followed, says Follow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the level badge's art is read
    public void profileShowsAnotherUsersInfo() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        // B's spending, B's own doing: 200 diamonds on 20 Hearts through the app's API put B at level 1 on the server.
        TestSession.buyDiamonds();
        RoomFunTest.giveGift(0, uidB, 2, 20);
        TestSession.signIn();
        ProfileActivity profile = profile(uidB);
        TestSession.waitFor(() -> profile.getViewState().getFriendsCountInfo() != null);
        assertEquals(uidB, profile.getViewState().getUserInfo().uid);
        assertFalse(profile.getViewState().isSelf());
        assertFalse(profile.getViewState().isWatch());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_icon_check).getVisibility());
        TextView follow = profile.findViewById(R.id.tv_contact);
        assertTrue(follow.isShown());
        assertEquals(profile.getString(R.string.follow), follow.getText().toString());
        // The level badge shows B's level on the server, its digits read on its art.
        View badge = profile.findViewById(R.id.layout_tags);
        TestSession.waitFor(() -> TestSession.frame() && badge.findViewById(R.id.tvLevel) != null && badge.findViewById(R.id.tvLevel).isShown());
        assertEquals("1", ((TextView) badge.findViewById(R.id.tvLevel)).getText().toString());
        assertTrue(RoomFunTest.reads(((TextView) badge.findViewById(R.id.tvLevel)).getCurrentTextColor(),
                StartTest.colour(((android.widget.ImageView) badge.findViewById(R.id.layoutBackground)).getDrawable())));
    }

    /** The nickname row edits the nickname and the signature row the signature; each lands in its own field. */
    @Test
    public void editedNicknameAndSignatureLandInTheirOwnFields() throws Exception {
        int uid = TestSession.signIn();
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        TestSession.waitFor(() -> edit.getViewModel().getState().getUserInfo() != null);
        editText(edit, R.id.rl_nickname, "Nadia");
        editText(edit, R.id.rl_sign, "Tea and books");

        ProfileActivity own = profile(uid);
        assertEquals("Nadia", own.getViewState().getUserInfo().nickname);
        assertEquals("Tea and books", own.getViewState().getUserInfo().sign);
        assertTrue(own.getViewState().isSelf());
    }

    /** Two photos chosen in the photo editor are uploaded and saved, and B sees them on A's profile. */
    @Test
    public void photosChosenInTheEditorAreSavedAndShownToAnotherUser() throws Exception {
        String mobileB = TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        int uidA = TestSession.signIn();
        PersonalEditActivity edit = photoRowTapped();
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        EditPhotoActivity photos = Robolectric.buildActivity(EditPhotoActivity.class, opened.intent).setup().get();
        pickPhoto(photos, R.id.iv_photo1, "one.png");
        pickPhoto(photos, R.id.iv_photo2, "two.png");
        TestSession.tap(photos.findViewById(R.id.tv_done));
        TestSession.waitFor(photos::isFinishing);
        shadowOf(edit).receiveResult(opened.intent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        TestSession.waitFor(() -> edit.getViewModel().getState().getUserInfo().photos.size() == 2);

        ChatJobsTest.signInAgain(mobileB, uidB);
        ProfileActivity seen = profile(uidA);
        List<Photo> shown = seen.getViewState().getUserInfo().photos;
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).url, shown.get(0).url.contains("/files/") && shown.get(1).url.contains("/files/"));
    }

    /** A chosen photo, tapped in the photo editor, opens in the viewer; deleted there, it leaves the editor's slots. */
    @Test
    public void aPhotoTappedInTheEditorOpensInTheViewerAndIsDeletedThere() throws Exception {
        TestSession.signIn();
        PersonalEditActivity edit = photoRowTapped();
        EditPhotoActivity photos = Robolectric.buildActivity(EditPhotoActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        pickPhoto(photos, R.id.iv_photo1, "one.png");
        TestSession.tap(photos.findViewById(R.id.iv_photo1));
        ShadowActivity.IntentForResult opened = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(PhotoViewerActivity.class.getName(), opened.intent.getComponent().getClassName());
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, opened.intent).setup().get();
        TestSession.tap(viewer.findViewById(R.id.iv_delete));
        TestSession.waitFor(viewer::isFinishing);
        shadowOf(photos).receiveResult(opened.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(0, photos.getPhotos().size());
    }

    /** Searching B's id opens B's profile. */
    @Test
    public void searchByIdOpensTheUsersProfile() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        new SysViewModel().getConfig("default"); // as LauncherActivity does: the server's config ends the review mode
        TestSession.waitFor(() -> !SysProperties.isReviewing().get());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(String.valueOf(uidB));
        TestSession.tap(search.findViewById(R.id.search));
        assertEquals(uidB, TestSession.started(ProfileActivity.class).getIntExtra("uid", 0));
    }

    /** Blocking B from B's profile (its confirmation's Block) puts B on the blacklist, which shows B's name; its Remove, confirmed, takes B off. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the row's level digits are read on what is drawn under them
    public void blockFromProfileFillsTheBlacklist() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        // B's name (B's own edit, another job's step) is set through the server's API.
        ApiManager.get().saveUserInfo(AccountManager.get().getSessionKey(), null, null, null, "Bilal " + uidB, null, 0, null).execute();
        TestSession.signIn();
        block(profile(uidB));
        NewBlacklistActivity list = Robolectric.buildActivity(NewBlacklistActivity.class).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;
        TestSession.waitFor(() -> TestSession.frame() && rows.getChildCount() == 1);
        // B's row shows B's name and, beside it, a labelled remove button.
        TextView name = rows.getChildAt(0).findViewById(R.id.tv_name);
        TextView remove = rows.getChildAt(0).findViewById(R.id.tv_btn);
        assertEquals("Bilal " + uidB, name.getText().toString());
        assertTrue(name.isShown() && remove.getText().length() > 0 && name.getRight() <= remove.getLeft());
        levelBesideName(rows.getChildAt(0));
        // The search box: a keyword that matches no blocked user empties the list.
        loaded(list);
        ((EditText) list.findViewById(R.id.et_search)).setText("no such user");
        TestSession.tap(list.getBinding().ivSearch);
        TestSession.waitFor(() -> rows.getAdapter().getItemCount() == 0);

        // The profile's block state comes with its account info, after the user info.
        ProfileActivity again = profile(uidB);
        TestSession.waitFor(() -> again.getViewState().isBan());

        // Unblocking: the whole list again, B's remove button and the confirmation's "Remove from blacklist".
        loaded(list);
        ((EditText) list.findViewById(R.id.et_search)).setText("");
        TestSession.tap(list.getBinding().ivSearch);
        TestSession.waitFor(() -> TestSession.frame() && rows.getChildCount() == 1);
        TestSession.tap(rows.getChildAt(0).findViewById(R.id.tv_btn));
        click(list.getString(R.string.ban_remove));
        TestSession.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // The server's blacklist: the screen opened again loads no row.
        NewBlacklistActivity reopened = Robolectric.buildActivity(NewBlacklistActivity.class).setup().get();
        TestSession.waitFor(() -> !reopened.getBinding().layoutSwipeRefresh.isRefreshing());
        assertEquals(0, reopened.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** A user B blocked cannot ring B; the call fails and the caller's call manager is idle again. */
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

    /** A report on B with a chosen reason (the second of the list) is accepted and closes the report screen. */
    @Test
    public void reportWithAReasonIsSent() throws Exception {
        TestSession.signInNewPhone();
        int uidB = AccountManager.get().getUid();
        TestSession.signIn();
        ProfileActivity profile = profile(uidB);
        TestSession.tap(profile.findViewById(R.id.iv_operation));
        click(profile.getString(R.string.tipster));
        TipsterActivity report = Robolectric.buildActivity(TipsterActivity.class, TestSession.started(TipsterActivity.class)).setup().get();
        ViewGroup reasons = report.getViewBinding().layoutReason;
        TestSession.waitFor(() -> TestSession.frame() && reasons.getChildCount() > 1);
        assertFalse(report.getViewBinding().confirm.isEnabled());
        TestSession.tap(reasons.getChildAt(0));
        TestSession.tap(reasons.getChildAt(1));
        assertTrue(reasons.getChildAt(1).isSelected() && !reasons.getChildAt(0).isSelected());
        TestSession.tap(report.getViewBinding().confirm);
        TestSession.waitFor(report::isFinishing);
    }

    /** Taps an edit row, types the text in the editor it opens, taps done and hands the editor's result back. */
    private static void editText(PersonalEditActivity edit, int row, String text) {
        TestSession.tap(edit.findViewById(row));
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        EditBasicInfoActivity editor = Robolectric.buildActivity(EditBasicInfoActivity.class, opened.intent).setup().get();
        TestSession.waitFor(() -> editor.getViewModel().getState().getUserInfo() != null);
        ((EditText) editor.findViewById(R.id.et_input)).setText(text);
        TestSession.tap(editor.findViewById(R.id.tv_done));
        TestSession.waitFor(editor::isFinishing);
        shadowOf(edit).receiveResult(opened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** The own profile's editor, its photo row tapped; the system's answers outside the app: camera and photos granted. */
    private static PersonalEditActivity photoRowTapped() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        TestSession.waitFor(() -> edit.getViewModel().getState().getUserInfo() != null);
        ProfileEditTest.scrollTo(edit.findViewById(R.id.rl_photo));
        TestSession.tap(edit.findViewById(R.id.rl_photo));
        return edit;
    }

    /** Taps a photo slot; the gallery (another app's screen) answers with a new image, which the editor uploads. */
    private static void pickPhoto(EditPhotoActivity editor, int slot, String name) throws Exception {
        int before = editor.getPhotos().size();
        Thread.sleep(800); // a person's next tap: the picker ignores an open within 800 ms of the last
        TestSession.tap(editor.findViewById(slot));
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        File file = new File(editor.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestSession.waitFor(() -> editor.getPhotos().size() == before + 1);
    }

    static ProfileActivity profile(int uid) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.Companion.getLaunchIntent(
                RuntimeEnvironment.getApplication(), uid, 0, null, ProfileSource.PROFILE_OTHER,
                AdminAuditReportScene.None, "")).setup().get();
        TestSession.waitFor(() -> profile.getViewState() != null && profile.getViewState().getUserInfo() != null);
        return profile;
    }

    /**
     * Waits until the blacklist screen's loads have answered, as the list a user sees before typing a search: the screen
     * also reloads, with the keyword of the moment, when a shown user's contact state changes (the first load's
     * profile, and B's profile opened again), and a load answered after a later search's puts its rows in its place.
     */
    private static void loaded(NewBlacklistActivity list) {
        Job loads = ViewModelKt.getViewModelScope(new ViewModelProvider(list).get(BlacklistModel.class)).getCoroutineContext().get(Job.Key);
        TestSession.waitFor(() -> !loads.getChildren().iterator().hasNext());
    }

    /** Blocks the profile's user through its operation sheet and the confirmation. */
    private static void block(ProfileActivity profile) {
        TestSession.tap(profile.findViewById(R.id.iv_operation));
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
        RecyclerView rows = fragment.getView().findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> TestSession.frame() && rows.getChildCount() == rows.getAdapter().getItemCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            levelBesideName(rows.getChildAt(i));
        }
        return rows.getAdapter().getItemCount();
    }

    /** A row's level badge stands beside its name, and its digits read on what the window draws under them (the badge's art). */
    private static void levelBesideName(View row) {
        View name = row.findViewById(R.id.tv_name);
        View badge = row.findViewById(R.id.level_view);
        TextView digits = badge.findViewById(R.id.tvLevel);
        int[] n = new int[2], b = new int[2], d = new int[2];
        name.getLocationInWindow(n);
        badge.getLocationInWindow(b);
        digits.getLocationInWindow(d);
        assertTrue("the level badge beside the name", digits.length() > 0 && digits.isShown() && n[0] + name.getWidth() <= b[0]
                && b[1] < n[1] + name.getHeight() && n[1] < b[1] + badge.getHeight());
        View window = row.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        digits.setVisibility(View.INVISIBLE);
        window.draw(new android.graphics.Canvas(drawn));
        digits.setVisibility(View.VISIBLE);
        android.text.Layout line = digits.getLayout();
        int y = d[1] + digits.getTotalPaddingTop() + (line.getLineTop(0) + line.getLineBottom(0)) / 2;
        int left = d[0] + digits.getTotalPaddingLeft() + (int) line.getLineLeft(0);
        int right = d[0] + digits.getTotalPaddingLeft() + (int) line.getLineRight(0) - 1;
        for (int x : new int[] {left, (left + right) / 2, right}) { // where the digits' letters lie
            int under = drawn.getPixel(x, y);
            assertTrue("level " + digits.getText() + " reads on #" + Integer.toHexString(under),
                    android.graphics.Color.alpha(under) == 255 && RoomFunTest.reads(digits.getCurrentTextColor(), under));
        }
    }

    /** Clicks the view showing this text in the dialog on top. */
    private static void click(String text) {
        TestSession.idle();
        View hit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' on the dialog", hit);
        TestSession.tap(hit);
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
