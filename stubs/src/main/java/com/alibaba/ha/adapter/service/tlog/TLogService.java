// Stand-in for the Alibaba HA TLog service (not served): an upload request is written to the log; there is no log server.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public class TLogService {
    private TLogService() {
    }

    public static void positiveUploadTlog(String reason) {
        Log.i("TLogService", "upload requested: " + reason);
    }
}
