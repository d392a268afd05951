package com.dorbetia.sawa.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.union.CreateUnionActivity;
import com.dorbetia.pk.arab.ui.union.InviteJoinUnionWindow;
import com.dorbetia.pk.arab.ui.union.MemberViewHolder;
import com.dorbetia.pk.arab.ui.union.ModifyUnionActivity;
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity;
import com.dorbetia.pk.arab.ui.union.UnionEarningActivity;
import com.dorbetia.pk.arab.ui.union.UnionListActivity;
import com.dorbetia.pk.arab.ui.union.UnionMembersActivity;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.contact.ContactManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F1-F4: browse and join a union, create one, manage it as its founder, and receive its earnings. */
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
        UnionListActivity list = Robolectric.buildActivity(UnionListActivity.class).setup().get();
        TestSession.waitFor(() -> list.mUnionAdapter.mUnions.stream().anyMatch(u -> u.gid == union.gid));
        int position = 0;
        while (list.mUnionAdapter.mUnions.get(position).gid != union.gid) position++;
        ((UnionListActivity.UnionViewHolder) holder(list.mUnionList, position)).mJoin.performClick();
        TestSession.waitFor(() -> joined() == union.gid);
        UnionDetailActivity detail = detail(TestSession.started(UnionDetailActivity.class));
        assertEquals("2", detail.mMemNum.getText().toString());
        // A member is not offered the join button again.
        assertEquals(View.GONE, detail.mJoin.getVisibility());
    }

    @Test
    public void creatingAUnionUploadsItsIconAndCostsDiamonds() throws Exception {
        TestSession.signIn();
        int bought = TestSession.buyDiamonds();
        CreateUnionActivity create = fillForm("Hawks");
        create.mCreate.performClick();
        UnionDetailActivity detail = detail(TestSession.started(UnionDetailActivity.class));
        assertEquals("Hawks", detail.mUnionDetail.name);
        assertEquals(detail.mUnionDetail.gid, joined());
        assertEquals(bought - 100, balance());
    }

    @Test
    public void creatingAUnionWithoutEnoughDiamondsOffersARecharge() throws Exception {
        TestSession.signIn(); // a new account holds no diamonds
        CreateUnionActivity create = fillForm("Owls");
        create.mCreate.performClick();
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
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        UnionDetailActivity detail = detail(UnionDetailActivity.getUnionDetailIntent(RuntimeEnvironment.getApplication(), union.gid));

        founderMenu(detail, 3);
        ModifyUnionActivity modify = Robolectric.buildActivity(ModifyUnionActivity.class,
                TestSession.started(ModifyUnionActivity.class)).setup().get();
        ((TextView) modify.findViewById(R.id.name)).setText("Golden Eagles");
        modify.findViewById(R.id.confirm).performClick();
        TestSession.waitFor(modify::isFinishing);
        assertEquals("Golden Eagles", AccountManager.get().getAccount().unionInfo.name);

        detail.mAllMem.performClick();
        UnionMembersActivity members = Robolectric.buildActivity(UnionMembersActivity.class,
                TestSession.started(UnionMembersActivity.class)).setup().get();
        TestSession.waitFor(() -> members.mMemberAdapter.mAccounts.size() == 2);
        memberMenu(members, member, 0);
        TestSession.waitFor(() -> members.mMemberAdapter.mAccounts.size() == 1);
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        members.onRefresh();
        TestSession.waitFor(() -> members.mMemberAdapter.mAccounts.size() == 2);
        memberMenu(members, member, 1);
        TestSession.waitFor(() -> members.mMemberAdapter.mAccounts.size() == 1);
        // A blocked user cannot join again, and shows in the founder's blacklist.
        assertFalse(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        members.findViewById(R.id.action).performClick();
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
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        UnionDetailActivity detail = detail(UnionDetailActivity.getUnionDetailIntent(RuntimeEnvironment.getApplication(), union.gid));
        assertEquals(detail.getString(R.string.union_menu_transfer), founderMenu(detail, 6));
        UnionMembersActivity choose = Robolectric.buildActivity(UnionMembersActivity.class,
                TestSession.started(UnionMembersActivity.class)).setup().get();
        TestSession.waitFor(() -> choose.mMemberAdapter.mAccounts.size() == 2);
        ((MemberViewHolder) holder(choose.mUserList, position(choose, member))).mAction.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).confirm.performClick();
        TestSession.waitFor(() -> AccountManager.get().getAccount().unionInfo.founderUid == member);

        // Only the founder manages: the former founder's menu now offers invite and quit alone.
        UnionDetailActivity again = detail(UnionDetailActivity.getUnionDetailIntent(RuntimeEnvironment.getApplication(), union.gid));
        again.mMenu.performClick();
        assertEquals(2, ((RecyclerView) again.mPopupMenu.getContentView()).getAdapter().getItemCount());
    }

    @Test
    public void theFounderInvitesAFollowedUserThenDismissesTheUnion() throws Exception {
        int friend = TestSession.signIn();
        TestSession.signIn();
        TestSession.buyDiamonds();
        UnionInfo union = create("Crows");
        ContactManager.INSTANCE.follow(friend);
        TestSession.waitFor(() -> followCount() == 1);
        UnionDetailActivity detail = detail(UnionDetailActivity.getUnionDetailIntent(RuntimeEnvironment.getApplication(), union.gid));
        founderMenu(detail, 1);
        InviteJoinUnionWindow invite = detail.mInviteWindow;
        TestSession.waitFor(() -> invite.isShowing() && invite.mUserList.getAdapter().getItemCount() == 1);
        ((InviteJoinUnionWindow.UserViewHolder) holder(invite.mUserList, 0)).mInvite.performClick();
        TestSession.waitFor(() -> !invite.isShowing());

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
        assertTrue(ApiManager.get().joinUnion(memberSession, union.gid).execute().body().isSucceed());
        assertTrue(ApiManager.get().sendPresent(AccountManager.get().getSessionKey(), 0, 5, 1,
                Collections.singletonList(member)).execute().body().isSucceed());
        UnionDetailActivity detail = detail(UnionDetailActivity.getUnionDetailIntent(RuntimeEnvironment.getApplication(), union.gid));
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

    /** Creates a union for the signed-in user through the app's API (the create screen is F2's test). */
    private static UnionInfo create(String name) throws Exception {
        UnionInfo union = ApiManager.get().createUnion(AccountManager.get().getSessionKey(), name, "", "icon")
                .execute().body().data.union;
        AccountManager.get().updateUserUnion(union);
        return union;
    }

    /** Opens the create screen, picks and uploads an icon and types the name. */
    private static CreateUnionActivity fillForm(String name) throws Exception {
        CreateUnionActivity create = Robolectric.buildActivity(CreateUnionActivity.class).setup().get();
        TestSession.waitFor(() -> layout(create) && create.mCreate != null);
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // The picker drops a tap that comes within 800 ms of the one before (the last test's): tap until it opens.
        TestSession.waitFor(() -> {
            create.mIcon.performClick();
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

    /** The union detail screen, once it has loaded. */
    private static UnionDetailActivity detail(Intent intent) {
        UnionDetailActivity detail = Robolectric.buildActivity(UnionDetailActivity.class, intent).setup().get();
        TestSession.waitFor(() -> detail.mUnionDetail != null && detail.mMemberAdapter.getItemCount() > 0);
        return detail;
    }

    /** Taps the detail menu and the founder's item with this id; returns the item's label. */
    private static String founderMenu(UnionDetailActivity detail, int id) {
        TestSession.tap(detail.mMenu);
        int position = 0;
        while (FOUNDER_MENU[position] != id) position++;
        RecyclerView.ViewHolder row = holder((RecyclerView) detail.mPopupMenu.getContentView(), position);
        row.itemView.performClick();
        return ((TextView) row.itemView.findViewById(R.id.title)).getText().toString();
    }

    /** Taps a member row's manage menu and its item at this position (0 kick, 1 block). */
    private static void memberMenu(UnionMembersActivity members, int uid, int item) {
        MemberViewHolder row = (MemberViewHolder) holder(members.mUserList, position(members, uid));
        row.mMenu.performClick();
        tap((RecyclerView) row.mPopupMenu.getContentView(), item);
    }

    private static int position(UnionMembersActivity members, int uid) {
        int position = 0;
        while (members.mMemberAdapter.mAccounts.get(position).getUid() != uid) position++;
        return position;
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

    private static boolean layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    /** Taps the item at a position of a popup's list (the popup is not shown here, so its rows are bound by hand). */
    private static void tap(RecyclerView list, int position) {
        holder(list, position).itemView.performClick();
    }

    /** A row of a list, bound by hand (as the list binds it when it shows it). */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }
}
