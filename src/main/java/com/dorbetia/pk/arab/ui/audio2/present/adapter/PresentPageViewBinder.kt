/*
 * Renders one PresentPage as a four-column grid RecyclerView inside a multitype list, so each page
 * is a nested list of PresentInfo tiles. onCreateView builds and styles the RecyclerView.
 * onBindView then attaches an adapter that routes taps to the shared click callback and loads that
 * page's items.
 */
package com.dorbetia.pk.arab.ui.audio2.present.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentPage
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.widget.item.GridLayoutItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewDelegate

class PresentPageViewBinder(
    val onPresentItemClick: ((PresentInfo) -> Unit)?
) : ViewDelegate<PresentPage, RecyclerView>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindView(view: RecyclerView, item: PresentPage) {
        // A recycled RecyclerView keeps its adapter, so the adapter is created only on the first
        // bind and is reused when the view is rebound to another page.
        if (view.adapter == null) {
            view.adapter = MultiTypeAdapter().apply {
                register(
                    PresentInfo::class.java,
                    PresentItemViewBinder(onPresentItemClick = onPresentItemClick)
                )
                setHasStableIds(true)
            }
        }
        (view.adapter as MultiTypeAdapter).items = item.presentItems
        (view.adapter as MultiTypeAdapter).notifyDataSetChanged()
    }

    override fun onCreateView(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                leftMargin = 3.5.getDp()
                rightMargin = 3.5.getDp()
            }
            layoutManager = RTLGridLayoutManager(context, 4)
            addItemDecoration(
                GridLayoutItemDecoration(
                    4.getDp(),
                    true
                )
            )
            (itemAnimator as? DefaultItemAnimator)?.let {
                // Each bind triggers a full data-set refresh, so turning off change animations
                // lets the tiles redraw in place without a crossfade.
                it.changeDuration = 0
                it.supportsChangeAnimations = false
            }
        }
    }
}
