/*
 * A FrameLayout that holds one content view and switches between it and error or empty panels.
 * Panels other than content are created by the Adapter the first time they are shown, added at
 * child index 0 and cached by id in a SparseArray. Showing a panel makes it VISIBLE and every
 * other cached panel INVISIBLE, then binds its data. The content panel comes either from XML,
 * where onFinishInflate requires exactly one child, or from wrap(), which puts the layout in the
 * wrapped view's place in its old parent.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 用于显示内容/错误/空状态的Layout
 */
class ContentPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 内容
         */
        const val PANEL_CONTENT = 0

        /**
         * 错误
         */
        const val PANEL_ERROR = 1

        /**
         * 空内容
         */
        const val PANEL_EMPTY = 2

        /**
         * 无效
         */
        const val PANEL_INVALID = -1

        /**
         * 包裹某个现有的View，让它变成ContentPanelLayout的第一个孩子，panelId = PANEL_CONTENT
         */
        fun wrap(contentPanel: View): ContentPanelLayout {
            val context = contentPanel.context
            val contentPanelLayout = ContentPanelLayout(context)
            // Copying the wrapped view's params lets the wrapper take over its size and position
            // in the parent, while the view itself then fills the wrapper.
            contentPanel.layoutParams?.let {
                contentPanelLayout.layoutParams = it
            }

            contentPanel.parent?.let {
                val parent = it as ViewGroup
                // Reinserting at the same index keeps the sibling order in the parent unchanged.
                val index = parent.indexOfChild(contentPanel)
                parent.removeView(contentPanel)
                parent.addView(contentPanelLayout, index)
            }

            contentPanelLayout.addView(contentPanel, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // Registering the content view here means showContent never asks the adapter to create
            // a content panel.
            contentPanelLayout.panelLayoutCache.put(PANEL_CONTENT, contentPanel)
            contentPanelLayout.currentPanelId = PANEL_CONTENT
            return contentPanelLayout
        }
    }

    private val panelLayoutCache = SparseArray<View>()
    /**
     * Renaming the generated setter frees the name for the explicit setAdapter below, which would
     * otherwise clash on the JVM.
     */
    @set:JvmName("assignAdapter")
    var adapter: Adapter? = null

    /**
     * Same as assigning [adapter]; callers in the Java style use this form.
     */
    fun setAdapter(adapter: Adapter?) {
        this.adapter = adapter
    }
    private var currentPanelId = PANEL_CONTENT

    private fun showPanel(panelId: Int, data: Any?) {
        // Asking for the panel already shown returns before binding, so new data passed to
        // showError while the error panel is visible is not applied.
        if (currentPanelId == panelId) return
        // The adapter is only required once a panel switch actually happens.
        val adapter = adapter ?: throw IllegalStateException("adapter must not be null")
        val isFirst = panelLayoutCache.indexOfKey(panelId) < 0
        if (isFirst) {
            val panelView = adapter.onCreateView(context, panelId, this)
            // Index 0 puts the new panel beneath existing children in drawing order; the loop
            // below hides those children anyway.
            addView(panelView, 0, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            panelLayoutCache.put(panelId, panelView)
        }
        // For example, switching from content to error with both cached makes the error view
        // VISIBLE and binds it, and the content view becomes INVISIBLE.
        for (i in 0 until panelLayoutCache.size()) {
            val id = panelLayoutCache.keyAt(i)
            val panelView = panelLayoutCache.valueAt(i)
            if (id == panelId) {
                panelView.visibility = View.VISIBLE
                adapter.onBindView(panelView, panelId, data, isFirst)
            } else {
                // INVISIBLE keeps hidden panels in layout, so they still take part in measuring.
                panelView.visibility = View.INVISIBLE
            }
        }
        currentPanelId = panelId
    }

    fun showContent() {
        showPanel(PANEL_CONTENT, null)
    }

    fun showError(data: Any? = null) {
        showPanel(PANEL_ERROR, data)
    }

    fun showEmpty(data: Any? = null) {
        showPanel(PANEL_EMPTY, data)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Zero or several children fail here, because only one view can be the content panel.
        if (childCount != 1) {
            throw IllegalArgumentException("child count must be 1, current = $childCount")
        }
        val contentPanelView = getChildAt(0)
        panelLayoutCache.put(PANEL_CONTENT, contentPanelView)
    }

    /**
     * Supplies views for panel ids; onBindView receives isFirst true only on the bind right after
     * its onCreateView.
     */
    abstract class Adapter {
        @set:JvmName("assignRetryTask")
        var retryTask: Runnable? = null

        /**
         * Same as assigning [retryTask]; callers in the Java style use this form.
         */
        fun setRetryTask(task: Runnable?) {
            retryTask = task
        }

        abstract fun onCreateView(context: Context, panelId: Int, parent: ViewGroup): View

        abstract fun onBindView(view: View, panelId: Int, data: Any?, isFirst: Boolean)
    }
}
