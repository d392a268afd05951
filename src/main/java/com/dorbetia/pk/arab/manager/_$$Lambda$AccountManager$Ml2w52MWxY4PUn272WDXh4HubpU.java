package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.AccountInfo;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$AccountManager$Ml2w52MWxY4PUn272WDXh4HubpU implements Action2 {
    public final /* synthetic */ AccountManager f$0;
    public final /* synthetic */ Action2 f$1;

    public /* synthetic */ _$$Lambda$AccountManager$Ml2w52MWxY4PUn272WDXh4HubpU(AccountManager accountManager, Action2 action2) {
        this.f$0 = accountManager;
        this.f$1 = action2;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        AccountManager accountManager = this.f$0;
        Action2 action2 = this.f$1;
        Integer code = (Integer) result;
        AccountInfo accountInfo = (AccountInfo) data;
        // The account is stored only when the code is 0 and data is present. Code 0 with null data
        // falls to the else branch and reports 0 with null.
        if (code.intValue() == 0 && accountInfo != null) {
            accountManager.changeAccountInfo(accountInfo);
            // The caller's callback is optional on both paths.
            if (action2 != null) {
                action2.action(0, accountInfo);
            }
        } else if (action2 != null) {
            action2.action(code, accountInfo);
        }
    }
}
