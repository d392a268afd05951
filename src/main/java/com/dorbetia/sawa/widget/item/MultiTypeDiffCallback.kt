/*
 * Sends each DiffUtil comparison to a callback registered for the item's exact runtime class,
 * looked up by canonical name. Items of different classes, or of a class with no registered
 * callback, never count as the same item or as having the same contents, and they get no change
 * payload. Registering a class again replaces its earlier callback.
 */
package com.dorbetia.sawa.widget.item

import androidx.recyclerview.widget.DiffUtil

/**
 * 多类型的差异回调
 * @property diffCallbackMap MutableMap<String, ItemCallback<Any>>
 */
class MultiTypeDiffCallback : DiffUtil.ItemCallback<Any>() {

    private val diffCallbackMap = mutableMapOf<String, DiffUtil.ItemCallback<Any>>()

    /**
     * canonicalName is null for local and anonymous classes, so registering one of those throws. A
     * subclass does not inherit its parent's callback.
     */
    fun <T : Any> register(clazz: Class<T>, diffCallback: DiffUtil.ItemCallback<T>) {
        @Suppress("UNCHECKED_CAST")
        diffCallbackMap[clazz.canonicalName!!] = diffCallback as DiffUtil.ItemCallback<Any>
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem::class.java == newItem::class.java) {
            diffCallbackMap[oldItem::class.java.canonicalName]?.areItemsTheSame(oldItem, newItem)
                ?: false
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Class names are compared here, while the other two methods compare Class objects.
        return if (oldItem::class.java.canonicalName == newItem::class.java.canonicalName) {
            diffCallbackMap[oldItem::class.java.canonicalName]?.areContentsTheSame(oldItem, newItem)
                ?: false
        } else {
            false
        }
    }

    /**
     * A null payload leads DiffUtil to request a full rebind of the changed item.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if (oldItem::class.java == newItem::class.java) {
            diffCallbackMap[oldItem::class.java.canonicalName]?.getChangePayload(oldItem, newItem)
        } else {
            null
        }
    }
}
