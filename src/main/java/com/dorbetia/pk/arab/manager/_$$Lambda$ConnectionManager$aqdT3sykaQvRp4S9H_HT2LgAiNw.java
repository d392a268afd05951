package com.dorbetia.pk.arab.manager;

import android.os.Message;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$ConnectionManager$aqdT3sykaQvRp4S9H_HT2LgAiNw implements WebSocketManager.SocketStateListener {
    public final /* synthetic */ ConnectionManager f$0;

    public /* synthetic */ _$$Lambda$ConnectionManager$aqdT3sykaQvRp4S9H_HT2LgAiNw(ConnectionManager connectionManager) {
        this.f$0 = connectionManager;
    }

    @Override // com.dorbetia.pk.arab.manager.WebSocketManager.SocketStateListener
    public final void onStateChanged(boolean connected) {
        ConnectionManager connectionManager = this.f$0;
        // A connection state change becomes message 1 with a Boolean payload. It shares the
        // handler queue with received text, so the two keep their relative order.
        connectionManager.mHandler.sendMessage(Message.obtain(connectionManager.mHandler, 1, Boolean.valueOf(connected)));
    }
}
