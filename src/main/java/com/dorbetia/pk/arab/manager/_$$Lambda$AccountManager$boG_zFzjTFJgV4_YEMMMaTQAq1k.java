package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.api.ApiTools;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$AccountManager$boG_zFzjTFJgV4_YEMMMaTQAq1k implements AccountManager.LoginInfoCallback {
    public final /* synthetic */ AccountManager f$0;

    public /* synthetic */ _$$Lambda$AccountManager$boG_zFzjTFJgV4_YEMMMaTQAq1k(AccountManager accountManager) {
        this.f$0 = accountManager;
    }

    /**
     * Logs in by session through newLoginCallback. When that finishes, the follow-up step sets up
     * tracking and IM for the account the manager holds.
     */
    @Override // com.dorbetia.pk.arab.manager.AccountManager.LoginInfoCallback
    public final void onResult(String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber) {
        AccountManager accountManager = this.f$0;
        ApiTools.Login.loginBySession(deviceUUID, sdcardUUID, appLifeUUID, macAddress, accountManager.newLoginCallback(new _$$Lambda$AccountManager$or6Vgcr5rAALHixYDk60LYHrymk(accountManager)));
    }
}
