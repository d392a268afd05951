/*
 * Forwards each OkHttp WebSocket callback to a replaceable delegate, so the socket keeps one
 * listener while the handler behind it changes. A null delegate makes every callback a no-op.
 */
package com.dorbetia.pk.arab.adapter;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketListenerWrapper extends WebSocketListener {
    /**
     * Each callback reads this once into a local, so a setListener call from another thread
     * between the null check and the call cannot cause a null dereference.
     */
    public WebSocketListener mListener;

    public SocketListenerWrapper(WebSocketListener listener) {
        mListener = listener;
    }

    /**
     * Setting null detaches the handler without closing the socket; later events are dropped.
     */
    public void setListener(WebSocketListener listener) {
        mListener = listener;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        WebSocketListener listener = mListener;
        if (listener != null) {
            listener.onOpen(webSocket, response);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        WebSocketListener listener = mListener;
        if (listener != null) {
            listener.onMessage(webSocket, bytes);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        WebSocketListener listener = mListener;
        if (listener != null) {
            listener.onMessage(webSocket, text);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        WebSocketListener listener = mListener;
        if (listener != null) {
            listener.onClosing(webSocket, code, reason);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        WebSocketListener listener = mListener;
        if (listener != null) {
            listener.onClosed(webSocket, code, reason);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        WebSocketListener listener = mListener;
        if (listener != null) {
            listener.onFailure(webSocket, t, response);
        }
    }
}
