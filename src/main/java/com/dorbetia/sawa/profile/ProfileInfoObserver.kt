/*
 * Copies the follow and ban flags from each non-null ContactInfo into the view model's state, and
 * ignores null emissions.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.Observer
import com.dorbetia.sawa.contact.entity.ContactInfo

class ProfileInfoObserver(private val viewModel: ProfileViewModel): Observer<ContactInfo?> {
    override fun onChanged(info: ContactInfo?) {
        info?.apply {
            viewModel.state = viewModel.state.copy(
                isWatch = info.isFollow,
                isBan = info.isBan,
            )
        }
    }
}
