package com.lorrelix.downloader;

import android.os.SystemClock;

/**
 * Paces progress callbacks and estimates the byte rate between them.
 */
public class Timer {
    public long lastTime;
    public int sofarBytes;
    public int rateBytes;
    public int intervalTime;

    public Timer(int frequency) {
        // Milliseconds between reports, e.g. a frequency of 16 gives 1000/16 = 62 after
        // truncation.
        intervalTime = (int) (1.0 * 1000 / frequency);
        lastTime = SystemClock.elapsedRealtime();

    }

    public int getRate() {
        return rateBytes;
    }

    public boolean timeIsUp(int sofarBytes) {
        long differBytes = sofarBytes - this.sofarBytes;
        long currentTime =  SystemClock.elapsedRealtime();
        long timeDiffere = currentTime - lastTime;
        if (timeDiffere >= intervalTime) {
            lastTime = currentTime;
            this.sofarBytes = sofarBytes;
            // Bytes since the last report, scaled to per second over the elapsed time, e.g. 31000
            // bytes over 62 ms gives 500000 B/s.
            rateBytes = (int) (1.0 * differBytes * 1000 / timeDiffere);
            return true;
        }
        return false;
    }
}
