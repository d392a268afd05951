package com.dorbetia.pk.arab.manager;

import android.content.Context;

import com.dorbetia.sawa.security.SecurityManager;

import java.util.Objects;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$AccountManager$i34wpAjNwdmikAC7UDwF3wDCVIc implements ConnectionManager.MessageHandler {
    public final /* synthetic */ AccountManager f$0;

    public /* synthetic */ _$$Lambda$AccountManager$i34wpAjNwdmikAC7UDwF3wDCVIc(AccountManager accountManager) {
        this.f$0 = accountManager;
    }

    @Override // com.dorbetia.pk.arab.manager.ConnectionManager.MessageHandler
    public final void onMessage(int type, String message) {
        AccountManager accountManager = this.f$0;
        Objects.requireNonNull(accountManager);
        // Only message type 1029 is handled; all other types are ignored. It refreshes the audit
        // status, then re-reads the device identifiers in the background and logs in again by
        // session.
        if (type == 1029) {
            SecurityManager.updateAuditStatus();
            Context context = accountManager.mContext;
            _$$Lambda$AccountManager$4N_YeXwyVBnAWqqNSFhCO2JpaMI loginCallback = new _$$Lambda$AccountManager$4N_YeXwyVBnAWqqNSFhCO2JpaMI(accountManager);
            CommonTaskManager.get().execute("read_login_id", new _$$Lambda$AccountManager$eSGJLRnENRiypHCCRsf6oaGkejk(accountManager, context, loginCallback));
        }
    }
}
