/*
 * Wraps a ViewPager2 in a FrameLayout and runs every page through a CompositePageTransformer
 * holding one GalleryTransformer, whose per-page callback is set through setTransformListener.
 * Page padding is pushed onto the pager's first child, taken as its internal RecyclerView, so
 * neighbouring pages can show beside the current one. currentItemView reads that same child to
 * find the view at the current position.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

class GalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private val compositePageTransformer = CompositePageTransformer()
    private val galleryTransformer = GalleryTransformer()
    /**
     * Null when the pager's first child is not a RecyclerView, when it has no layout manager, or
     * when the current position is not laid out.
     */
    val currentItemView: View?
        get() {
            (viewPager.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
                val layoutManager = recyclerView.layoutManager
                return layoutManager?.findViewByPosition(viewPager.currentItem)
            }
            return null
        }
    init {
        addView(viewPager)
        viewPager.setPageTransformer(compositePageTransformer)
        // Keeps up to three pages on each side of the current one laid out, so pages seen through
        // the padding already exist.
        viewPager.offscreenPageLimit = 3
        compositePageTransformer.addTransformer(galleryTransformer)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
    }

    fun setPagePadding(left: Int, top: Int, right: Int, bottom: Int) {
        // When the first child is not a RecyclerView, the values are only stored and nothing on
        // screen changes.
        pagePaddingLeft = left
        pagePaddingTop = top
        pagePaddingRight = right
        pagePaddingBottom = bottom
        (viewPager.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            recyclerView.clipToPadding = false
            recyclerView.setPadding(pagePaddingLeft, pagePaddingTop, pagePaddingRight, pagePaddingBottom)
        }
    }

    private var pagePaddingLeft = 0
    private var pagePaddingTop = 0
    private var pagePaddingRight = 0
    private var pagePaddingBottom = 0

    fun setTransformListener(listener: (View, Float) -> Unit) {
        galleryTransformer.setTransformListener(listener)
    }
}
