package com.dorbetia.pk.arab.manager;

/* compiled from: lambda */
public final /* synthetic */ class AccountManagerLoginIdResultRunnable implements Runnable {
    public final /* synthetic */ AccountManager.LoginInfoCallback callback;
    public final /* synthetic */ String deviceUUID;
    public final /* synthetic */ String sdcardUUID;
    public final /* synthetic */ String appLifeUUID;
    public final /* synthetic */ String macAddress;
    public final /* synthetic */ String phoneNumber;

    public /* synthetic */ AccountManagerLoginIdResultRunnable(AccountManager.LoginInfoCallback loginInfoCallback, String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber) {
        this.callback = loginInfoCallback;
        this.deviceUUID = deviceUUID;
        this.sdcardUUID = sdcardUUID;
        this.appLifeUUID = appLifeUUID;
        this.macAddress = macAddress;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Hands the five collected login identifiers to the callback. It is posted through the
     * manager's handler, so the callback runs on that handler's thread and not on the worker that
     * gathered them.
     */
    public final void run() {
        int i = AccountManager.LOGIN_SUCCESS;
        this.callback.onResult(this.deviceUUID, this.sdcardUUID, this.appLifeUUID, this.macAddress, this.phoneNumber);
    }
}
