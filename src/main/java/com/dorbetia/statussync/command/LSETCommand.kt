package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Replaces a named list: onPreExecute clears the entry, then the remaining arguments are set as a
 * JSON array under the name.
 */
class LSETCommand(model: AbsStatusModel): NameCommand(model) {

    /**
     * This runs even when no values follow the name, so a bare name just clears the entry.
     */
    override fun onPreExecute(name: String) {
        model.clear(name)
    }

    @Throws(JSONException::class)
    override fun onExecute(name: String, array: JSONArray) {
        val msg = JSONObject()
        msg.put(name, array)
        model.set(msg)
    }
}
