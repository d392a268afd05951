/*
 * Observer that asks the app to upload its FCM token each time the observed account info changes;
 * the new value is cast to AccountInfo but otherwise ignored.
 */
package com.dorbetia.pk.arab.base;

import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.bean.AccountInfo;

public final class UploadFcmTokenObserver implements Observer {
    public final BaseApp app;

    public final void onChanged(Object accountInfo) {
        UploadFcmTokenObserver.onAccountInfoChanged(this.app, (AccountInfo) accountInfo);
    }

    public UploadFcmTokenObserver(BaseApp app) {
        this.app = app;
    }

    private static final void onAccountInfoChanged(BaseApp app, AccountInfo accountInfo) {
        app.uploadFCMToken();
    }
}
