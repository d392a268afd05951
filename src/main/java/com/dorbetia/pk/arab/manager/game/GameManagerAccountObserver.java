/*
 * Watches an observed account value and asks the game manager to reload its full game list each
 * time a non-null account arrives.
 */
package com.dorbetia.pk.arab.manager.game;

import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.bean.AccountInfo;

public final class GameManagerAccountObserver implements Observer {
    public final GameManager manager;

    public GameManagerAccountObserver(GameManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onChanged(Object account) {
        // The cast assumes every observed value is AccountInfo; a null value skips the reload
        // entirely.
        AccountInfo info = (AccountInfo) account;
        // Refresh the game list once an account is available
        if (info != null) {
            manager.updateAllGameInfo();
        }
    }
}
