package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray

/**
 * Passes the remaining arguments unchanged to model.setArrayWithIndex for the named entry.
 */
class LMSETCommand(model: AbsStatusModel): NameCommand(model) {
    override fun onExecute(name: String, array: JSONArray) {
        model.setArrayWithIndex(name, array)
    }
}
