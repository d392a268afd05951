package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray

/**
 * Removes a range from a named list, with the start index and count as arguments. For example,
 * [2,3] calls arrayRemove(name, 2, 3).
 */
class LREMCommand(model: AbsStatusModel): NameCommand(model) {
    override fun onExecute(name: String, array: JSONArray) {
        if (array.length() <= 1) return
        val start = array.optInt(0)
        // A negative start or a count of zero or less does nothing.
        if (start < 0) return
        val size = array.optInt(1)
        if (size <= 0) return
        model.arrayRemove(name, start, size)
    }
}
