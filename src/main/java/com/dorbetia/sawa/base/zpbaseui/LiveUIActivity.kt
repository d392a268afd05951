/*
 * Shows a two-level expandable list of sample screens: five fixed group headers, each with its own
 * fixed list of rows. The nested Adapter serves both levels from two parallel lists, mGroup for
 * headers and mItemList for rows, where the inner list at index i holds the rows under the header
 * at index i. Tapping a row looks up its UISubType by the same two positions and passes it to
 * UIDetailActivity. start opens this screen from any Context.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.ActivityLiveUiHomeBinding
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import kotlin.LazyThreadSafetyMode

class LiveUIActivity : AppCompatBaseActivity() {

    companion object {
        /**
         * Group ids 1 to 5 follow the order of mGroup, so the header at position p carries id p +
         * 1, e.g. position 3 is TYPE_STATE (4).
         */
        const val TYPE_LIST = 1
        const val TYPE_COMPONENT = 2
        const val TYPE_NAVIGATION = 3
        const val TYPE_STATE = 4
        const val TYPE_FONT = 5

        /**
         * Sub-type values are only compared within their own group, so ranges differ per group;
         * they equal UISubType's type ids, which UIDetailActivity reads.
         */
        const val SUB_TYPE_REGULAR_LIST = 1
        const val SUB_TYPE_USER_LIST = 2
        const val SUB_TYPE_CHECK_LIST = 3
        const val SUB_TYPE_RANK_LIST = 4
        const val SUB_TYPE_MESSAGE_LIST = 5

        /**
         * Component rows use 101 and up, navigation 1001 and up, font 1101 and up, and state 2001
         * and up, so no two sub-types in different groups share a value.
         */
        const val SUB_TYPE_COMPONENT_ICONS = 101
        const val SUB_TYPE_COMPONENT_TAGS = 102

        const val SUB_TYPE_NAVIGATION = 1001
        const val SUB_TYPE_VP_INDICATOR = 1002

        const val SUB_TYPE_FONT = 1101
        const val SUB_TYPE_FONT_ACTIVITY = 1102

        const val SUB_TYPE_COMMON_STATE = 2001
        const val SUB_TYPE_FIX_HEIGHT = 2002
        const val SUB_TYPE_TOP_CONTENT = 2003
        const val SUB_TYPE_TOP_BOTTOM_CONTENT = 2004

        /**
         * Builds an explicit Intent for this class from ctx and starts it with no extras.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, LiveUIActivity::class.java))
        }
    }

    // Inflates the binding lazily and attaches its root as the content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The first read, in onCreate, inflates the layout and sets it as content; NONE gives no
        // locking, so reads must stay on the main thread.
        ActivityLiveUiHomeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Built at construction with the activity as its Context; both the list and the child click
     * listener read it.
     */
    val adapter = Adapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here triggers the lazy inflation, so the view exists before
        // listExpandable is read below.
        setContentView(binding.root)
        // The safe call sets the title only when the base activity returns a navigation bar.
        getZPNavigationBar()?.title("Sawa UI")
        val listExpandable = binding.listExpandable
        listExpandable.setAdapter(adapter)
        listExpandable.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                childPosition: Int, id: Long
            ): Boolean {
                // groupPosition and childPosition index mItemList directly.
                val type = adapter.mItemList[groupPosition][childPosition]
                // Every group's values equal UISubType's parent and type ids, so the detail
                // screen shows the matching sample for any row.
                UIDetailActivity.launch(this@LiveUIActivity, type)
                // Returning false reports the click as not consumed by this listener.
                return false
            }
        })
    }

    /**
     * A nested, not inner, class: it reaches the activity only through the context passed in,
     * which it uses to inflate header and row views.
     */
    class Adapter(val context: Context) : BaseExpandableListAdapter() {

        /**
         * Header list read by getGroup, getGroupCount and getGroupView; position 0 is the list
         * group through position 4 the font group.
         */
        val mGroup = arrayListOf<UIType>(
            UIType(TYPE_LIST, "列表"),
            UIType(TYPE_COMPONENT, "基础组件"),
            UIType(TYPE_NAVIGATION, "导航"),
            UIType(TYPE_STATE, "状态组件"),
            UIType(TYPE_FONT, "字体"),
        )

        /**
         * Five inner lists for groups 0 to 4, matching the order of mGroup.
         */
        val mItemList = arrayListOf(
            arrayListOf(
                UISubType(TYPE_LIST, SUB_TYPE_REGULAR_LIST, "常规列表", "描述信息"),
                UISubType(TYPE_LIST, SUB_TYPE_USER_LIST, "用户列表", "描述信息"),
                UISubType(TYPE_LIST, SUB_TYPE_CHECK_LIST, "复单选", "描述信息"),
                UISubType(TYPE_LIST, SUB_TYPE_RANK_LIST, "排行榜", "描述信息"),
                UISubType(TYPE_LIST, SUB_TYPE_MESSAGE_LIST, "消息列表", "描述信息"),
            ),
            arrayListOf(
                UISubType(TYPE_COMPONENT, SUB_TYPE_COMPONENT_ICONS, "图标", "描述信息"),
                UISubType(TYPE_COMPONENT, SUB_TYPE_COMPONENT_TAGS, "等级、年龄标签", "描述信息"),
            ),
            arrayListOf(
                UISubType(TYPE_NAVIGATION, SUB_TYPE_NAVIGATION, "导航", "描述信息"),
                UISubType(TYPE_NAVIGATION, SUB_TYPE_VP_INDICATOR, "Segment Controls", "描述信息"),
            ),
            arrayListOf(
                UISubType(TYPE_STATE, SUB_TYPE_COMMON_STATE, "状态切换", "描述信息"),
                UISubType(TYPE_STATE, SUB_TYPE_FIX_HEIGHT, "固定高度", "描述信息"),
                UISubType(TYPE_STATE, SUB_TYPE_TOP_CONTENT, "上方有内容", "描述信息"),
                UISubType(TYPE_STATE, SUB_TYPE_TOP_BOTTOM_CONTENT, "上下方都有内容", "描述信息"),
            ),
            arrayListOf(
                UISubType(TYPE_FONT, SUB_TYPE_FONT, "字体", "字体对比"),
                UISubType(TYPE_FONT, SUB_TYPE_FONT_ACTIVITY, "字体-多个方法对比"),
            ),
        )

        /**
         * Positions are not range-checked; an index outside mItemList throws
         * IndexOutOfBoundsException.
         */
        override fun getChild(
            group: Int,
            child: Int,
        ): Any = mItemList[group][child]

        /**
         * Ids are positions within one group only, so the first row of every group has id 0;
         * hasStableIds returns false, so the list does not treat them as stable.
         */
        override fun getChildId(
            groupPosition: Int,
            childPosition: Int,
        ): Long = childPosition.toLong()

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?,
        ): View {
            // Reuses a recycled row view when the list supplies one and inflates item_ui_home_list
            // otherwise; the title is set below in both cases, so a recycled row never keeps its
            // old text.
            val convert = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_ui_home_list, null)
            val type = mItemList[groupPosition][childPosition]
            convert.findViewById<TextView>(R.id.tv_title).text = type.name
            return convert
        }

        /**
         * The count comes from the inner list, e.g. 5 for group 0 and 4 for group 3; mGroup and
         * mItemList must stay the same length or this throws for the extra group.
         */
        override fun getChildrenCount(groupPosition: Int): Int = mItemList[groupPosition].size

        override fun getGroup(groupPosition: Int): Any = mGroup[groupPosition]

        override fun getGroupCount(): Int = mGroup.size

        override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?,
        ): View {
            val convert = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_ui_home_group, null)
            val type = mGroup[groupPosition]
            val tv = convert.findViewById<TextView>(R.id.tv_title)
            tv.text = type.name
            // Both branches set a color, so a recycled header never keeps the color of the other
            // expand state.
            if (isExpanded) {
                tv.setTextColor(getColor(R.color.font_4d000000))
            } else {
                tv.setTextColor(getColor(R.color.text_light_t100))
            }
            return convert
        }

        override fun hasStableIds(): Boolean = false

        /**
         * Every row is selectable, which lets the child click listener set in onCreate fire for
         * any row.
         */
        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    }
}
