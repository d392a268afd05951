package com.android.tools.r8;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.sawa.widget.dialog.CommDialog;

/**
 * Shared call sequences that the call sites use through one static method each.
 */
public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /**
     * Id of the audio room currently held by AudioRoomManager (0 when none).
     */
    public static int outline3() {
        return AudioRoomManager.get().room().getRoomId();
    }

    /**
     * The current AccountInfo, or null when nobody is logged in.
     */
    public static Object outline16() {
        return AccountManager.get().getAccount();
    }

    /**
     * Session key of the current account; the argument is unused.
     */
    public static String outline24(Object unused) {
        return AccountManager.get().getSessionKey();
    }

    /**
     * Gives the window a plain background of the given colour (0 is transparent).
     */
    public static void outline63(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Adds the item, sets both cancel flags, then creates and shows the dialog.
     */
    public static void outline66(CommDialog.Builder builder, CommDialog.Item item, boolean cancelable,
            boolean canceledOnTouchOutside) {
        builder.addItem(item)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .create()
                .show();
    }

    /**
     * PKController.isOwnerOrHost(uid) of the current room; bit 1 of mask selects the default uid
     * -1 (the logged-in user).
     */
    public static boolean outline79(int uid, int mask, Object marker) {
        return AudioRoomManager.get().pk().isOwnerOrHost((mask & 1) != 0 ? -1 : uid);
    }
}
