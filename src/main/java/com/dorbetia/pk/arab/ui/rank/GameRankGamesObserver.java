/*
 * Receives game list updates for GameRankActivity through the androidx Observer interface; each
 * non-null list replaces the activity's mGames, and the stored selection index is then applied
 * again to the new list.
 */
package com.dorbetia.pk.arab.ui.rank;

import androidx.lifecycle.Observer;

import java.util.List;

public final class GameRankGamesObserver implements Observer {
    public final GameRankActivity activity;

    public GameRankGamesObserver(GameRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object games) {
        List list = (List) games;
        // Refresh the current selection once the game list arrives
        if (list != null) {
            this.activity.mGames = list;
            this.activity.setSelectedIndex(this.activity.mSelectedIndex);
        }
    }
}
