/*
 * Describes what Cocos2d-x GL code needs from its host: activity and context, game state, error
 * and dialog reporting, screen and button control, the surface view, and posting work to the GL or
 * UI thread.
 */
package org.cocos2dx.lib.interfaces;

import android.app.Activity;
import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public interface GLContext {
    boolean isGaming();

    Activity getActivity();

    Context getContext();

    void onError(Exception ex);

    void runOnGLThread(Runnable runnable);

    void runOnUiThread(Runnable runnable);

    void onSurfaceCreated();

    void setKeepScreenOn(boolean value);

    void showDialog(String title, String message);

    void hideVirtualButton();

    Cocos2dxGLSurfaceView getSurfaceView();
}
