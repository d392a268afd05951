/*
 * Parses a JSON event from the JS bridge and refreshes the diamond balance when its type field is
 * "update_diamond". Malformed JSON and a null event are both swallowed.
 */
package com.dorbetia.pk.arab.manager;

import android.text.TextUtils;

import com.dorbetia.sawa.pay.WalletRepository;

import org.json.JSONObject;

public final class JS2JavaBridgeObjectUpdateDiamondRunnable implements Runnable {
    public final String event;

    public JS2JavaBridgeObjectUpdateDiamondRunnable(String event) {
        this.event = event;
    }

    public final void run() {
        try {
            if (TextUtils.equals(new JSONObject(event).optString("type", ""), "update_diamond")) {
                WalletRepository.updateDiamondBalance();
            }
        } catch (Exception unused) {
        }
    }
}
