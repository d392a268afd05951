/*
 * Base class for commands that apply a JSON array of arguments to an AbsStatusModel. execute
 * removes the array's leading element and passes the rest to the subclass's onExecute. Any
 * exception onExecute throws is printed and logged, not rethrown. The integer constants share
 * their names with the command classes in this package.
 */
package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel
import com.dorbetia.statussync.log.LogUtils
import org.json.JSONArray
import org.json.JSONException

abstract class AbsCommand(val model: AbsStatusModel) {

    companion object {
        const val MSET = 1
        const val HMSET = 2
        const val LMSET = 3
        const val LPUSH = 4
        const val RPUSH = 5
        const val LPOP = 6
        const val RPOP = 7
        const val LINSERT = 8
        const val LREM = 9
        const val HSET = 10
        const val LSET = 11
    }

    private val TAG = javaClass.simpleName

    fun execute(array: JSONArray) {
        // The array needs the leading element plus at least one argument, so a one-element array
        // such as [5] is ignored.
        if (array.length() <= 1) return
        // The array is changed in place, so the caller's array loses its first element.
        array.remove(0)
        try {
            onExecute(array)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error(TAG, "exception: ${e.message}")
        }
    }

    @Throws(JSONException::class)
    abstract fun onExecute(array: JSONArray)
}
