// Stand-in for PanelSwitchHelper (not served): switches an input area between the soft keyboard, one of its
// panels (PanelView in a PanelContainer, opened by a click on its trigger view) and neither, and
// tells the listeners. A click on an EditText of the area brings the keyboard back. The keyboard
// state is the one this helper asked for; no insets are measured.
package com.effective.android.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelContainer;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {
    private static final int STATE_NONE = 0;
    private static final int STATE_KEYBOARD = 1;
    private static final int STATE_PANEL = 2;

    private final Window window;
    private final View root;
    private final List<OnKeyboardStateListener> keyboardListeners;
    private final List<OnPanelChangeListener> panelListeners;
    private final boolean contentScrollOutsideEnable;
    private final List<PanelContainer> containers = new ArrayList<>();
    private EditText input;
    private int state = STATE_NONE;
    private IPanelView currentPanel;

    private PanelSwitchHelper(Builder builder) {
        window = builder.window;
        root = builder.root;
        keyboardListeners = new ArrayList<>(builder.keyboardListeners);
        panelListeners = new ArrayList<>(builder.panelListeners);
        // The switch is stored but never read, so in this stub the content never scrolls with the
        // keyboard or a panel, whereas in the library it decides whether the content moves up out
        // of view.
        contentScrollOutsideEnable = builder.contentScrollOutsideEnable;
        bind(root);
        for (PanelContainer container : containers) {
            container.showPanel(null);
            for (final IPanelView panel : container.getPanels()) {
                int triggerId = panel.getBindingTriggerViewId();
                View trigger = triggerId == View.NO_ID ? null : root.findViewById(triggerId);
                if (trigger != null) {
                    trigger.setOnClickListener(v -> {
                        if (state == STATE_PANEL && currentPanel == panel) {
                            toKeyboardState();
                        } else {
                            toPanelState(panel);
                        }
                    });
                }
            }
        }
    }

    private void bind(View view) {
        if (view instanceof PanelContainer) {
            containers.add((PanelContainer) view);
            return;
        }
        if (view instanceof EditText) {
            if (input == null) {
                input = (EditText) view;
            }
            view.setOnClickListener(v -> {
                if (state != STATE_KEYBOARD) {
                    toKeyboardState();
                }
            });
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(group.getChildAt(i));
            }
        }
    }

    public boolean isKeyboardState() {
        return state == STATE_KEYBOARD;
    }

    public boolean isPanelState() {
        return state == STATE_PANEL;
    }

    public void toKeyboardState() {
        showPanel(null);
        if (input != null) {
            input.requestFocus();
            InputMethodManager imm = inputMethodManager();
            if (imm != null) {
                imm.showSoftInput(input, 0);
            }
        }
        if (state != STATE_KEYBOARD) {
            state = STATE_KEYBOARD;
            notifyKeyboard(true);
        }
        for (OnPanelChangeListener l : panelListeners) {
            l.onKeyboard();
        }
    }

    /** Closes the keyboard and any panel. */
    public void resetState() {
        boolean wasKeyboard = state == STATE_KEYBOARD;
        if (state == STATE_NONE) {
            return;
        }
        showPanel(null);
        hideKeyboard();
        state = STATE_NONE;
        if (wasKeyboard) {
            notifyKeyboard(false);
        }
        for (OnPanelChangeListener l : panelListeners) {
            l.onNone();
        }
    }

    private void toPanelState(IPanelView panel) {
        boolean wasKeyboard = state == STATE_KEYBOARD;
        hideKeyboard();
        state = STATE_PANEL;
        showPanel(panel);
        if (wasKeyboard) {
            notifyKeyboard(false);
        }
        // Listeners get onPanel but never onPanelSizeChange, which the library calls when a
        // panel's size changes.
        for (OnPanelChangeListener l : panelListeners) {
            l.onPanel(panel);
        }
    }

    private void showPanel(IPanelView panel) {
        currentPanel = panel;
        for (PanelContainer container : containers) {
            container.showPanel(panel != null && ((View) panel).getParent() == container ? panel : null);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = inputMethodManager();
        if (imm != null) {
            imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
    }

    private void notifyKeyboard(boolean visible) {
        int height = visible ? keyboardHeight() : 0;
        for (OnKeyboardStateListener l : keyboardListeners) {
            l.onKeyboardChange(visible, height);
        }
    }

    /** Height of the panel area, standing for the keyboard's height. */
    private int keyboardHeight() {
        for (PanelContainer container : containers) {
            if (container.getHeight() > 0) {
                return container.getHeight();
            }
        }
        return 0;
    }

    private InputMethodManager inputMethodManager() {
        Context context = window != null ? window.getContext() : root.getContext();
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static final class Builder {
        private final Window window;
        private final View root;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        private boolean contentScrollOutsideEnable = true;

        public Builder(Window window, View root) {
            this.window = window;
            this.root = root;
        }

        public Builder contentScrollOutsideEnable(boolean enable) {
            contentScrollOutsideEnable = enable;
            return this;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
