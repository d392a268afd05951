// Stand-in for PanelSwitchHelper (not served): a panel shown in place of the keyboard, opened by its trigger view.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    /** Id of the view whose click opens this panel, or View.NO_ID. */
    int getBindingTriggerViewId();
}
