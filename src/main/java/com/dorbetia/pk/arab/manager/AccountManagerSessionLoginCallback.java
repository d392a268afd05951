/*
 * Uses the login identifiers from a LoginInfoCallback to start a session login. The server's reply
 * goes to a callback that the manager builds around an AccountManagerSessionLoginAction for the
 * same manager.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.api.ApiTools;

public final class AccountManagerSessionLoginCallback implements AccountManager.LoginInfoCallback {
    public final AccountManager manager;

    public AccountManagerSessionLoginCallback(AccountManager accountManager) {
        this.manager = accountManager;
    }

    @Override // com.dorbetia.pk.arab.manager.AccountManager.LoginInfoCallback
    public final void onResult(String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber) {
        // phoneNumber is dropped here, because loginBySession takes only the device, SD card,
        // app-life and MAC identifiers.
        ApiTools.Login.loginBySession(deviceUUID, sdcardUUID, appLifeUUID, macAddress, manager.newLoginCallback(new AccountManagerSessionLoginAction(manager)));
    }
}
