// Stand-in for the Cocos2d-x engine (native, not loadable on the JVM): the GL thread, here one plain worker thread with no GL context.
package org.cocos2dx.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    private static final ExecutorService GL_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Cocos2dxGLThread");
        thread.setDaemon(true);
        return thread;
    });

    private Cocos2dxHelper() {
    }

    public static void runOnGLThread(Runnable runnable) {
        GL_THREAD.execute(runnable);
    }
}
