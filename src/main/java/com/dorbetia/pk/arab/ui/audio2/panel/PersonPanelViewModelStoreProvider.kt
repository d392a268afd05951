/*
 * Resolves a ViewModelStore lazily by calling the producer on each invoke and reading its store.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonPanelViewModelStoreProvider(private val producer: Function0<Any>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        return (producer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
