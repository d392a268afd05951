package com.dorbetia.sawa.salon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.databinding.FragmentSalonMasterVisualOverviewBinding;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.sawa.MeTab;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.StartTest;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.contact.ContactApi;
import com.dorbetia.sawa.im.ChatJobsTest;
import com.dorbetia.sawa.live.RoomFunTest;
import com.dorbetia.sawa.live.im.adapter.LiveImRichTextViewHolder;
import com.dorbetia.sawa.salon.calendar.CalendarView;
import com.dorbetia.sawa.salon.calendar.MonthView;
import com.dorbetia.sawa.salon.invite.SalonInviteActivity;
import com.dorbetia.sawa.salon.member.SalonMemberVisualActivity;
import com.dorbetia.sawa.salon.model.SalonInviteResponse;
import com.dorbetia.sawa.salon.ui.SalonInviteAcceptActivity;
import com.dorbetia.sawa.salon.ui.SalonMasterVisualActivity;
import com.dorbetia.sawa.salon.ui.SalonSignUpActivity;
import com.dorbetia.sawa.salon.ui.dialog.SalonRewardExplainDialog;
import com.dorbetia.sawa.salon.ui.dialog.SalonRewardHistoryDialog;
import com.dorbetia.sawa.salon.widget.SalonRewardView;
import com.hyphenate.chat.EMClient;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

