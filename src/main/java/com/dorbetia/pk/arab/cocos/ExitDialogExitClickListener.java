/*
 * Handles the exit button of the game's exit dialog. It asks the hosting fragment to exit with a
 * code that depends on whether the dialog was opened from the loading page or the game page. It
 * then closes the dialog and reports the click.
 */
package com.dorbetia.pk.arab.cocos;

import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ExitDialogExitClickListener implements View.OnClickListener {
    public final CocosGameFragment.ExitDialog dialog;
    public final boolean loading;

    public ExitDialogExitClickListener(CocosGameFragment.ExitDialog dialog, boolean loading) {
        this.dialog = dialog;
        this.loading = loading;
    }

    @Override
    public final void onClick(View v) {
        // The loading page exits with code 4 and sets no timer, while the game page exits with
        // code 2.
        if (loading) {
            dialog.fragment.exitGame(4);
            Log.d(CocosGameFragment.TAG, "on loading page exit game");
        } else {
            dialog.fragment.exitGame(2);
            // 30 秒后主动关闭游戏
            dialog.fragment.mHandler.postDelayed(() -> {
                dialog.fragment.finishGame();
            }, 30 * 1000L);
            Log.d(CocosGameFragment.TAG, "on game page exit game");
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
