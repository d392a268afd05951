package com.dorbetia.pk.arab.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorbetia.pk.arab.utils.Utils;

/**
 * Base of the old core's activities: callbacks handed out through add() stop firing once the
 * activity is destroyed, dialogs and popup windows are kept by class so they can be found,
 * dismissed and closed by the back key, and a result callback can be kept per request code.
 */
public class BaseActivity extends AppCompatActivity implements Release, WindowRelease {

    /** Extra of an IM push notification (Easemob): the IM name of the sender, which is its uid. */
    public static final String EXTRA_PUSH_FROM = "f";

    public Handler mHandler = new Handler(Looper.getMainLooper());
    /** Shared by all activities so the flush outlives the activity that posted it. */
    private static final Handler sFlushHandler = new Handler(Looper.getMainLooper());
    public WeakActionRelease mReleases = WeakActionRelease.Factory.create();
    public WindowRelease mWindowRelease = WindowRelease.Factory.create(this);
    /** Result callbacks by request code. */
    public SparseArray<Action2<Integer, Intent>> mCallbacks;

    /** Set by a subclass whose onCreate has already decided to finish; later setup then stays off. */
    public boolean finishOnCreateFlag;

    @Override
    public <T> T add(T action) {
        return mReleases.add(action);
    }

    /** The activity can still show windows: it is neither finishing nor destroyed. */
    public boolean isSafe() {
        return Utils.isSafe(this);
    }

    /**
     * The uid of the chat partner when the activity was opened from an IM push notification; 0
     * otherwise.
     */
    public int getFCMUid(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return 0;
        }
        Object from = intent.getExtras().get(EXTRA_PUSH_FROM);
        if (from == null || TextUtils.isEmpty(from.toString())) {
            return 0;
        }
        return Utils.parseInt(from.toString(), 0);
    }

    /** Whether the diamond purchase dialog may open over this screen. */
    public boolean canPurchaseDiamond() {
        return true;
    }

    /** Whether an incoming-call banner may show over this screen for the given caller. */
    public boolean allowPhoneCallNotice(int uid) {
        return true;
    }

    public void registerActivityResultCallback(int requestCode, Action2<Integer, Intent> callback) {
        if (mCallbacks == null) {
            mCallbacks = new SparseArray<>();
        }
        mCallbacks.put(requestCode, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCallbacks != null) {
            Action2<Integer, Intent> callback = mCallbacks.get(requestCode);
            if (callback != null) {
                mCallbacks.remove(requestCode);
                callback.action(resultCode, data);
            }
        }
    }

    @Override
    public void addDialog(Dialog dialog) {
        mWindowRelease.addDialog(dialog);
    }

    @Override
    public void addWindow(PopupWindow window) {
        mWindowRelease.addWindow(window);
    }

    @Override
    public void dismiss(Class c) {
        mWindowRelease.dismiss(c);
    }

    @Override
    public void dismissAll() {
        mWindowRelease.dismissAll();
    }

    @Override
    public <T extends Dialog> T getDialog(Class<T> clz) {
        return mWindowRelease.getDialog(clz);
    }

    @Override
    public <T extends PopupWindow> T getWindow(Class<T> clz) {
        return mWindowRelease.getWindow(clz);
    }

    @Override
    public boolean haveShowing() {
        return mWindowRelease.haveShowing();
    }

    @Override
    public boolean isShowing(Class clz) {
        return mWindowRelease.isShowing(clz);
    }

    /** A showing dialog or window takes the back press first. */
    @Override
    public void onBackPressed() {
        if (mWindowRelease instanceof IOnBackPressed && ((IOnBackPressed) mWindowRelease).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sFlushHandler.removeCallbacks(BaseActivityFlushTask.INSTANCE);
    }

    /** Reported events are flushed once the app has gone to the background. */
    @Override
    protected void onStop() {
        super.onStop();
        sFlushHandler.postDelayed(BaseActivityFlushTask.INSTANCE, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWindowRelease.dismissAll();
        mReleases.clean();
        mHandler.removeCallbacksAndMessages(null);
    }
}
