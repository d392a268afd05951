/*
 * Each call invokes the owner producer anew and returns the resulting owner's ViewModelStore.
 */
package com.dorbetia.sawa.roomlabel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RoomLabelDialogViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): ()-> ViewModelStore{
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
