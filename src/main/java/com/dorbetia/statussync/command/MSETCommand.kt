/*
 * Sets top-level fields from flat key/value pairs. For example, ["id",1,"name","a"] becomes
 * {"id":1,"name":"a"} passed to model.set.
 */
package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MSETCommand(model: AbsStatusModel): AbsCommand(model) {
    @Throws(JSONException::class)
    override fun onExecute(array: JSONArray) {
        val size = array.length()
        if (size < 2) return
        val msg = JSONObject()
        // Pairs with an empty key, and a trailing key with no value, are skipped. JSON nulls are
        // kept because opt returns JSONObject.NULL for them.
        for (i in 0 until size step 2) {
            val key = array.optString(i)
            val value = array.opt(i+1) ?: continue
            if (key.isNotEmpty()) msg.put(key, value)
        }
        // An empty object never reaches the model.
        if (msg.length() > 0) {
            model.set(msg)
        }
    }
}
