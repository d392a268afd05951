/*
 * Shows up to four gift challenge options as clickable slots, highlights one, and reports the
 * chosen config to a listener. setData copies the list, fills the slots and restores the stored
 * selection through updateView, then caches the list as JSON. On the next setData, configChange
 * compares the new list with that cache; if they differ, the stored selection id is reset to 0 and
 * nothing is highlighted. A click restyles all four slots and invokes the listener with the config
 * at that index.
 */
package com.dorbetia.sawa.giftchallenge.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ViewSelectGiftBinding
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeConfig
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeMMkV
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectGiftView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : LinearLayout(
    context, attributeSet, style
) {
    /**
     * Inflated without attaching to this view; init adds its root once, and the slot lists below
     * read it during construction.
     */
    val binding by lazy {
        ViewSelectGiftBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    /**
     * The four slot lists share indexes: entry i of each belongs to layout i+1, so onItemClick and
     * updateView can style one slot by a single index.
     */
    val giftTvs: ArrayList<TextView> = arrayListOf(
        binding.tvGift1, binding.tvGift2, binding.tvGift3, binding.tvGift4
    )
    val giftIvs: ArrayList<ImageView> = arrayListOf(
        binding.ivGift1, binding.ivGift2, binding.ivGift3, binding.ivGift4
    )
    val diamondTvs: ArrayList<TextView> = arrayListOf(
        binding.tvDiamond1, binding.tvDiamond2, binding.tvDiamond3, binding.tvDiamond4
    )
    val diamondIvs: ArrayList<ImageView> = arrayListOf(
        binding.ivDiamond1, binding.ivDiamond2, binding.ivDiamond3, binding.ivDiamond4
    )
    val layoutList: ArrayList<ConstraintLayout> = arrayListOf(
        binding.layout1, binding.layout2, binding.layout3, binding.layout4
    )

    private var list: ArrayList<GiftChallengeConfig>? = null

    private var onItemSelectListener: ((giftChallengeConfig: GiftChallengeConfig) -> Unit)? = null

    init {
        bindListener()
        addView(binding.root)
    }

    private fun bindListener() {
        binding.layout1.setOnClickListener {
            onItemClick(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.layout2.setOnClickListener {
            onItemClick(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.layout3.setOnClickListener {
            onItemClick(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.layout4.setOnClickListener {
            onItemClick(3)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    /**
     * updateView runs before the cache is overwritten, so configChange compares the new list with
     * the previously cached one; writing the cache first would make every list look unchanged.
     */
    fun setData(list: List<GiftChallengeConfig>) {
        this.list = ArrayList()
        this.list?.addAll(list)
        updateView()
        GiftChallengeMMkV.cacheConfig = Gson().toJson(
            list, object : TypeToken<List<GiftChallengeConfig>>() {}.type
        )
    }

    /**
     * Returns true when nothing is cached, the sizes differ, or any position fails equalsCache;
     * for example, a cached list of 3 and a new list of 4 counts as changed.
     */
    private fun configChange(list: List<GiftChallengeConfig>): Boolean {
        GiftChallengeMMkV.cacheConfig
            ?: return true //没有缓存的话，就是新的状态
        val listCache: List<GiftChallengeConfig> = Gson().fromJson(
            GiftChallengeMMkV.cacheConfig!!,
            object : TypeToken<List<GiftChallengeConfig>>() {}.type
        )
        if (listCache.size != list.size) {//配置的个数都变了，还是新的
            return true
        }
        for (i in 0 until listCache.size) {
            //配置个数没变，但是其中一个个数字不一样了，说明还是新的
            if (list[i].equalsCache(listCache[i])) continue else return true
        }
        return false
    }

    /**
     * pos must index into list, because list!![pos] is read whenever a list has been set.
     */
    private fun onItemClick(pos: Int) {
        giftTvs.forEachIndexed { index, textView ->
            textView.setTextColor(
                if (index == pos) {
                    Color.parseColor("#ffc333")
                } else {
                    Color.parseColor("#4cffc333")
                }
            )
        }
        diamondTvs.forEachIndexed { index, textView ->
            textView.setTextColor(
                if (index == pos) {
                    Color.parseColor("#ffc333")
                } else {
                    Color.parseColor("#4cffffff")
                }
            )
        }
        diamondIvs.forEachIndexed { index, imageView ->
            imageView.setImageResource(
                if (index == pos) {
                    R.drawable.giftchallenge_ic_diamonds_selected
                } else {
                    R.drawable.giftchallenge_ic_diamond_unselected
                }
            )
        }
        layoutList.forEachIndexed { index, constraintLayout ->
            constraintLayout.setBackgroundResource(
                if (index == pos) {
                    R.drawable.giftchallenge_gift_selected_bg
                } else {
                    R.drawable.giftchallenge_gift_unselected_bg
                }
            )
        }
        // With no list yet, only the styling happens and the listener is not called.
        if (list != null) {
            onItemSelectListener?.invoke(list!![pos])
        }
    }

    private fun updateView() {
        // -1 means no slot matches the stored config id; if several of the first four match, the
        // last matching index is kept.
        var selectPosition = -1
        val selectConfigId: Int = GiftChallengeMMkV.selectConfigId
        list?.apply {
            this.forEachIndexed { index, giftChallengeConfig ->
                if (index > 3) return@forEachIndexed
                if (giftChallengeConfig.configId == selectConfigId) {
                    selectPosition = index
                }
                giftTvs[index].text = giftChallengeConfig.count.toString() + "x"
                giftIvs[index].loadImage(
                    giftChallengeConfig.gift.icon ?: ""
                )
                diamondTvs[index].text = giftChallengeConfig.coins.toString()
                layoutList[index].visibility = View.VISIBLE
            }
        }
        // A changed config discards the restored selection: the stored id becomes 0 and no slot is
        // highlighted. list is non-null here because setData assigns it before calling updateView.
        if (configChange(list!!)) {//如果是新的状态，那么就把选择状态清空
            GiftChallengeMMkV.selectConfigId = 0
            selectPosition = -1
        }
        // Example: a stored id of 7 matching the config at index 2, with an unchanged list, leads
        // to onItemClick(2), which also fires the listener.
        if (selectPosition != -1) {
            onItemClick(selectPosition)
        }
    }

    /**
     * Passing null removes the listener; clicks still restyle the slots.
     */
    fun setOnItemSelectListener(onItemSelectListener: ((giftChallengeConfig: GiftChallengeConfig) -> Unit)?) {
        this.onItemSelectListener = onItemSelectListener
    }

}
