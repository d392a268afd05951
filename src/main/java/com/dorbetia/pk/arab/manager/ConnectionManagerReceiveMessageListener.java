/*
 * Moves each raw WebSocket message onto ConnectionManager's handler as what=2, with the string in
 * obj. Processing then happens on the handler's thread rather than the caller's.
 */
package com.dorbetia.pk.arab.manager;

import android.os.Message;

public final class ConnectionManagerReceiveMessageListener implements WebSocketManager.ReceiveMessageListener {
    public final ConnectionManager manager;

    public ConnectionManagerReceiveMessageListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override // com.dorbetia.pk.arab.manager.WebSocketManager.ReceiveMessageListener
    public final void onReceivedMessage(String message) {
        manager.mHandler.sendMessage(Message.obtain(manager.mHandler, 2, message));
    }
}
