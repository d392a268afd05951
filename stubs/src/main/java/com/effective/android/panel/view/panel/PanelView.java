// Stand-in for PanelSwitchHelper (not served): a panel shown in place of the keyboard. Its trigger view is named
// in the layout by the attribute panel_trigger (any namespace), or set with setTriggerViewId.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int triggerViewId = View.NO_ID;

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("panel_trigger".equals(attrs.getAttributeName(i))) {
                    triggerViewId = attrs.getAttributeResourceValue(i, View.NO_ID);
                }
            }
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }
}
