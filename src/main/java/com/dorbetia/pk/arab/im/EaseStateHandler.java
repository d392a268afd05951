/*
 * Receives client, connection and multi-device callbacks from the Hyphenate IM SDK. Connection and
 * disconnection are ignored, including the disconnect error code. Contact events, group events and
 * the migration result are only written to the debug log under the EaseState tag.
 */
package com.dorbetia.pk.arab.im;

import android.util.Log;

import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMultiDeviceListener;

import java.util.List;

public class EaseStateHandler implements EMClientListener, EMConnectionListener, EMMultiDeviceListener {

    private static final String TAG = "EaseState";

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(int error) {

    }

    @Override
    public void onContactEvent(int event, String target, String ext) {
        Log.d(TAG, "onContactEvent:"+event+","+target+","+ext);
    }

    @Override
    public void onGroupEvent(int event, String target, List<String> username) {
        Log.d(TAG, "onGroupEvent:"+event+","+target+","+username);
    }

    @Override
    public void onMigrate2x(boolean success) {
        Log.d(TAG, "Migrate2x:"+success);
    }
}
