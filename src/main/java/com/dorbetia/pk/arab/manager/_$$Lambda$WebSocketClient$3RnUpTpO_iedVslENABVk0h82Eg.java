package com.dorbetia.pk.arab.manager;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$WebSocketClient$3RnUpTpO_iedVslENABVk0h82Eg implements Runnable {
    public final /* synthetic */ WebSocketClient f$0;
    public final /* synthetic */ JSONObject f$1;

    public /* synthetic */ _$$Lambda$WebSocketClient$3RnUpTpO_iedVslENABVk0h82Eg(WebSocketClient webSocketClient, JSONObject json) {
        this.f$0 = webSocketClient;
        this.f$1 = json;
    }

    /**
     * Sends the JSON as a string to the Lua callback identified by mCallbackId.
     */
    public final void run() {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(this.f$0.mCallbackId, this.f$1.toString());
    }
}
