package com.dorbetia.sawa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.pay.BillingRepository;
import com.dorbetia.sawa.pay.BillingRepositoryEntryPoint;
import com.dorbetia.sawa.pay.BillingViewModel;
import com.dorbetia.sawa.pay.PurchaseEvent;
import com.dorbetia.sawa.pay.SawaOrderEvent;
import com.dorbetia.sawa.pay.VerifyEvent;
import com.dorbetia.sawa.pay.WalletRepository;
import com.dorbetia.sawa.pay.google.PurchaseProfileInfo;
import com.dorbetia.sawa.pay.google.PurchaseProfileInfoKt;
import com.dorbetia.sawa.pay.ui.DiamondActivity;
import com.dorbetia.sawa.pay.ui.DiamondFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import dagger.hilt.android.EntryPointAccessors;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

/** Signs a new phone number in through the app's own phone login, as after a start; jobs' tests begin from here. */
public final class TestSession {
    private TestSession() {
    }

    /** Signs a new account in (the app reaches the local server through this JVM's proxy settings); returns its uid. */
    public static int signIn() throws Exception {
        signInNewPhone();
        return AccountManager.get().getUid();
    }

    /** As signIn, returning the new account's phone number (to sign it in again). */
    public static String signInNewPhone() throws Exception {
        ServerProcess.start();
        idle(); // the clock, back at its start in a new test, catches up before a screen opens
        // Robolectric makes a new app for each test (a process makes one) and starts no content providers: the app's
        // utilities (ActivityUtils, which starts the Me tab's decoration and gift wall screens) are handed this one.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        String before = AccountManager.get().getSessionKey();
        int uidBefore = AccountManager.get().getUid();
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        String mobile = phoneLogin(phone);
        waitFor(() -> AccountManager.get().haveSession() && !AccountManager.get().getSessionKey().equals(before)
                && AccountManager.get().getUid() != 0 && AccountManager.get().getUid() != uidBefore && phone.isFinishing());
        return mobile;
    }

    /** Fills a new phone number on the phone login screen, sends the code, reads it from the server and logs in. */
    public static String phoneLogin(PhoneLoginActivity phone) {
        String mobile = "5" + (10000000 + (int) (Math.random() * 89999999));
        phoneLogin(phone, mobile);
        return mobile;
    }

    /** Fills this phone number on the phone login screen, sends the code, reads the new code from the server and logs in. */
    public static void phoneLogin(PhoneLoginActivity phone, String mobile) {
        ((EditText) phone.findViewById(R.id.inputPhoneNumber)).setText(mobile);
        String countryCode = phone.getSelectedCountryCode() == null ? "" : String.valueOf(phone.getSelectedCountryCode().countryCode);
        String old = ServerProcess.smsCode(countryCode, mobile);
        tap(phone.findViewById(R.id.btnSendVerifyCode));
        waitFor(() -> ServerProcess.smsCode(countryCode, mobile) != null && !ServerProcess.smsCode(countryCode, mobile).equals(old));
        ((EditText) phone.findViewById(R.id.inputVerifyCode)).setText(ServerProcess.smsCode(countryCode, mobile));
        tap(phone.findViewById(R.id.btnLogin));
    }

