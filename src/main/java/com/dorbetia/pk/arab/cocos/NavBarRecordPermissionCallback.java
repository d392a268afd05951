/*
 * Handles the outcome of the record permission window that opens after a refused permission
 * request. A granted result toggles the game handler's mute state, the same as the direct grant
 * path. A denied result shows a short toast, and any other result does nothing.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.dialog.RecordPermissionWindow;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavBarRecordPermissionCallback implements Function1<RecordPermissionWindow.Result, Unit> {
    /**
     * The callback holds no state, so one shared instance serves every permission window.
     */
    public static final NavBarRecordPermissionCallback INSTANCE =  new NavBarRecordPermissionCallback();

    @Override
    public final Unit invoke(RecordPermissionWindow.Result result) {
        if (result == RecordPermissionWindow.Result.GRANTED) {
            CocosManager.GameHandler handler = CocosManager.get().getGameHandler();
            if (handler.isMute()) {
                handler.unMute();
            } else {
                handler.mute();
            }
        } else if (result == RecordPermissionWindow.Result.DENIED) {
            ToastUtils.showShort(R.string.record_permission_needed);
        }
        return null;
    }
}
