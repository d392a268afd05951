package com.dorbetia.sawa.base.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application, for code that has no context of its own. It is the one that AndroidUtilCode
 * holds, which finds it by itself when nothing has registered it yet.
 */
public final class GlobalContext {

    private GlobalContext() {
    }

    public static Application get() {
        return Utils.getApp();
    }
}
