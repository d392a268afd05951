/*
 * Loads one user's contact data for a calling screen. It fetches the user by uid and finishes with
 * a toast on error. On success it observes the repository's live contact data through a
 * ContactInfoObserver bound to this activity.
 */
package com.dorbetia.pk.arab.ui.chat.call

import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.entity.ContactInfo

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseCallingActivity : Hilt_BaseCallingActivity() {

    @Inject
    lateinit var contactRepository: ContactRepository

    /**
     * Empty here, so subclasses that need contact data must override it.
     */
    open fun onContactCallback(contactInfo: ContactInfo) {
    }

    fun initContactInfo(uid: Int) {
        // The coroutine is tied to the activity's lifecycle, so an early finish cancels the
        // pending fetch.
        lifecycleScope.launch {
            val result = contactRepository.fetchUsersInfo(listOf(uid))
            if (result is Result.Error) {
                Toasty.showLong(R.string.general_failure)
                finish()
            } else if (result is Result.Success<*>) {
                val liveData = contactRepository.createContactLiveData(uid)
                liveData.observe(this@BaseCallingActivity, ContactInfoObserver(this@BaseCallingActivity))
            }
        }
    }
}
