/*
 * Holds the views of one recharge package row and fills them from a RechargeInfo.
 */
package com.dorbetia.sawa.pay.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.bumptech.glide.Glide
import java.util.Locale

class DiamondViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mContext: Context = itemView.context
    private val mDiamondCount: TextView = itemView.findViewById(R.id.diamond_count)
    private val mIcon: ImageView = itemView.findViewById(R.id.icon)
    private val mPurchase: TextView = itemView.findViewById(R.id.purchase)
    private val mProgressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

    fun setup(info: RechargeInfo) {
        mDiamondCount.text = "${info.diamonds}"
        Glide.with(mContext).load(info.icon).into(mIcon)
        // Locale.ENGLISH keeps ASCII digits and a dot separator whatever the device locale; an
        // amount of 4.99 becomes "$4.99", and 5 becomes "$5.00".
        mPurchase.text = String.format(Locale.ENGLISH, "$%.2f", info.amount)
        // Every bind shows the price and hides the progress bar, so a recycled row never keeps a
        // spinner from a previous bind; INVISIBLE keeps its layout space.
        mPurchase.visibility = View.VISIBLE
        mProgressBar.visibility = View.INVISIBLE
    }
}
