/*
 * Shows and hides overlay windows through WindowManager, each keyed by a string identifier and
 * backed by a FloatView. Two maps hold the state: mShowingFloats for views that were added, and
 * mReadyFloats for views waiting for permission or for a matching screen. showFloatWindow adds a
 * view at once when overlays are allowed and otherwise parks it as ready. The lifecycle callbacks
 * registered in the constructor show ready views whose filters() accepts the resumed activity,
 * park showing views that reject it, and park every view when the app leaves the foreground.
 * requestOverlays asks for the overlay permission through a ConfirmDialog before running the
 * caller's action.
 */
package com.dorbetia.pk.arab.manager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class FloatWindowManager extends Manager {
    public static FloatWindowManager sInst;
    public static FloatWindowManager get() {
        if (sInst == null) {
            sInst = new FloatWindowManager();
        }
        return sInst;
    }

    public FloatWindowManager() {
        // Registered on the application, so these callbacks react to every activity of the app.
        BaseApp.sApp.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                //show float window when page resume
                if (mReadyFloats.size() > 0 && canDrawOverlays(BaseApp.sApp)) {
                    // Loops over a copy because showWindow removes entries from mReadyFloats;
                    // changing the map during its own iteration would throw
                    // ConcurrentModificationException.
                    for (Map.Entry<String, FloatView> entry : new HashMap<>(mReadyFloats).entrySet()) {
                        FloatView floatView = entry.getValue();
                        if (floatView.filters(activity)) {
                            showWindow(entry.getKey(), floatView);
                        }
                    }
                }

                //hide float window when show other page
                if (mShowingFloats.size() > 0) {
                    // A copy again, because hideShowing removes from mShowingFloats. A hidden view
                    // is parked as ready so that a later resumed activity its filter accepts shows
                    // it again.
                    for (Map.Entry<String, FloatView> entry : new HashMap<>(mShowingFloats).entrySet()) {
                        FloatView floatView = entry.getValue();
                        if (floatView != null && !floatView.filters(activity)) {
                            hideShowing(entry.getKey());
                            mReadyFloats.put(entry.getKey(), floatView);
                        }
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Stopping one activity while another keeps the app in the foreground leaves the
                // overlays in place; only leaving the app hides them.
                if (BaseApp.isAppForeground()) {
                    return;
                }
                try {
                    if (mShowingFloats.size() > 0) {
                        // Copying into the ready map before hiding makes the next
                        // onActivityResumed re-show each of these views.
                        mReadyFloats.putAll(mShowingFloats);
                        for (String key : new HashSet<>(mShowingFloats.keySet())) {
                            hideShowing(key);
                        }
                    }
                } catch (Exception ignore) {

                }
            }
        });
    }

    @Override
    public void onLogout() {

    }

    public WindowManager mWindowManager;
    /**
     * Looked up once and cached; it stays null if getSystemService throws, which is why every
     * caller checks for null.
     */
    public final WindowManager getWM() {
        if (mWindowManager == null) {
            try {
                mWindowManager = (WindowManager) BaseApp.sApp.getSystemService(Context.WINDOW_SERVICE);
            } catch (Exception ignore) {
            }
        }
        return mWindowManager;
    }

    //已经在显示了的float view
    public Map<String, FloatView> mShowingFloats = new HashMap<>();
    //准备显示的float view
    public Map<String, FloatView> mReadyFloats = new HashMap<>();
    public void showFloatWindow(String identifier, @NonNull FloatView floatView) {
        if (canDrawOverlays(BaseApp.sApp)) {
            showWindow(identifier, floatView);
        } else {
            mReadyFloats.put(identifier, floatView);
        }
    }

    /**
     * hideFloatWindow runs first so that a view already registered under this identifier, in
     * either map, is removed before a new one is added. The maps and onShow are updated even when
     * addView threw or no WindowManager was available.
     */
    public final void showWindow(String identifier, @NonNull FloatView floatView) {

        hideFloatWindow(identifier);

        View view = floatView.getView(getWM());
        WindowManager.LayoutParams layoutParams = floatView.lp();
        try {
            WindowManager wm = getWM();
            if (wm != null) {
                wm.addView(view, layoutParams);
                Log.d("FloatWindow", "add view:" + identifier);
            }
        } catch (Exception ignore) {
        }

        mShowingFloats.put(identifier, floatView);
        mReadyFloats.remove(identifier);
        floatView.onShow();
    }

    /**
     * Clears the identifier from both maps. For a ready entry, removeView is still called; an
     * exception there is swallowed, so onHide always runs.
     */
    public void hideFloatWindow(String identifier) {
        hideShowing(identifier);
        FloatView floatView = mReadyFloats.get(identifier);
        if (floatView != null) {
            View view = floatView.getView(getWM());
            removeView(identifier, view);
            floatView.onHide();
            mReadyFloats.remove(identifier);
        }
    }

    public final void removeView(String identifier, View view) {
        try {
            WindowManager wm = getWM();
            if (wm != null) {
                Log.d("FloatWindow", "remove view:" + identifier);
                wm.removeView(view);
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Touches only mShowingFloats; a parked view under the same identifier stays parked.
     */
    public final void hideShowing(String identifier) {
        FloatView floatView = mShowingFloats.get(identifier);
        if (floatView != null) {
            View view = floatView.getView(getWM());
            removeView(identifier, view);
            floatView.onHide();
            mShowingFloats.remove(identifier);
        }
    }

    /**
     * getView is called again for removal, so it has to return the same View instance that was
     * added, or WindowManager cannot detach it.
     */
    public interface FloatView {
        /**
         * should not return null
         * @return {@link View}
         */
        @NonNull View getView(WindowManager wm);

        /**
         * should not return null
         * @return {@link WindowManager.LayoutParams}
         */
        @NonNull WindowManager.LayoutParams lp();

        /**
         * Only show on current page when returning true
         * @param activity current activity
         * @return true/false
         */
        boolean filters(Activity activity);

        /**
         * Called after the add attempt in showWindow; onHide is called after each removal attempt.
         */
        void onShow();

        void onHide();
    }

    /**
     * Below Android M the overlay permission is granted at install, so the action runs at once.
     * Otherwise the action runs either now or when the dialog is dismissed, whatever the user
     * chose, so the action needs to check canDrawOverlays itself.
     */
    public void requestOverlays(Activity activity, Action action) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            action.action();
            return;
        }
        if (canDrawOverlays(activity)) {
            action.action();
            return;
        }
        //show alert window to request permission
        ConfirmDialog dialog = new ConfirmDialog.Builder(activity)
                .config(FloatWindowManagerDialogConfigAction.INSTANCE)
                .setClickListener(new FloatWindowManagerDialogClickAction(this, action))
                .create();
        dialog.setOnDismissListener(dialog1 -> {
            //callback result out of manager
            action.action();
        });
        dialog.show();
    }

    /**
     * From Android M the platform check is used. Older versions call the hidden
     * AppOpsManager.checkOp by reflection with this app's uid and package, and the result is true
     * when that reflection throws.
     */
    public boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            final AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class clazz = AppOpsManager.class;
                Method checkOp = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int invoke = (int) checkOp.invoke(manager, 24, android.os.Process.myUid(), context.getPackageName());
                return invoke == manager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }
}
