/*
 * Gives app code static access to a ContactRepository obtained through a Hilt entry point. It
 * forwards contact LiveData creation, following and forced user refresh to that repository.
 */
package com.dorbetia.sawa.contact

import androidx.lifecycle.LiveData
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.sawa.contact.di.ContactEntryPoint
import com.dorbetia.sawa.contact.entity.ContactInfo
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 统一联系人管理
 */
object ContactManager {

    /**
     * Resolved lazily from BaseApp.sApp, so the application must be set before first use.
     */
    val contactRepository: ContactRepository by lazy {
        EntryPointAccessors.fromApplication(
            BaseApp.sApp,
            ContactEntryPoint::class.java
        ).contactRepository
    }

    /**
     * 创建联系人LiveData
     */
    fun createContactLiveData(uid: Int): LiveData<ContactInfo> {
        return contactRepository.createContactLiveData(uid)
    }

    /**
     * 关注
     */
    fun follow(uid: Int) {
        // Uses the non-suspend variant so callers need no coroutine.
        contactRepository.followNotSuspend(uid)
    }

    /**
     * 强制获取用户信息
     */
    fun forceUpdateUserInfo(uid: Int) {
        // GlobalScope.launch returns at once; the fetch is not tied to any lifecycle and its
        // result is not returned to the caller.
        GlobalScope.launch {
            contactRepository.fetchUsersInfo(listOf(uid), true)
        }
    }
}
