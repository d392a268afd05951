/*
 * Shows four sample rows in a RecyclerView, each a CommonMessageItemView set up differently by its
 * MessageListItem type. onViewCreated builds the adapter, attaches it with a vertical
 * LinearLayoutManager and loads the fixed items list; convert then sets the title, extra spacing
 * and the view's fields for each row. refreshUI asks the adapter to rebind every row, so it must
 * not run before onViewCreated has set mAdapter.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.FragmentUiRegularListBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.common.MultiCommonAdapter
import com.dorbetia.sawa.base.zpbaseui.common.RCommonViewHolder
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI
import com.dorbetia.sawa.base.zpbaseui.widget.CommonMessageItemView

class MessageListFragment : BaseFragment(), IRefreshUI {

    companion object {
        /**
         * Row kinds, read in convert to choose the extra spacing, the flags and the message count.
         */
        const val TYPE_DETAIL = 0
        const val TYPE_CHAT_1 = 1
        const val TYPE_CHAT_2 = 2
        const val TYPE_CHAT_3 = 3
    }

    private val binding by FragmentViewBindingDelegate(this) {
        FragmentUiRegularListBinding.inflate(layoutInflater)
    }
    /**
     * Reading it before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiCommonAdapter<MessageListItem>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    /**
     * Filled at construction, before onViewCreated loads it; its order is the on-screen order.
     */
    val items = arrayListOf<MessageListItem>().apply {
        add(MessageListItem(TYPE_DETAIL, "展示所有元素"))
        add(MessageListItem(TYPE_CHAT_1, "常规状态"))
        add(MessageListItem(TYPE_CHAT_2, "显示未读消息"))
        add(MessageListItem(TYPE_CHAT_3, "有性别/认证状态"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = object: MultiCommonAdapter<MessageListItem>(requireContext()) {
            // Every type maps to the same layout through the lone else branch; the !! throws if
            // getItem returns null.
            override fun getItemType(position: Int): Int = when (getItem(position)!!.type) {
                else -> R.layout.item_ui_message_list
            }

            override fun convert(vh: RCommonViewHolder, p: Int) {
                // A position with no item is left unbound.
                val item = getItem(p) ?: return
                vh.itemView.findViewById<TextView>(R.id.tv_title).text = item.desc
                // The extra space shows only on the TYPE_DETAIL row.
                vh.itemView.findViewById<View>(R.id.space_extra).isVisible = item.type == TYPE_DETAIL

                vh.itemView.findViewById<CommonMessageItemView>(R.id.item_container)
                    .apply {
                        avatar().loadImage(R.drawable.icon_avatar)
                        // The age/gender and verify flags get true only for TYPE_CHAT_3, while the
                        // description and time flags get true for every row.
                        name(UIDetailActivity.getLanguageString("昵称"))
                            .description(UIDetailActivity.getLanguageString("这是正文的文案"))
                            .descriptionShowGone(true)
                            .ageGender("18", true)
                            .ageGenderShowGone(item.type==TYPE_CHAT_3)
                            .verifyShowGone(item.type==TYPE_CHAT_3)
                            .timeContent(UIDetailActivity.getLanguageString("一分钟前"))
                            .timeContentShowGone(true)
                            .msgCount(
                                when (item.type) {
                                    // TYPE_DETAIL and TYPE_CHAT_2 pass 88; TYPE_CHAT_1 and
                                    // TYPE_CHAT_3 fall to else and pass 0.
                                    TYPE_DETAIL, TYPE_CHAT_2 -> 88
                                    else -> 0
                                }
                            )
                    }
            }
        }
        binding.apply {
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = mAdapter
            mAdapter.addDatas(items, true)
        }
    }

    override fun refreshUI() {
        // Rebinds all rows from the unchanged items list, so convert fetches the getLanguageString
        // texts again.
        mAdapter.notifyDataSetChanged()
    }
}
