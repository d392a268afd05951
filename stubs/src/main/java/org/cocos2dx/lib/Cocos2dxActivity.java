// Stand-in for the Cocos2d-x engine (native, not loadable on the JVM): the game fragment; it shows a black page and renders nothing.
package org.cocos2dx.lib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class Cocos2dxActivity extends Fragment {
    private volatile boolean gaming;
    private volatile boolean rendering = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        rendering = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        rendering = false;
    }

    /** Called by the host activity as it finishes. */
    public void onFinish() {
        gaming = false;
        rendering = false;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && isResumed()) {
            rendering = true;
        }
    }

    public void pauseRender() {
        rendering = false;
    }

    public void setGaming(boolean gaming) {
        this.gaming = gaming;
    }

    public void runOnGLThread(Runnable runnable) {
        Cocos2dxHelper.runOnGLThread(runnable);
    }
}
