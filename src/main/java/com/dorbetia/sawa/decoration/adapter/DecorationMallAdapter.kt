/*
 * Shows the decoration mall grid for one tab and keeps track of a single selected item. setItems
 * replaces the list and finds the selected index from the items' selected flags. Tapping a row
 * moves that flag and the index, then rebinds the old and new rows. Each holder binds the price,
 * the validity period and an optional tag. On the LEVEL_FRAME tab only, it also binds a selection
 * overlay, the user's avatar and an animation on the selected row. Buy, give-away and preview taps
 * go to the Listener with the holder's current item.
 */
package com.dorbetia.sawa.decoration.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemDecorationMallBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.toColors
import com.dorbetia.sawa.base.extension.remove
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.language.MultiLanguage
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.dorbetia.sawa.decoration.bean.DecorationMallItem
import com.dorbetia.sawa.decoration.bean.DecorationTag
import com.blankj.utilcode.util.GsonUtils

/**
 * The tab is fixed for the adapter's lifetime, so each holder applies its tab-specific layout
 * once, when it is created.
 */
class DecorationMallAdapter(val tab: DecorationMallActivity.Tab) :
    RecyclerView.Adapter<DecorationMallAdapter.DecorationVH>() {
    val items = mutableListOf<DecorationMallItem>()

    /**
     * Index of the selected item in items, or -1 when none is selected; it is kept in step with
     * the items' selected flags.
     */
    var selectPos: Int = -1

    var listener: Listener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * If several incoming items are flagged selected, the last one becomes selectPos; if none are,
     * selectPos stays -1.
     */
    fun setItems(items: List<DecorationMallItem>) {
        this.items.clear()
        this.items.addAll(items)
        selectPos = -1
        items.forEachIndexed { index, decorationMallItem ->
            if (decorationMallItem.selected) {
                selectPos = index
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DecorationVH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecorationVH {
        return DecorationVH(ItemDecorationMallBinding.inflate(LayoutInflater.from(parent.context)))
    }

    inner class DecorationVH(private val binding: ItemDecorationMallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind; the tap handlers below reach it through let, so taps before
         * binding do nothing.
         */
        var item: DecorationMallItem? = null
        val adapter: DecorationMallAdapter get() = this@DecorationMallAdapter

        init {
            // Move the selection to the clicked item
            itemView.setOnClickListener {
                val position = adapterPosition
                // Ignores taps on a row that has no adapter position or is already selected, so a
                // second tap never deselects a row.
                if (position == RecyclerView.NO_POSITION || position == selectPos) return@setOnClickListener
                // The range check covers a selectPos of -1 and an index left behind after the list
                // got shorter.
                if (selectPos in items.indices) {
                    items[selectPos].selected = false
                    notifyItemChanged(selectPos)
                }
                selectPos = position
                items[position].selected = true
                notifyItemChanged(position)
            }
            binding.tvBuy.setAntiShakeListener {
                item?.let { listener?.showBuyDialog(it) }
            }
            binding.tvGiveAway.setAntiShakeListener {
                item?.let { listener?.onClickGiveAway(it) }
            }

            // Runs once per holder: rows on tabs other than LEVEL_FRAME drop the animation view
            // and get a larger 90dp icon and a preview button.
            if (tab != DecorationMallActivity.Tab.LEVEL_FRAME) {
                binding.animView.remove()
                val params = binding.layoutIcon.layoutParams as ViewGroup.MarginLayoutParams
                params.width = 90.dp
                params.height = 90.dp
                params.topMargin = 11.dp
                binding.layoutIcon.requestLayout()
                (binding.tvName.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                binding.tvName.requestLayout()
                binding.ivPreview.visibility = View.VISIBLE
                binding.ivPreview.setOnClickListener {
                    item?.let { listener?.showPreviewDialog(it) }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: DecorationMallItem) {
            this.item = item

            binding.ivIcon.loadImage(item.icon)
            binding.tvName.text = item.name
            binding.tvDiamondValue.text = "${item.coin}"
            // The original price is shown only when it is strictly higher than the current price.
            if (item.originalCoin > item.coin) {
                binding.layoutOriginalDiamonds.visibility = View.VISIBLE
                binding.tvOriginalDiamondValue.text = "${item.originalCoin}"
            } else {
                binding.layoutOriginalDiamonds.visibility = View.GONE
            }
            // A days value of -1 means the item never expires.
            if (item.days == -1) {
                binding.tvTime.text = getString(R.string.permanent)
                binding.tvTime.setTextColor(Color.parseColor("#872cfe"))
            } else {
                // For example, 7 days becomes "+7" when MultiLanguage.isZh() is true and "7"
                // otherwise; the span below colors those characters inside the formatted valid_for
                // text.
                val days = if (MultiLanguage.isZh()) {
                    '+' + item.days.toString()
                } else {
                    item.days.toString()
                }
                val text = getString(R.string.valid_for, days)
                // indexOf finds the first match; if the formatted text does not contain the
                // number, no span is added.
                val index = text.indexOf(days)
                val spannableString = SpannableString(text)
                if (index >= 0) {
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#872cfe")),
                        index,
                        index + days.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvTime.text = spannableString
                // The text color is set in both branches because a recycled holder would otherwise
                // keep the previous row's color.
                binding.tvTime.setTextColor(Color.parseColor("#333333"))
            }
            if (tab == DecorationMallActivity.Tab.LEVEL_FRAME) {
                binding.viewSelect.visibility = if (item.selected) View.VISIBLE else View.GONE
                // Only the selected row plays its animation. Other rows cancel any running one and
                // show the static icon again. The icon becomes INVISIBLE rather than GONE, so it
                // keeps its space in the layout.
                if (item.animUrl.isNotEmpty() && item.selected) {
                    binding.animView.visibility = View.VISIBLE
                    binding.animView.load(item.animUrl, true)
                    binding.ivIcon.visibility = View.INVISIBLE
                } else {
                    binding.animView.cancel()
                    binding.animView.visibility = View.INVISIBLE
                    binding.ivIcon.visibility = View.VISIBLE
                }
            }

            // Shows the account's avatar inside the selected level frame, and hides it when the
            // account has no icon.
            if (tab == DecorationMallActivity.Tab.LEVEL_FRAME && item.selected) {
                val icon = AccountManager.get().account?.icon ?: ""
                if (icon.isEmpty()) {
                    binding.ivAvatar.visibility = View.GONE
                } else {
                    binding.ivAvatar.visibility = View.VISIBLE
                    binding.ivAvatar.loadImageCircle(icon, R.drawable.ic_default_avatar)
                }
            } else {
                binding.ivAvatar.visibility = View.GONE
            }

            var hasLabel = item.label.isNotEmpty()

            var tag: DecorationTag? = null
            var colors: IntArray = intArrayOf()
            // The label is parsed as JSON into a DecorationTag. Any exception while parsing it or
            // converting its color hides the tag instead of failing the bind.
            if (hasLabel) {
                try {
                    tag = GsonUtils.fromJson(item.label, DecorationTag::class.java)
                    colors = tag.color.toColors
                } catch (e: Exception) {
                    hasLabel = false
                    e.printStackTrace()
                }
            }
            if (hasLabel && tag != null) {
                binding.tvTag.text = tag.title
                binding.bgTag.setColors(colors)
                binding.layoutTag.visibility = View.VISIBLE
            } else {
                binding.layoutTag.visibility = View.GONE
            }
            item.ignoreAnim = true
        }
    }

    /**
     * Callbacks for the three tap actions; each receives the item currently bound to the tapped
     * holder.
     */
    interface Listener {
        fun showPreviewDialog(item: DecorationMallItem)
        fun showBuyDialog(item: DecorationMallItem)
        fun onClickGiveAway(item: DecorationMallItem)
    }
}
