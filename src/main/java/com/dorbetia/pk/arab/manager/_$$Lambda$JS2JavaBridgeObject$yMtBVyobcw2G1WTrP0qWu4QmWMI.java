package com.dorbetia.pk.arab.manager;

import android.text.TextUtils;

import com.dorbetia.sawa.pay.WalletRepository;

import org.json.JSONObject;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$JS2JavaBridgeObject$yMtBVyobcw2G1WTrP0qWu4QmWMI implements Runnable {
    public final /* synthetic */ String f$0;

    public /* synthetic */ _$$Lambda$JS2JavaBridgeObject$yMtBVyobcw2G1WTrP0qWu4QmWMI(String event) {
        this.f$0 = event;
    }

    /**
     * Only events whose JSON type is update_diamond refresh the diamond balance. Malformed JSON
     * and every other type are ignored.
     */
    public final void run() {
        String event = this.f$0;
        try {
            if (TextUtils.equals(new JSONObject(event).optString("type", ""), "update_diamond")) {
                WalletRepository.updateDiamondBalance();
            }
        } catch (Exception unused) {
        }
    }
}
