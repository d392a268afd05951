package com.dorbetia.sawa.salon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.contact.ContactApi;
import com.dorbetia.sawa.im.ChatJobsTest;
import com.dorbetia.sawa.live.RoomFunTest;
import com.dorbetia.sawa.live.im.adapter.LiveImRichTextViewHolder;
import com.dorbetia.sawa.salon.invite.SalonInviteActivity;
import com.dorbetia.sawa.salon.member.SalonMemberVisualActivity;
import com.dorbetia.sawa.salon.model.SalonInviteResponse;
import com.dorbetia.sawa.salon.ui.SalonInviteAcceptActivity;
import com.dorbetia.sawa.salon.ui.SalonMasterVisualActivity;
import com.dorbetia.sawa.salon.ui.SalonSignUpActivity;
import com.hyphenate.chat.EMClient;
import java.time.LocalDate;
import java.time.ZoneOffset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D7: a room owner signs up for a salon from the Me tab, its dashboard opens, a follower is invited and accepts. */
@RunWith(RobolectricTestRunner.class)
public class SalonJobTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void roomOwnerCreatesASalonInvitesAFollowerWhoAccepts() throws Exception {
        String member = TestSession.signInNewPhone();
        String memberSession = AccountManager.get().getSessionKey();
        String ownerPhone = TestSession.signInNewPhone();
        int owner = AccountManager.get().getUid();
        // The member follows the owner and the owner opens a room: the social and room tests' jobs, here through the app's API.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> Network.INSTANCE.proxy(ContactApi.class).follow(memberSession, owner, c));
        TestSession.waitFor(() -> String.valueOf(owner).equals(EMClient.getInstance().getCurrentUser()));

        MeTab me = MeTab.open();
        me.tap(R.id.itemSalon);
        SalonSignUpActivity signUp = TestSession.open(SalonSignUpActivity.class);
        TestSession.waitFor(() -> signUp.getViewModel().getOwnerConditionLiveData().getValue() != null);
        assertFalse("no room yet: sign-up stays closed", signUp.getBinding().btSignUp.isEnabled());
        assertTrue(ApiManager.get().createRoom(AccountManager.get().getSessionKey(), "Evening talk", 1).execute().body().isSucceed());
        TestSession.tap(signUp.getBinding().toolbar.getIvRightIcon()); // the close icon
        assertTrue(signUp.isFinishing());
        me.tap(R.id.itemSalon);
        SalonSignUpActivity again = TestSession.open(SalonSignUpActivity.class);
        TestSession.waitFor(() -> again.getBinding().btSignUp.isEnabled());
        TestSession.tap(again.getBinding().btSignUp);
        Dialog name = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CommonEditDialog")).getDialog();
        ((EditText) name.findViewById(R.id.et_text)).setText("Night owls");
        TestSession.waitFor(TestSession::frame);
        TestSession.tap(name.findViewById(R.id.bt_save));

        SalonMasterVisualActivity dashboard = TestSession.open(SalonMasterVisualActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(1, AccountManager.get().getAccountInfo().getValue().salonRoleType);
        TestSession.waitFor(() -> dashboard.getModel().getVisualDataLV().getValue() != null
                && dashboard.getModel().getVisualDataLV().getValue().getSalonName().equals("Night owls"));
        // The members tab, the first title of the tab bar.
        View[] membersTab = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (membersTab[0] = firstClickable(dashboard.findViewById(R.id.salonVisualMagicIndicator))) != null);
        TestSession.tap(membersTab[0]);
        View[] inviteButton = new View[1];
        TestSession.waitFor(() -> TestSession.frame()
                && (inviteButton[0] = shown(dashboard.getWindow().getDecorView(), R.id.salon_member_invite)) != null);
        TestSession.tap(inviteButton[0]);

