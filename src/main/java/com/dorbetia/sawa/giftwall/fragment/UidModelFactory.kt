/*
 * Builds view models reflectively through their public single Int constructor, passing uid; a
 * class without one fails when created.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UidModelFactory(@JvmField val uid: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Int::class.java).newInstance(uid)
    }
}
