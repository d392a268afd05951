/*
 * Collects login identifiers on whatever thread runs it: device UUID, SD-card UUID, app-lifetime
 * UUID and MAC address, each left empty when its lookup throws. When the SD card holds no UUID, it
 * takes the device UUID, or else the app-lifetime UUID, and saves that choice to the card so later
 * runs read it back. All values are then posted to the manager's handler, which delivers them to
 * the LoginInfoCallback.
 */
package com.dorbetia.pk.arab.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.utils.Utils;

import java.util.Objects;

public final class AccountManagerReadLoginIdRunnable implements Runnable {
    public final AccountManager manager;
    public final Context context;
    public final AccountManager.LoginInfoCallback callback;

    public AccountManagerReadLoginIdRunnable(AccountManager accountManager, Context context, AccountManager.LoginInfoCallback loginInfoCallback) {
        this.manager = accountManager;
        this.context = context;
        this.callback = loginInfoCallback;
    }

    public final void run() {
        Objects.requireNonNull(manager);
        // Each lookup is wrapped on its own, so one failure leaves the other identifiers intact.
        String deviceUUID = "";
        try {
            deviceUUID = Utils.getDeviceUUID(context);
        } catch (Exception ignored) {
        }
        String sdcardUUID = "";
        try {
            sdcardUUID = Utils.getUUIDFromSDCard();
        } catch (Exception ignored) {
        }
        String appLifeUUID = "";
        try {
            appLifeUUID = BaseApp.getAppLifeUUID();
        } catch (Exception ignored) {
        }
        String macAddress = "";
        try {
            macAddress = Utils.getMacAddress(context);
        } catch (Exception ignored) {
        }
        // phoneNumber is a constant here and no lookup sets it.
        String phoneNumber = "0";
        // Only a freshly chosen UUID is written back to the SD card
        try {
            if (TextUtils.isEmpty(sdcardUUID)) {
                if (TextUtils.isEmpty(deviceUUID)) {
                    sdcardUUID = appLifeUUID;
                } else {
                    sdcardUUID = deviceUUID;
                }
                if (!TextUtils.isEmpty(sdcardUUID)) {
                    Utils.saveUUIDToSDCard(sdcardUUID);
                }
            }
        } catch (Exception ignored) {
        }
        Log.d("Account", "deviceUUID:" + deviceUUID + ", sdcardUUID:" + sdcardUUID + ", appLifeUUID:" + appLifeUUID
                + ", macAddress:" + macAddress + ", phoneNumber:" + phoneNumber);
        manager.mHandler.post(new AccountManagerLoginIdResultRunnable(callback, deviceUUID, sdcardUUID, appLifeUUID, macAddress, phoneNumber));
    }
}
