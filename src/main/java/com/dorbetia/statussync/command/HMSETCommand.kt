/*
 * Builds a nested object from key/value pairs and sets it under one name. For example, name "user"
 * with ["id",1,"nick","a"] calls model.set with {"user":{"id":1,"nick":"a"}}.
 */
package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class HMSETCommand(model: AbsStatusModel): NameCommand(model) {
    @Throws(JSONException::class)
    override fun onExecute(name: String, array: JSONArray) {
        val size = array.length()
        if (size < 2) return
        val args = JSONObject()
        // A trailing key with no value gets null from opt and is skipped, and empty keys are
        // dropped.
        for (i in 0 until size step 2) {
            val key = array.optString(i)
            val value = array.opt(i+1) ?: continue
            if (key.isNotEmpty()) args.put(key, value)
        }
        if (args.length() == 0) return

        val msg = JSONObject()
        msg.put(name, args)
        model.set(msg)
    }
}
