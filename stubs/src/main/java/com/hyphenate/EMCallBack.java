// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): callback of an asynchronous call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
