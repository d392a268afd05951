/*
 * Immutable snapshot of the all-gifts screen: loaded presents, an error wrapped in Event, and
 * whether a refresh is running.
 */
package com.dorbetia.sawa.giftwall.fragment

import com.dorbetia.pk.arab.bean.ReceivedPresentBean
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event

data class ViewState(
        val gifts: ReceivedPresentBean? = null,
        val error: Event<Exception?>? = null,
        val refreshing: Boolean = false,
): BaseViewState
