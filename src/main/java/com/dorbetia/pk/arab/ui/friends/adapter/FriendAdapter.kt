/*
 * RecyclerView adapter that shows a list of FriendInfo rows. Each row's status text and action
 * buttons depend on the FriendType and FriendMode fixed at construction. setItems replaces the
 * whole list and redraws it, while removeItem drops one row with an animation. Each view holder
 * keeps the FriendInfo it last bound, and its click handlers, set once when the holder is created,
 * pass that stored info to the adapter's listener; while the listener is null, clicks do nothing.
 */
package com.dorbetia.pk.arab.ui.friends.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemFriendNewBinding
import com.dorbetia.pk.arab.ui.friends.FriendMode
import com.dorbetia.pk.arab.ui.friends.FriendType
import com.dorbetia.pk.arab.ui.friends.bean.FriendInfo
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.font.FontManager
import com.blankj.utilcode.util.Utils

class FriendAdapter(private val type: FriendType,
                    private val mode: FriendMode
) : RecyclerView.Adapter<FriendAdapter.FriendVH>(){
    var listener: Listener? = null
    /**
     * The adapter owns this list: setItems copies the caller's elements into it instead of keeping
     * the caller's list.
     */
    private val items = ArrayList<FriendInfo>()

    override fun getItemCount(): Int {
        return  items.size
    }
    
    fun removeItem(pos: Int) {
        // Positions outside the list are ignored, so removeItem(3) on a three-item list returns
        // without any change or notification.
        if (pos < 0 || pos >= items.size) return
        items.removeAt(pos)

        notifyItemRemoved(pos)
    }

    fun setItems(items: List<FriendInfo>){
        this.items.clear()
        this.items.addAll(items)
        // The whole content is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FriendVH, position: Int) {
        val info = items[position]
        holder.bind(info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendVH {
        return FriendVH(parent, type)
    }

    /**
     * Inner, so the click handlers read the adapter's current listener at click time, not when the
     * holder is built.
     */
    inner class FriendVH(parent: ViewGroup, private val type: FriendType): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_friend_new, parent, false)
    ){
        private val binding = ItemFriendNewBinding.bind(itemView)
        /**
         * Null until the first bind, so clicks before that are dropped.
         */
        private var info: FriendInfo? = null

        init {
            binding.levelView.setLevelIconSize(16.getDp())
            binding.levelView.setLevelTextSize(11.0f)

            // Installed once per holder; because they read info when clicked, a recycled holder
            // reports the row it currently shows.
            itemView.setOnClickListener {
                info?.let{
                    listener?.onClickItem(it)
                }
            }

            binding.ivFollowed.setOnClickListener {
                info?.let { listener?.unFollow(it.uid) }
            }

            binding.ivChat.setOnClickListener {
                info?.let{
                    listener?.gotoChat(it)
                }
            }

            binding.ivOnline.setOnClickListener {
                info?.let{
                    listener?.gotoRoom(it.roomId)
                }
            }
        }

        fun bind(info: FriendInfo){
            // Stored first so that every click handler refers to this row.
            this.info = info
            binding.ivAvatar.loadImage(info.icon, placeholder = R.drawable.ic_male)
            binding.tvName.text = info.nickName
            binding.ageView.setAgeAndSex(info.birthDay, info.sex == 1)
            binding.levelView.setLevel(info.level)

            when(type){
                FriendType.Follow, FriendType.Friend->{
                    binding.tvState.visibility = VISIBLE
                    val desc = com.dorbetia.pk.arab.utils.Utils.getOnlineDesc(Utils.getApp(), info.lastOnlineTs)
                    binding.tvState.text = desc
                    // A text made only of digits, '+', ':', '-', '/' and spaces, such as "12:30"
                    // or "03/14", gets the digit font; any letter switches to the text font.
                    if (desc.trim().matches(Regex("[\\d+:\\-/ ]+"))) {
                        // 数字
                        binding.tvState.typeface = FontManager.getPfDinMedium()
                    } else {
                        // 文字
                        binding.tvState.typeface = FontManager.getNotoSansMedium()
                    }
                }
                else->{
                    // For other types the status line appears only for banned users and is hidden
                    // otherwise.
                    if (info.isBan) {
                        // 已封禁
                        binding.tvState.toVisible()
                        binding.tvState.typeface = FontManager.getNotoSansMedium()
                        binding.tvState.text = getString(R.string.member_manager_list_ban)
                    } else {
                        binding.tvState.toGone()
                    }
                }
            }

            // A roomId of 0 hides the room button, so gotoRoom is only reached with a non-zero
            // roomId.
            binding.ivOnline.visibility = if (info.roomId != 0) VISIBLE else GONE
            // In View mode only Follow rows show the unfollow button and only Friend rows show the
            // chat button.
            if (mode == FriendMode.View) {
                when (type) {
                    FriendType.Follow -> {
                        binding.ivFollowed.visibility = VISIBLE
                        binding.ivChat.visibility = GONE
                    }
                    FriendType.Fans -> {
                        binding.ivFollowed.visibility = GONE
                        binding.ivChat.visibility = GONE
                    }
                    FriendType.Friend -> {
                        binding.ivFollowed.visibility = GONE
                        binding.ivChat.visibility = VISIBLE
                    }
                }
            } else if (mode == FriendMode.Gift) {
                // Gift mode hides both actions for every type.
                binding.ivFollowed.visibility = GONE
                binding.ivChat.visibility = GONE
            }
        }

    }

    /**
     * Callbacks the host supplies; each receives the data taken from the bound row.
     */
    interface Listener {
        fun onClickItem(info: FriendInfo)
        fun gotoChat(info: FriendInfo)
        fun gotoRoom(roomId: Int)
        fun unFollow(uid: Int)
    }
}
