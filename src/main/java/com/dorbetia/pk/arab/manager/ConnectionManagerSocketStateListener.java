package com.dorbetia.pk.arab.manager;

import android.os.Message;

public final class ConnectionManagerSocketStateListener implements WebSocketManager.SocketStateListener {
    public final ConnectionManager manager;

    public ConnectionManagerSocketStateListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override // com.dorbetia.pk.arab.manager.WebSocketManager.SocketStateListener
    public final void onStateChanged(boolean connected) {
        ConnectionManager connectionManager = this.manager;
        // A connection state change becomes message 1 with a Boolean payload. It shares the
        // handler queue with received text, so the two keep their relative order.
        connectionManager.mHandler.sendMessage(Message.obtain(connectionManager.mHandler, 1, Boolean.valueOf(connected)));
    }
}
