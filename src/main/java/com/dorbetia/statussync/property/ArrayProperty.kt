/*
 * Keeps an ordered list of elements of one class, filled from JSON arrays by full replacement,
 * positional insertion, tail or range removal, and index/value pair updates. Each element is
 * converted by changeToData, and elements that cannot be converted are dropped. Mutations end in
 * notifyChanged, which posts a copy of the list to a LiveData that observe creates lazily. Changes
 * made before anyone observes are remembered in a flag and flushed on the first observe.
 */
package com.dorbetia.statussync.property

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorbetia.statussync.IObservable
import com.dorbetia.statussync.json.JsonUtils
import com.dorbetia.statussync.log.LogUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 状态同步部分功能实现：下标数组
 *
 * 下标数组，是指有下标的数组，
 * 用来对某一类型的数据做下标的增删改查
 *
 * @param clazz it must not be a MapProperty.
 */
@MainThread
class ArrayProperty<T>(private val clazz: Class<T>):IProperty,IObservable<List<T>> {
    companion object {
        private const val TAG = "ArrayProperty"
    }
    /**
     * Backing list; get and notifications hand out toList copies of it, not the list itself.
     */
    private val dataArray: MutableList<T> = ArrayList()
    /**
     * Null until the first observe call.
     */
    private var liveData: MutableLiveData<List<T>>? = null
    /**
     * True when a change happened with no LiveData yet to post to; observe clears it after
     * posting.
     */
    private var changed: Boolean = false

    init {
        // Element classes that are MapProperty subclasses are rejected at construction.
        if (MapProperty::class.java.isAssignableFrom(clazz)) {
            throw RuntimeException("the clazz must be not the MapProperty class")
        }
    }

