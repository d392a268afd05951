/*
 * Shows a demo list in which every row is a CommonRegularItemView, set up in one of several
 * layouts picked by the row's type code. The list content is the fixed items list. onViewCreated
 * builds an adapter whose convert method sets the row label and spacer, resets the reused row
 * view, and then runs a builder chain for that type. The adapter is attached to the recycler
 * before the items are added. refreshUI rebinds every row, so it must only run after onViewCreated
 * has set mAdapter; before that, reading the lateinit property throws
 * UninitializedPropertyAccessException.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.FragmentUiRegularListBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.common.RCommonAdapter
import com.dorbetia.sawa.base.zpbaseui.common.RCommonViewHolder
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI
import com.dorbetia.sawa.base.zpbaseui.widget.CommonRegularItemView

class RegularListFragment : BaseFragment(),
    IRefreshUI {

    /**
     * The binding comes from the delegate, which inflates it with the fragment's own
     * layoutInflater, so onCreateView does not use its inflater or container arguments.
     */
    private val binding by FragmentViewBindingDelegate<FragmentUiRegularListBinding>(this) {
        FragmentUiRegularListBinding.inflate(layoutInflater)
    }

    /**
     * Layout codes matched in convert's when block. The values have gaps (6 to 10 and 15 to 20 are
     * unused), and only their equality matters. A code with no branch gets only the reset and the
     * tv_title text.
     */
    companion object {
        const val TYPE_DETAIL = 0
        const val TYPE_SINGLE_LINE = 1
        const val TYPE_TWO_LINE = 2
        const val TYPE_SINGLE_LINE_INFO_WITHOUT_END_ICON = 4
        const val TYPE_SINGLE_LINE_INFO_SUBTITLE = 12
        const val TYPE_TWO_LINE_INFO_SUBTITLE = 13
        const val TYPE_SINGLE_LINE_INFO = 3
        const val TYPE_THREE_LINE_INFO_SUBTITLE = 14
        const val TYPE_THREE_LINE = 5
        const val TYPE_SINGLE_LINE_SUBTITLE = 11
        const val TYPE_TITLE_ICON = 21

    }

    /**
     * Returns the delegate-created root instead of inflating here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Fixed demo rows, shown in this order. desc becomes the row label in tv_title, and type
     * selects the builder chain. Each of the eleven declared codes appears exactly once.
     */
    val items = arrayListOf(
        RegularListItem(TYPE_DETAIL, "展示所有元素"),
        RegularListItem(TYPE_TITLE_ICON, "title+icon"),
        RegularListItem(TYPE_SINGLE_LINE, "单行列表"),
        RegularListItem(TYPE_TWO_LINE, "双行列表"),
        RegularListItem(TYPE_THREE_LINE, "三行列表"),
        RegularListItem(TYPE_SINGLE_LINE_INFO, "单行列表带详细信息"),
        RegularListItem(TYPE_SINGLE_LINE_INFO_WITHOUT_END_ICON, "单行列表带详细信息无跳转"),
        RegularListItem(TYPE_SINGLE_LINE_SUBTITLE, "title+subtitle"),
        RegularListItem(TYPE_SINGLE_LINE_INFO_SUBTITLE, "title+subtitle+详细信息"),
        RegularListItem(TYPE_TWO_LINE_INFO_SUBTITLE, "title+双行subtitle+详细信息"),
        RegularListItem(TYPE_THREE_LINE_INFO_SUBTITLE, "title+三行subtitle+详细信息")
    )


    /**
     * Rebinds all rows at once, since any item may need redrawing. The lint warning about
     * notifyDataSetChanged is suppressed on purpose.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun refreshUI() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Assigned in onViewCreated, so nothing may read it earlier.
     */
    lateinit var mAdapter: RCommonAdapter<RegularListItem>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = object : RCommonAdapter<RegularListItem>(
            requireContext(),
            R.layout.item_ui_regular_list
        ) {
            // Runs once for each bound row position and looks up that position's item.
            override fun convert(vh: RCommonViewHolder, position: Int) {
                // If there is no item at the position, the whole binding is skipped.
                getItem(position)?.let { item ->
                    vh.itemView.findViewById<TextView>(R.id.tv_title).text = item.desc
                    // The extra spacer is shown only for the TYPE_DETAIL row, the first one in
                    // items, and is hidden for every other type.
                    vh.itemView.findViewById<View>(R.id.space_extra).visibility =
                        if (item.type == TYPE_DETAIL) View.VISIBLE else View.GONE
                    val rootItem = vh.itemView.findViewById<CommonRegularItemView>(R.id.item_container)
                    // Rows are recycled, so the view is reset before each branch. Each branch sets
                    // only the parts its type uses, which keeps a previous row's subtitle, icon or
                    // description from staying on screen.
                    rootItem.reset()
                    when (item.type) {
                        // Turns on every element: title, subtitle, a start icon sized 30.dp, the
                        // end description and the arrow.
                        TYPE_DETAIL -> {
                            rootItem.title(UIDetailActivity.getLanguageString("三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题"))
                                .subtitle(UIDetailActivity.getLanguageString("三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题"))
                                .subtitleShowGone(true)
                                .startIcon(R.drawable.icon_avatar, 30.dp)
                                .startIconShowGone(true)
                                .endDesc(UIDetailActivity.getLanguageString("描述"))
                                .endDescShowGone(true)
                                .arrowShowGone(true)
                        }
                        // TYPE_SINGLE_LINE, TYPE_TWO_LINE and TYPE_THREE_LINE differ only in the
                        // length of the title text, so the title wraps to more lines.
                        TYPE_SINGLE_LINE -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                        }
                        TYPE_TWO_LINE -> {
                            rootItem.title(UIDetailActivity.getLanguageString("双行标题双行标题双行标题双行标题双行标题双行标题双行标题双行标题"))
                        }
                        TYPE_THREE_LINE -> {
                            rootItem.title(UIDetailActivity.getLanguageString("三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题三行标题"))
                        }
                        TYPE_SINGLE_LINE_INFO -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                                .endDesc(UIDetailActivity.getLanguageString("描述"))
                                .endDescShowGone(true)
                        }
                        // Same as TYPE_SINGLE_LINE_INFO except that arrowShowGone(false) is passed
                        // explicitly.
                        TYPE_SINGLE_LINE_INFO_WITHOUT_END_ICON -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                                .endDesc(UIDetailActivity.getLanguageString("描述"))
                                .endDescShowGone(true)
                                .arrowShowGone(false)
                        }
                        // The three subtitle-with-description variants that follow differ only in
                        // subtitle length. This one uses a subtitle without a description.
                        TYPE_SINGLE_LINE_SUBTITLE -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                                .subtitle(UIDetailActivity.getLanguageString("单行次标题"))
                                .subtitleShowGone(true)
                        }
                        TYPE_SINGLE_LINE_INFO_SUBTITLE -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                                .subtitle(UIDetailActivity.getLanguageString("单行次标题"))
                                .subtitleShowGone(true)
                                .endDesc(UIDetailActivity.getLanguageString("描述"))
                                .endDescShowGone(true)
                        }
                        TYPE_TWO_LINE_INFO_SUBTITLE -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                                .subtitle(UIDetailActivity.getLanguageString("双行次标题双行次标题双行次标题双行次标题双行次标题"))
                                .subtitleShowGone(true)
                                .endDesc(UIDetailActivity.getLanguageString("描述"))
                                .endDescShowGone(true)
                        }
                        TYPE_THREE_LINE_INFO_SUBTITLE -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                                .subtitle(UIDetailActivity.getLanguageString("三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题三行次标题"))
                                .subtitleShowGone(true)
                                .endDesc(UIDetailActivity.getLanguageString("描述"))
                                .endDescShowGone(true)
                        }
                        // Unlike TYPE_DETAIL, startIcon is called here without a size argument.
                        TYPE_TITLE_ICON -> {
                            rootItem.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                                .startIcon(R.drawable.icon_avatar)
                                .startIconShowGone(true)
                        }
                    }
                }
            }
        }
        // Uses a vertical LinearLayoutManager built from the recycler's context.
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Fills the adapter only after it is attached to the recycler.
        mAdapter.addDatas(items, true)
    }

}
