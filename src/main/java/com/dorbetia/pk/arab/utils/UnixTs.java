/*
 * Keeps an offset from the device's boot-relative clock to a server timestamp, so reads can return
 * server-aligned milliseconds. init requests the server time asynchronously through ApiManager and
 * stores START_TS in the callback. Until that callback runs, sSyncing stays true and currentMS
 * returns the device clock. After sync, whenever the server-based time is within 5 seconds of the
 * device clock, the device clock is used instead.
 */
package com.dorbetia.pk.arab.utils;

import android.content.Context;
import android.os.SystemClock;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.TsBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 同步服务器时间
 */

public class UnixTs {

    /**
     * Starts true so reads before the first answer fall back to System.currentTimeMillis. Both
     * callbacks set it false, on success or failure.
     */
    public static boolean sSyncing = true;

    /**
     * A request is sent only when this is 0. It cycles 0,1,2,3,4 and back to 0, so the first,
     * sixth, eleventh call and so on send a request.
     */
    public static int mInitCount;

    /**
     * Offset in milliseconds such that START_TS + SystemClock.elapsedRealtime() is the current
     * time estimate.
     */
    public static long START_TS;

    public static void init(Context context) {
        if (mInitCount == 0) {
            long syncTs = SystemClock.elapsedRealtime();
            ApiManager.get().getTs("https://api.example/api/sys/ts/").enqueue(new Callback<TsBean>() {
                @Override
                public void onResponse(@NotNull Call<TsBean> call, @NotNull Response<TsBean> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().ts != 0) {
                        // Example: a request sent at elapsed 10,000 and answered at 10,400 with ts
                        // 1,000 s gives ms 1,000,000 and START_TS = 200 + 1,000,000 - 10,400 =
                        // 989,800. At elapsed 20,000 the estimate is then 1,009,800.
                        long ms = response.body().ts * 1000L;
                        long responseTs = SystemClock.elapsedRealtime();
                        //取前后差值的中值，设置系统启动时间
                        START_TS = (responseTs - syncTs) / 2L + ms - responseTs;
                        // If server time agrees with the device clock within 5 seconds, the offset
                        // is rebased on the device clock.
                        if (checkRange(START_TS + SystemClock.elapsedRealtime())) {
                            long elapsed = SystemClock.elapsedRealtime();
                            START_TS = System.currentTimeMillis() - elapsed;
                        }
                    } else {
                        // A non-success reply, an empty body or a zero ts takes the same path as a
                        // network failure.
                        onFailure(call, new Exception("request ts failed"));
                    }
                    sSyncing = false;
                }

                @Override
                public void onFailure(@NotNull Call<TsBean> call, @NotNull Throwable t) {
                    long elapsed = SystemClock.elapsedRealtime();
                    START_TS = System.currentTimeMillis() - elapsed;
                    sSyncing = false;
                }
            });
        }
        if (mInitCount > 3) {
            mInitCount = 0;
        } else {
            mInitCount++;
        }
    }

    //误差范围小于5秒
    public static boolean checkRange(long ts) {
        long zero = Math.abs(ts - System.currentTimeMillis());
        return zero < 5000;
    }

    public static long currentMS() {
        if (sSyncing) {
            return System.currentTimeMillis();
        }
        // An offset stored earlier keeps tracking server time even if the wall clock is changed
        // later. A result within 5 seconds of the device clock is replaced by the device clock.
        long now = START_TS + SystemClock.elapsedRealtime();
        //误差范围小于5秒时直接使用系统时间
        if (checkRange(now)) {
            now = System.currentTimeMillis();
        }
        return now;
    }

    public static int currentS() {
        // Truncates to whole seconds, so 1,009,800 ms gives 1,009.
        return (int) (currentMS() / 1000L);
    }

}
