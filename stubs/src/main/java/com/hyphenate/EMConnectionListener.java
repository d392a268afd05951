// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): connection state events.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
