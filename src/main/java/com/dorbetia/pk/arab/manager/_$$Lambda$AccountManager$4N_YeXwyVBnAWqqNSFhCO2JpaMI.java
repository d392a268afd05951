package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.api.ApiTools;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$AccountManager$4N_YeXwyVBnAWqqNSFhCO2JpaMI implements AccountManager.LoginInfoCallback {
    public final /* synthetic */ AccountManager f$0;

    public /* synthetic */ _$$Lambda$AccountManager$4N_YeXwyVBnAWqqNSFhCO2JpaMI(AccountManager accountManager) {
        this.f$0 = accountManager;
    }

    /**
     * Logs in by session with the four device identifiers. The phone number is received but not
     * sent. On completion the session result only refreshes the stored account.
     */
    @Override // com.dorbetia.pk.arab.manager.AccountManager.LoginInfoCallback
    public final void onResult(String deviceUUID, String sdcardUUID, String appLifeUUID, String macAddress, String phoneNumber) {
        ApiTools.Login.loginBySession(deviceUUID, sdcardUUID, appLifeUUID, macAddress, new _$$Lambda$AccountManager$74hhG0wP2a8iXjtvPBXrrwHe0Xk(this.f$0));
    }
}
