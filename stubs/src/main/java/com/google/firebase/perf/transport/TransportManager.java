// Stand-in for Firebase Performance (not served): finished traces go to the log while collection is enabled, nowhere else.
package com.google.firebase.perf.transport;

import android.util.Log;

import com.google.firebase.perf.FirebasePerformance;

import java.util.Map;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(String traceName, long durationMicros, Map<String, Long> metrics, Map<String, String> attributes) {
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            Log.d("FirebasePerformance", "trace " + traceName + " " + durationMicros + "us metrics="
                    + metrics + " attributes=" + attributes);
        }
    }
}
