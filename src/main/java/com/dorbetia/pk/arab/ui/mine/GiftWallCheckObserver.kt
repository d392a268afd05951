/*
 * Asks giftWallViewModel to check its fetch only when the observed uid equals the cached account's
 * uid; with no account cached, nothing happens.
 */
package com.dorbetia.pk.arab.ui.mine

import androidx.lifecycle.Observer

/**
 * 收到当前用户的uid时, 检查礼物墙是否已拉取
 */
class GiftWallCheckObserver(private val fragment: MineFragment2) : Observer<Int> {
    override fun onChanged(uid: Int) {
        fragment.run {
            if (uid == mAccountInfo?.uid) {
                giftWallViewModel.checkHasFetch(uid)
            }
        }
    }
}
