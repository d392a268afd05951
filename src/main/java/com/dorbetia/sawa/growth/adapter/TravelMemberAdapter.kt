/*
 * Lists members in a RecyclerView, showing each one's avatar, name, contribution, owner badge and
 * age/sex. The adapter keeps its own list: setItems replaces it wholesale, and deleteItem drops
 * one uid. Each MemberVH sets its click handlers once and reads its current item when tapped.
 * Delete and leave taps go to the optional Listener, and avatar taps open ProfileActivity.
 */
package com.dorbetia.sawa.growth.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemDialogTravelMemberBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.growth.bean.MemberItem
import com.dorbetia.sawa.growth.bean.RoomTravelMemberStatus
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource

/**
 * 小游成员适配器
 */
class TravelMemberAdapter(
    //房主id
    private val roomId : Int,
    //是否全员列表
    private val isAllMember : Boolean,
    //是否隐藏踢人和离开按钮
    private val notShowDeleteAndExit : Boolean,
) : RecyclerView.Adapter<TravelMemberAdapter.MemberVH>() {

    /**
     * Owned by the adapter, and setItems copies callers' elements into it. Later changes to a
     * caller's list therefore don't reach the rows.
     */
    private val items = arrayListOf<MemberItem>()

    /**
     * 删除成员
     */
    fun deleteItem(uid : Int) {
        // Only the first row with a matching uid is removed, and an unknown uid yields -1 and
        // changes nothing. For example, with uids [5, 9, 9], deleteItem(9) removes index 1 only.
        items.indexOfFirst { it.uid == uid }.let {
            if (it < 0) return@let
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberVH {
        return MemberVH(parent)
    }

    override fun onBindViewHolder(holder: MemberVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MemberItem>) {
        // Replaces the whole list and redraws every row, since no diff is computed.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * While this is null, delete and leave taps do nothing.
     */
    private var listener : Listener? = null

    /**
     * 获取监听
     */
    fun getListener(): Listener? {
        return listener
    }

    /**
     * 设置监听
     */
    fun setListener(listener : Listener?) {
        this.listener = listener
    }

    /**
     * 成员操作监听
     */
    interface Listener {
        /**
         * 点击踢出
         */
        fun onClickDelete(item: MemberItem)

        /**
         * 点击离开
         */
        fun onClickLeave(item: MemberItem)
    }


    /**
     * 小游 成员vh
     */
    inner class MemberVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_travel_member, parent, false)
    ) {
        private val binding = ItemDialogTravelMemberBinding.bind(itemView)

        /**
         * Holds the row bound most recently. It stays null until the first bind, and the null
         * checks below guard that case.
         */
        private var item : MemberItem? = null

        /**
         * Because the handlers read item at tap time, a recycled holder acts on the row it
         * currently shows.
         */
        init {
            binding.ivDelete.setAntiShakeListener {
                item ?: return@setAntiShakeListener
                listener?.onClickDelete(item!!)
            }
            binding.ivExit.setAntiShakeListener {
                item ?: return@setAntiShakeListener
                listener?.onClickLeave(item!!)
            }
            /**
             * 点击跳详情
             */
            binding.ivIcon.setAntiShakeListener {
                item ?: return@setAntiShakeListener
                ProfileActivity.launch(it.context,item!!.uid,  ProfileSource.PROFILE_OTHER)
            }
        }

        /**
         * 绑定数据
         */
        fun bind(item : MemberItem) {
            this.item = item
            binding.ivIcon.loadImageCircle(item.icon , R.drawable.default_user_avatar)
            binding.tvName.text = item.nickname
            binding.tvContribution.text = Utils.getFormatNumberDown(item.contribution, false)
            binding.ivOwner.visibleOrGone(item.isRoomOwner)
            binding.ageView.setAgeAndSex(item.age,item.sex == 1)
            //不显示踢人和离开
            if (notShowDeleteAndExit) {
                binding.ivDelete.toGone()
                binding.ivExit.toGone()
                // The early return skips the role checks, so both buttons stay hidden on every
                // row.
                return
            }
            //自己的id
            val uid = AccountManager.get().uid
            // Branches run in order, so an owner row never shows buttons, and roomId is compared
            // with the viewer's uid as the owner check. For example, on a partial list with viewer
            // uid 7: roomId 3 shows exit on the viewer's MEMBER row and nothing on uid 12; roomId
            // 7 shows delete on uid 12 when its status is MEMBER.
            if (item.isRoomOwner) {
                //房主不显示踢人按钮
                binding.ivDelete.toGone()
                binding.ivExit.toGone()
            }else if (!isAllMember && uid == item.uid && item.status == RoomTravelMemberStatus.MEMBER.status) {
                //非全员列表并且这个item是自己 显示离开
                binding.ivDelete.toGone()
                binding.ivExit.toVisible()
            }else if (!isAllMember && roomId == uid && item.status == RoomTravelMemberStatus.MEMBER.status){
                //非全员列表并且自己是房主 显示踢人
                binding.ivDelete.toVisible()
                binding.ivExit.toGone()
            }else {
                // Covers all-member lists, non-MEMBER statuses and any other rows. Both buttons
                // are reset here because holders are reused.
                binding.ivDelete.toGone()
                binding.ivExit.toGone()
            }
        }
    }
}
