/*
 * Shows a lucky-money message with an accept button whose enabled state, label and colour follow
 * isValidToOpen. setup stores the bound item in mLuckyVisible so that onClick can later pass it to
 * the hosting AudioLiveActivity. The button's views are found and its listener is attached in the
 * initView override, not in setup.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.appsflyer.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible
import com.dorbetia.sawa.base.extension.toColor

class LuckyMoneyViewHolder2(val activity: FragmentActivity, itemView: View) : BaseViewHolder<LuckyVisible>(activity, itemView), View.OnClickListener {

    var tvAccept: TextView? = null

    /**
     * This is written on every setup call before the null check, so binding null makes later
     * accept clicks do nothing.
     */
    var mLuckyVisible: LuckyVisible? = null

    override fun initView(itemView: View?) {
        super.initView(itemView)
        val title: TextView = itemView!!.findViewById(R.id.title)
        tvAccept = itemView.findViewById(R.id.tv_accept)
        tvAccept?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val luckyVisible = mLuckyVisible ?: return
        when (v?.id) {
            R.id.tv_accept -> {
                // A click is ignored when the holder's activity is not an AudioLiveActivity.
                val activity = activity as? AudioLiveActivity ?: return
                activity.acceptLuckyMoney(luckyVisible)
            }
        }
    }

    override fun setup(visible: LuckyVisible?) {
        mLuckyVisible = visible
        // configBaseUI runs even for a null item and receives a null sender in that case.
        configBaseUI(visible?.sender)
        if (visible == null) return
        // An item that can no longer be opened gets a disabled button, the opened label and
        // partially transparent white text. An openable item gets an enabled button, the accept
        // label and opaque white text.
        if (!visible.isValidToOpen) {
            tvAccept?.isEnabled = false
            tvAccept?.setText(R.string.lucky_money_opened)
            tvAccept?.setTextColor("#99FFFFFF".toColor())
        } else {
            tvAccept?.setEnabled(true)
            tvAccept?.setText(R.string.lucky_money_accept)
            tvAccept?.setTextColor("#FFFFFFFF".toColor())
        }
    }
}
