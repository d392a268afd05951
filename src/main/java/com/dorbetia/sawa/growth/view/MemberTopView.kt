/*
 * Shows up to five member avatars, marks the one whose uid equals rid, shows an optional "more"
 * entry, and passes taps to a CustomMemberListener. Set the listener, then call updateView. Each
 * call first resets every slot to the default image with no click handler, then fills slots in
 * list order, so avatars from an earlier, longer list do not linger.
 */
package com.dorbetia.sawa.growth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.LayoutTravelMemberTopBinding
import com.dorbetia.sawa.base.extension.image.clear
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.growth.bean.RoomTravelMemberItem

/**
 * 顶部壳保 view
 */
class MemberTopView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, style:Int = 0): FrameLayout(context, attributeSet, style){

    /**
     * Inflated without attaching so that the init block adds its root to this frame itself.
     */
    private val binding = LayoutTravelMemberTopBinding.inflate(LayoutInflater.from(context),this,false)

    private var mListener: CustomMemberListener? = null
    init {
        addView(binding.root)
    }
    fun setArrowRes(res:Int){
        binding.ivArrow.setImageResource(res)
    }
    fun setCustomMemberListener(listener: CustomMemberListener?) {
        this.mListener = listener
    }
    interface  CustomMemberListener{
        fun onMemberClick(rid: Int, item: RoomTravelMemberItem)
        fun onMoreClick(rid: Int)
    }
    /**
     * A null list returns at once and keeps the previous avatars, visibility and handlers; an
     * empty list leaves all five slots at the default image with no labels.
     */
    fun updateView(list:List<RoomTravelMemberItem>?,rid:Int,hasMore:Boolean){
        if (list == null) {
            return
        }
        if(hasMore)
            binding.llMoreFriend.visibility = View.VISIBLE
        else
            binding.llMoreFriend.visibility = View.GONE
        ivLabel.forEach {
            it.visibility = View.GONE
        }
        ivFriends.forEach {
            it.clear()//清空图片，解决旧图
            it.loadImage(R.drawable.growth_img_room_default)
            it.setOnClickListener(null)
        }
        // Only indices 0..4 map to slots; a list of seven fills all five and ignores the last two.
        list.forEachIndexed { index, roomTravelMemberItem ->
            if(index <=4){
                ivFriends[index].loadImageCircle(roomTravelMemberItem.icon,R.drawable.ic_default_user)
                if(roomTravelMemberItem.uid == rid){
                    ivLabel[index].visibility = View.VISIBLE
                }else{
                    ivLabel[index].visibility = View.GONE
                }
                ivFriends[index].setOnClickListener {
                    mListener?.onMemberClick(rid,roomTravelMemberItem)
                }
            }
        }
        binding.llMoreFriend.setOnClickListener {
            mListener?.onMoreClick(rid)
        }
    }

    /**
     * Array order matches list order, so list index 0 always goes to ivFriend1.
     */
    private val ivFriends:Array<ImageView> by lazy {
        arrayOf(binding.ivFriend1,binding.ivFriend2,binding.ivFriend3,binding.ivFriend4,binding.ivFriend5)
    }
    private val ivLabel:ArrayList<ImageView> by lazy {
        arrayListOf(binding.ivRoomLabel1,binding.ivRoomLabel2,binding.ivRoomLabel3,binding.ivRoomLabel4,binding.ivRoomLabel5)
    }
}
