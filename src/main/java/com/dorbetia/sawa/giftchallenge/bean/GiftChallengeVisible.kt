/*
 * Wraps a GiftChallengeMsg as a Visible whose type is a layout id, which setResultType switches
 * for good from the challenge layout to the result layout.
 */
package com.dorbetia.sawa.giftchallenge.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.bean.Visible

class GiftChallengeVisible(
    val giftChallengeMsg: GiftChallengeMsg
) : Visible {
    var resultType: Int = 0
    override fun getType(): Int {
            if (resultType != 0) return resultType
            return R.layout.room_visible_gift_challenge_type
        }

    fun setResultType() {
        resultType = R.layout.room_visible_gift_challenge_result_type
    }
}
