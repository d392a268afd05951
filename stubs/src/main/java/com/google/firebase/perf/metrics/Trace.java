// Stand-in for Firebase Performance (not served): a named timing with metrics and attributes, handed to the TransportManager on stop.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final TransportManager transportManager;
    private final Clock clock;
    private final Map<String, Long> metrics = new HashMap<>();
    private final Map<String, String> attributes = new HashMap<>();
    private long startMicros = -1;
    private long endMicros = -1;

    /**
     * Ignores the monitor and gauge manager, unlike Firebase, which uses them.
     */
    public Trace(String name, TransportManager transportManager, Clock clock,
            AppStateMonitor appStateMonitor, GaugeManager gaugeManager) {
        this.name = name;
        this.transportManager = transportManager;
        this.clock = clock;
    }

    public synchronized void start() {
        if (startMicros < 0) {
            startMicros = clock.getTimeMicros();
        }
    }

    public synchronized void stop() {
        if (startMicros < 0 || endMicros >= 0) {
            return;
        }
        endMicros = clock.getTimeMicros();
        transportManager.log(name, endMicros - startMicros, new HashMap<>(metrics), new HashMap<>(attributes));
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    /**
     * No limit or name check here, unlike Firebase, which caps custom attributes at five.
     */
    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
