/*
 * Binds a random-number row: the base UI comes from the item's audience info, then the item's text
 * and number go into two TextViews.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.bean.RandomNumVisible

class RandomNumViewHolder(
    activity: FragmentActivity,
    itemView: View
) : BaseViewHolder<RandomNumVisible>(activity, itemView) {
    private var tvText: TextView? = null
    private var tvNum: TextView? = null
    override fun initView(itemView: View?) {
        super.initView(itemView)
        tvText = itemView?.findViewById(R.id.tv_text)
        tvNum = itemView?.findViewById(R.id.tv_num)
    }
    override fun setup(item: RandomNumVisible?) {
        // setup depends on initView having run first to look up the views; a view that is missing
        // is skipped by the safe calls.
        item ?: return
        configBaseUI(item.audienceInfo)
        tvText?.text = item.data.text
        tvNum?.text = item.data.num.toString()
    }


}
