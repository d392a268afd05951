/*
 * Builds a full-size list inside the given view group to show join and gift cards, fed by a view
 * model's live list. Property initializers run in declaration order: the list view is created and
 * added, its layout manager and adapter attached, then the view model is fetched, the item
 * animator set and the observer installed that submits each new list to the adapter. The init
 * block then registers a diff callback and binder for each of the two card types. insertCardEffect
 * only forwards to the view model.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.ui.audio2.bean.CardEffect
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible
import com.dorbetia.sawa.widget.GradientTransparentRecycleView
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter

/**
 * 用于显示入场和送礼Card消息
 *
 * @property viewModelStoreOwner ViewModelStoreOwner
 * @property lifecycleOwner LifecycleOwner
 * @property viewGroup ViewGroup
 * @property messageListView GradientTransparentRecycleView
 * @property context Context
 * @property recyclerView NoTouchRecyclerView
 * @property layoutManager LinearLayoutManager
 * @property adapter DiffMultiTypeAdapter
 * @property viewModel CardEffectViewModel
 */
class CardEffectViewContainer(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner,
    private val viewGroup: ViewGroup,
    val messageListView: GradientTransparentRecycleView
) {
    private val context: Context = viewGroup.context
    private val recyclerView = NoTouchRecyclerView(context).apply {
        setHasFixedSize(true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        viewGroup.addView(this)
    }
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
        recyclerView.layoutManager = this
    }
    val adapter = DiffMultiTypeAdapter().apply {
        recyclerView.adapter = this
    }
    /**
     * The view model comes from the owner's store, so containers sharing one owner get the same
     * instance and list.
     */
    private val viewModel = ViewModelProvider(viewModelStoreOwner).get(CardEffectViewModel::class.java).apply {
        recyclerView.itemAnimator = CardEffectItemAnimator()
        // Following LiveData rules, new lists reach the adapter only while lifecycleOwner is at
        // least started.
        cardEffectData.observe(lifecycleOwner) {
            adapter.submitList(it)
        }
    }

    init {
        adapter.registerDiffType(
            GivePresentVisible::class.java,
            GivePresentVisibleDiff(),
            PresentEffectViewBinder()
        )
        adapter.registerDiffType(
            UserJoinVisible::class.java,
            UserJoinVisibleDiff(),
            ApproachEffectViewBinder()
        )
    }

    fun insertCardEffect(cardEffect: CardEffect?) {
        viewModel.insertCardEffect(cardEffect)
    }
}
