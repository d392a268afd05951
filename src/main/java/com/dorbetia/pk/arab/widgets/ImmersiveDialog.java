/*
 * Dialog whose show is overridden to bracket the platform show call with a focus flag and to apply
 * Utils.fullScreenImmersive to its decor view; everything else comes from the base dialog.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.base.BaseDialog;
import com.dorbetia.pk.arab.utils.Utils;

/**
 * 全屏沉浸式对话框
 * 在 dialog show() 之前设置 flag = FLAG_NOT_FOCUSABLE，显示后再清除
 */
@SuppressWarnings("ALL")
public class ImmersiveDialog extends BaseDialog {
    /**
     * Read once when the instance is created; the null checks in show cover the case where the
     * dialog has no window.
     */
    public final Window window = getWindow();

    public ImmersiveDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public void show() {
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.show();
        if (window != null) {
            Utils.fullScreenImmersive(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