        SalonInviteActivity invite = TestSession.open(SalonInviteActivity.class);
        RecyclerView list = invite.getBinding().list.getRecyclerView();
        TestSession.waitFor(() -> invite.getViewModel().getUserListLiveData().getValue() != null
                && invite.getViewModel().getUserListLiveData().getValue().size() == 1);
        View[] button = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (button[0] = shown(list, R.id.btnOperation)) != null);
        TestSession.tap(button[0]);
        TestSession.waitFor(() -> invite.getViewModel().getSendImLiveData().getValue() != null);
        SalonInviteResponse sent = invite.getViewModel().getSendImLiveData().getValue();
        TestSession.tap(invite.getBinding().toolbar.getIvLeftIcon()); // the back icon
        assertTrue(invite.isFinishing());

        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        TestSession.phoneLogin(phone, member);
        TestSession.waitFor(() -> AccountManager.get().getUid() == sent.getUid());
        // The invitation is one card in the member's chat with the owner, with its text; the member taps it.
        RecyclerView rows = ChatJobsTest.chatScreen(owner).getViewBinding().recyclerView;
        TestSession.waitFor(() -> TestSession.frame() && ChatJobsTest.row(rows, LiveImRichTextViewHolder.class) != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        LiveImRichTextViewHolder card = ChatJobsTest.row(rows, LiveImRichTextViewHolder.class);
        assertTrue(card.getBinding().contentTv.getText().toString(), card.getBinding().contentTv.getText().toString().endsWith(" invites you to the salon Night owls"));
        // Its View (the server's white text) reads on the button's own colour; a finger on it opens the card's link.
        TextView view = card.getBinding().bottomTv;
        assertEquals("View", view.getText().toString());
        int under = ((android.graphics.drawable.GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
        assertTrue(Math.abs(Color.luminance(view.getCurrentTextColor()) - Color.luminance(under)) > 0.5);
        TestSession.hold(view, 0, () -> { });
        SalonInviteAcceptActivity accept = TestSession.open(SalonInviteAcceptActivity.class);
        TestSession.waitFor(() -> accept.getInfo() != null && TestSession.frame());
        TestSession.tap(accept.getBinding().btAccept);
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSession.waitFor(TestSession::frame);
        // The confirm's question lies on its own panel.
        RoomFunTest.onPanel(confirm.findViewById(R.id.tv_title), confirm.findViewById(R.id.tv_content));
        TestSession.tap(((ViewGroup) confirm.findViewById(R.id.ll_container)).getChildAt(0));
        TestSession.waitFor(() -> accept.getString(R.string.salon_invite_accept_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, AccountManager.get().getAccountInfo().getValue().salonRoleType);

        // The member's dashboard, from the Me tab, shows the current week (from the day of joining) and each day's number.
        MeTab.open().tap(R.id.itemSalon);
        SalonMemberVisualActivity mine = TestSession.open(SalonMemberVisualActivity.class);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        TestSession.waitFor(() -> (today.plusDays(6) + "~" + today).contentEquals(mine.getBinding().date.getText()));
        ViewGroup days = mine.getBinding().layoutIncomeDetail;
        assertEquals(8, days.getChildCount()); // the header and seven days
        for (int i = 0; i < 7; i++) {
            View row = days.getChildAt(i + 1);
            assertEquals(String.valueOf(today.plusDays(i).getDayOfMonth()), ((TextView) row.findViewById(R.id.tvColumn1)).getText().toString());
            // Each day row stands under the one before, whole inside the window, with its numbers.
            int[] at = new int[2];
            row.getLocationInWindow(at);
            assertTrue(i + ": " + at[0] + "," + at[1] + " " + row.getWidth() + "x" + row.getHeight(), at[0] == 0 && row.getWidth() == days.getWidth()
                    && at[1] >= top(days.getChildAt(i)) + days.getChildAt(i).getHeight() && at[1] + row.getHeight() <= row.getRootView().getHeight());
            assertTrue(row.findViewById(R.id.tvColumn2).isShown() && row.findViewById(R.id.tvColumn2).getHeight() > 0);
        }

        // The owner, signed in again, kicks the member out from the dashboard's members tab; the confirm says what it asks.
        ChatJobsTest.signInAgain(ownerPhone, owner);
        MeTab.open().tap(R.id.itemSalon);
        SalonMasterVisualActivity master = TestSession.open(SalonMasterVisualActivity.class);
        View[] tab = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (tab[0] = firstClickable(master.findViewById(R.id.salonVisualMagicIndicator))) != null);
        TestSession.tap(tab[0]);
        View[] kick = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (kick[0] = shown(master.getWindow().getDecorView(), R.id.kick_out)) != null);
        TestSession.tap(kick[0]);
        Dialog kickConfirm = ShadowDialog.getLatestDialog();
        assertEquals("Kick out this member?", ((TextView) kickConfirm.findViewById(R.id.tv_title)).getText().toString());
        TestSession.waitFor(TestSession::frame);
        RoomFunTest.onPanel(kickConfirm.findViewById(R.id.tv_title), kickConfirm.findViewById(R.id.tv_content));
        TestSession.tap(((ViewGroup) kickConfirm.findViewById(R.id.ll_container)).getChildAt(0));
        TestSession.waitFor(() -> shown(master.getWindow().getDecorView(), R.id.kick_out) == null);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The shown view with this id under root (one of the dashboard's pages holds it), or null. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view under root that holds a click listener, or null. */
    private static View firstClickable(View root) {
        if (root.isShown() && root.hasOnClickListeners() && root.getWidth() > 0) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
