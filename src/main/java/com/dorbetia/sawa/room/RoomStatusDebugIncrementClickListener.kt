/*
 * A click handler that pushes one fixed incremental status payload into StatusSyncManager and then
 * reports the click to the Sensors Data auto-track helper. The payload targets room id 1 and holds
 * two status entries with sn values 2 and 3. Each entry has one command array: a number, the
 * property name "player_effect", then one effect object.
 */
package com.dorbetia.sawa.room

import android.view.View
import com.dorbetia.statussync.StatusSyncManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

/**
 * A Kotlin object is a single shared instance and holds no state, so every view it is attached to
 * triggers the same update.
 */
object RoomStatusDebugIncrementClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // JSONObject throws JSONException on malformed text; since the literal is fixed, each
        // click sends the identical payload.
        StatusSyncManager.updateStatusIncrement(
            JSONObject("""{
    "rid": 1,
    "status": [
        {
            "sn":2,
            "command": [
                [11, "player_effect", {
                        "uid": 1111,
                        "effect_type": "effect_type",
                        "start_time": 1000,
                        "end_time": 2000
                    }
                ]
            ]
        },
        {
            "sn":3,
            "command": [
                [4, "player_effect", {
                        "uid": 3333,
                        "effect_type": "effect_type",
                        "start_time": 1000,
                        "end_time": 2000
                    }
                ]
            ]
        }
    ]
}""")
        )
        // Tracking runs only after the update returns, so an exception thrown by the update skips
        // it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
