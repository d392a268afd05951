/*
 * Builds any requested ViewModel by reflection through its public int constructor, passing uid.
 * Classes lacking one throw.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelFactory(private val uid: Int): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Int::class.java).newInstance(uid)
    }
}
