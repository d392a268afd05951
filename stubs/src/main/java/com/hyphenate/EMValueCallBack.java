// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): callback of an asynchronous call with a result.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
