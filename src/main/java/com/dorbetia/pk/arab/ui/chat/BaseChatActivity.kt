/*
 * Loads one user's contact data for a chat screen. It fetches the user by uid, shows a toast and
 * finishes the activity on error, and on success observes the repository's live contact data for
 * that uid.
 */
package com.dorbetia.pk.arab.ui.chat

import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.contact.ContactRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseChatActivity : Hilt_BaseChatActivity() {

    @Inject
    lateinit var contactRepository: ContactRepository

    fun configUserInfo(uid: Int) {
        // lifecycleScope cancels the fetch if the activity is destroyed first; a result that is
        // neither Error nor Success does nothing.
        lifecycleScope.launch {
            val result = contactRepository.fetchUsersInfo(listOf(uid))
            if (result is Result.Error) {
                Toasty.showLong(R.string.general_failure)
                finish()
            } else if (result is Result.Success<*>) {
                val liveData = contactRepository.createContactLiveData(uid)
                liveData.observe(this@BaseChatActivity, BaseChatContactInfoObserver(this@BaseChatActivity))
            }
        }
    }
}
