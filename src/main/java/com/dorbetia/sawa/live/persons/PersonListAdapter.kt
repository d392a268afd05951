/*
 * Feeds a RecyclerView of room members, keyed by uid, for one PersonListType. The adapter keeps
 * its own copy of the list in items and submits copies to ListAdapter, which diffs them with
 * PersonDiff. setItems either replaces everything, which also clears InviteJob state, or merges by
 * uid. realSubmitList stamps each entry with the caller's management flag and registers this
 * adapter as the InviteJob listener before submitting. Seat changes, finished invite jobs and
 * late-arriving audience info lead to targeted notifyItemChanged calls. The "partUpdate" payload
 * rebinds only text and invite state, and each holder shows either the invite-to-seat control or
 * the invite-into-room button depending on type.
 */
package com.dorbetia.sawa.live.persons

import android.os.Build
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.databinding.ItemPersonListBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.zpbaseui.widget.AgeViewStyle
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.security.SecurityManager
import com.lorrelix.baselibrary.utils.LogManager

/**
 * When inviteSeatIndex is -1, the list is treated as the full list: finished jobs trigger a full
 * refresh and seated users get their invite reset. Any other value gives partial refreshes and
 * removes rows whose invite is in progress.
 */
class PersonListAdapter(val type: PersonListType, val inviteSeatIndex: Int = -1)
    : ListAdapter<PersonInfo, RecyclerView.ViewHolder>(
        PersonDiff(type)
), InviteButton.Listener, InviteJobFinishListener {
    /**
     * The host screen implements this. refreshList receives the forwarded InviteJob completion,
     * and showContent(false) is sent when a removal empties the list.
     */
    interface Listener {
        fun onClickAvatar(item: AudienceInfo)
        fun refreshList(type: PersonListType, fullUpdate: Boolean)
        fun showContent(showContent: Boolean)
    }
    // 外部监听
    var listener: Listener? = null
    // 数据来源，邀请上麦来源
    var saSource: String = "其他"
    // 缓存数据
    private val items = ArrayList<PersonInfo>()
    // 邀请进房间缓存
    val inviteInRoomCache = HashSet<Int>()

    /**
     * 所有邀请任务完成
     */
    override fun allJobFinish() {
        if (inviteSeatIndex == -1) {
            refreshList(type, true)
        } else {
            // 非全部列表邀请上麦消息变化都是局部变化
            refreshList(type, false)
        }
    }

    /**
     * 清理缓存
     */
    fun clear() {
        inviteInRoomCache.clear()
    }

    /**
     * 当前用户是否可以邀请上麦
     */
    private fun showInvite(): Boolean {
        // Only the INVITE_SIT_SEAT type can return true, for the uid from GlobalServiceFactory, a
        // room admin or the host on seat; every other type returns false.
        if (type == PersonListType.INVITE_SIT_SEAT) {
            val myUid = AccountManager.get().uid
            if (myUid == GlobalServiceFactory.getUid()) {
                return true
            }
            val audience = AudioRoomManager.get().users().getAudience(myUid)
            if (audience?.isAdmin == true || AudioRoomManager.get().seatMic().isHostOnSeat(myUid)) {
                return true
            }
        }
        return false
    }

    /**
     * 刷新某个 uid 对应的数据
     */
    fun onItemChanged(uid: Int, isPartUpdate: Boolean) {
        // Only the first entry matching the uid is notified. The index < itemCount check skips an
        // index the adapter's current list doesn't reach yet. A non-null payload routes to
        // bindText(…, true); null forces a full bind.
        for ((index, item) in items.withIndex()) {
            if (item.uid == uid && index < itemCount) {
                notifyItemChanged(index, if (isPartUpdate) "partUpdate" else null)
                return
            }
        }
    }

    /**
     * 麦位信息发生变化，更新邀请上麦状态
     */
    fun onSeatMicChanged(list: List<SeatInfo>) {
        // Only entries that already carry seat info, or whose uid is now on a seat, are examined.
        // The loop runs over a new list made by filter, so remove may shrink items during it.
        val uidList = list.map { it.uid }
        for (data in items.filter {
            (it.hasSeatInfo() || uidList.contains(it.uid))
        }) {
            // 全部列表重置已上麦用户的邀请状态，非全部列表移除正在邀请中的数据
            if (inviteSeatIndex == -1) {
                // A user who reached a seat while their invite job was in progress has that job
                // reset, and the row is rebound with the partial payload.
                if (uidList.contains(data.uid)) {
                    // 上麦完成，重置邀请状态
                    val job = InviteJob.fetchJob(data.uid, null, false)
                    if (job?.inInviting() == true) {
                        InviteJob.fetchJob(data.uid, null, false)?.let {
                            it.resetJob()
                            it.reset()
                        }
                        onItemChanged(data.uid, true)
                    }
                }
            } else {
                //非全部列表重复邀请，将已经邀请上麦的数据移除列表
                val job = InviteJob.fetchJob(data.uid, null, false)
                // In a per-seat list, a user whose invite is in progress is dropped from the list.
                if (job?.inInviting() == true) {
                    remove(data.uid)
                }
            }
        }
    }

    /**
     * 移除某个 uid 对应的数据
     */
    override fun remove(uid: Int) {
        // This passes items itself to setItems, so the equality check there is true. That takes
        // the copy-and-resubmit branch, and InviteJob is not cleared.
        val index = items.indexOfFirst { it.uid == uid }
        if (index >= 0) {
            items.removeAt(index)
            setItems(true, items)

            if (items.isEmpty()) {
                listener?.showContent(false)
            } else {
                listener?.showContent(true)
            }
        }
    }

    /**
     * 设置列表数据
     * fullUpdate : 是否是全部更新
     * items : 更新后的所有数据列表
     */
    fun setItems(fullUpdate: Boolean, items: List<PersonInfo>) {
        // Lists compare element by element. Merge example: old uids [1,2,3] and new [2,3,4] give
        // [2,3,4]. Entries 2 and 3 come from the old list as fresh PersonInfo(data, uid) copies,
        // which keep the old data and drop the new list's data for them. Entry 4 is appended from
        // the new list. Survivors keep their old order and new uids follow in their incoming
        // order.
        if (this.items != items) {
            if (fullUpdate) {
                // A full update discards every invite job before the new rows are bound.
                InviteJob.clear()
                this.items.clear()
                this.items.addAll(items)
                realSubmitList(items)
            } else {
                val oldList = this.items.map { it.uid }
                val newList = items.map { it.uid }
                val keepItems: MutableList<PersonInfo> = mutableListOf()
                // 保留旧数据
                keepItems.addAll(this.items.filter { it.uid in newList }.map {
                    PersonInfo(it.data, it.uid)
                })
                // 添加新数据
                keepItems.addAll(items.filter { it.uid !in oldList })
                this.items.clear()
                this.items.addAll(keepItems)
                realSubmitList(keepItems)
            }
        } else {
            // When the data is unchanged, fresh copies are still submitted. Only data and uid
            // carry over into them.
            val newItems = items.map { PersonInfo(it.data, it.uid) }
            realSubmitList(newItems)
        }
    }

    /**
     * 列表实际提交
     */
    private fun realSubmitList(list: List<PersonInfo>) {
        // hostIsAdmin here includes the host role, but bindText later overwrites it with
        // isRoomOwnerOrAdmin only.
        val ownerOrAdminOrHost = AudioRoomManager.get().isRoomOwnerOrAdminOrHost()
        list.forEach {
            it.hostIsAdmin = ownerOrAdminOrHost
        }
        InviteJob.setListener(this)
        // toList gives ListAdapter a new list instance, because submitting the same instance again
        // is ignored by ListAdapter.
        submitList(list.toList())
    }

    /**
     * 刷新列表
     */
    override fun refreshList(type: PersonListType, fullUpdate: Boolean) {
        // Logs at error level, then forwards to the outer listener.
        LogManager.e("refresh type:$type, fullUpdate:$fullUpdate")
        listener?.refreshList(type, fullUpdate)
    }

    /**
     * 为还没有用户信息的数据补充信息
     */
    fun updateNoInfoItems(audiences: SparseArray<AudienceInfo>) {
        if (items.isEmpty()) {
            return
        }
        // Example: rows for uids 5 and 7 have no data and audiences holds uid 7. Row 7 receives
        // its data and gets a full rebind, so its avatar loads; row 5 stays empty.
        val noInfoItems = items.filter { it.data == null }
        if (noInfoItems.isEmpty()) {
            // 没有需要更新的数据
            return
        }

        // 组装更新数据
        for (index in 0 until audiences.size()) {
            val audience = audiences.valueAt(index)
            noInfoItems.find { it.uid == audience.uid }?.data = audience
        }

        // 局部更新
        for (data in noInfoItems.filter { it.data != null }) {
            onItemChanged(data.uid, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        return PersonListVH(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonListVH) {
            // initSeatInfo(type) runs on every bind, before the holder reads the entry.
            getItem(position).apply {
                initSeatInfo(type)
                holder.bind(this)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is PersonListVH) {
            getItem(position).apply {
                initSeatInfo(type)
                // An empty payload list means a full bind with the avatar. Any payload only
                // refreshes text and invite controls.
                if (payloads.isEmpty()) {
                    holder.bind(this)
                } else {
                    holder.bindText(this, true)
                }
            }
        }
    }

    inner class PersonListVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_person_list, parent, false)
    ) {

        private val binding = ItemPersonListBinding.bind(itemView)

        /**
         * 用户当前数据
         */
        var item: PersonInfo? = null

        init {
            // 点击头像查看资料
            binding.ivAvatar.setOnClickListener {
                item?.let {
                    it.data?.let { data ->
                        listener?.onClickAvatar(data)
                    }
                }

            }

            // 邀请进房间
            binding.btnInviteIntoRoom.setOnClickListener(PersonListVHInviteClickListener(this, this@PersonListAdapter))
        }

        /**
         * When data is missing, a user fetch is requested and the avatar is skipped.
         * updateNoInfoItems fills it in later.
         */
        fun bind(item: PersonInfo) {
            this.item = item
            //data可能还没数据
            if (item.data == null) {
                AudioRoomManager.get().users().fetchUser(item.uid)
            }

            item.data?.let {
                val icon =
                    if (it.uid == AccountManager.get().uid) {
                        // For the current user, the audit icon replaces the profile icon while an
                        // icon audit is active and the audit icon is non-empty.
                        val auditStatus = SecurityManager.auditStatusFlow.value
                        if (auditStatus.isIconAudit && auditStatus.auditIcon.isNotEmpty()) {
                            auditStatus.auditIcon
                        } else it.icon
                    } else it.icon
                binding.ivAvatar.loadImage(icon, placeholder = R.drawable.bg_default_avatar)
            }
            bindText(item, false)
        }

        fun bindText(item: PersonInfo, isPartUpdate: Boolean) {
            // 重新计算当前用户的管理权限
            item.hostIsAdmin = AudioRoomManager.get().users().isRoomOwnerOrAdmin()

            item.data?.let { data ->
                binding.tvName.text = data.nickName
                binding.ageView.setAgeAndSex(data.born, data.sex == 1)
                binding.ageView.style = AgeViewStyle.SMALL

                //是否已入座
                binding.ivSeat.toGone()
                //邀请上麦
                if (type == PersonListType.INVITE_SIT_SEAT) {
                    if (showInvite()) {
                        // On a partial update, the invite job and its text are left untouched
                        // where possible. An inviting button for the same user who may no longer
                        // be invited is reset and hidden. Otherwise it is re-linked to the current
                        // job. The early return skips the final room-button line below.
                        if (isPartUpdate) {
                            if (binding.tvInvite.inInviting()) {
                                if (binding.tvInvite.itemEquals(data) && !showInviteButton(data)) {
                                    //这里是专门处理权限取消的ui逻辑问题
                                    binding.tvInvite.reset()
                                    binding.tvInvite.toGone()
                                } else {
                                    //更新邀请任务引用
                                    binding.tvInvite.bindJob(data)
                                    binding.tvInvite.toVisible()
                                }
                                binding.btnInviteIntoRoom.toInvisible()
                            } else if (showInviteButton(data)) {
                                binding.tvInvite.toVisible()
                            } else {
                                binding.tvInvite.toGone()
                            }
                            return
                        } else {
                            // A full bind sets up the invite control from scratch: source, label,
                            // target seat, listener and job.
                            if (showInviteButton(data)) {
                                binding.tvInvite.saSource = saSource
                                binding.tvInvite.setText(R.string.invite_speak)
                                binding.tvInvite.bind(data, type, inviteSeatIndex, this@PersonListAdapter)
                                binding.tvInvite.bindJob(data)
                                binding.tvInvite.toVisible()
                            } else {
                                binding.tvInvite.toGone()
                            }
                        }
                    } else {
                        binding.tvInvite.toGone()
                    }
                    //是否能被邀请进房间
                    binding.btnInviteIntoRoom.toInvisible()
                } else {
                    // Lists of other types show the invite-into-room button and hide the seat
                    // invite control without removing its space.
                    binding.tvInvite.toInvisible()
                    binding.btnInviteIntoRoom.toVisible()
                    updateInviteIntoRoom(data)
                }
            }
        }

        /**
         * 房主/房间管理员显示邀请按钮
         */
        private fun showInviteButton(item: AudienceInfo): Boolean {
            // Returns false for users already on a seat, for oneself and for the uid from
            // GlobalServiceFactory. Otherwise it returns true for a room owner or admin, or when a
            // host is on seat.
            val myUid = AccountManager.get().uid
            val robot = GlobalServiceFactory.getUid()
            if (AudioRoomManager.get().seatMic().isUserOnSeat(item.uid)) {
                //已经在麦上了，不需要邀请
                return false
            }
            if (item.uid == myUid || item.uid == robot) {
                return false
            }
            return AudioRoomManager
                .get()
                .users()
                .isRoomOwnerOrAdmin() || AudioRoomManager
                .get()
                .seatMic()
                .isHostOnSeat()
        }

        fun updateInviteIntoRoom(item: AudienceInfo) {
            val isInRoom = AudioRoomManager.get().users().isInRoom(item.uid)
            val isInviteInRoom = inviteInRoomCache.contains(item.uid)
            // Being in the room takes priority over having been invited, for both the style and
            // the label.
            if (isInRoom || isInviteInRoom) {
                //已邀请或在房间Style
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    binding.btnInviteIntoRoom.setTextAppearance(R.style.Button1_16_inverse)
                } else {
                    binding.btnInviteIntoRoom.setTextAppearance(
                        binding.btnInviteIntoRoom.context,
                        R.style.Button1_16_inverse
                    )
                }
            } else {
                //未邀请，且不在房间Style
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    binding.btnInviteIntoRoom.setTextAppearance(R.style.ButtonHighLight)
                } else {
                    binding.btnInviteIntoRoom.setTextAppearance(
                        binding.btnInviteIntoRoom.context,
                        R.style.ButtonHighLight
                    )
                }
            }

            binding.btnInviteIntoRoom.text =
                getString(
                    when {
                        isInRoom -> R.string.in_room
                        isInviteInRoom -> R.string.language_repeat_invite
                        else -> R.string.language_invite
                    }
                )
        }
    }

    /**
     * Rows count as the same item by uid. Their contents are compared with sameAs for this list's
     * type, so a type-specific difference triggers a rebind.
     */
    class PersonDiff(private val type: PersonListType) :
        DiffUtil.ItemCallback<PersonInfo>() {
        override fun areItemsTheSame(oldItem: PersonInfo, newItem: PersonInfo): Boolean {
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: PersonInfo, newItem: PersonInfo): Boolean {
            return oldItem.sameAs(newItem, type)
        }
    }
}
