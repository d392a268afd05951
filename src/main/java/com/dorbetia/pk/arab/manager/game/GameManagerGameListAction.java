/*
 * Receives the result of a game-list request, clears the manager's refreshing flag and publishes
 * either the new list or the unchanged current list to the shared live data.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.GameInfo;

import java.util.List;

public final class GameManagerGameListAction implements Action2 {
    public final GameManager manager;

    public GameManagerGameListAction(GameManager manager) {
        this.manager = manager;
    }

    @Override
    public final void action(Object code, Object games) {
        // The code argument is never read; only whether the list is null or empty decides which
        // branch runs.
        List list = (List) games;
        // The flag is cleared before either post, so observers woken by the posted value already
        // see refreshing as false.
        manager.mRefreshing = false;
        if (list != null && list.size() > 0) {
            manager.mAllGameInfoLiveData.postValue(list);
        } else {
            // Re-post the current value so observers are notified the refresh ended
            List<GameInfo> value = manager.mAllGameInfoLiveData.getValue();
            manager.mAllGameInfoLiveData.postValue(value);
        }
    }
}
