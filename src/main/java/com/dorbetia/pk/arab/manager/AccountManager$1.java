package com.dorbetia.pk.arab.manager;

import com.dorbetia.library.log.L;
import com.hyphenate.EMCallBack;

/**
 * Result of the IM login that follows a session login; it is only logged.
 */
public final class AccountManager$1 implements EMCallBack {
    public final AccountManager this$0;

    public AccountManager$1(AccountManager accountManager) {
        this.this$0 = accountManager;
    }

    @Override
    public void onSuccess() {
        L.i("Account", "IM login success, uid " + this$0.getUid());
    }

    @Override
    public void onError(int code, String error) {
        L.w("Account", "IM login failed: " + code + " " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
