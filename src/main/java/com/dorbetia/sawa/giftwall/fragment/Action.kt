/*
 * Actions for the present screen's state flow: a fetch that succeeded with received presents, a
 * fetch that failed with an exception, or a refresh.
 */
package com.dorbetia.sawa.giftwall.fragment

import com.dorbetia.pk.arab.bean.ReceivedPresentBean
import com.dorbetia.pk.arab.mvi.BaseAction

sealed class Action: BaseAction {
    data class FetchPresentSuccess(val gifts: ReceivedPresentBean): Action()
    data class FetchPresentFailure(val e: Exception): Action()
    object RefreshingAction : Action()
}
