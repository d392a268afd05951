// Stand-in for the Sensors Analytics SDK (not served): last look at an event before it is recorded; false drops it.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
    boolean onTrackEvent(String eventName, JSONObject eventProperties);
}
