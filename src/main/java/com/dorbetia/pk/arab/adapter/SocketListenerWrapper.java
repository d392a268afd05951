package com.dorbetia.pk.arab.adapter;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * OkHttp fixes a WebSocket's listener when the socket is created. Forwarding through mListener
 * lets the target be swapped or set to null, which drops events, without reopening the socket.
 */
public class SocketListenerWrapper extends WebSocketListener {
    public WebSocketListener mListener;

    public SocketListenerWrapper(WebSocketListener listener) {
        mListener = listener;
    }

    public void setListener(WebSocketListener listener) {
        mListener = listener;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (mListener != null) {
            mListener.onOpen(webSocket, response);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (mListener != null) {
            mListener.onMessage(webSocket, bytes);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (mListener != null) {
            mListener.onMessage(webSocket, text);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (mListener != null) {
            mListener.onClosing(webSocket, code, reason);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (mListener != null) {
            mListener.onClosed(webSocket, code, reason);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        if (mListener != null) {
            mListener.onFailure(webSocket, t, response);
        }
    }
}
