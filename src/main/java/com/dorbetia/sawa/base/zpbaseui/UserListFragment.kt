/*
 * Shows a vertical list of sample user rows filled with fixed placeholder content. Each item's
 * type picks one of two row layouts and decides which optional parts of the row are turned on.
 * onViewCreated builds the adapter, attaches it to the recycler with a linear layout manager, and
 * then loads the items. refreshUI redraws through that same adapter, so it needs onViewCreated to
 * have run first.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.FragmentUiRegularListBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.common.MultiCommonAdapter
import com.dorbetia.sawa.base.zpbaseui.common.RCommonViewHolder
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI
import com.dorbetia.sawa.base.zpbaseui.widget.CommonMediaInfoItemView
import com.dorbetia.sawa.base.zpbaseui.widget.CommonUserInfoItemView

class UserListFragment : BaseFragment(), IRefreshUI {

    // The binding is inflated by calling its static inflate(LayoutInflater) reflectively
    private val binding by FragmentViewBindingDelegate(this) {
        FragmentUiRegularListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentUiRegularListBinding
    }

    /**
     * Set only in onViewCreated, so reading it earlier, for example from refreshUI, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiCommonAdapter<UserListItem>

    /**
     * One row per type, in display order; desc becomes the row title, and type drives the layout
     * choice and the visibility flags in convert.
     */
    val items = arrayListOf(
        UserListItem(TYPE_ALL_DETAIL, "展示所有元素"),
        UserListItem(TYPE_AGE_1, "NEARBY"),
        UserListItem(TYPE_AGE_2, "NEARBY_自我介绍"),
        UserListItem(TYPE_FOLLOW_1, "FOLLOW"),
        UserListItem(TYPE_FOLLOW_2, "FOLLOW_最近开播时间")
    )

    companion object {
        const val TYPE_ALL_DETAIL = 0

        const val TYPE_AGE_1 = 3
        const val TYPE_AGE_2 = 4

        // Only the two FOLLOW types select the follow layout; every other value falls through to
        // the user layout.
        const val TYPE_FOLLOW_1 = 5
        const val TYPE_FOLLOW_2 = 6
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = object : MultiCommonAdapter<UserListItem>(requireContext()) {
            // Returns the layout resource id itself as the view type, so convert can branch on the
            // inflated layout directly; the !! throws if no item exists at the position.
            override fun getItemType(position: Int): Int {
                val item = getItem(position)!!
                return when (item.type) {
                    TYPE_FOLLOW_1, TYPE_FOLLOW_2 -> {
                        R.layout.item_ui_user_follow_list
                    }
                    else -> {
                        R.layout.item_ui_user_list
                    }
                }
            }

            override fun convert(vh: RCommonViewHolder, position: Int) {
                // A null item leaves the recycled row bound as it was.
                getItem(position)?.apply {
                    vh.itemView.findViewById<TextView>(R.id.tv_title).text = desc

                    // The safe call skips layouts that have no such view; the spacer is visible
                    // only for TYPE_ALL_DETAIL.
                    vh.itemView.findViewById<View>(R.id.space_extra)?.visibility = if(type == TYPE_ALL_DETAIL) View.VISIBLE else View.GONE

                    // Re-deriving the layout this way keeps the item_container cast below matched
                    // to the view type that was inflated.
                    when (getItemType(position)) {
                        R.layout.item_ui_user_list -> {
                            val itemContainer: CommonUserInfoItemView =
                                vh.itemView.findViewById(R.id.item_container)
                            itemContainer.avatar()
                                .loadImage(R.drawable.icon_avatar)
                            itemContainer.name(UIDetailActivity.getLanguageString("昵称"))
                                .description(UIDetailActivity.getLanguageString("这是正文的文案"))
                                .descriptionShowGone(
                                    type != TYPE_AGE_1
                                )
                                .ageGender("18", true).ageGenderShowGone(
                                    true
                                ).setLevel(position + 20)
                                .timeContent("0.89km · 2${UIDetailActivity.getLanguageString("小时前")}")
                                .timeContentShowGone(true)
                        }
                        else -> {
                            val itemContainer: CommonMediaInfoItemView =
                                vh.itemView.findViewById(R.id.item_container)
                            itemContainer.avatar()
                                .loadImage(R.drawable.icon_avatar)
                            itemContainer.name(
                                UIDetailActivity.getLanguageString("媒体号昵称")
                            )
                                .description(UIDetailActivity.getLanguageString("开播公告"))
                                .timeContent(
                                    UIDetailActivity.getLanguageString("最近开播时间：2020.10.9")
                                )
                                .timeContentShowGone(type == TYPE_FOLLOW_2)
                                .verifyIconShowGone(true)
                        }
                    }
                }
            }

        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Called after the adapter is attached, so the recycler can lay out the rows once the data
        // arrives.
        mAdapter.addDatas(items, true)
    }

    override fun refreshUI() {
        // Rebinds every visible row, re-running convert so that fresh strings are read again.
        mAdapter.notifyDataSetChanged()
    }

}
