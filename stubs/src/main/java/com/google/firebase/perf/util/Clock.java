// Stand-in for Firebase Performance (not served): the time source of traces.
package com.google.firebase.perf.util;

public class Clock {
    public Clock() {
    }

    public long getTimeMicros() {
        return System.nanoTime() / 1000L;
    }
}
