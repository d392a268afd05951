/*
 * Turns a one-argument callback into a two-argument call: null becomes code -1 with null info, and
 * any other value becomes code 0 with the value cast to RechargeInfo.
 */
package com.dorbetia.pk.arab.ui.web

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.RechargeInfo

class WebViewContainerRechargeAction(private val action: Action2<Any?, Any?>): Action1<Any?> {
    override fun action(value: Any?) {
        action.action(if (value == null) -1 else 0, value as RechargeInfo?)
    }
}
