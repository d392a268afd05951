/*
 * Backs a RecyclerView of users with a mutable list: setItems replaces the whole list, while
 * remove and removeItem drop single rows with item-level notifications. Each holder wires its
 * listeners once when it is created and keeps the last bound user in info, so the row's button and
 * root click act on whichever user the holder currently shows.
 */
package com.dorbetia.pk.arab.ui.friends.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.BaseUser
import com.dorbetia.pk.arab.databinding.ItemBlacklistNewBinding
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource

class BlacklistAdapter : RecyclerView.Adapter<BlacklistAdapter.BlacklistVH>() {

    val items: ArrayList<BaseUser> = ArrayList()

    var listener: ((BaseUser) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun remove(item: BaseUser) {
        // The user is looked up by equality, and an absent user gives -1, so nothing changes.
        val index: Int = items.indexOf(item)
        if (index != -1) {
            removeItem(index)
        }
    }

    fun removeItem(pos: Int) {
        // Out-of-range positions are ignored, for example pos 3 when three items remain.
        if (pos in items.indices) {
            items.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<BaseUser>) {
        this.items.clear()
        this.items.addAll(items)
        // This rebinds every row because the old and new lists are not compared, which is why the
        // lint check is suppressed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BlacklistVH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlacklistVH {
        return BlacklistVH(parent)
    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView adds it itself.
     */
    inner class BlacklistVH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_blacklist_new, parent, false)) {
        val binding: ItemBlacklistNewBinding = ItemBlacklistNewBinding.bind(itemView)
        /**
         * This stays null until the first bind, so a root click before then does nothing.
         */
        var info: BaseUser? = null

        init {
            binding.levelView.setLevelIconSize(getDp(16))
            binding.levelView.setLevelTextSize(11f)
            binding.tvBtn.setOnClickListener(BlacklistVHButtonClickListener(this, this@BlacklistAdapter))
            binding.root.setAntiShakeListener { view ->
                info?.let {
                    ProfileActivity.launch(view.context, it.uid, ProfileSource.PROFILE_OTHER)
                }
            }
        }

        fun bind(info: BaseUser) {
            this.info = info
            with(binding) {
                ivAvatar.loadImage(info.icon, placeholder = R.drawable.ic_placeholder_icon)
                tvName.text = info.nickname
                // Only a sex value of 1 maps to true.
                ageView.setAgeAndSex(info.age, info.sex == 1)
                levelView.setLevel(info.level)
            }
        }
    }
}
