/*
 * Supplies the activity's default ViewModelProvider.Factory whenever invoked, as a no-argument
 * factory producer.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AudioLiveActivityReactiveViewModelFactory(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
