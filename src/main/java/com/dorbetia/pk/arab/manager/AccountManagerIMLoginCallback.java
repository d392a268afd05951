package com.dorbetia.pk.arab.manager;

import com.dorbetia.library.log.L;
import com.hyphenate.EMCallBack;

/**
 * Result of the IM login that follows a session login; it is only logged.
 */
public final class AccountManagerIMLoginCallback implements EMCallBack {
    public final AccountManager manager;

    public AccountManagerIMLoginCallback(AccountManager accountManager) {
        this.manager = accountManager;
    }

    @Override
    public void onSuccess() {
        L.i("Account", "IM login success, uid " + manager.getUid());
    }

    @Override
    public void onError(int code, String error) {
        L.w("Account", "IM login failed: " + code + " " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
