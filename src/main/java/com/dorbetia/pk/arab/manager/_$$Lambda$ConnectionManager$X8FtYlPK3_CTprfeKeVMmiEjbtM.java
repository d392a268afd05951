package com.dorbetia.pk.arab.manager;

import android.os.Message;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$ConnectionManager$X8FtYlPK3_CTprfeKeVMmiEjbtM implements WebSocketManager.ReceiveMessageListener {
    public final /* synthetic */ ConnectionManager f$0;

    public /* synthetic */ _$$Lambda$ConnectionManager$X8FtYlPK3_CTprfeKeVMmiEjbtM(ConnectionManager connectionManager) {
        this.f$0 = connectionManager;
    }

    @Override // com.dorbetia.pk.arab.manager.WebSocketManager.ReceiveMessageListener
    public final void onReceivedMessage(String message) {
        ConnectionManager connectionManager = this.f$0;
        // Each received text is queued to mHandler as message 2. It is then handled on the
        // handler's thread instead of the socket listener's thread.
        connectionManager.mHandler.sendMessage(Message.obtain(connectionManager.mHandler, 2, message));
    }
}
