/*
 * Bundles the five login identifiers with the callback that will receive them, so the call can be
 * built on one thread and handed to whatever thread runs this Runnable. Nothing is copied or
 * checked on the way in.
 */
package com.dorbetia.pk.arab.manager;

public final class AccountManagerLoginIdResultRunnable implements Runnable {
    public final AccountManager.LoginInfoCallback callback;
    public final String deviceUUID;
    public final String sdcardUUID;
    public final String appLifeUUID;
    public final String macAddress;
    public final String phoneNumber;

    public AccountManagerLoginIdResultRunnable(AccountManager.LoginInfoCallback loginInfoCallback, String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber) {
        this.callback = loginInfoCallback;
        this.deviceUUID = deviceUUID;
        this.sdcardUUID = sdcardUUID;
        this.appLifeUUID = appLifeUUID;
        this.macAddress = macAddress;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The values reach onResult in constructor order, and null identifiers pass through unchanged.
     */
    public final void run() {
        this.callback.onResult(this.deviceUUID, this.sdcardUUID, this.appLifeUUID, this.macAddress, this.phoneNumber);
    }
}