    /**
     * Buys diamonds for the signed-in account through the app's own purchase flow: the wallet screen's largest
     * pack is tapped and Play (the stand-in) answers unpaid; the payment is test code, a paid purchase of the
     * ordered pack handed to the app's purchases listener, which consumes it and has the server verify it.
     * Returns the diamonds bought, once the app shows them in its balance.
     */
    public static int buyDiamonds() throws Exception {
        int before = ApiManager.get().getBalance(AccountManager.get().getSessionKey()).execute().body().data.diamonds;
        ActivityController<DiamondActivity> wallet = Robolectric.buildActivity(DiamondActivity.class).setup();
        DiamondFragment page = (DiamondFragment) wallet.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> page.getMAdapter().getItemCount() > 0);
        int last = page.getMAdapter().getItemCount() - 1;
        RechargeInfo pack = page.getMAdapter().getMRecharges().get(last);
        BillingViewModel billing = page.getBillingViewModel();
        RecyclerView list = page.getBinding().recyclerView;
        waitFor(() -> frame() && list.findViewHolderForAdapterPosition(last) != null);
        tap(list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.diamond_item_buy));
        waitFor(() -> billing.getPurchaseEventLiveData().getValue() instanceof PurchaseEvent.Cancel);
        String order = ((SawaOrderEvent.Success) billing.getCreateOrderEventLiveData().getValue()).getSawaOrderId();
        // Test code pays: Play's answer for the order, a purchased pack, as the app's purchases listener receives it.
        String purchase = new JSONObject().put("orderId", "GPA." + order).put("productId", pack.productId)
                .put("purchaseToken", "paid-by-test-" + order).put("purchaseState", 0)
                .put("obfuscatedAccountId", String.valueOf(AccountManager.get().getUid()))
                .put("obfuscatedProfileId", PurchaseProfileInfoKt.toJson(new PurchaseProfileInfo(order, pack.amount))).toString();
        BillingRepository repository = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
                BillingRepositoryEntryPoint.class).getBillingRepository();
        repository.getGoogleBillingDataSource$app().onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(new Purchase(purchase, "")));
        waitFor(() -> billing.getVerifyEventLiveData().getValue() instanceof VerifyEvent.Success
                && WalletRepository.INSTANCE.getDiamondBalance() == before + pack.diamonds);
        wallet.pause().stop().destroy();
        return pack.diamonds;
    }

    /**
     * Hands back the photo a user picks in the gallery (an app outside this one) to the picker the activity just
     * started: test code writes a small PNG and returns it as the picker does.
     */
    public static void pickPhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** Lets one frame pass on the main looper's clock, so views changed since the last one are laid out; true. */
    public static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ShadowChoreographer.getFrameDelay().toMillis()));
        return true;
    }

    /** Runs the main looper until an activity of the given class is started (skipping others); returns its intent. */
    public static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Creates the next started activity of the given class, as Android would, and runs the main looper. */
    public static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type, started(type)).setup();
        if (openedIn != RuntimeEnvironment.getApplication()) {
            OPENED.clear(); // a new test's app: the last test's screens are not this test's to close
            openedIn = RuntimeEnvironment.getApplication();
        }
        OPENED.add(screen);
        idle();
        return screen.get();
    }

    /** The screens open() started, which a test's end closes (closeAll). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    private static android.app.Application openedIn;

    /**
     * Closes the screens open() started and has not closed, newest first, as a process's end does: a screen left open
     * keeps observing the app's state in the next test (a room's info sheet asks for its room's state, and the app
     * keeps its last five rooms' states only).
     */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).close();
        }
        OPENED.clear();
        idle();
    }

    /** Runs the main looper, its clock running with the wall clock (idle), and lets the app's background work and the server answer until the condition holds (60 s: a loaded machine is slow). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The title view at this index of a tab navigator's row of titles (the first horizontal row under it). */
    public static View pagerTitle(View navigator, int index) {
        View row = navigator;
        while (!(row instanceof android.widget.LinearLayout)) {
            row = ((android.view.ViewGroup) row).getChildAt(0);
        }
        return ((android.view.ViewGroup) row).getChildAt(index);
    }

    /**
     * Taps a view as a user does: it must be shown, of non-zero size, lie inside its window, be enabled, be (or hold)
     * the topmost view that takes a touch at its centre, and hold a click listener; then runs the main looper. Every
     * job's test acts through this.
     */
    public static void tap(View view) {
        idle(); // the clock catches up first: the finger comes now, and what it starts has its own time to run
        assertTrue(view + " shown", view.isShown());
        assertTrue(view + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(view + " inside its window", at[0] < window.getWidth() && at[1] < window.getHeight()
                && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0);
        assertTrue(view + " enabled", view.isEnabled());
        View top = touched(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        for (View v = top; v != view; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertTrue(view + " is under " + top + ": a finger at its centre misses it", v != null);
        }
        assertTrue(view + " takes taps", view.performClick());
        idle();
    }

    /**
     * The view that a touch at this point of the window goes to, as the window hands it on: the topmost shown child
     * under the point first (higher z, then later children), then the group itself if it takes touches; null if none.
     */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View hit = touched(child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * Holds a finger on a view as a user does (a long press, a held button): it must be shown, of non-zero size, with
     * its centre inside its window; the touch goes down there through the window, whileHeld runs, the main looper's
     * clock runs on for millis, and the touch comes up at the same place.
     */
    public static void hold(View view, long millis, Runnable whileHeld) {
        hold(view, view.getWidth() / 2f, view.getHeight() / 2f, millis, whileHeld);
    }

    /** As hold, with the finger at (x, y) in the view (the middle of a word's letters rather than the view's centre). */
    public static void hold(View view, float inX, float inY, long millis, Runnable whileHeld) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + inX;
        float y = at[1] + inY;
        assertTrue(view + " shown inside its window", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x > 0 && y > 0 && x < window.getWidth() && y < window.getHeight());
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        whileHeld.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Lets frames pass and draws the activity's window in each, as the screen does (Robolectric draws none, and a
     * pager's or list's smooth scroll moves on only when drawn), until the view lies inside the window.
     */
    public static void settle(Activity activity, View view) {
        View window = activity.getWindow().getDecorView();
        android.graphics.Canvas screen = new android.graphics.Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        waitFor(() -> {
            frame();
            window.draw(screen);
            view.getLocationInWindow(at);
            return at[0] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth();
        });
    }

    /**
     * Runs the main looper, its clock first moved on by the wall time passed since it last caught up, as a device's
     * clock runs while the app waits (Robolectric's stands still): the app's time (UnixTs) is the clock's time since a
     * start plus that start's wall time, so a clock left behind turns the app's time back. The tasks due on the way run
     * in their order; the clock runs on from one test to the next, as a device's does from its boot.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind()));
    }

    /** How far the main looper's clock lies behind the wall time since CLOCK_START (0 when it is not behind). */
    private static long behind() {
        return Math.max(0, System.nanoTime() / 1_000_000 - CLOCK_START - SystemClock.elapsedRealtime());
    }

    /** The wall time (System.nanoTime, in ms) at which the main looper's clock read 0. */
    private static final long CLOCK_START = System.nanoTime() / 1_000_000 - SystemClock.elapsedRealtime();

    /**
     * Moves the clock, which Robolectric sets back to its start after each test, on to the wall clock before the next
     * test's app starts, as a device's clock runs on: the app's start asks the server's time (UnixTs) and sets its
     * offset from the clock's time then, so a clock still at its start put the app's time ahead by the wall time it
     * caught up on later. Robolectric finds it through META-INF/services.
     */
    public static class ClockRunsOn implements TestEnvironmentLifecyclePlugin {
        private static boolean ranOn;

        @Override
        public void onSetupApplicationState() {
            if (!ranOn) { // the first test's clock starts with the run, and TestSession takes its start from it
                ranOn = true;
                return;
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(behind()));
        }
    }
}
