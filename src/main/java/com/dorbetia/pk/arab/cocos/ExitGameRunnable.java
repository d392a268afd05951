/*
 * Sends the exit-game request for one session with the token, the target user, the room and game
 * ids from the game info, and the exit-type code.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.api.ApiManager;

public final class ExitGameRunnable implements Runnable {
    public final String token;
    public final CocosGameInfo info;
    public final int exitType;

    public ExitGameRunnable(String token, CocosGameInfo info, int exitType) {
        this.token = token;
        this.info = info;
        this.exitType = exitType;
    }

    @Override
    public final void run() {
        // execute() runs inside run(), so the request finishes before run() returns; any exception
        // is caught and ignored.
        try {
            ApiManager.get().exitGame(token, info.targetUid, info.roomId, info.gameId, exitType).execute();
        } catch (Exception ignore) {
        }
    }
}
