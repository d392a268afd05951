/*
 * Popup base that dims its host Activity's window while any such popup is showing, and releases
 * weakly wrapped callbacks when it is dismissed. The number of showing popups is stored as an int
 * extra on the Activity's Intent, so all BasePopupWindows in one Activity share it. showOnce
 * increments the count before a show and dismiss decrements it; the dim is applied when the count
 * reaches 1 and removed when it reaches 0. For example, two popups shown give counts 1 (dim to
 * backgroundAlpha) and then 2; dismissing both gives 1 and then 0, which restores alpha 1.
 */
package com.dorbetia.pk.arab.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow implements Release {
    //Activity Intent 中记录的弹窗显示计数
    static final String INTENT_EXTRA_TIMES = "com.dorbetia.lorrelix.PopupWindow.extra_times";

    /**
     * 是否允许显示半透明
     */
    public boolean mAllow = true;
    /**
     * Window alpha applied when the shared count reaches 1.
     */
    public float backgroundAlpha = 0.3f;
    public WeakActionRelease mReleases = WeakActionRelease.Factory.create();

    @Override
    public<T> T add(T action) {
        return mReleases.add(action);
    }

    /**
     * 是否在显示时将背景变暗。
     * 显示计数保存在所在 Activity 的 Intent 中，第一个弹窗显示时变暗，最后一个弹窗关闭时恢复。
     *
     * @param enable
     */
    public void enableDarkTheme(boolean enable) {
        mAllow = enable;
    }

    public BasePopupWindow(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        View contentView = getContentView();
        // Only a popup that is showing decrements the count, so a second dismiss call leaves it
        // alone.
        if (mAllow && isShowing()) {
            Activity activity = findActivity(contentView.getContext());
            if (activity != null) {
                // The default of 1 makes a missing extra yield 0, so the background is restored
                // instead of the count going negative.
                int t = updateTs(activity, 1, -1);
                if (t == 0) {
                    setBackgroundAlpha(1f);
                }
            }
        }

        super.dismiss();
        // Cleared after super.dismiss, so added callbacks go inert once the popup closes.
        mReleases.clean();
    }

    /**
     * @param anchor 锚点控件
     */
    @Override
    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        showOnce(anchor);
        super.showAsDropDown(anchor, offsetX, offsetY);
    }

    public final void showOnce(View v) {
        // Skips a popup that is already showing, so showing it again does not count it twice.
        if (mAllow && !isShowing()) {
            Activity activity = findActivity(v.getContext());
            if (activity != null) {
                int t = updateTs(activity, 0, 1);
                if (t == 1) {
                    setBackgroundAlpha(backgroundAlpha);
                }
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showOnce(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Reads the extra with def as the fallback, adds ins, writes the result back and returns it;
     * if the Activity has no Intent, an empty one is created and attached first.
     */
    public final int updateTs(Activity activity, int def, int ins) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            intent = new Intent();
            activity.setIntent(intent);
        }
        int t = intent.getIntExtra(INTENT_EXTRA_TIMES, def);
        t += ins;
        intent.putExtra(INTENT_EXTRA_TIMES, t);
        return t;
    }

    /**
     * 设置背景透明度
     *
     * @param alpha 0.0 - 1.0
     */
    public final void setBackgroundAlpha(float alpha) {
        View contentView = getContentView();
        if (contentView == null) return;

        Context context = contentView.getContext();
        // Only a content view whose context is itself an Activity changes the alpha; a context
        // that merely wraps an Activity returns here.
        if (!(context instanceof Activity)) return;

        Window window = ((Activity) context).getWindow();
        if (window == null) return;

        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) return;

        params.alpha = alpha;
        //noinspection ConstantConditions
        window.setAttributes(params);
    }

    public int measureWidth() {
        View contentView = getContentView();
        // Uses the laid-out width when there is one; otherwise the view is measured.
        if (contentView.getWidth() > 0) {
            return contentView.getWidth();
        }
        // (1<<30)-1 is the largest size a MeasureSpec can carry, so AT_MOST lets the content take
        // its natural width; the same spec also bounds the height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec((1<<30)-1, View.MeasureSpec.AT_MOST);
        contentView.measure(widthSpec, widthSpec);
        return contentView.getMeasuredWidth();
    }
}