/** A room owner signs up for a salon from the Me tab, its dashboard opens, a follower is invited and accepts. */
@RunWith(RobolectricTestRunner.class)
public class SalonJobTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The tip, the counter and Save lie apart, before a name is typed and once it is.
        TestSession.waitFor(TestSession::frame);
        apart(name.findViewById(R.id.tv_desp), name.findViewById(R.id.tv_limit), name.findViewById(R.id.bt_save));
        ((EditText) name.findViewById(R.id.et_text)).setText("Night owls");
        TestSession.waitFor(TestSession::frame);
        assertEquals("10/10", ((TextView) name.findViewById(R.id.tv_limit)).getText().toString());
        apart(name.findViewById(R.id.tv_desp), name.findViewById(R.id.tv_limit), name.findViewById(R.id.bt_save));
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
        // The member's reward explanation lists the server's levels under its whole header.
        TestSession.tap(mine.getBinding().tvWeeklyReward);
        rewardTable(mine.getSupportFragmentManager());

        // The owner, signed in again, kicks the member out from the dashboard's members tab; the confirm says what it asks.
        ChatJobsTest.signInAgain(ownerPhone, owner);
        MeTab.open().tap(R.id.itemSalon);
        SalonMasterVisualActivity master = TestSession.open(SalonMasterVisualActivity.class);
        // The overview: its date opens the calendar, where another day is picked and the page reloads for it.
        TestSession.waitFor(() -> TestSession.frame() && TestSession.pagerTitle(master.findViewById(R.id.salonVisualMagicIndicator), 1).getWidth() > 0);
        TestSession.tap(TestSession.pagerTitle(master.findViewById(R.id.salonVisualMagicIndicator), 1));
        FragmentSalonMasterVisualOverviewBinding page = master.getOverviewFragment().getBinding();
        TestSession.waitFor(() -> TestSession.frame() && today.toString().contentEquals(page.salonCalendarBtn.getText()));
        int dateUnder = StartTest.colour(page.salonCalendarBtn.getBackground());
        TestSession.tap(page.salonCalendarBtn);
        TestSession.waitFor(TestSession::frame);
        CalendarView calendar = find(page.getRoot(), CalendarView.class);
        LocalDate yesterday = today.minusDays(1);
        if (yesterday.getMonthValue() != today.getMonthValue()) {
            TestSession.tap(calendar.findViewById(R.id.calendar_month_right)); // the month before
        }
        androidx.viewpager2.widget.ViewPager2 months = calendar.findViewById(R.id.calendar_month_vp);
        View[] month = new View[1];
        // The finger waits for the calendar's answer (the month's rewarded days): it rebinds the page with a new month view and
        // takes away the one under a finger already down, cancelling its touch.
        TestSession.waitFor(() -> Boolean.FALSE.equals(master.getModel().getCalendarDateLV().getLoadingLiveData().getValue())
                && TestSession.frame() && (month[0] = ((RecyclerView) months.getChildAt(0)).getLayoutManager()
                .findViewByPosition(months.getCurrentItem())) instanceof MonthView);
        TestSession.settle(master, month[0]);
        // The finger goes to the day's week of the month (six weeks from Sunday), under its weekday's column heading.
        int week = (yesterday.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + yesterday.getDayOfMonth() - 1) / 7;
        View heading = null;
        for (int id : new int[] {R.id.calendar_week1, R.id.calendar_week2, R.id.calendar_week3, R.id.calendar_week4,
                R.id.calendar_week5, R.id.calendar_week6, R.id.calendar_week7}) {
            TextView day = calendar.findViewById(id);
            if (yesterday.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).contentEquals(day.getText())) heading = day;
        }
        int[] at = new int[2];
        heading.getLocationInWindow(at);
        int[] monthAt = new int[2];
        month[0].getLocationInWindow(monthAt);
        TestSession.hold(month[0], at[0] + heading.getWidth() / 2f - monthAt[0], (week + 0.5f) * month[0].getHeight() / 6, 0, () -> { });
        TestSession.waitFor(() -> TestSession.frame() && yesterday.toString().contentEquals(page.salonCalendarBtn.getText()));
        assertFalse(calendar.isShown());
        // A finger's drags bring the rest of the page up: the owner's reward explanation, the week's rewards, the members,
        // the next level and its target.
        dragTo(page.salonScroll, page.salonRewardRule);
        TestSession.tap(page.salonRewardRule);
        rewardTable(master.getSupportFragmentManager());
        dragTo(page.salonScroll, page.salonRewardWeekBtn);
        TestSession.tap(page.salonRewardWeekBtn);
        SalonRewardHistoryDialog[] history = new SalonRewardHistoryDialog[1];
        View[] first = new View[1];
        TestSession.waitFor(() -> TestSession.frame() && (history[0] = (SalonRewardHistoryDialog) master.getSupportFragmentManager()
                .findFragmentByTag("SalonRewardHistoryDialog")) != null && (first[0] = shown(history[0].getDialogBinding().list, R.id.tv_date)) != null);
        assertEquals(1, history[0].getAdapter().getItems().size()); // the salon's first week
        assertEquals(today.plusDays(6) + " ~ " + today, ((TextView) first[0]).getText().toString());
        history[0].getDialog().onBackPressed();
        TestSession.waitFor(() -> TestSession.frame() && master.getSupportFragmentManager().findFragmentByTag("SalonRewardHistoryDialog") == null);
        TestSession.waitFor(() -> TestSession.frame() && page.salonMemberInfo.getChildCount() > 0);
        dragTo(page.salonScroll, page.salonMemberInfo.getChildAt(page.salonMemberInfo.getChildCount() - 1));
        assertTrue(page.salonMemberInfo.getHeight() > 0);
        dragTo(page.salonScroll, page.salonNextLvValue);
        assertEquals("LV1", page.salonNextLevel.getText().toString());
        assertEquals("1000", page.salonNextLvValue.getText().toString());
        assertTrue(top(page.salonNextLevel) >= top(page.salonScroll));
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
        assertTrue("the date reads on its button", RoomFunTest.reads(page.salonCalendarBtn.getCurrentTextColor(), dateUnder));
    }

    /** The reward explanation's table: every level the server sends, each row whole in the window under the whole header. */
    private static void rewardTable(FragmentManager fragments) {
        SalonRewardExplainDialog[] explain = new SalonRewardExplainDialog[1];
        TestSession.waitFor(() -> TestSession.frame() && (explain[0] = (SalonRewardExplainDialog) fragments.findFragmentByTag("SalonRewardExplainDialog")) != null
                && explain[0].getDialogBinding().viewReward.getAdapter().getItemCount() == 3);
        SalonRewardView table = explain[0].getDialogBinding().viewReward;
        TestSession.waitFor(TestSession::frame);
        TextView header = table.getBinding().tvTitle3;
        assertEquals("Income needed", header.getText().toString());
        Rect seen = new Rect();
        assertTrue(header.getGlobalVisibleRect(seen));
        assertEquals("the header is whole", header.getHeight(), seen.height());
        assertTrue(header.getHeight() >= header.getLayout().getHeight());
        RecyclerView rows = table.getBinding().rvReward;
        assertEquals(3, rows.getChildCount());
        assertEquals("Level", table.getBinding().tvTitle1.getText().toString());
        View[] headings = {table.getBinding().tvTitle1, table.getBinding().tvTitle2, header};
        int[] cells = {R.id.tv_reward_level, R.id.tv_reward_coins, R.id.tv_reward_limit};
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i);
            assertTrue(i + " whole", row.getHeight() > 0 && row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight()
                    && top(row) >= top(header) + header.getHeight());
            // Each value lies under its own heading alone: under "Level" the row reads the server's level.
            for (int c = 0; c < 3; c++) {
                for (int h = 0; h < 3; h++) assertEquals(i + ": value " + c + " under heading " + h, c == h, under(row.findViewById(cells[c]), headings[h]));
            }
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.tv_reward_level)).getText().toString());
        }
        explain[0].getDialog().onBackPressed(); // Back closes it
        TestSession.waitFor(() -> TestSession.frame() && fragments.findFragmentByTag("SalonRewardExplainDialog") == null);
    }

    /** The view's middle lies within the heading's width. */
    private static boolean under(View view, View heading) {
        int[] v = new int[2], h = new int[2];
        view.getLocationInWindow(v);
        heading.getLocationInWindow(h);
        int x = v[0] + view.getWidth() / 2;
        return h[0] <= x && x < h[0] + heading.getWidth();
    }

    /** The views lie apart in their window: each shown with a size, none over another. */
    private static void apart(View... views) {
        for (int i = 0; i < views.length; i++) {
            Rect one = new Rect();
            assertTrue(views[i] + " shown", views[i].isShown() && views[i].getGlobalVisibleRect(one) && one.height() == views[i].getHeight());
            for (int j = 0; j < i; j++) {
                Rect other = new Rect();
                views[j].getGlobalVisibleRect(other);
                assertFalse(views[i] + " lies over " + views[j], Rect.intersects(one, other));
            }
        }
    }

    /**
     * Drags a finger up the scroll view, as a user does (down, moves, a rest so that it does not fling, up), until the
     * view lies whole in the scroll view's shown part.
     */
    private static void dragTo(View scroll, View view) {
        View window = scroll.getRootView();
        float x = scroll.getWidth() / 2f;
        float from = top(scroll) + scroll.getHeight() * 0.7f;
        float to = top(scroll) + scroll.getHeight() * 0.4f;
        for (int i = 0; top(view) + view.getHeight() > top(scroll) + scroll.getHeight(); i++) {
            assertTrue(view + " reached by dragging", i < 20);
            long down = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, to, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
            TestSession.frame();
        }
    }

    /** The first view of this class under root, or null. */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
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
