/*
 * Runs blacklist requests against ContactRepository in launchIO coroutines: banning a user, paging
 * the ban list, and unbanning with a callback. Each ban list page is posted to banListLiveData
 * with the offset and limit that were requested, so an observer can place it. A failure is posted
 * to errorLiveData instead.
 */
package com.dorbetia.pk.arab.ui.friends

import com.dorbetia.pk.arab.bean.BaseUser
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.ui.friends.bean.BanlistResult
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.contact.ContactRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class BlacklistModel @Inject constructor(val repository: ContactRepository) : AbsViewModel() {

    val banListLiveData by lazy {
        BaseLiveData<BanlistResult>()
    }

    fun ban(user: BaseUser) {
        launchIO {
            val result = repository.ban(user.uid)
            if (result is Result.Success) {
                result.data
            }
        }
    }

    fun getBanList(keyword: String, offset: Int, limit: Int) {
        launchIO(banListLiveData.errorLiveData) {
            val result = repository.getBanListV2(keyword, offset, limit)
            if (result is Result.Success) {
                // With offset 20 and limit 20, observers receive the page data tagged with 20 and
                // 20.
                banListLiveData.postValue(BanlistResult(result.data, offset, limit))
            } else {
                // A non-success result is wrapped in a RuntimeException whose message is the
                // result's toString.
                banListLiveData.errorLiveData.postValue(RuntimeException(result.toString()))
            }
        }
    }

    fun unban(user: BaseUser, callback: (Boolean) -> Unit) {
        launchIO {
            val result = repository.unban(user.uid)
            // Only a Success carrying true counts. A Success with false, or any other result,
            // reports false.
            if (result is Result.Success && result.data) {
                // Both branches call back on Dispatchers.Main, whatever thread launchIO ran the
                // request on.
                withContext(Dispatchers.Main) {
                    callback(true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(false)
                }
            }
        }
    }
}
