/*
 * Wraps each ContactApi call for following, starring, banning and user lookups in safeApiCall,
 * together with a short label naming the action and usually its arguments, and returns a Result.
 * Inside each block the raw API response is turned into a Result with toResult. Follow, unfollow,
 * ban and unban then drop the payload and report success only as true, while fetchUserList
 * flattens a map of users into a list. The class holds no state besides the injected ContactApi,
 * so its methods can be called in any order.
 */
package com.dorbetia.sawa.contact

import com.dorbetia.pk.arab.bean.ApiListBean
import com.dorbetia.pk.arab.bean.BaseUser
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.contact.entity.ContactInfoResponse
import com.dorbetia.sawa.contact.entity.FriendsCountInfo
import javax.inject.Inject

class ContactRemoteDataSource @Inject constructor(
    private val contactApi: ContactApi
) {

    /**
     * Success carries true whatever the body held, and an Error result passes through unchanged,
     * so a failed call surfaces the API's error rather than false.
     */
    suspend fun unfollow(sessionKey: String, uids: List<Int>): Result<Boolean> {
        // The label interpolates the whole uid list, so unfollowing 3 and 7 is labelled "unfollow
        // [3, 7]".
        return safeApiCall({
            when(val response = contactApi.unfollow(sessionKey, uids).toResult()) {
                is Result.Success -> Result.Success(true)
                is Result.Error -> response
            }
        }, "unfollow $uids")
    }

    suspend fun follow(sessionKey: String, uid: Int): Result<Boolean> {
        return safeApiCall({
            when(val response = contactApi.follow(sessionKey, uid).toResult()) {
                is Result.Success -> Result.Success(true)
                is Result.Error -> response
            }
        }, "follow $uid")
    }

    /**
     * Unlike the follow calls, the converted response is returned as it is, with its Empty
     * payload, instead of being mapped to a Boolean.
     */
    suspend fun addStart(uid: Int): Result<Empty> {
        // TODO: should check response status code? Api success == star success?
        return safeApiCall({
            contactApi.addStar(uid).toResult()
        }, "add start:$uid")
    }

    suspend fun delStart(uid: Int): Result<Empty> {
        // TODO: should check response status code? Api success == star success?
        return safeApiCall({
            contactApi.delStar(uid).toResult()
        }, "del start:$uid")
    }

    suspend fun getFriendsCount(): Result<FriendsCountInfo> {
        return safeApiCall({
            contactApi.getFriendsCount().toResult()
        }, "get friends count")
    }

    /**
     * The label here is fixed and does not include the uid, unlike the follow and star labels.
     */
    suspend fun unbanUser(sessionKey: String, uid: Int): Result<Boolean> {
        return safeApiCall({
            when(val response = contactApi.unbanUser(sessionKey, uid).toResult()) {
                is Result.Success -> Result.Success(true)
                is Result.Error -> response
            }
        }, "unban user")
    }

    suspend fun banUser(sessionKey: String, uid: Int): Result<Boolean> {
        return safeApiCall({
            when(val response = contactApi.banUser(sessionKey, uid).toResult()) {
                is Result.Success -> Result.Success(true)
                is Result.Error -> response
            }
        }, "ban user")
    }

    /**
     * Paging uses offset and limit, which are passed straight through with the keyword; the label
     * records all three, e.g. "getBanListV2:abc, 20, 10".
     */
    suspend fun getBanListV2(
        sessionKey: String,
        keyword: String,
        offset: Int,
        limit: Int
    ): Result<ApiListBean<BaseUser>> {
        return safeApiCall({
            contactApi.getBanListV2(sessionKey, keyword, offset, limit).toResult()
        }, "getBanListV2:$keyword, $offset, $limit")
    }

    suspend fun fetchUserList(sessionKey: String, uids: List<Int>): Result<List<ContactInfo>> {
        return safeApiCall({
            // Only the values of userMap are kept, so its keys are discarded and the list order
            // follows the map's iteration order.
            when(val response = contactApi.fetchUserList(sessionKey, uids).toResult()) {
                is Result.Success -> Result.Success(response.data.userMap.values.toList())
                is Result.Error -> response
            }
        }, "fetch user list")
    }
}
