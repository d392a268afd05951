package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray

/**
 * Calls arrayRemove on the named list with index -1; the first argument is the count, read as 0 if
 * missing or non-numeric.
 */
class RPOPCommand(model: AbsStatusModel):NameCommand(model) {
    override fun onExecute(name: String, array: JSONArray) {
        if (array.length() > 0) {
            val size = array.optInt(0)
            model.arrayRemove(name, -1, size)
        }
    }
}
