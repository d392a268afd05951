/*
 * Inserts values into a named list: the first argument is the position and the rest are the
 * values.
 */
package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray
import org.json.JSONException

class LINSERTCommand(model: AbsStatusModel): NameCommand(model) {
    @Throws(JSONException::class)
    override fun onExecute(name: String, array: JSONArray) {
        // Needs a position plus at least one value.
        if (array.length() <= 1) return
        val position = array.optInt(0)
        // A missing or non-numeric position reads as 0 through optInt, and negative positions are
        // ignored.
        if (position < 0) return
        array.remove(0)
        model.arrayAdd(name, position, array)
    }
}
