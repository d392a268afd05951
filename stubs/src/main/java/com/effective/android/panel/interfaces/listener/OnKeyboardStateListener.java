// Stand-in for PanelSwitchHelper (not served): told when the soft keyboard shows or hides.
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
