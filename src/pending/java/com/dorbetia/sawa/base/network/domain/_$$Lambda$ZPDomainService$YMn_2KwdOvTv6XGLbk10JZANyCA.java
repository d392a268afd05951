package com.dorbetia.sawa.base.network.domain;

/**
 * A stateless Runnable that runs the ping-if-not-main block on ZPDomainService while holding that
 * service's read lock.
 */
public final class _$$Lambda$ZPDomainService$YMn_2KwdOvTv6XGLbk10JZANyCA implements Runnable {
    /**
     * It captures nothing, so one shared instance serves every caller.
     */
    public static final _$$Lambda$ZPDomainService$YMn_2KwdOvTv6XGLbk10JZANyCA INSTANCE = new _$$Lambda$ZPDomainService$YMn_2KwdOvTv6XGLbk10JZANyCA();

    @Override
    public final void run() {
        ZPDomainService.INSTANCE.runBlockInReadLock(ZPDomainService$pingIfNotMain$1.INSTANCE);
    }
}
