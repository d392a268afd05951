/*
 * Second step of the user-info-changed re-login. It receives the identifiers collected by
 * AccountManagerReadLoginIdRunnable and requests a session login with them, passing a result
 * action that applies the returned account. phoneNumber is not sent.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.api.ApiTools;

public final class AccountManagerUserInfoChangedLoginCallback implements AccountManager.LoginInfoCallback {
    public final AccountManager manager;

    public AccountManagerUserInfoChangedLoginCallback(AccountManager accountManager) {
        this.manager = accountManager;
    }

    @Override // com.dorbetia.pk.arab.manager.AccountManager.LoginInfoCallback
    public final void onResult(String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber) {
        ApiTools.Login.loginBySession(deviceUUID, sdcardUUID, appLifeUUID, macAddress, new AccountManagerUserInfoChangedResultAction(this.manager));
    }
}
