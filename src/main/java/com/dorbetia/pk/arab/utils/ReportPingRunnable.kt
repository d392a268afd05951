/*
 * Sends one "Game_ping" event. Its int1 is the network type read at the moment run executes,
 * followed by the constructor's two ints and two strings as int2, int3, str1 and str2.
 */
package com.dorbetia.pk.arab.utils

import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.EventReporter
import com.lorrelix.baselibrary.utils.AppUtils

class ReportPingRunnable(private val int2: Int, private val int3: Int, private val str1: String, private val str2: String) : Runnable {
    override fun run() {
        EventReporter.get().create("Game_ping")
                .int1(AppUtils.getNetworkType(BaseApp.sApp))
                .int2(int2)
                .int3(int3)
                .str1(str1)
                .str2(str2)
                .report()
    }
}
