// Stand-in for Firebase Performance (not served): app foreground/background monitor; this one only exists to be handed to traces.
package com.google.firebase.perf.application;

public class AppStateMonitor {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }
}
