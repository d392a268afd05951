/*
 * Relays a login reply. A zero code with a non-null account first updates the manager's account
 * through changeAccountInfo, then the optional callback gets code 0 and the account.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.AccountInfo;

public final class AccountManagerLoginResultAction implements Action2 {
    public final AccountManager manager;
    public final Action2 callback;

    public AccountManagerLoginResultAction(AccountManager accountManager, Action2 callback) {
        this.manager = accountManager;
        this.callback = callback;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        Integer code = (Integer) result;
        AccountInfo accountInfo = (AccountInfo) data;
        // A zero code with a null account skips the update, and the callback still receives code 0
        // with null.
        if (code.intValue() == 0 && accountInfo != null) {
            manager.changeAccountInfo(accountInfo);
            if (callback != null) {
                callback.action(0, accountInfo);
            }
        } else if (callback != null) {
            callback.action(code, accountInfo);
        }
    }
}
