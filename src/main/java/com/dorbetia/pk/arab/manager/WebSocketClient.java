/*
 * Wraps one OkHttp WebSocket per URL for the Lua side of a Cocos2d-x game. OkHttp lifecycle
 * callbacks update mState, and every lifecycle event except closing is packed as JSON and posted
 * to the GL thread. The manager class opens the socket by passing a SocketListenerWrapper built
 * around this object to newWebSocket. It then reads mState to decide whether connecting or sending
 * is allowed. State moves CLOSED, CONNECTING, CONNECTED, then CLOSING and CLOSED, or ERROR;
 * disconnect forces CLOSED without waiting for the server.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.adapter.SocketListenerWrapper;
import com.dorbetia.pk.arab.network.Network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class WebSocketClient extends WebSocketListener {

    /**
     * getClientState reports ordinal(), so the Lua side sees CONNECTING=0 through ERROR=4;
     * reordering these constants changes those numbers.
     */
    public enum ClientState {

        CONNECTING, //正在连接

        CONNECTED, //已经连接

        CLOSING, //正在关闭

        CLOSED,  //已经关闭

        ERROR //出现异常
    }

    //异步触发
    public enum SocketEvent {

        /**
         * Sent as ordinal() in the "event" field: CONNECTED=0, RECEIVE_MSG=1, CLOSED=2, ERROR=3,
         * so the order of these constants matters to the receiver.
         */
        CONNECTED, //已经连接

        RECEIVE_MSG, //收到消息

        CLOSED, //已经关闭

        ERROR //错误
    }

    public final OkHttpClient mOkHttpClient;
    public final Request mRequest;
    public final String mAddress;

    public ClientState mState = ClientState.CLOSED;
    public WebSocket mWebSocket;
    /**
     * Overwritten by the manager's connect on every call, even when no new connection is started.
     */
    public int mCallbackId;


    /**
     * The listener OkHttp was given for the current socket; connect replaces it, and disconnect
     * clears its listener.
     */
    public SocketListenerWrapper mWrapper;

    /**
     * Timeouts are in seconds, and OkHttp treats 0 as no timeout. The request is built once from
     * url and reused for every reconnect. url is also what the manager hashes to find this client.
     */
    public WebSocketClient(String url, int readTmOut, int writeTimeOut, int connectTmOut) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        mOkHttpClient = clientBuilder
                .readTimeout(readTmOut, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(writeTimeOut, TimeUnit.SECONDS)//设置写的超时时间
                .dns(Network.INSTANCE.getDns())
                .connectTimeout(connectTmOut, TimeUnit.SECONDS)//设置连接超时时间
                .build();

        Request.Builder builder = new Request.Builder().url(url);
        mRequest = builder.build();

        mAddress = url;
        mState = ClientState.CLOSED;
    }

    /**
     * 断开连接
     */
    public boolean disconnect() {
        // Returns true only if a socket existed. The state becomes CLOSED at once instead of
        // waiting for onClosed, so a following connect passes its CLOSED check immediately.
        boolean result = false;

        if (mWrapper != null) {
            mWrapper.setListener(null);
        }

        if (mWebSocket != null) {

            // Errors from close are swallowed so the socket reference and state are still reset
            // below.
            try {
                //1000表示：
                // CLOSE_NORMAL
                // Status code 1000 indicates a normal closure,
                // meaning that the purpose for which the connection was established has been fulfilled.
                mWebSocket.close(1000, "normal lottery_result_close webSocket");
            } catch (Exception e) {
                //ignore
            }

            log();

            mWebSocket = null;
            mState = ClientState.CLOSED;

            result = true;
        }
        return result;
    }

    /*---------------------------------- 重写父方法 --------------------------------------*/

    /**
     * 状态：CLOSE
     */
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        log();
        // Forwards the server's reason text as the message of a CLOSED event.
        mState = ClientState.CLOSED;
        sendNetEventToLua(SocketEvent.CLOSED, reason);
    }

    /**
     * 状态：CLOSING（关闭中）
     */
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        log();
        // No event is sent here; Lua only hears CLOSED once onClosed runs.
        mState = ClientState.CLOSING;
    }


    /**
     * 状态：ERROR
     */
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        String s = "web socket onFailure:" + response;
        log();

        mState = ClientState.ERROR;

        //通知Lua错误
        sendNetEventToLua(SocketEvent.ERROR, response == null ? "" : response.code() + "_" + response.message());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        log();
        //判断是否为空
        if (text.isEmpty() || mState != ClientState.CONNECTED) {
            return;
        }
        sendNetEventToLua(SocketEvent.RECEIVE_MSG, text);
    }

    /**
     * 状态：OPEN
     */
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        log();
        // Set before the body is read, so onMessage accepts text from now on.
        mState = ClientState.CONNECTED;
        String responseString = "";
        // The body text, if any, becomes the CONNECTED message; a null body or a read failure
        // leaves it empty.
        try {
            ResponseBody body = response.body();
            if (body != null) {
                responseString = body.string();
            }
        } catch (Exception ignored) {
        }
        sendNetEventToLua(SocketEvent.CONNECTED, responseString);
    }



    /*---------------------------------- 工具方法 --------------------------------------*/
    @SuppressWarnings("SameParameterValue")
    public final void sendNetEventToLua(final SocketEvent evt, final String message) {
        log();

        // A received message yields e.g. {"url": address, "event": 1, "message": text}. Failures
        // in put are ignored, which leaves those keys missing.
        final JSONObject params = new JSONObject();
        try {
            params.put("url", mAddress);
            params.put("event", evt.ordinal());
            params.put("message", message);
        } catch (Exception ignored) {
        }

        // Post the event to the GL thread
        Cocos2dxHelper.runOnGLThread(new WebSocketClientLuaCallbackRunnable(WebSocketClient.this, params));
    }

    public final void log() {
    }

}
