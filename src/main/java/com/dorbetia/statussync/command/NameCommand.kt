/*
 * Base class for commands whose first argument names a model entry. onExecute reads that name,
 * calls onPreExecute, strips the name, then hands the remaining arguments to the two-argument
 * onExecute.
 */
package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import org.json.JSONArray
import org.json.JSONException

abstract class NameCommand(model: AbsStatusModel) : AbsCommand(model) {

    /**
     * 在解析 [JSONArray] 前调用的方法，子类可在此清空 name 对应的数据
     */
    open fun onPreExecute(name: String) {

    }

    @Throws(JSONException::class)
    final override fun onExecute(array: JSONArray) {
        val name = array.optString(0)
        // An empty or missing name stops here, before onPreExecute runs.
        if (name.isEmpty()) {
            return
        }

        onPreExecute(name)

        // onPreExecute has already run, so a name with no arguments still triggers clearing in
        // HSET and LSET.
        if (array.length() <= 1) {
            return
        }
        array.remove(0)
        onExecute(name, array)
    }

    @Throws(JSONException::class)
    abstract fun onExecute(name: String, array: JSONArray)
}
