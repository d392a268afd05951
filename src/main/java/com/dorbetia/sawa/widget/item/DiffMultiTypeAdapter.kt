/*
 * Runs a MultiTypeAdapter on top of an AsyncListDiffer. Setting items or calling submitList
 * computes a diff off the main thread, then sends fine-grained insert, remove, move and change
 * notifications through AdapterListUpdateCallback. Every item class needs both a view delegate and
 * a diff callback, and registerDiffType registers the two together. onListChanged runs after each
 * list the differ commits.
 */
package com.dorbetia.sawa.widget.item

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.OneToManyFlow

/**
 * 支持差异比较的 MultiTypeAdapter
 * @property mDiffer AsyncListDiffer<Any>
 * @property multiTypeDiffCallback MultiTypeDiffCallback
 * @property attachedView RecyclerView?
 */
open class DiffMultiTypeAdapter(
    val onListChanged: (() -> Unit)? = null
) : MultiTypeAdapter() {

    /**
     * This field must be declared before mDiffer, because the differ's config captures it at
     * construction.
     */
    private val multiTypeDiffCallback = MultiTypeDiffCallback()
    private val mDiffer: AsyncListDiffer<Any> =
        AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(multiTypeDiffCallback).build()
        )

    var attachedView: RecyclerView? = null

    /**
     * Registering only through super.register leaves the class without a diff callback, and its
     * items would then never match, so each submit removes and re-inserts them.
     */
    fun <T : Any> registerDiffType(
        clazz: Class<T>,
        diffCallback: DiffUtil.ItemCallback<T>,
        delegate: ItemViewDelegate<T, *>,
    ) {
        multiTypeDiffCallback.register(clazz, diffCallback)
        super.register(clazz, delegate)
    }

    fun <T : Any> registerDiffType(
        clazz: Class<T>,
        diffCallback: DiffUtil.ItemCallback<T>
    ): OneToManyFlow<T> {
        multiTypeDiffCallback.register(clazz, diffCallback)
        return super.register(clazz)
    }

    /**
     * The setter is asynchronous. Reading items straight after assigning it can still return the
     * previous list until the diff is applied.
     */
    override var items: List<Any>
        get() = mDiffer.currentList
        set(value) {
            mDiffer.submitList(value)
        }


    /**
     * Diffs the new list against the current one; commitCallback runs once it is applied.
     */
    fun submitList(list: List<Any>?, commitCallback: (() -> Unit)? = null) {
        // Passing null clears the list. commitCallback runs after the new list has been committed
        // and dispatched.
        mDiffer.submitList(list) { commitCallback?.invoke() }
    }

    init {
        // The previous and current lists are ignored; the callback fires on every commit,
        // including one that clears the list.
        mDiffer.addListListener { previousList, currentList ->
            onListChanged?.invoke()
        }
    }

    @CallSuper
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only the most recent RecyclerView is tracked, and any detach sets it back to null.
        attachedView = recyclerView
    }

    @CallSuper
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedView = null
    }
}
