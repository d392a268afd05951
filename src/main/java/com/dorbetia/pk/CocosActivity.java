/*
 * Bridges a Cocos2d-x Lua game and Android. Static entry points take a string and a Lua function
 * id, then either store the id for later callbacks or forward the call to the live activity. That
 * activity is held in a static weak reference that onCreate sets and onDestroy clears, so the
 * forwarders do nothing when no activity is alive. The callLua methods go the other way: they post
 * to the GL thread and invoke a stored Lua function with a string. reloadGame and restartCocos
 * release those handles and restart the engine natively. The empty instance methods are hooks for
 * subclasses.
 */
package com.dorbetia.pk;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;

public class CocosActivity extends Cocos2dxActivity {
    private static final String cocosLibName = "cocos2dlua";
    /**
     * 上一次加载的lua方法id，用于在重启游戏的时候移除
     */
    private static int mLuaFunctionId = 0;
    /**
     * Lua function handles saved by the registration entry points; 0 means nothing is registered,
     * which makes the matching callLua method return without calling Lua.
     */
    private static int mLuaMicStateId = 0;
    private static int mLuaGameFpsId = 0;
    private static int mLuaScheduleId = 0;
    private static int mLuaUserExitId = 0;
    /**
     * 当前游戏路径
     */
    public String mGamePath = "";
    /**
     * 当前游戏子游戏路径
     */
    public String mGameSubPath = "";

    /**
     * Stays true until the first reloadGame call, which consumes it without restarting;
     * restartCocos only unschedules the schedule entry once it is false.
     */
    private static boolean isFirstGame = true;
    /**
     * Weak, so this static handle does not keep a destroyed activity alive.
     */
    private static WeakReference<CocosActivity> mObject;
    private static int weakId = 0;

    /**
     * Stores the handle that callLuaReloadGame invokes; the path argument is ignored here and in
     * the other registration methods.
     */
    public static void cocosInit(String path, int id) {
        mLuaFunctionId = id;
    }

    public static Object getCurrentObject() {
        return CocosActivity.mObject.get();
    }

    /**
     * The id is ignored; returns null when no activity is alive, otherwise the instance's
     * getGameArgs, which is empty unless a subclass overrides it.
     */
    public static String getGameArgs(int id) {
        if (!hasInstance()) {
            return null;
        }
        return mObject.get().getGameArgs();
    }

    /**
     * Checked first by the static forwarders, so Lua calls arriving before onCreate or after
     * onDestroy are dropped instead of dereferencing null.
     */
    public static boolean hasInstance() {
        return mObject != null && mObject.get() != null;
    }

