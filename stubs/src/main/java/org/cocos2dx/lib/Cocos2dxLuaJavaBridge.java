// Stand-in for the Cocos2d-x engine (native, not loadable on the JVM): the Java-to-Lua bridge; no Lua runs, so no function id is ever registered.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Cocos2dxLuaJavaBridge";

    private Cocos2dxLuaJavaBridge() {
    }

    /** Returns -1: there is no Lua function with this id. */
    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.w(TAG, "no Lua function " + luaFunctionId + " for " + value);
        return -1;
    }

    /** Returns 0: nothing is held for any id. */
    public static int releaseLuaFunction(int luaFunctionId) {
        return 0;
    }
}
