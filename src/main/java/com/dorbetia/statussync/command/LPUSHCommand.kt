package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray
import org.json.JSONException

/**
 * Passes all remaining arguments to arrayAdd for the named list with index 0, where RPUSH uses -1.
 */
class LPUSHCommand(model: AbsStatusModel): NameCommand(model) {
    @Throws(JSONException::class)
    override fun onExecute(name: String, array: JSONArray) {
        model.arrayAdd(name, 0, array)
    }
}