    public static void onCalculating(String path, int id) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onCocosCalculating();
    }

    public static void onFinished(String path, int id) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onCocosFinished();
    }

    public static void onGetGameFps(String path, int id) {
        mLuaGameFpsId = id;
    }

    public static void onMicStateChanged(String path, int id) {
        mLuaMicStateId = id;
    }

    public static void onInit(String path, int id) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onCocosInit();
    }

    public static void onStarted(String path, int id) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onCocosStarted();
    }

    public static void onUpdateSchedule(String arg, int id) {
        mLuaScheduleId = id;
    }

    public static void onUserExit(String path, int id) {
        mLuaUserExitId = id;
    }

    public static void onWaiting(String path, int id) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onCocosWaiting();
    }

    public static void report(String key, int id) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().report(key);
    }

    /**
     * Clears only while the reference still points to this instance, so an older activity
     * destroyed after a newer one's onCreate does not erase the newer reference.
     */
    private void clearObject() {
        if (mObject != null && mObject.get() == this) {
            CocosActivity.mObject.clear();
            CocosActivity.mObject = null;
        }
    }

    /**
     * Default hook bodies that subclasses override; the static entry points forward audio and
     * lifecycle events to them.
     */
    public String getAppVersion() {
        return "";
    }
    public String getGameArgs() {
        return "";
    }

    public String getGamePath() {
        Log.d("cocos game path", mGamePath);
        return mGamePath;
    }

    public String getGameSubPath() {
        return mGameSubPath;
    }

    public void onAudioLoadEffect(List<String> audioResources) {
    }

    public void onAudioPause(String path) {
    }

    public void onAudioPlay(String path, boolean loop) {
    }

    public void onAudioPlayEffect(String path, float volume, float panoramic, int audioId, int loop,
                                  float pitch) {
    }

    public void onAudioReleaseEffect() {
    }

    public void onAudioResume(String path) {
    }

    public void onAudioStop(String path) {
    }

    public void onAudioStopEffect(String path) {
    }

    public void onCocosCalculating() {
    }

    /**
     * Unlike the other lifecycle hooks this one has a default: it pauses rendering and clears the
     * gaming flag through inherited methods.
     */
    public void onCocosFinished() {
        this.pauseRender();
        this.setGaming(false);
    }

    public void onCocosInit() {
    }

    public void onCocosStarted() {
    }

    public void onCocosWaiting() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setGaming(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the static entry points reach this instance from then on;
        // a newer activity replaces an older one's reference.
        mObject = new WeakReference<>(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        clearObject();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        setGaming(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        setGaming(true);
        super.onResume();
    }

    /**
     * Releases the stored Lua handles, unschedules the schedule entry after the first game, and
     * zeroes the handles so the callLua methods stop firing. It then restarts the engine natively;
     * reloadGame runs it on the GL thread.
     */
    public void restartCocos() {
        // 释放内存
        Cocos2dxLuaJavaBridge.releaseLuaFunction(mLuaFunctionId);
        Cocos2dxLuaJavaBridge.releaseLuaFunction(mLuaGameFpsId);
        Cocos2dxLuaJavaBridge.releaseLuaFunction(mLuaMicStateId);
        Cocos2dxLuaJavaBridge.releaseLuaFunction(mLuaUserExitId);
        if (mLuaScheduleId != 0) {
            if (!isFirstGame) {
                unscheduleScriptEntry(mLuaScheduleId);
            }
        }
        mLuaFunctionId = 0;
        mLuaGameFpsId = 0;
        mLuaMicStateId = 0;
        mLuaUserExitId = 0;
        restartEngine();
    }

    public native void restartEngine();
    public native void pauseDirector();
    public native void resumeDirector();
    public native void unscheduleScriptEntry(int id);

    public void report(String args) {
    }

    /**
     * Posted with runOnGLThread so the Lua function runs on the engine's thread rather than the
     * caller's; does nothing until onUserExit has stored a handle.
     */
    public void callLuaExit(String result) {
        if (mLuaUserExitId == 0) {
            return;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mLuaUserExitId, result);
            }
        });
    }

    public void callLuaReloadGame(String result) {
        if (mLuaFunctionId == 0) {
            return;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mLuaFunctionId, result);
            }
        });
    }

    public void callLuaMicStateChange(String result) {
        if (mLuaMicStateId == 0) {
            return;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mLuaMicStateId, result);
            }
        });
    }

    /**
     * On the GL thread, the first call only marks the first game as started, and each later call
     * goes through restartCocos. Any exception is printed rather than thrown out of the runnable.
     */
    public void reloadGame() {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isFirstGame) {
                        isFirstGame = false;
                    } else {
                        restartCocos();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parses a JSON array of strings, e.g. ["a.mp3","b.mp3"] gives a two-item list in the same
     * order. On a JSON error the trace is printed and the paths parsed so far are returned, an
     * empty list when the text is not an array.
     */
    private List<String> getResolveEffectPaths(String audioStr) {
        List<String> listPath = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(audioStr);
            int len = list.length();
            for (int i = 0; i < len; i++) {
                listPath.add(list.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listPath;
    }

    ///////////////////////////////////////////////////////////////
    // go to android audio api
    ///////////////////////////////////////////////////////////////

    public static void audioLoadEffect(String args) {
        if (!hasInstance()) {
            return;
        }
        List<String> listPath = mObject.get().getResolveEffectPaths(args);
        mObject.get().onAudioLoadEffect(listPath);
    }

    public static void audioPause(String path) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onAudioPause(path);
    }

    public static void audioPlay(String path, int loop) {
        if (!hasInstance()) {
            return;
        }
        // Lua passes loop as an int; only 1 means looping.
        mObject.get().onAudioPlay(path, loop == 1);
    }

    // play effect  audioPlayEffect
    public static void audioPlayEffect(String path, int loop) {
        if (!hasInstance()) {
            return;
        }
        // Fixed values fill what Lua does not send: volume, panoramic and pitch of 1 and audio id
        // 0, with loop passed through as an int.
        mObject.get().onAudioPlayEffect(path, 1F, 1F, 0, loop, 1F);
    }

    // release effect  audioReleaseEffect
    public static void audioReleaseEffect(String path) {
        if (!hasInstance()) {
            return;
        }
        // The path is dropped because the hook takes no arguments.
        mObject.get().onAudioReleaseEffect();
    }

    public static void audioResume(String path) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onAudioResume(path);
    }

    public static void audioStop(String path) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onAudioStop(path);
    }

    public static void audioStopEffect(String path) {
        if (!hasInstance()) {
            return;
        }
        mObject.get().onAudioStopEffect(path);
    }
}
