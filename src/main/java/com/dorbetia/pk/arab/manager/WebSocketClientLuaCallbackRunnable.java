/*
 * Hands a JSON object to the Lua side. When run is called, it turns the object into a string and
 * passes it to the Lua function whose id the client holds in mCallbackId.
 */
package com.dorbetia.pk.arab.manager;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

public final class WebSocketClientLuaCallbackRunnable implements Runnable {
    public final WebSocketClient client;
    public final JSONObject json;

    public WebSocketClientLuaCallbackRunnable(WebSocketClient webSocketClient, JSONObject json) {
        this.client = webSocketClient;
        this.json = json;
    }

    public final void run() {
        // mCallbackId is read when this runs, not when the Runnable is built.
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(this.client.mCallbackId, this.json.toString());
    }
}
