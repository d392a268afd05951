/*
 * Runs after a session login reply. It registers the current account's uid with AppsFlyer, the
 * remote log handler and SensorsManager, then logs into IM with a callback bound to the manager.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.sawa.log.RemoteLogHandler;
import com.dorbetia.sawa.manager.AppsFlyerManager;

public final class AccountManagerSessionLoginAction implements Action2 {
    public final AccountManager manager;

    public AccountManagerSessionLoginAction(AccountManager accountManager) {
        this.manager = accountManager;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object result, Object data) {
        Integer code = (Integer) result;
        AccountInfo accountInfo = (AccountInfo) data;
        // Everything below reads manager.mAccountInfo, so nothing happens when it is null,
        // whatever the reply holds.
        AccountInfo currentInfo = manager.mAccountInfo;
        if (currentInfo != null) {
            int uid = currentInfo.getUid();
            AppsFlyerManager.INSTANCE.onLogin(uid);
            RemoteLogHandler.INSTANCE.updateUID(String.valueOf(uid));
            SensorsManager.get().login(uid, currentInfo);
            EaseManager.get(manager.mContext).loginIM(currentInfo, new AccountManagerIMLoginCallback(manager));
        }
    }
}
