/*
 * Shows a scrolling demo list where each row renders a NavigationBar set up for one of six layout
 * types. The fixed navigations list feeds an adapter created in onViewCreated. On each bind, the
 * adapter sets the row label and rebuilds the bar from the item's type constant. refreshUI rebinds
 * every row, which re-reads the localized strings from UIDetailActivity.getLanguageString.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.FragmentUiNavigationBarBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.common.RCommonAdapter
import com.dorbetia.sawa.base.zpbaseui.common.RCommonViewHolder
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBar

/**
 * 标准页面导航布局演示
 */
class NavigationBarFragment : BaseFragment(), IRefreshUI {
    /**
     * Inflates from the fragment's own layoutInflater, so onCreateView ignores its inflater and
     * container and just returns this root.
     */
    private val binding: FragmentUiNavigationBarBinding by FragmentViewBindingDelegate(this) {
        FragmentUiNavigationBarBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onViewCreated; calling refreshUI before that throws because the property is
     * still uninitialized.
     */
    lateinit var adapter: RCommonAdapter<NavigationItem>

    /**
     * The order here is the row order on screen, and each type is matched in convert.
     */
    val navigations = arrayListOf(
        NavigationItem(TYPE_DETAIL, "所有元素"),
        NavigationItem(TYPE_NORMAL, "常规导航"),
        NavigationItem(TYPE_NORMAL_END_ICON, "常规导航带右侧图标"),
        NavigationItem(TYPE_NORMAL_END_DESC, "常规导航带右侧文案"),
        NavigationItem(TYPE_NORMAL_END_DESC_HIGHLIGHT, "常规导航带右侧文案高亮"),
        NavigationItem(TYPE_CLOSE_MORE, "左关闭右更多"),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = object : RCommonAdapter<NavigationItem>(requireContext(), R.layout.item_ui_navigations) {
            override fun convert(vh: RCommonViewHolder, position: Int) {
                getItem(position)?.let { data ->

                    vh.itemView.findViewById<TextView>(R.id.tv_title).text = data.desc
                    // The extra space is shown only on the all-elements row.
                    vh.itemView.findViewById<View>(R.id.space_extra).visibility =
                        if (data.type == TYPE_DETAIL) View.VISIBLE else View.GONE

                    vh.itemView.findViewById<NavigationBar>(R.id.navi).apply {
                        // reset comes first on every bind because holders are reused across rows,
                        // so each type starts from the same base before its own calls.
                        reset().title(UIDetailActivity.getLanguageString("这是一个大标题"))
                        when (data.type) {
                            TYPE_DETAIL -> endIcon(R.drawable.ic_common_question).endIconShowGone(true).endDesc(UIDetailActivity.getLanguageString("确定")).endDescShowGone(true)
                            TYPE_NORMAL -> {}
                            // The icon-only row passes true to endIconShowGone and false to
                            // endDescShowGone; the two description rows below do the opposite.
                            TYPE_NORMAL_END_ICON -> endIcon(R.drawable.ic_common_question).endDescHighLight(false).endIconShowGone(true).endDescShowGone(false)
                            TYPE_NORMAL_END_DESC -> endDesc(UIDetailActivity.getLanguageString("确定")).endDescHighLight(false).endDescShowGone(true).endIconShowGone(false)
                            TYPE_NORMAL_END_DESC_HIGHLIGHT -> endDesc(UIDetailActivity.getLanguageString("确定")).endDescHighLight(true).endDescShowGone(true).endIconShowGone(false)
                            // Only this case sets a start icon.
                            TYPE_CLOSE_MORE -> startIcon(R.drawable.ic_common_close).endIcon(R.drawable.ic_common_question).endIconShowGone(true)
                        }
                    }
                }
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@NavigationBarFragment.adapter
        }

        // Data goes in after the adapter is attached to the recycler.
        adapter.addDatas(navigations, true)
    }
    companion object {
        //所有元素
        const val TYPE_DETAIL: Int = 0

        //常规导航
        const val TYPE_NORMAL: Int = 1

        //常规导航指定结尾图标
        const val TYPE_NORMAL_END_ICON = 2

        //常规导航指定右侧文案
        const val TYPE_NORMAL_END_DESC = 3

        //常规导航指定右侧文案高亮
        const val TYPE_NORMAL_END_DESC_HIGHLIGHT = 4

        //常规导航左关闭右更多
        const val TYPE_CLOSE_MORE = 5
    }

    /**
     * Rebinds all rows so the labels and bar strings are fetched again from getLanguageString.
     */
    override fun refreshUI() {
        adapter.notifyDataSetChanged()
    }
}
