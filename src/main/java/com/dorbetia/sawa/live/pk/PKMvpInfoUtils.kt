package com.dorbetia.sawa.live.pk

import com.dorbetia.sawa.pk.bean.MvpInfo

object PKMvpInfoUtils {
    /**
     * Clears the MVP info's contribution; a null info is left as it is.
     */
    fun refresh(mvpInfo: MvpInfo?) {
        mvpInfo?.contribution = 0
    }
}
