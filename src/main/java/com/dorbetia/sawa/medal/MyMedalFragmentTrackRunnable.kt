/*
 * Reports how long the native medal wall took to start, measured from the KEY_TIMESTAMP argument
 * to the moment this runs.
 */
package com.dorbetia.sawa.medal

import android.util.Log
import com.dorbetia.sawa.base.sa.SaUtils

class MyMedalFragmentTrackRunnable(private val fragment: MyMedalFragment) : Runnable {
    override fun run() {
        val arguments = fragment.arguments
        if (arguments != null) {
            val startTs = arguments.getLong("KEY_TIMESTAMP")
            // A missing or non-positive KEY_TIMESTAMP skips reporting; for example, start 1000 and
            // now 1350 report time_cost 350.
            if (startTs > 0) {
                val cost = System.currentTimeMillis() - startTs
                SaUtils.track("TechMedalWallCost",
                    mapOf("time_cost" to cost, "type" to "Native")
                )
                Log.d("SalonSaUtils", "\u4e0a\u62a5 -- \u539f\u751f \u52cb\u7ae0 \u9875\u9762\u542f\u52a8\u65f6\u95f4 $cost")
            }
        }
    }
}
