/*
 * Reacts to connection messages of type 1029 by refreshing the audit status and starting a
 * re-login. Login identifiers are read on the "read_login_id" task and handed to a callback that
 * logs in by session and applies the returned account. Other message types are ignored.
 */
package com.dorbetia.pk.arab.manager;

import android.content.Context;

import com.dorbetia.sawa.security.SecurityManager;

import java.util.Objects;

public final class AccountManagerUserInfoChangedHandler implements ConnectionManager.MessageHandler {
    public final AccountManager manager;

    public AccountManagerUserInfoChangedHandler(AccountManager accountManager) {
        this.manager = accountManager;
    }

    @Override // com.dorbetia.pk.arab.manager.ConnectionManager.MessageHandler
    public final void onMessage(int type, String message) {
        Objects.requireNonNull(manager);
        if (type == 1029) {
            SecurityManager.updateAuditStatus();
            Context context = manager.mContext;
            AccountManagerUserInfoChangedLoginCallback loginCallback = new AccountManagerUserInfoChangedLoginCallback(manager);
            CommonTaskManager.get().execute("read_login_id", new AccountManagerReadLoginIdRunnable(manager, context, loginCallback));
        }
    }
}
