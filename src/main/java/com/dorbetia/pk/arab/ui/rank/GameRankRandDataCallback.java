/*
 * Result callback for the rank data request of GameRankActivity that turns the (code,
 * RankListBean) pair into a single onLoadedRandData call, passing the bean on success and null
 * otherwise.
 */
package com.dorbetia.pk.arab.ui.rank;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.RankListBean;

public final class GameRankRandDataCallback implements Action2 {
    public final GameRankActivity activity;

    public GameRankRandDataCallback(GameRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void action(Object result, Object data) {
        Integer code = (Integer) result;
        RankListBean bean = (RankListBean) data;
        // Nothing is delivered once the activity reports it is no longer safe to update.
        if (this.activity.isSafe()) {
            // Success needs both code 0 and a non-null bean; for example, code 0 with a null bean
            // still takes the null branch.
            if (code.intValue() == 0 && bean != null) {
                this.activity.onLoadedRandData(bean);
            } else {
                this.activity.onLoadedRandData(null);
            }
        }
    }
}
