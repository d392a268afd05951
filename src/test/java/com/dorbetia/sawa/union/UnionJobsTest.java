package com.dorbetia.sawa.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.union.CreateUnionActivity;
import com.dorbetia.pk.arab.ui.union.InviteJoinUnionWindow;
import com.dorbetia.pk.arab.ui.union.MemberViewHolder;
import com.dorbetia.pk.arab.ui.union.ModifyUnionActivity;
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity;
import com.dorbetia.pk.arab.ui.union.UnionEarningActivity;
import com.dorbetia.pk.arab.ui.union.UnionListActivity;
import com.dorbetia.pk.arab.ui.union.UnionMembersActivity;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.contact.ContactManager;
import com.dorbetia.sawa.im.ChatJobsTest;
import com.dorbetia.sawa.live.im.adapter.LiveIMUnionInviteMessageViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browse and join a union, create one, manage it as its founder, and receive its earnings. */
@RunWith(RobolectricTestRunner.class)
public class UnionJobsTest {
    /** The founder's detail menu, in its order: invite, edit, cover, earnings, transfer, dismiss. */
    private static final int[] FOUNDER_MENU = {1, 3, 4, 5, 6, 7};

    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void aUserFindsAUnionInTheListAndJoinsIt() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        UnionInfo union = create("Falcons");
        TestSession.signIn();
        UnionListActivity list = Robolectric.buildActivity(UnionListActivity.class, unionEntry(UnionListActivity.class)).setup().get();
        TestSession.waitFor(() -> list.mUnionAdapter.mUnions.stream().anyMatch(u -> u.gid == union.gid));
        int position = 0;
        while (list.mUnionAdapter.mUnions.get(position).gid != union.gid) position++;
        list.mUnionList.scrollToPosition(position); // the user scrolls the list to the union
        TestSession.tap(((UnionListActivity.UnionViewHolder) holder(list.mUnionList, position)).mJoin);
        TestSession.waitFor(() -> joined() == union.gid);
        UnionDetailActivity detail = detail(TestSession.started(UnionDetailActivity.class));
        assertEquals("2", detail.mMemNum.getText().toString());
        // A member is not offered the join button again.
        assertEquals(View.GONE, detail.mJoin.getVisibility());
    }

    @Test
    public void aUserTypesAUnionsNameAndTheListShowsThatUnion() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        create("Kites");
        TestSession.signIn();
        TestSession.buyDiamonds();
        UnionInfo union = create("Kestrels");
        TestSession.signIn();
        UnionListActivity list = Robolectric.buildActivity(UnionListActivity.class, unionEntry(UnionListActivity.class)).setup().get();
        TestSession.waitFor(() -> list.mUnionAdapter.mUnions.stream().anyMatch(u -> u.gid == union.gid));
        // The user types faster than the list answers each letter.
        for (char c : "Kestrels".toCharArray()) list.mSearchInput.append(String.valueOf(c));
        TestSession.waitFor(() -> list.mRequestCall == null);
        assertEquals(1, list.mUnionAdapter.mUnions.size());
        assertEquals(union.gid, list.mUnionAdapter.mUnions.get(0).gid);
    }

    @Test
    public void creatingAUnionUploadsItsIconAndCostsDiamonds() throws Exception {
        TestSession.signIn();
        int bought = TestSession.buyDiamonds();
        CreateUnionActivity create = fillForm("Hawks");
        TestSession.tap(create.mCreate);
        UnionDetailActivity detail = detail(TestSession.started(UnionDetailActivity.class));
        assertEquals("Hawks", detail.mUnionDetail.name);
        assertEquals(detail.mUnionDetail.gid, joined());
        assertEquals(bought - 100, balance());
    }

    @Test
    public void creatingAUnionWithoutEnoughDiamondsOffersARecharge() throws Exception {
        TestSession.signIn(); // a new account holds no diamonds
        CreateUnionActivity create = fillForm("Owls");
        TestSession.tap(create.mCreate);
        TestSession.waitFor(() -> create.getSupportFragmentManager().findFragmentByTag("DiamondDialogFragment") != null);
        assertEquals(0, joined());
        assertEquals(0, balance());
    }

    @Test
    public void theFounderEditsTheUnionKicksAndBlocksMembers() throws Exception {
        int member = TestSession.signIn();
        String memberSession = AccountManager.get().getSessionKey();
        TestSession.signIn();
        TestSession.buyDiamonds();
        UnionInfo union = create("Eagles");
        // The member joins (the member's own action, a peer's here), through the app's API.
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        UnionDetailActivity detail = detail(unionEntry(UnionDetailActivity.class));

        founderMenu(detail, 3);
        ModifyUnionActivity modify = Robolectric.buildActivity(ModifyUnionActivity.class,
                TestSession.started(ModifyUnionActivity.class)).setup().get();
        ((TextView) modify.findViewById(R.id.name)).setText("Golden Eagles");
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(modify.findViewById(R.id.confirm));
        TestSession.waitFor(modify::isFinishing);
        assertEquals("Golden Eagles", AccountManager.get().getAccount().unionInfo.name);

        UnionMembersActivity members = allMembers(detail);
        memberMenu(members, member, 0);
        TestSession.waitFor(() -> members.mMemberAdapter.mAccounts.size() == 1);
        // The member joins again (the member's own action), through the app's API; the founder opens the list anew.
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        members.finish();
        UnionMembersActivity again = allMembers(detail);
        memberMenu(again, member, 1);
        TestSession.waitFor(() -> again.mMemberAdapter.mAccounts.size() == 1);
        // A blocked user cannot join again, and shows in the founder's blacklist.
        assertFalse(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        TestSession.tap(again.findViewById(R.id.action));
        UnionMembersActivity blacklist = Robolectric.buildActivity(UnionMembersActivity.class,
                TestSession.started(UnionMembersActivity.class)).setup().get();
        TestSession.waitFor(() -> blacklist.mMemberAdapter.mAccounts.size() == 1);
        assertEquals(member, blacklist.mMemberAdapter.mAccounts.get(0).getUid());
    }

    @Test
    public void theFounderTransfersTheUnionAndNoLongerManagesIt() throws Exception {
        int member = TestSession.signIn();
        String memberSession = AccountManager.get().getSessionKey();
        TestSession.signIn();
        TestSession.buyDiamonds();
        UnionInfo union = create("Ravens");
        // The member joins (the member's own action, a peer's here), through the app's API.
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        UnionDetailActivity detail = detail(unionEntry(UnionDetailActivity.class));
        assertEquals(detail.getString(R.string.union_menu_transfer), founderMenu(detail, 6));
        UnionMembersActivity choose = Robolectric.buildActivity(UnionMembersActivity.class,
                TestSession.started(UnionMembersActivity.class)).setup().get();
        TestSession.waitFor(() -> choose.mMemberAdapter.mAccounts.size() == 2);
        TestSession.tap(((MemberViewHolder) holder(choose.mUserList, position(choose, member))).mAction);
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).confirm);
        TestSession.waitFor(() -> AccountManager.get().getAccount().unionInfo.founderUid == member);

        // Only the founder manages: the former founder's menu now offers invite and quit alone.
        UnionDetailActivity again = detail(unionEntry(UnionDetailActivity.class));
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(again.mMenu);
        assertEquals(2, ((RecyclerView) again.mPopupMenu.getContentView()).getAdapter().getItemCount());
    }

    @Test
    public void theFounderInvitesAFollowedUserWhoJoinsFromTheChatThenDismissesTheUnion() throws Exception {
        String friendMobile = TestSession.signInNewPhone();
        int friend = AccountManager.get().getUid();
        String founderMobile = TestSession.signInNewPhone();
        int founder = AccountManager.get().getUid();
        TestSession.buyDiamonds();
        UnionInfo union = create("Crows");
        // The founder follows the friend (the social tests' job), through the app's contact manager.
        ContactManager.INSTANCE.follow(friend);
        TestSession.waitFor(() -> followCount() == 1);
        UnionDetailActivity detail = detail(unionEntry(UnionDetailActivity.class));
        founderMenu(detail, 1);
        InviteJoinUnionWindow invite = detail.mInviteWindow;
        TestSession.waitFor(() -> invite.isShowing() && invite.mUserList.getAdapter().getItemCount() == 1);
        // A filled list shows no empty text.
        assertFalse(invite.getContentView().findViewById(R.id.empty_label).isShown());
        assertFalse(invite.getContentView().findViewById(R.id.empty).isShown());
        // One close control shows, and the list fills the window below it, its row whole.
        View window = invite.getContentView();
        InviteJoinUnionWindow.UserViewHolder row = (InviteJoinUnionWindow.UserViewHolder) holder(invite.mUserList, 0);
        assertFalse(window.findViewById(R.id.close).isShown());
        assertEquals(window.getHeight() - window.findViewById(R.id.btn_close).getBottom(), invite.mUserList.getHeight());
        assertTrue(row.itemView.getBottom() <= invite.mUserList.getHeight());
        TestSession.tap(row.mInvite);
        TestSession.waitFor(() -> !invite.isShowing());

        // The friend finds the invitation as the union card in the chat with the founder, and joins from it.
        ChatJobsTest.signInAgain(friendMobile, friend);
        RecyclerView rows = ChatJobsTest.chatScreen(founder).getViewBinding().recyclerView;
        TestSession.waitFor(() -> TestSession.frame() && ChatJobsTest.row(rows, LiveIMUnionInviteMessageViewHolder.class) != null);
        LiveIMUnionInviteMessageViewHolder card = ChatJobsTest.row(rows, LiveIMUnionInviteMessageViewHolder.class);
        TextView message = card.getViewBinding().tvMessage;
        View enter = card.getViewBinding().btnEnter;
        assertEquals(detail.getString(R.string.invite_join_union_label, "Crows"), message.getText().toString());
        // The message shows whole, above the View button; the user scrolls to View, and a finger on it opens the union.
        assertTrue(message.getHeight() >= message.getLayout().getHeight() && message.getBottom() <= enter.getTop());
        enter.requestRectangleOnScreen(new android.graphics.Rect(0, 0, enter.getWidth(), enter.getHeight()), true);
        TestSession.waitFor(TestSession::frame);
        TestSession.hold(enter, 0, () -> { });
        UnionDetailActivity joining = detail(TestSession.started(UnionDetailActivity.class));
        scrollTap(joining.mJoin);
        TestSession.waitFor(() -> joined() == union.gid);

        ChatJobsTest.signInAgain(founderMobile, founder);
        founderMenu(detail, 7);
        ConfirmDialog dismiss = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.union_dissolve_title), dismiss.title.getText().toString());
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(dismiss.confirm);
        TestSession.waitFor(detail::isFinishing);
        assertEquals(0, joined());
        assertFalse(ApiManager.get().getUnionDetail(AccountManager.get().getSessionKey(), union.gid).execute().body().isSucceed());
    }

    @Test
    public void giftsToMembersEarnTheUnionDiamondsThatTheFounderReceivesOnce() throws Exception {
        int member = TestSession.signIn();
        String memberSession = AccountManager.get().getSessionKey();
        TestSession.signIn();
        int bought = TestSession.buyDiamonds();
        UnionInfo union = create("Doves");
        // The member joins (the member's own action, a peer's here), through the app's API.
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        // A gift to the member (the gift panel is the room tests' job), through the app's API.
        assertTrue(ApiManager.get().sendPresent(AccountManager.get().getSessionKey(), 0, 5, 1,
                Collections.singletonList(member)).execute().body().isSucceed());
        UnionDetailActivity detail = detail(unionEntry(UnionDetailActivity.class));
        founderMenu(detail, 5);
        UnionEarningActivity earning = Robolectric.buildActivity(UnionEarningActivity.class,
                TestSession.started(UnionEarningActivity.class)).setup().get();
        TestSession.waitFor(() -> "50".contentEquals(earning.mEarning.getText()));
        // The day's list shows the member's earning and ends with its footer.
        TestSession.waitFor(() -> TestSession.frame() && earning.findViewById(R.id.load_more) != null
                && earning.findViewById(R.id.load_more).isShown()
                && earning.getString(R.string.list_bottom).contentEquals(((TextView) earning.findViewById(R.id.load_more)).getText()));
        TestSession.tap(earning.mExtract);
        TestSession.waitFor(() -> "0".contentEquals(earning.mEarning.getText()));
        assertEquals(bought - 100 - 500 + 50, balance());
        // Nothing is left to receive a second time.
        TestSession.tap(earning.mExtract);
        TestSession.waitFor(() -> earning.getString(R.string.earning_not_enough).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(bought - 550, balance());
    }

    /** Creates a union for the signed-in user through the app's API (the create screen has its own test). */
    private static UnionInfo create(String name) throws Exception {
        UnionInfo union = ApiManager.get().createUnion(AccountManager.get().getSessionKey(), name, "", "icon")
                .execute().body().data.union;
        AccountManager.get().updateUserUnion(union);
        return union;
    }

    /** Opens the create screen from the union list's create button, goes on to its form, picks and uploads an icon and types the name. */
    private static CreateUnionActivity fillForm(String name) throws Exception {
        UnionListActivity list = Robolectric.buildActivity(UnionListActivity.class, unionEntry(UnionListActivity.class)).setup().get();
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(list.findViewById(R.id.create_btn));
        CreateUnionActivity create = TestSession.open(CreateUnionActivity.class);
        TestSession.waitFor(() -> TestSession.frame() && create.mCreate != null);
        TestSession.tap(create.findViewById(R.id.ok));
        TestSession.settle(create, create.mIcon);
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // The picker drops a tap that comes within 800 ms of the one before (the last test's): tap until it opens.
        TestSession.waitFor(() -> {
            TestSession.tap(create.mIcon);
            for (ShadowActivity.IntentForResult i; (i = shadowOf(create).getNextStartedActivityForResult()) != null; ) {
                if (i.requestCode == 188) picker[0] = i;
            }
            return picker[0] != null;
        });
        File photo = new File(create.getCacheDir(), "union.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(create).receiveResult(picker[0].intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestSession.waitFor(() -> create.mIconUrl != null);
        create.mName.setText(name);
        return create;
    }

    /** Taps the union entry of the LIVE tab's Hot list header on the main screen; returns the screen it starts (the list, or the user's union). */
    private static Intent unionEntry(Class<?> screen) {
        MainActivity main = MeTab.open().main;
        TestSession.tap(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(0)); // the LIVE tab
        TestSession.waitFor(() -> TestSession.frame() && main.findViewById(R.id.entryUnion) != null
                && main.findViewById(R.id.entryUnion).isShown() && main.findViewById(R.id.entryUnion).getHeight() > 0);
        TestSession.tap(main.findViewById(R.id.entryUnion));
        return TestSession.started(screen);
    }

    /** The union detail screen, once it has loaded. */
    private static UnionDetailActivity detail(Intent intent) {
        UnionDetailActivity detail = Robolectric.buildActivity(UnionDetailActivity.class, intent).setup().get();
        TestSession.waitFor(() -> detail.mUnionDetail != null && detail.mMemberAdapter.getItemCount() > 0);
        return detail;
    }

    /** Taps the detail menu and the founder's item with this id; returns the item's label. */
    private static String founderMenu(UnionDetailActivity detail, int id) {
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(detail.mMenu);
        int position = 0;
        while (FOUNDER_MENU[position] != id) position++;
        View row = holder((RecyclerView) detail.mPopupMenu.getContentView(), position).itemView;
        String label = ((TextView) row.findViewById(R.id.title)).getText().toString();
        TestSession.tap(row);
        return label;
    }

    /** The detail screen's "all members" tapped: the members screen, once it lists the union's two members. */
    private static UnionMembersActivity allMembers(UnionDetailActivity detail) {
        scrollTap(detail.mAllMem);
        UnionMembersActivity members = TestSession.open(UnionMembersActivity.class);
        TestSession.waitFor(() -> members.mMemberAdapter.mAccounts.size() == 2);
        return members;
    }

    /** Taps a member row's manage menu and its item at this position (0 kick, 1 block). */
    private static void memberMenu(UnionMembersActivity members, int uid, int item) {
        MemberViewHolder row = (MemberViewHolder) holder(members.mUserList, position(members, uid));
        TestSession.tap(row.mMenu);
        TestSession.tap(holder((RecyclerView) row.mPopupMenu.getContentView(), item).itemView);
    }

    private static int position(UnionMembersActivity members, int uid) {
        int position = 0;
        while (members.mMemberAdapter.mAccounts.get(position).getUid() != uid) position++;
        return position;
    }

    /** Scrolls the screen to the view, as a user does, and taps it. */
    private static void scrollTap(View view) {
        TestSession.waitFor(() -> TestSession.frame() && view.isShown() && view.getHeight() > 0);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        TestSession.frame();
        TestSession.tap(view);
    }

    /** The gid of the signed-in user's union as the app holds it, or 0. */
    private static int joined() {
        AccountInfo account = AccountManager.get().getAccount();
        return account.unionInfo == null ? 0 : account.unionInfo.gid;
    }

    private static int followCount() {
        try {
            return ApiManager.get().getFriendsCount(AccountManager.get().getSessionKey()).execute().body().data.followCount;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static int balance() throws Exception {
        return ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds;
    }

    /** The shown row at a position of a list (or a popup's list), once laid out. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        TestSession.waitFor(() -> TestSession.frame() && (row[0] = list.findViewHolderForAdapterPosition(position)) != null
                && row[0].itemView.isShown() && row[0].itemView.getHeight() > 0);
        return row[0];
    }
}
