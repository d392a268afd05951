/*
 * Callback for a tap on a recharge package, with its adapter position.
 */
package com.dorbetia.sawa.pay.ui

import com.dorbetia.pk.arab.bean.RechargeInfo

interface OnItemClickListener {
    fun onItemClick(position: Int, info: RechargeInfo)
}
