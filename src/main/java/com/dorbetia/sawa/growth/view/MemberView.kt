/*
 * Shows one member avatar, with a background, owner badge and padding chosen by whether the item
 * is the room owner, a placeholder or a regular member, and manages a delete button over it. bind
 * stores the item that showDelete and updateItem read later, so showDelete does nothing before the
 * first bind. The view starts at zero scale, so it cannot be seen until its scale is raised.
 */
package com.dorbetia.sawa.growth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.transition.TransitionManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemTravelMemberBinding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.ImageUtil
import com.dorbetia.sawa.growth.bean.MemberItem

class MemberView@JvmOverloads constructor(context: Context, attrs: AttributeSet?=null):FrameLayout(context, attrs) {
    private var item: MemberItem? = null
    /**
     * Applied to owners and regular members so the avatar sits inside viewBg; placeholders get
     * zero padding and no background.
     */
    private val padding = 2.dp // 头像的内边距
    private val binding: ItemTravelMemberBinding = ItemTravelMemberBinding.inflate(LayoutInflater.from(context),this ,true)

    init {
        initViews()
    }

    private fun initViews() {
        scaleX = 0f
        scaleY= 0f
    }

    /**
     * Always hides the delete button first, so showDelete or updateItem must run afterwards to
     * bring it back.
     */
    fun bind(item: MemberItem){
        this.item = item
        binding.ivDelete.toGone()
        when {
            item.isRoomOwner -> {
                binding.ivOwner.toVisible()
                binding.viewBg.toVisible()
                binding.viewBg.setBackgroundResource(R.drawable.bg_travel_owners_unused)
                binding.ivIcon.setPadding(padding)
            }
            item.isPlaceholder -> {
                binding.ivOwner.toGone()
                binding.viewBg.toGone()
                binding.ivIcon.setPadding(0)
            }
            else -> {
                binding.ivOwner.toGone()
                binding.viewBg.toVisible()
                binding.viewBg.setBackgroundResource(R.drawable.bg_travel_member)
                binding.ivIcon.setPadding(padding)
            }
        }
        ImageUtil.loadImageCircle(binding.ivIcon, item.icon, R.drawable.growth_img_member_default)
    }

    fun hideDelete() {
        if(binding.ivDelete.isVisible){
            binding.ivDelete.toGone()
        }
    }
    fun setOnClickDeleteListener(listener: View.OnClickListener){
        binding.ivDelete.setOnClickListener(listener)
    }

    /**
     * 显示删除按钮
     */
    fun showDelete() {
        val item = this.item ?: return
        if(!item.isPlaceholder && !item.isRoomOwner ){ // 不是占位头像 不是房主头像
            // Animates the button appearing within the root layout.
            TransitionManager.beginDelayedTransition(binding.root)
            binding.ivDelete.toVisible()
        }else{
            // 是占位头 或者 是房主头像
            binding.ivDelete.toGone()
        }
    }
    /**
     * 主动 更新MemberItem
     * @param oldUid 老的头像uid
     */
    fun updateItem(oldUid:Int, item: MemberItem,position: Int) {
        val current = this.item
        // Rebinds only when this view currently holds the uid being replaced; every other view
        // ignores the call.
        if(current != null && oldUid == current.uid){
            bind(item)
            // 如果当前处于显示删除状态 点击了某一个 某一个变成了头像，这个时候重新显示删除按钮
            val tag = getTag(R.id.tag_refresh_delete_btn_state)
            // The view tag under tag_refresh_delete_btn_state must be an Int equal to position.
            // For example, with tag 3, position 3 and a non-placeholder item, the button bind just
            // hid is shown again.
            if(tag is Int && position == tag){ // 只更新 之前TAG的position 变化的 Item
                // 如果当前是占位符 不显示删除按钮
                if(!item.isPlaceholder){
                    binding.ivDelete.toVisible()
                }
            }
        }
    }
}
