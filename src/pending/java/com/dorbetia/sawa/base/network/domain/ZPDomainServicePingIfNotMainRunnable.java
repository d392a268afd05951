/*
 * Holds one shared instance that keeps no state; its run hands
 * ZPDomainService$pingIfNotMain$1.INSTANCE to ZPDomainService.INSTANCE.runBlockInReadLock.
 */
package com.dorbetia.sawa.base.network.domain;

public final class ZPDomainServicePingIfNotMainRunnable implements Runnable {
    public static final ZPDomainServicePingIfNotMainRunnable INSTANCE = new ZPDomainServicePingIfNotMainRunnable();

    @Override
    public final void run() {
        ZPDomainService.INSTANCE.runBlockInReadLock(ZPDomainService$pingIfNotMain$1.INSTANCE);
    }
}
