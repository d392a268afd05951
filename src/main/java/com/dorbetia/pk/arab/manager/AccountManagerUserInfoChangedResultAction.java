package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.AccountInfo;

/* compiled from: lambda */
public final /* synthetic */ class AccountManagerUserInfoChangedResultAction implements Action2 {
    public final /* synthetic */ AccountManager manager;

    public /* synthetic */ AccountManagerUserInfoChangedResultAction(AccountManager accountManager) {
        this.manager = accountManager;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        AccountManager accountManager = this.manager;
        Integer code = (Integer) result;
        AccountInfo accountInfo = (AccountInfo) data;
        // Any non-null account replaces the current one, whatever the result code. A null account
        // is dropped silently, and no caller is told.
        if (accountInfo != null) {
            accountManager.changeAccountInfo(accountInfo);
        }
    }
}
