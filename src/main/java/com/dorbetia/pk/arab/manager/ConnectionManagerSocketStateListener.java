/*
 * Forwards socket connect and disconnect changes to ConnectionManager's handler as what=1, with a
 * boxed Boolean in obj. State changes and messages therefore share one queue and keep their
 * sending order.
 */
package com.dorbetia.pk.arab.manager;

import android.os.Message;

public final class ConnectionManagerSocketStateListener implements WebSocketManager.SocketStateListener {
    public final ConnectionManager manager;

    public ConnectionManagerSocketStateListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override // com.dorbetia.pk.arab.manager.WebSocketManager.SocketStateListener
    public final void onStateChanged(boolean connected) {
        manager.mHandler.sendMessage(Message.obtain(manager.mHandler, 1, Boolean.valueOf(connected)));
    }
}
