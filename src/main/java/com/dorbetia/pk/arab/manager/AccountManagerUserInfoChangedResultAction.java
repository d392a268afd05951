/*
 * Last step of that re-login. Any non-null account in the reply replaces the manager's account via
 * changeAccountInfo, whatever the result code, and a null account leaves the current one in place.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.AccountInfo;

public final class AccountManagerUserInfoChangedResultAction implements Action2 {
    public final AccountManager manager;

    public AccountManagerUserInfoChangedResultAction(AccountManager accountManager) {
        this.manager = accountManager;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        Integer code = (Integer) result;
        AccountInfo accountInfo = (AccountInfo) data;
        if (accountInfo != null) {
            manager.changeAccountInfo(accountInfo);
        }
    }
}
