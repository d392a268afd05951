/*
 * Hands out the activity's ViewModelStore when invoked, so the ViewModel is held by that activity.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AudioLiveActivityLiveIMConversationViewModelStore(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
