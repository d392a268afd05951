package com.dorbetia.pk.arab.manager;

import android.os.Message;

public final class ConnectionManagerReceiveMessageListener implements WebSocketManager.ReceiveMessageListener {
    public final ConnectionManager manager;

    public ConnectionManagerReceiveMessageListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override // com.dorbetia.pk.arab.manager.WebSocketManager.ReceiveMessageListener
    public final void onReceivedMessage(String message) {
        ConnectionManager connectionManager = this.manager;
        // Each received text is queued to mHandler as message 2. It is then handled on the
        // handler's thread instead of the socket listener's thread.
        connectionManager.mHandler.sendMessage(Message.obtain(connectionManager.mHandler, 2, message));
    }
}
