/*
 * Presents a bottom dialog that lists audience members for one PK slot and reports the member the
 * user taps. create copies the candidates and the slot's mode, group and index into fields.
 * initViews hands audienceList to the adapter and sets either the list or the empty state, and
 * observe repeats that refresh on every seat change. Tapping a row passes the stored mode, group
 * and index together with that member to memberSelectResultListener and then closes the dialog.
 */
package com.dorbetia.sawa.pk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.databinding.DialogPkMemberSelectLayoutBinding
import com.dorbetia.pk.arab.databinding.PkMemberListItemBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum

class PkMemberDialog : BaseBottomDialogFragment() {
    // Binding is created through its generated static inflate(LayoutInflater)
    private val binding by FragmentViewBindingDelegate(this) {
        DialogPkMemberSelectLayoutBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPkMemberSelectLayoutBinding
    }
    override fun getLayoutResId(): Int = R.layout.dialog_pk_member_select_layout
    /**
     * Fixed at 290 dp converted to pixels, instead of wrapping its content.
     */
    override fun dialogHeight(): Int {
        return 290.getDp()
    }

    override fun bind() {

    }
    val audienceList: ArrayList<AudienceInfo> = ArrayList()
    val selectAudience: ArrayList<Int> = ArrayList()
    val adapter = MemberListAdapter()

    /**
     * Stored as an enum ordinal, defaulting to the SINGLE_4P position; here it is only handed back
     * through the listener.
     */
    var pkMode: Int = RoomHostPkModeEnum.SINGLE_4P.ordinal
    var groupIndex = 0
    var index = 0
    var memberSelectResultListener: ((
        pkMode: Int, group: Int,
        index:Int, audience:AudienceInfo,
    ) -> Unit)? = null
    override fun initViews() {
        // The adapter holds this same list instance, not a copy, so whatever audienceList contains
        // is what the rows show.
        adapter.audiences = audienceList
        binding.memberList.adapter = adapter
        showLayout()
    }

    override fun observe() {
        AudioRoomManager.get().seatMic().seatLiveData.observe(viewLifecycleOwner) {
            // Rebinds every row because no changed positions are known, then checks the empty
            // state again.
            adapter.notifyDataSetChanged()
            showLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }


    fun showLayout() {
        // An empty list hides both the list and the selection tip and shows only the empty view.
        if (audienceList.isEmpty()) {
            binding.memberList.visibility = View.GONE
            binding.pkSelectTip.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.memberList.visibility = View.VISIBLE
            binding.pkSelectTip.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        }
    }

    inner class MemberListAdapter :
        RecyclerView.Adapter<MemberListAdapter.MemberVH>() {
        var audiences: List<AudienceInfo>? = null

        /**
         * Reports zero rows while audiences is unset, so the list stays blank until initViews
         * assigns it.
         */
        override fun getItemCount(): Int = audiences?.size ?: 0

        override fun onBindViewHolder(holder: MemberVH, position: Int) {
            val list = audiences ?: return
            holder.bind(list[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberVH {
            val itemBinding = PkMemberListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MemberVH(itemBinding)
        }

        inner class MemberVH(val binding: PkMemberListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(audienceInfo: AudienceInfo) {
                binding.avatar.loadImageCircle(audienceInfo.icon)
                binding.nickNameTv.text = audienceInfo.nickName
                // A sex value equal to 1 is passed as true; every other value counts as false.
                binding.ageView.setAgeAndSex(audienceInfo.born, audienceInfo.sex == 1)
                // The listener is replaced on each bind, so a recycled holder always reports the
                // member it currently shows.
                binding.root.setOnClickListener {
                    memberSelectResultListener?.invoke(pkMode, groupIndex, index, audienceInfo)
                    // Dismisses only after the callback returns, so the listener runs while the
                    // dialog is still attached.
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun create(
            audiences: List<AudienceInfo>,
            selectAudience: List<Int>,
            pkMode: Int,
            groupIndex: Int,
            index: Int,
            memberSelectResultListener: ((
                pkMode: Int, group: Int,
                index:Int, audienceInfo: AudienceInfo) -> Unit)
        ): PkMemberDialog {
            // The values go into fields rather than a Bundle; addAll copies the elements, so later
            // changes to the caller's lists do not reach the dialog.
            return PkMemberDialog().apply {
                audienceList.addAll(audiences)
                this.selectAudience.addAll(selectAudience)
                this.pkMode = pkMode
                this.groupIndex = groupIndex
                this.index = index
                this.memberSelectResultListener = memberSelectResultListener
            }
        }
    }
}
