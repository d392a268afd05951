/*
 * Renders a PresentInfo gift cell in a multitype RecyclerView. The cell is dimmed when status is 2
 * and has a name switcher that can alternate between name and ambassador, a price with a diamond
 * icon, a package count, and a flipper that alternates a tag icon and a travel level. goodsId -1
 * is a lucky-money entry with a local mystery box icon and no price. onCreateViewHolder sets the
 * switcher factory and flipper timing once per view. onBindViewHolder then resets each of these
 * views, because holders are reused. Clicks go through PresentItemClickListener with the item and
 * this binder.
 */
package com.dorbetia.pk.arab.ui.audio2.present.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndInvisibleIfFalse
import com.dorbetia.sawa.base.extension.isNotNullAndEmpty
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.growth.view.TravelLevelView
import com.dorbetia.sawa.widget.SwitcherTextView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class PresentItemViewBinder(
    val onPresentItemClick: ((PresentInfo) -> Unit)?,
) : ItemViewBinder<PresentInfo, PresentItemViewBinder.PresentItemViewHolder>() {

    /**
     * goodsId serves as the stable item id, so the lucky-money entry gets id -1.
     */
    override fun getItemId(item: PresentInfo): Long = item.goodsId.toLong()

    override fun onBindViewHolder(holder: PresentItemViewHolder, item: PresentInfo) {

        // Stops flipping left over from the item this recycled holder showed before; it restarts
        // only when both a tag icon and a level are shown.
        holder.itemView.findViewById<ViewFlipper>(R.id.viewFlipper).stopFlipping()

        if (item.status == 2) {
            holder.itemView.alpha = 0.4f
        } else {
            holder.itemView.alpha = 1.0f
        }
        // Example: name "Rose" with a null ambassador gives ["Rose"], and with ambassador "X"
        // gives ["Rose", "X"]. Empty strings are dropped, so an empty name and no ambassador give
        // an empty list.
        val presentNames = if (item.goodsId == -1) {
            listOf(holder.itemView.context.getString(R.string.lucky_money))
        } else {
            listOf(item.name, item.ambassador ?: "").filter { it.isNotEmpty() }
        }

        holder.itemView.findViewById<SwitcherTextView>(R.id.tvPresentName).run {
            //Only animate when there is more than one name to switch
            val inAnim: Animation?
            val outAnim: Animation?
            if (presentNames.size < 2) {
                inAnim = null
                outAnim = null
            } else {
                inAnim = AnimationUtils.loadAnimation(context, R.anim.present_name_in)
                outAnim = AnimationUtils.loadAnimation(context, R.anim.present_name_out)
            }
            inAnimation = inAnim
            outAnimation = outAnim
        }
        if (item.goodsId == -1) {
            holder.itemView.findViewById<SwitcherTextView>(R.id.tvPresentName)
                .texts = presentNames
            holder.itemView.findViewById<TextView>(R.id.tvPresentPrice).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.ivPresentDiamonds).visibility = View.INVISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.layoutPresentRoot).isSelected = item.selected
            holder.itemView.findViewById<ImageView>(R.id.ivPresentIcon).setImageResource(R.drawable.ic_mystery_box)
        } else {
            holder.itemView.findViewById<SwitcherTextView>(R.id.tvPresentName)
                .texts = presentNames
            holder.itemView.findViewById<TextView>(R.id.tvPresentPrice).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvPresentPrice).text = item.price.toString()
            holder.itemView.findViewById<ImageView>(R.id.ivPresentDiamonds).visibility = View.VISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.layoutPresentRoot).isSelected = item.selected

            Glide.with(holder.itemView).load(item.icon).placeholder(R.drawable.ic_present_placeholder)
                .error(R.drawable.ic_present_placeholder)
                .into(holder.itemView.findViewById<ImageView>(R.id.ivPresentIcon))
        }
        // The count is shown only for package items; otherwise it is invisible, not gone, so its
        // space stays in the layout.
        holder.itemView.findViewById<TextView>(R.id.tvPresentItemNum).visibility = item.inPackage.getVisibleIfTrueAndInvisibleIfFalse()
        holder.itemView.findViewById<TextView>(R.id.tvPresentItemNum).text = item.num.toString()


        // A tag icon counts only for non-package items with a non-empty icon; a level counts only
        // when isValid() is true. Each of the four branches sets the flipper and both children
        // explicitly, because views are recycled.
        val hasTagIcon = item.tag?.icon.isNotNullAndEmpty() && item.inPackage.not()
        val hasTagLevel = item.level?.isValid() == true
        if (hasTagIcon && hasTagLevel) {
            holder.itemView.run {
                findViewById<ViewFlipper>(R.id.viewFlipper).toVisible()
                findViewById<ImageView>(R.id.ivPresentTagIcon).toVisible()
                findViewById<TravelLevelView>(R.id.travelLevelView).toVisible()
            }
            bindTravelLevel(holder, item)
            bindPresentTag(holder, item.tag?.icon ?: "")
            // Flipping starts only here, where there are two children to alternate.
            holder.itemView.findViewById<ViewFlipper>(R.id.viewFlipper).startFlipping()
        } else if (hasTagIcon) {
            holder.itemView.run {
                findViewById<ViewFlipper>(R.id.viewFlipper).toVisible()
                findViewById<ImageView>(R.id.ivPresentTagIcon).toVisible()
                findViewById<TravelLevelView>(R.id.travelLevelView).toGone()
            }
            bindPresentTag(holder, item.tag?.icon ?: "")
        } else if (hasTagLevel) {
            bindTravelLevel(holder, item)
            holder.itemView.run {
                findViewById<ViewFlipper>(R.id.viewFlipper).toVisible()
                findViewById<ImageView>(R.id.ivPresentTagIcon).toGone()
                findViewById<TravelLevelView>(R.id.travelLevelView).toVisible()
            }
        } else {
            holder.itemView.findViewById<ViewFlipper>(R.id.viewFlipper).toGone()
        }
        // A new listener on each bind captures the current item, so a recycled holder never
        // reports an earlier item.
        holder.itemView.setOnClickListener(PresentItemClickListener(item, this))
    }

    /**
     * Loads the tag icon URL with Glide; callers pass an empty string when the tag icon is null.
     */
    fun bindPresentTag(holder: PresentItemViewHolder, icon: String) {
        holder.itemView.run {
            Glide.with(this).load(icon).into(findViewById<ImageView>(R.id.ivPresentTagIcon))
        }
    }

    fun bindTravelLevel(holder: PresentItemViewHolder, item: PresentInfo) {
        // Leaves the view untouched when there is no level; status 2 items get the grey icon to
        // match the dimmed cell.
        val level = item.level ?: return
        if (item.status == 2) {
            holder.itemView.findViewById<TravelLevelView>(R.id.travelLevelView).bindGray(level.greyIcon, level.level)
        } else {
            holder.itemView.findViewById<TravelLevelView>(R.id.travelLevelView).bind(level.icon, level.level)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PresentItemViewHolder {
        val root = inflater.inflate(R.layout.item_present2, parent, false)
        // The factory builds each switcher TextView with the layout_state_text colour list, so the
        // text colour follows the view state.
        root.findViewById<SwitcherTextView>(R.id.tvPresentName)
            .setFactory { TextView(parent.context).apply { setTextColor(context.getColorStateList(R.color.layout_state_text)) } }
        root.findViewById<ViewFlipper>(R.id.viewFlipper).run {
            inAnimation = AnimationUtils.loadAnimation(
                root.context,
                R.anim.fade_in_quick
            ).apply {
                duration = 1000L
            }
            outAnimation = AnimationUtils.loadAnimation(
                root.context,
                R.anim.fade_out_quick
            ).apply {
                duration = 1000L
            }

            // Each fade lasts 1000 ms, and the flipper advances every 3000 ms.
            flipInterval = 3000
        }
        return PresentItemViewHolder(root)
    }

    inner class PresentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object
}
