/*
 * Keeps at most one WebSocketClient per URL in a static map keyed by the URL's hash, and exposes
 * static create, connect, send, state and disconnect calls by URL. createClient must come before
 * connect, since connect, sendMessage and getClientState return false or -1 for an unknown URL.
 * Creating a client for a URL already present first disconnects and drops the old one.
 */
package com.dorbetia.pk.arab.manager;

import android.util.SparseArray;

import com.dorbetia.pk.arab.adapter.SocketListenerWrapper;

public class WebSocketClientManager {
    private static final String TAG = "SocketClientManager";

    /**
     * Keys come from convertIntId, so two URLs with equal keys share a slot and the later
     * createClient replaces the earlier client.
     */
    private static SparseArray<WebSocketClient> clients = new SparseArray<>();

    public static void createClient(String serverUrl, int readTmOut, int writeTimeOut, int connectTmOut) {
        //增加有效性检测
        disconnect(serverUrl);
        WebSocketClient socketClient = new WebSocketClient(serverUrl, readTmOut, writeTimeOut, connectTmOut);
        clients.put(convertIntId(serverUrl), socketClient);
    }

    public static void disconnectAll() {
        // The map is cloned and cleared first, so it is already empty while each client's
        // disconnect runs.
        SparseArray<WebSocketClient> socketClients = clients.clone();
        clients.clear();
        for (int index = 0; index < socketClients.size(); index++) {
            int key = socketClients.keyAt(index);
            WebSocketClient socketClient = socketClients.get(key);
            if (socketClient != null) {
                socketClient.disconnect();
            }
        }
    }

    public static boolean disconnect(String url) {
        int key = convertIntId(url);
        WebSocketClient client = clients.get(key);
        // The entry is removed even when disconnect finds no open socket; the result is true only
        // when a socket was closed.
        clients.remove(key);

        boolean result = false;
        if (client != null) {
            result = client.disconnect();
        }
        return result;
    }

    public static boolean connect(String url, int callbackId) {

        WebSocketClient client = clients.get(convertIntId(url));
        boolean result = false;

        if (client != null) {
            // The callback id is updated even when the state check below refuses to connect.
            client.mCallbackId = callbackId;
            // Only CLOSED or ERROR starts a new socket; CONNECTING, CONNECTED and CLOSING return
            // false. E.g. after onFailure sets ERROR, disconnect drops the old socket, the state
            // becomes CONNECTING, and onOpen later moves it to CONNECTED.
            if (client.mState == WebSocketClient.ClientState.CLOSED || client.mState == WebSocketClient.ClientState.ERROR) {
                client.log();
                //把之前已经连接好的connection、listener、messageQueue、streamAllocation销毁掉
                client.disconnect();
                client.mState = WebSocketClient.ClientState.CONNECTING;

                client.mWrapper = new SocketListenerWrapper(client);
                client.mWebSocket = client.mOkHttpClient.newWebSocket(client.mRequest, client.mWrapper);
                result = true;
            }
        }

        return result;
    }

    public static boolean sendMessage(String url, String message) {
        WebSocketClient client = clients.get(convertIntId(url));
        boolean result = false;
        if (client != null) {
            // true means send was called on a CONNECTED client, not that the frame was delivered.
            if (client.mState == WebSocketClient.ClientState.CONNECTED) {
                client.mWebSocket.send(message);
                result = true;
            }
        }
        return result;
    }

    public static int getClientState(String url) {
        // -1 means there is no client for this URL; otherwise the value is the ClientState
        // ordinal, 0 to 4.
        int state = -1;
        WebSocketClient client = clients.get(convertIntId(url));
        if (client != null) {
            state = client.mState.ordinal();
        }
        return state;
    }

    public static boolean isExist(String url) {
        WebSocketClient client = clients.get(convertIntId(url));
        return client != null;
    }

    private static int convertIntId(String url) {
        // Math.abs of Integer.MIN_VALUE stays negative, and hash codes h and -h give the same key.
        return Math.abs(url.hashCode());
    }
}
