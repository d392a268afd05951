/*
 * Per-Activity registry of dialogs and popup windows, keyed by the hashCode of each object's
 * runtime class. At most one instance per class is tracked, and adding another of the same class
 * replaces the first. The registry answers lookups and showing checks, closes one class or
 * everything, and routes the back key to showing windows that implement IOnBackPressed. Only
 * dismissAll removes entries; dismiss(Class) closes the window but leaves it in the maps.
 */
package com.dorbetia.pk.arab.base;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.widget.PopupWindow;

/**
 * 按类型保存 Dialog 与 PopupWindow，便于统一查询、关闭及处理返回键.
 */
public interface WindowRelease {

    void addDialog(Dialog dialog);
    void addWindow(PopupWindow window);

    /**
     * 取消显示
     */
    void dismiss(Class c);

    /**
     * 取消全部显示
     */
    void dismissAll();

    <T extends Dialog> T getDialog(Class<T> clz);
    <T extends PopupWindow> T getWindow(Class<T> clz);

    boolean haveShowing();

    boolean isShowing(Class clz);

    class Factory {
        public static WindowRelease create(Activity activity) {
            return new WindowReleaseImpl(activity);
        }

        public static class WindowReleaseImpl implements WindowRelease, IOnBackPressed {
            public SparseArray<Dialog> mDialogs = new SparseArray<>();
            public SparseArray<PopupWindow> mWindows = new SparseArray<>();

            public WindowReleaseImpl(Activity activity) {
            }

            @Override
            public void addDialog(Dialog dialog) {
                // Keyed by the exact runtime class, so lookups must pass that class; passing a
                // superclass finds nothing.
                mDialogs.put(dialog.getClass().hashCode(), dialog);
            }

            @Override
            public void addWindow(PopupWindow window) {
                mWindows.put(window.getClass().hashCode(), window);
            }

            @Override
            public void dismiss(Class clazz) {
                // Looks in both maps because the Class may name either kind; the entries are left
                // in place.
                Dialog dialog = mDialogs.get(clazz.hashCode());
                if (dialog != null) {
                    dialog.dismiss();
                }

                PopupWindow window = mWindows.get(clazz.hashCode());
                if (window != null) {
                    window.dismiss();
                }
            }

            @Override
            public void dismissAll() {
                // Closes every tracked dialog, then every window, and only then forgets both maps.
                int size = mDialogs.size();
                for (int i = 0; i < size; i++) {
                    int key = mDialogs.keyAt(i);
                    Dialog dialog = mDialogs.get(key);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                size = mWindows.size();
                for (int i = 0; i < size; i++) {
                    int key = mWindows.keyAt(i);
                    PopupWindow window = mWindows.get(key);
                    if (window != null) {
                        window.dismiss();
                    }
                }

                mDialogs.clear();
                mWindows.clear();
            }

            @Override
            public <T extends Dialog> T getDialog(Class<T> clz) {
                // Unchecked cast; returns null if no instance of clz was added.
                return (T) mDialogs.get(clz.hashCode());
            }

            @Override
            public <T extends PopupWindow> T getWindow(Class<T> clz) {
                return (T) mWindows.get(clz.hashCode());
            }

            @Override
            public boolean haveShowing() {
                // Returns true at the first dialog or window that is showing; empty maps give
                // false.
                int size = mDialogs.size();
                for (int i = 0; i < size; i++) {
                    int key = mDialogs.keyAt(i);
                    Dialog dialog = mDialogs.get(key);
                    if (dialog != null && dialog.isShowing()) {
                        return true;
                    }
                }

                size = mWindows.size();
                for (int i = 0; i < size; i++) {
                    int key = mWindows.keyAt(i);
                    PopupWindow window = mWindows.get(key);
                    if (window != null && window.isShowing()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean isShowing(Class clz) {
                // The type check picks which map to search; a class that is neither a Dialog nor a
                // PopupWindow gives false.
                if (Dialog.class.isAssignableFrom(clz)) {
                    Dialog dialog = mDialogs.get(clz.hashCode());
                    return dialog != null && dialog.isShowing();
                } else if (PopupWindow.class.isAssignableFrom(clz)) {
                    PopupWindow window = mWindows.get(clz.hashCode());
                    return window != null && window.isShowing();
                }
                return false;
            }

            @Override
            public boolean onBackPressed() {
                // Every showing handler is asked without stopping at the first that consumes, so
                // several may react to one back press; the result is true if any returned true.
                // For example, a showing dialog that returns false and a showing window that
                // returns true give true.
                boolean consume = false;
                int size = mDialogs.size();
                for (int i = 0; i < size; i++) {
                    int key = mDialogs.keyAt(i);
                    Dialog dialog = mDialogs.get(key);
                    if (dialog != null && dialog.isShowing() &&
                            dialog instanceof IOnBackPressed &&
                            ((IOnBackPressed) dialog).onBackPressed()) {
                        consume = true;
                    }
                }

                size = mWindows.size();
                for (int i = 0; i < size; i++) {
                    int key = mWindows.keyAt(i);
                    PopupWindow window = mWindows.get(key);
                    if (window != null && window.isShowing() &&
                            window instanceof IOnBackPressed &&
                            ((IOnBackPressed) window).onBackPressed()) {
                        consume = true;
                    }
                }

                return consume;
            }
        }
    }

}
