// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): client-level events.
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
