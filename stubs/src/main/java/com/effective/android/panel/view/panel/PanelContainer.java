// Stand-in for PanelSwitchHelper (not served): the frame that holds the panels; at most one shows at a time.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<IPanelView> getPanels() {
        List<IPanelView> panels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPanelView) {
                panels.add((IPanelView) child);
            }
        }
        return panels;
    }

    /** Shows the given panel and hides the others; null hides them all. */
    public void showPanel(IPanelView panel) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPanelView) {
                child.setVisibility(child == panel ? View.VISIBLE : View.GONE);
            }
        }
        setVisibility(panel == null ? View.GONE : View.VISIBLE);
    }
}