    /**
     * 从any中获取数据
     */
    private fun changeToData(any: Any?): T? {
        try {
            // JSONObject elements are built through JsonUtils and values already of clazz pass
            // through. Anything else, or a conversion that throws, yields null.
            if (any is JSONObject) {
                return JsonUtils.fromJson(any, clazz)
            } else if (clazz.isInstance(any)) {
                return any as? T
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtils.error(TAG,"changeToData, exception=${ex.message}")
        }
        return null
    }

    /**
     * jsonArray to list
     */
    @Throws(JSONException::class)
    private fun jsonArrayToList(jsonArray: JSONArray):List<T> {
        val datas: MutableList<T> = ArrayList()
        val len: Int = jsonArray.length()
        if (len <= 0) {
            return datas
        }
        for (i in 0 until len) {
            // Null results are skipped, so the returned list can be shorter than the array.
            val data: T? = changeToData(jsonArray[i])
            if (data != null) {
                datas.add(data)
            }
        }
        return datas
    }


    /**
     * 通知改变
     */
    private fun notifyChanged() {
        val liveData = liveData
        // With no observer yet, the change is only recorded; the post happens later in observe.
        if (liveData == null) {
            changed = true
        } else {
            // Posts a copy, so later edits to dataArray do not alter a value already queued for
            // observers.
            liveData.postValue(dataArray.toList());
        }
    }


    /**
     * 在index处插入数据
     */
    @Throws(JSONException::class)
    fun add(index: Int, jsonArray: JSONArray) {
        //下标不正确
        if ((index < 0 && index != -1 /*-1 代表在数组的尾部新增*/) || index > dataArray.size) {
            return
        }
        val datas: List<T> = jsonArrayToList(jsonArray)
        // Nothing valid to insert means no notification.
        if (datas.isEmpty()) {
            return
        }
        // Example: with 3 items, add(-1, arr) and add(3, arr) both insert at position 3; add(4,
        // arr) was already rejected above.
        val position = if (index == -1 /*-1 代表在数组的尾部新增*/ ) dataArray.size else index
        dataArray.addAll(position, datas)
        notifyChanged()
    }

    /**
     * 清空数据
     */
    override fun clear() {
        // Drops the data and any pending flag without notifying, so observers keep the last posted
        // list.
        dataArray.clear()
        changed = false
    }

    /**
     * 响应式
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in List<T>>) {
        // Creates the LiveData on first use; later observers share it.
        val liveData = this.liveData ?: MutableLiveData<List<T>>().also { this.liveData = it }
        liveData.observe(owner, observer)
        // Flushes a change made before anyone observed.
        if (changed) {
            liveData.postValue(dataArray.toList())
            changed = false
        }
    }

    /**
     * 从 index 开始删除 removeNum 个元素
     */
    fun remove(index: Int, removeNum: Int) {
        // The index must be -1 or an existing position, so an empty list only passes with -1.
        if ((index < 0 && index != -1) || index >= dataArray.size) {
            return
        }
        var startChangeIndex = 0
        var endChangeIndex = 0
        if (index == -1) {
            // -1 表示数组从尾部删除
            endChangeIndex = dataArray.size
            // Example: with size 5, remove(-1, 2) gives the range [3, 5); remove(-1, 9) clamps the
            // start to 0 and empties the list.
            startChangeIndex = endChangeIndex - removeNum
            if (startChangeIndex < 0) {
                startChangeIndex = 0
            }
        } else {
            startChangeIndex = index
            endChangeIndex = index + removeNum
            // Example: with size 5, remove(1, 10) clamps to [1, 5).
            if (endChangeIndex > dataArray.size) {
                endChangeIndex = dataArray.size
            }
        }
        // 按下标删除 [startChangeIndex, endChangeIndex) 区间的元素
        if (startChangeIndex < endChangeIndex) {
            dataArray.subList(startChangeIndex, endChangeIndex).clear()
        }
        // Notifies even when the range was empty.
        notifyChanged()
    }

    /**
     * set
     */
    override fun set(any: Any) {
        // JSONArray input goes to the full-replace overload; any other value is parsed from its
        // string form.
        if (any is JSONArray) {
            set(any)
        } else {
            set(any.toString())
        }
    }

    /**
     * jsonArray 格式是 { key, value, key, value }类型， 其中key、value 是交错值
     */
    fun setArrayWithIndex(jsonArray: JSONArray) {
        val len: Int = jsonArray.length()
        // Shorter arrays hold no complete pair and leave the list and observers untouched.
        if (len < 2) {
            // 不是字典
            return
        }
        var i = 0
        while (i < len) {
            // optInt gives 0 for a key that cannot be read as a number, so such a pair writes
            // index 0.
            val key = jsonArray.optInt(i)
            // With an odd length the last key has no value; opt returns null and the pair is
            // skipped.
            val any: Any? = jsonArray.opt(i + 1)

            // -1 代表在数组的尾部新增, 如果下标是 -1 , 则忽略更新或者新增数据
            // any 值为 undefined
            if (any != null && key >= 0) {
                val data: T? = changeToData(any)
                if (data != null) {
                    // A key past the end appends rather than padding: with 2 items, key 5 stores
                    // the value at index 2.
                    if (key >= dataArray.size) {
                        dataArray.add(data)
                    } else {
                        dataArray[key] = data
                    }
                }
            }
            i += 2
        }
        // Notifies after the whole pass, even if no pair applied.
        notifyChanged()
    }

    /**
     * 获取结果，注意：由于是引用传递，最好保持只读，不要修改
     */
    override fun get(): List<T> {
        // Returns a copy, so edits to the result never reach dataArray, and later changes do not
        // show in it.
        return dataArray.toList()
    }

    /**
     * set
     */
    fun set(value: String) {
        // An empty string is ignored; a parse failure is logged and leaves the list unchanged.
        if (value.isEmpty()) {
            return
        }
        try {
            set(JSONArray(value))
        } catch (ex: JSONException) {
            ex.printStackTrace()
            LogUtils.error(TAG,"set value exception=${ex.message}, value=$value")
        }
    }

    /**
     * 全量更新数组，把原先的数据清空掉，添加jsonArray数据
     */
    fun set(jsonArray: JSONArray) {
        // Cleared before conversion, so a failure inside leaves the list empty, and observers are
        // still notified.
        dataArray.clear()
        try {
            val datas: List<T> = jsonArrayToList(jsonArray)
            if (!datas.isEmpty()) {
                dataArray.addAll(datas)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtils.error(TAG,"set jsonArray exception=${ex.message}, jsonArray=${jsonArray}")
        }
        notifyChanged()
    }
}
