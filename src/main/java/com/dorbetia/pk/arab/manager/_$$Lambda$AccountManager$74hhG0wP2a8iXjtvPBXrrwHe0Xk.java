package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.AccountInfo;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$AccountManager$74hhG0wP2a8iXjtvPBXrrwHe0Xk implements Action2 {
    public final /* synthetic */ AccountManager f$0;

    public /* synthetic */ _$$Lambda$AccountManager$74hhG0wP2a8iXjtvPBXrrwHe0Xk(AccountManager accountManager) {
        this.f$0 = accountManager;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        AccountManager accountManager = this.f$0;
        Integer code = (Integer) result;
        AccountInfo accountInfo = (AccountInfo) data;
        // Any non-null account replaces the current one, whatever the result code. A null account
        // is dropped silently, and no caller is told.
        if (accountInfo != null) {
            accountManager.changeAccountInfo(accountInfo);
        }
    }
}
