/*
 * Decodes and plays SVGA animations through one shared SVGAParser. init must run first: it sets up
 * the parser and an HTTP response cache for downloads, and decodeFromUrl throws without it. Before
 * each decode, isMemSafe estimates whether memory would stay under 95% of the Java heap; if it
 * would not, decoding is skipped and the caller gets null. setupSvga then puts a decoded entity on
 * an SVGAImageView and starts it.
 */
package com.dorbetia.pk.arab.manager;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.utils.Utils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class SVGAManager extends Manager {
    public static volatile SVGAManager sManager;
    /**
     * Double-checked locking on the volatile field creates the single instance once across
     * threads.
     */
    public static SVGAManager get() {
        if (sManager == null) {
            synchronized (SVGAManager.class) {
                if (sManager == null) {
                    sManager = new SVGAManager();
                }
            }
        }
        return sManager;
    }


    public SVGAManager() {}

    public SVGAParser mParser;

    public void init(Application app) {
        Context context = app.getApplicationContext();
        mParser = SVGAParser.Companion.shareParser();
        mParser.init(context);
        try {
            File cacheDir = Utils.getSafeCacheDir(context, "http-svga");
            // 70 MB (73,400,320 bytes) of disk cache. If installing it throws IOException, init
            // still completes without the HTTP cache.
            long maxSize = 70 * 1024 * 1024;
            HttpResponseCache.install(cacheDir, maxSize);
        } catch (IOException e) {
        }
    }

    // 估算播放 svga 后的内存占用是否低于 java 最大堆的 95%
    public final boolean isMemSafe() {
        // Assumed extra memory, in MB, that one SVGA playback adds. systemMem starts at 1, and the
        // code below treats 1 as a failed reading.
        float avgTotal = 12;
        boolean ok = true;
        float systemMem = 1;
        float javaMax = 0;
        Debug.MemoryInfo memoryInfo = null;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                memoryInfo = new Debug.MemoryInfo();
                Debug.getMemoryInfo(memoryInfo);
            } else {
                ActivityManager activityManager = (ActivityManager) BaseApp.sApp.getSystemService(
                        Context.ACTIVITY_SERVICE);
                int mPid = android.os.Process.myPid();
                Debug.MemoryInfo[] processMemoryInfos = activityManager.getProcessMemoryInfo(
                        new int[]{mPid});
                if (processMemoryInfos != null && processMemoryInfos.length > 0) {
                    memoryInfo = processMemoryInfos[0];
                }
            }
            // Total PSS is in kilobytes, so dividing by 1024 gives MB. A negative value or missing
            // info resets systemMem to the failure marker 1.
            if (memoryInfo != null) {
                int totalPss = memoryInfo.getTotalPss();
                if (totalPss >= 0) {
                    systemMem = totalPss / 1024f;
                } else {
                    systemMem = 1;
                }
            } else {
                systemMem = 1;
            }
        } catch (Exception e) {
            Log.d("SVGAManager", "get mem fail:", e);
        }
        javaMax = Runtime.getRuntime().maxMemory() / (1024f * 1024f); //mb
        // Falls back to used Java heap when the reading failed or is at least the heap limit.
        // Example: with a heap limit of 256 MB and PSS of 200 MB, (200+12)/256 ≈ 0.83, so decoding
        // is allowed; with PSS of 236 MB, 248/256 ≈ 0.97, so it is refused.
        if (systemMem >= javaMax || systemMem == 1) {//systemMem 获取失败或数据不对
            systemMem = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024f * 1024f);//利用java 已用堆内存的值
        }
        float totalMem = systemMem + avgTotal;
        float scale = totalMem / javaMax;
        if (scale >= 0.95) {
            ok = false;
        }
        return ok;
    }

    /**
     * The caller's action receives null when the URL cannot be converted, when memory is judged
     * too tight (after a GC request), when parsing fails or when anything throws. Otherwise it
     * receives the decoded entity.
     */
    public void decodeFromUrl(String url, Action1<SVGAVideoEntity> action) {
        if (mParser == null) {
            throw new IllegalArgumentException("should invoke init(Application app) method to init manager");
        }
        AtomicBoolean success = new AtomicBoolean(false);
        Action1 callback = (Action1<SVGAVideoEntity>) entity -> {
            success.set(true);//解码完成标志位
            action.action(entity);
        };
        try {
            URL realUrl = Utils.convertURL(url);
            if (realUrl == null) {
                callback.action(null);
                return;
            }
            if (isMemSafe()) {
                mParser.decodeFromURL(realUrl, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        callback.action(videoItem);
                    }

                    @Override
                    public void onError() {
                        callback.action(null);
                    }
                }, false);
            } else {
                System.gc();
                callback.action(null);
            }
        } catch (Exception e) {
            callback.action(null);
        }
    }

    @Override
    public void onLogout() {

    }

    /**
     * 播放 svga 资源
     *
     * @param entity  视频资源
     * @param svgaPlayer 用于渲染显示的view
     */
    public void setupSvga(SVGAVideoEntity entity, SVGAImageView svgaPlayer) {
        // A null entity or view does nothing. Each call wraps the entity in a new drawable and
        // starts playback.
        if (entity == null || svgaPlayer == null) {
            return;
        }
        SVGADrawable svgaDrawable = new com.opensource.svgaplayer.SVGADrawable(entity);
        svgaPlayer.setImageDrawable(svgaDrawable);
        svgaPlayer.startAnimation();
    }
}
