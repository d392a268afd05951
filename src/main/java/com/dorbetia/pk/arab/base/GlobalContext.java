package com.dorbetia.pk.arab.base;

import android.app.Application;

/**
 * The application context, for code that has no context of its own. It is the running BaseApp
 * once its onCreate has set sApp, and otherwise the application that the base library finds.
 */
public final class GlobalContext {

    private GlobalContext() {
    }

    public static Application get() {
        if (BaseApp.sApp != null) {
            return BaseApp.sApp;
        }
        return com.dorbetia.sawa.base.utils.GlobalContext.get();
    }
}
