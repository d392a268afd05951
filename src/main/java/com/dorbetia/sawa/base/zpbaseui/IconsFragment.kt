/*
 * Shows a fixed list of drawable icons in a four-column grid of square cells. onViewCreated works
 * out the cell size from the screen width. It then builds an adapter whose convert sizes each cell
 * and fills in its label and image. Finally it attaches a grid layout manager and loads the icon
 * list.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.FragmentUiIconsBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.common.RCommonAdapter
import com.dorbetia.sawa.base.zpbaseui.common.RCommonViewHolder
import com.blankj.utilcode.util.ScreenUtils

class IconsFragment: BaseFragment() {

    /**
     * The generated static inflate(LayoutInflater) is called through reflection; the null receiver
     * works because the method is static.
     */
    private val binding: FragmentUiIconsBinding by FragmentViewBindingDelegate(this) {
        FragmentUiIconsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentUiIconsBinding
    }
    /**
     * Assigned in onViewCreated before the recycler is given it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RCommonAdapter<IconItem>

    /**
     * Each entry's Chinese text is the label shown under its icon.
     */
    private val icons = arrayListOf(
        IconItem(R.drawable.ic_common_arrow_left, "返回"),
        IconItem(R.drawable.ic_common_arrow_right_grey, "灰色向右箭头"),
        IconItem(R.drawable.ic_common_arrow_down, "向下箭头"),
        IconItem(R.drawable.ic_common_close, "关闭"),
        IconItem(R.drawable.ic_common_question, "详细信息"),
        IconItem(R.drawable.ic_common_verify, "真人认证"),
        IconItem(R.drawable.ic_common_verify_no_frame, "官方认证"),
        IconItem(R.drawable.live_profile_female, "性别女"),
        IconItem(R.drawable.live_profile_male, "性别男"),
        IconItem(R.drawable.ic_common_settings, "设置"),
        IconItem(R.drawable.ic_common_fans_count, "粉丝数量"),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen width minus the 32 dp value, split across 4 columns with integer division. For
        // example, if the width is 1080 and getDp(32) yields 96, each cell is 246.
        val size = (ScreenUtils.getScreenWidth() - getDp(32)) / 4
        adapter = object : RCommonAdapter<IconItem>(requireContext(), R.layout.item_ui_icons) {
            override fun convert(vh: RCommonViewHolder, position: Int) {
                // A position with no item leaves the holder unbound.
                val item = getItem(position) ?: return
                // Setting the same value for width and height keeps cells square; requestLayout
                // makes the changed params take effect.
                vh.itemView.layoutParams.width = size
                vh.itemView.layoutParams.height = size
                vh.itemView.requestLayout()

                vh.itemView.findViewById<TextView>(R.id.tv_desc).text = item.desc
                vh.itemView.findViewById<ImageView>(R.id.iv_icon).loadImage(item.iconResId)
            }
        }
        binding.recycler.apply {
            // The span count of 4 must match the divisor used for size, or the cells will not fill
            // the row.
            layoutManager = GridLayoutManager(binding.recycler.context, 4)
            // The qualifier is needed because inside apply a bare adapter means the RecyclerView's
            // own property.
            adapter = this@IconsFragment.adapter
        }
        // Data is loaded only after the adapter is attached to the recycler.
        adapter.addDatas(icons, true)
    }
}
