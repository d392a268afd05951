package com.dorbetia.pk.arab.manager;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$AccountManager$0c5yU7fFySSOLNv5NctxhIK7zlc implements Runnable {
    public final /* synthetic */ AccountManager.LoginInfoCallback f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;

    public /* synthetic */ _$$Lambda$AccountManager$0c5yU7fFySSOLNv5NctxhIK7zlc(AccountManager.LoginInfoCallback loginInfoCallback, String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber) {
        this.f$0 = loginInfoCallback;
        this.f$1 = deviceUUID;
        this.f$2 = sdcardUUID;
        this.f$3 = appLifeUUID;
        this.f$4 = macAddress;
        this.f$5 = phoneNumber;
    }

    /**
     * Hands the five collected login identifiers to the callback. It is posted through the
     * manager's handler, so the callback runs on that handler's thread and not on the worker that
     * gathered them.
     */
    public final void run() {
        int i = AccountManager.LOGIN_SUCCESS;
        this.f$0.onResult(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5);
    }
}
