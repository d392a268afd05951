/*
 * Shows a vertical demo list of four rows, each drawing one CommonRegularOptionItemView in switch
 * or radio style, checked or unchecked. onViewCreated builds the adapter, attaches it with a
 * vertical LinearLayoutManager and loads the fixed items list. refreshUI asks the adapter to
 * rebind every row. Calling refreshUI before onViewCreated fails, because mAdapter is not yet
 * assigned.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.FragmentUiRegularListBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.zpbaseui.common.RCommonAdapter
import com.dorbetia.sawa.base.zpbaseui.common.RCommonViewHolder
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI
import com.dorbetia.sawa.base.zpbaseui.widget.CommonRegularOptionItemView
import android.widget.TextView

class OptionListFragment: BaseFragment(), IRefreshUI{

    /**
     * Declared lateinit and assigned only in onViewCreated, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: RCommonAdapter<OptionListItem>
    // Inflates the binding through its generated static inflate(LayoutInflater) method
    private val binding by FragmentViewBindingDelegate(this) {
        FragmentUiRegularListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentUiRegularListBinding
    }
    /**
     * Each type code picks the style and check state in convert, and desc becomes the row's
     * tv_title text.
     */
    val items = arrayListOf(
        OptionListItem(TYPE_SWITCH_CHECKED, "样式一·已选中"),
        OptionListItem(TYPE_SWITCH_UNCHECKED, "样式一·未选中"),
        OptionListItem(TYPE_RADIO_CHECKED, "样式二·已选中"),
        OptionListItem(TYPE_RADIO_UNCHECKED, "样式二·未选中")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater parameter goes unused, because the binding delegate inflates with the
        // fragment's own layoutInflater.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = object :RCommonAdapter<OptionListItem>(requireContext(),R.layout.item_ui_option_list){
            override fun convert(vh: RCommonViewHolder, position: Int) {
                // A null item skips binding, so that row keeps whatever its recycled views last
                // showed.
                getItem(position)?.run {
                    vh.itemView.findViewById<TextView>(R.id.tv_title).text = desc
                    val itemView = vh.itemView.findViewById<CommonRegularOptionItemView>(R.id.item_container)
                    // The title and subtitle go through getLanguageString on every bind, so a
                    // rebind from refreshUI fetches them again.
                    itemView.title(UIDetailActivity.getLanguageString("这是一个大标题"))
                        .subtitle(UIDetailActivity.getLanguageString("副标题"))

                    // For example, type 3 selects styleRadio with setCheck(true); a type outside
                    // 1–4 sets neither style nor check state.
                    when(type){
                        TYPE_SWITCH_CHECKED -> {itemView.styleCheck().setCheck(true)}

                        TYPE_SWITCH_UNCHECKED -> {itemView.styleCheck().setCheck(false)}

                        TYPE_RADIO_CHECKED -> {itemView.styleRadio().setCheck(true)}

                        TYPE_RADIO_UNCHECKED -> {itemView.styleRadio().setCheck(false)}
                    }
                }
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.adapter = mAdapter

        mAdapter.addDatas(items,true)
    }

    override fun refreshUI() {
        // Every visible row runs convert again, which reapplies its texts, style and check state.
        mAdapter.notifyDataSetChanged()
    }
    companion object{
        const val TYPE_SWITCH_CHECKED = 1
        const val TYPE_SWITCH_UNCHECKED = 2
        const val TYPE_RADIO_CHECKED = 3
        const val TYPE_RADIO_UNCHECKED = 4
    }
}
