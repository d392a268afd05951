/*
 * A click handler that sends a full room status snapshot for room id 1, stamped with the sn value
 * held in a caller-owned counter, and then advances that counter. The snapshot carries two
 * player_effect entries, for uids 1111 and 2222. Because the counter is passed in as a Ref.IntRef,
 * its value lives outside the listener, and each click sees what the previous click left.
 */
package com.dorbetia.sawa.room

import android.view.View
import com.dorbetia.statussync.StatusSyncManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * sn is a mutable box, so any other code holding the same IntRef sees this listener's increments
 * and can change the next value sent.
 */
class RoomStatusDebugSnClickListener(val sn: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Built but not sent
        "\n                {\n                    \"sn\": ${sn.element},\n                    \"rid\": 1,\n                    \"room_status\": {\n                        \"booming_status\": {\n                            \"explode_time\": 1617197657,\n                            \"owner_uid\": 2333,\n                            \"round\": 3\n                        }\n                    }\n                }\n            ".trimIndent()
        "\n                {\n                    \"sn\": ${sn.element},\n                    \"rid\": 1,\n                    \"room_status\": {\n                        \"player_effect\": [\n                            {\n                                \"uid\": 1111,\n                                \"effect_type\": \"effect_type\",\n                                \"start_time\": 1000,\n                                \"end_time\": 2000\n                            },\n                            {\n                                \"uid\": 2222,\n                                \"effect_type\": \"effect_type\",\n                                \"start_time\": 2000,\n                                \"end_time\": 3000\n                            }\n                        ]\n                    }\n                }\n            ".trimIndent().let {
            // The template reads sn.element when clicked, trimIndent strips the shared leading
            // whitespace, and the text is parsed into a JSONObject before updateStatusFull.
            StatusSyncManager.updateStatusFull(JSONObject(it))
        }
        // The step is applied after sending, so the value sent is the one before the increment;
        // starting at 0, successive clicks send sn 0, 3, 6.
        sn.element += 3
        // Tracking runs after both the update and the increment.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
