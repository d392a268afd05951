/*
 * Resolves a view-model store by calling the owner producer on each call and casting its result; a
 * result that is not a store owner throws ClassCastException.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerStoreProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
