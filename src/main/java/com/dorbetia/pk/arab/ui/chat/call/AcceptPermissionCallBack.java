/*
 * Permission callback used by the incoming-call window's accept button. Once the microphone
 * permission is obtained, either directly or through the settings prompt, it re-clicks the accept
 * button. That runs the window's accept logic again, and this time it passes the permission check.
 */
package com.dorbetia.pk.arab.ui.chat.call;

import android.app.Activity;
import android.widget.ImageView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.regularization.PermissionHelper;
import com.dorbetia.sawa.regularization.PermissionSettingWindow;
import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

public class AcceptPermissionCallBack implements PermissionHelper.CallBack {
    public final ImageView accept;

    public AcceptPermissionCallBack(CallWindow outer, ImageView accept) {
        this.accept = accept;
    }

    /**
     * 请求权限回调
     *
     * @param grantAll 是否授予所有权限
     */
    @Override
    public void onResult(@NotNull Activity activity, boolean grantAll) {
        if (grantAll) {
            // Tapping again on success is what makes the accept flow continue. If not all
            // permissions were granted, the request simply ends with nothing shown.
            accept.performClick();
        }
    }

    /**
     * 引导权限设置回调
     *
     * @param result 弹窗结果
     */
    @Override
    public void onSettingResult(@NotNull Activity activity, @NotNull PermissionSettingWindow.Result result) {
        if (result == PermissionSettingWindow.Result.GRANTED) {
            accept.performClick();
        } else if (result == PermissionSettingWindow.Result.DENIED) {
            // Result values other than GRANTED and DENIED fall through with no action.
            ToastUtils.showShort(R.string.tip_grant_audio_permission_failed);
        }
    }
}
