/*
 * Declares the Retrofit endpoints for account work: getting a phone code, logging in by password,
 * code, Facebook or Google, resetting or changing a password, filling in profile data, changing
 * the icon, searching users and loading profile extras. Every method is a suspend function, so it
 * runs from a coroutine and a failed request comes back as a thrown exception, not a callback. All
 * four login calls send the same device fields (device, device_uuid, sdcard_uuid, uuid, mac,
 * version_code, model, sa_origin_id, apps_flyer_id) beside their credentials. Each of them returns
 * AccountInfo inside BaseResult.
 */
package com.dorbetia.sawa.api

import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.FriendsCountInfo
import com.dorbetia.pk.arab.bean.ListBean
import com.dorbetia.pk.arab.bean.ReceivedPresentBean
import com.dorbetia.pk.arab.bean.SearchAccountResponse
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every POST here is form-encoded, so each Field becomes a name=value pair in the body. A null
 * String field is left out of the body rather than sent empty, which matters for the many nullable
 * device fields and for country_code. Numbers go out as decimal text: mobile is a Long and code an
 * Int, so a code typed as 012345 arrives as "12345". loginByVerifyCode puts a default "android" on
 * device ahead of required parameters, so a caller relying on it must pass the later ones by name.
 * getReceivedPresent sends isPersonal under is_index as "true" or "false".
 */
interface AccountApi {
    /**
     * 获取手机验证码
     *
     * @param mobile 手机号
     * @param countryCode 国家码 ISO-3166-1
     * @return 请求结果
     */
    @POST("/api/user/get_code/")
    @FormUrlEncoded
    suspend fun fetchVerifyCode(
            @Field("mobile") mobile: Long,
            @Field("country_code") countryCode: String,
    ): BaseResult<Unit>

    /**
     * 用户使用 account 登录。
     *
     * @param displayUid 用户的 displayUid
     * @param password 密码
     * @param countryCode 国家码
     */
    @POST("/api/user/account_login/")
    @FormUrlEncoded
    suspend fun loginByPassword(
            @Field("display_uid") displayUid: Long,
            @Field("password") password: String?,
            @Field("country_code") countryCode: String?,
            @Field("device_uuid") devUUID: String?,
            @Field("sdcard_uuid") sdcardUUID: String?,
            @Field("uuid") appLifeUUID: String?,
            @Field("mac") mac: String?,
            @Field("version_code") versionCode: Int,
            @Field("device") device: String?,
            @Field("model") model: String?,
            @Field("sa_origin_id") saOriginId: String?,
            @Field("apps_flyer_id") appsFlyerId: String?
    ): BaseResult<AccountInfo>

    /**
     * 用户使用 验证码 登录。
     *
     * @param mobile 手机号
     * @param code 验证码
     * @param countryCode 国家码
     */
    @POST("/api/user/mobile_login/")
    @FormUrlEncoded
    suspend fun loginByVerifyCode(
            @Field("mobile") mobile: Long,
            @Field("code") code: Int,
            @Field("device") device: String = "android",
            @Field("country_code") countryCode: String?,
            @Field("device_uuid") devUUID: String?,
            @Field("sdcard_uuid") sdcardUUID: String?,
            @Field("uuid") appLifeUUID: String?,
            @Field("mac") mac: String?,
            @Field("version_code") versionCode: Int,
            @Field("model") model: String?,
            @Field("sa_origin_id") saOriginId: String?,
            @Field("apps_flyer_id") appsFlyerId: String?
    ): BaseResult<AccountInfo>

    /**
     * 设置用户的密码
     *
     * @param mobile 手机号
     * @param code 验证码
     * @param countryCode 国家码
     * @param password 新密码
     */
    @POST("/api/user/retrieve_password/")
    @FormUrlEncoded
    suspend fun resetPassword(
            @Field("mobile") mobile: Long,
            @Field("code") code: Int,
            @Field("country_code") countryCode: String?,
            @Field("password") password: String?
    ): BaseResult<AccountInfo>

    /**
     * 填写（补全）用户信息
     *
     * @param session
     * @param nickname 用户昵称
     * @param icon 用户头像
     * @param sex 性别
     * @param born 生日
     */
    @POST("/api/user/fill_info/")
    @FormUrlEncoded
    suspend fun fillInfo(
            @Field("session_key") session: String,
            @Field("nickname") nickname: String,
            @Field("icon") icon: String,
            @Field("sex") sex: Int,
            @Field("born") born: String
    ): BaseResult<Unit>

    /**
     * 上传用户头像
     *
     * @param session
     * @param icon 图片路径
     */
    @POST("/api/user/change_icon/")
    @FormUrlEncoded
    suspend fun changeIcon(@Field("session_key") session: String,
                           @Field("icon") icon: String
    ): BaseResult<Unit>

    /**
     * 搜索用户
     *
     * @param sessions 用户 token
     * @param keyword 关键词
     */
    @POST("/api/user/search/")
    @FormUrlEncoded
    suspend fun searchUser(@Field("session_key") sessions: String,
                           @Field("keyword") keyword: String
    ): ApiResult<AccountInfo>

    //新搜索接口
    @POST("/api/user/search/")
    @FormUrlEncoded
    suspend fun searchUserNew(@Field("session_key") sessions: String,
                              @Field("keyword") keyword: String
    ): BaseResult<SearchAccountResponse>

    /**
     * facebook 登录
     *
     * @param userId facebook 唯一标识
     * @param accessToken facebook accessToken
     */
    @POST("/api/user/facebook_login/")
    @FormUrlEncoded
    suspend fun loginByFacebook(
            @Field("user_id") userId: String?,
            @Field("access_token") accessToken: String?,
            @Field("device") device: String?,
            @Field("device_uuid") devUUID: String?,
            @Field("sdcard_uuid") sdcardUUID: String?,
            @Field("uuid") appLifeUUID: String?,
            @Field("mac") mac: String?,
            @Field("version_code") versionCode: Int,
            @Field("model") model: String?,
            @Field("sa_origin_id") saOriginId: String?,
            @Field("apps_flyer_id") appsFlyerId: String?
    ): BaseResult<AccountInfo>

    /**
     * google 登录
     *
     * @param idToken Google Auth idToken
     */
    @POST("/api/user/google_login/")
    @FormUrlEncoded
    suspend fun loginByGoogle(
            @Field("id_token") idToken: String?,
            @Field("device") device: String?,
            @Field("device_uuid") devUUID: String?,
            @Field("sdcard_uuid") sdcardUUID: String?,
            @Field("uuid") appLifeUUID: String?,
            @Field("mac") mac: String?,
            @Field("version_code") versionCode: Int,
            @Field("model") model: String?,
            @Field("sa_origin_id") saOriginId: String?,
            @Field("apps_flyer_id") appsFlyerId: String?
    ): BaseResult<AccountInfo>

    /**
     * 修改密码
     *
     * @param sessionKey
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    @POST("/api/user/edit_password/")
    @FormUrlEncoded
    suspend fun modifyPassword(
            @Field("session_key") sessionKey: String?,
            @Field("old_password") oldPwd: String?,
            @Field("new_password") newPwd: String?
    ): BaseResult<AccountInfo>

    /**
     * Sends uid and vid as decimal form fields along with the session. The reply is read as
     * ApiResult rather than BaseResult, as are searchUser, getReceivedPresent, getUserVoices and
     * getFriendsCount. Callers of these therefore unwrap a different result type than callers of
     * the login and password calls. searchUser and searchUserNew post to the same path but parse
     * the reply into different wrappers.
     */
    @POST("/api/user/get_user_sub_info/")
    @FormUrlEncoded
    suspend fun getUserSubInfo(
            @Field("session_key") session: String,
            @Field("uid") uid: Int,
            @Field("vid") vid: Int
    ): ApiResult<UserSubInfo>

    // 接口警告关闭
    @Suppress("all")
    @POST("/api/coin/received_present_list/")
    @FormUrlEncoded
    suspend fun getReceivedPresent(
        @Field("session_key") session: String,
        @Field("uid") uid: Int,
        @Field("is_index") isPersonal: Boolean
    ): ApiResult<ReceivedPresentBean>

    // 接口警告关闭
    @Suppress("all")
    @POST("/api/voice/get_user_voice/")
    @FormUrlEncoded
    suspend fun getUserVoices(
            @Field("session_key") session: String,
            @Field("uid") uid: Int
    ): ApiResult<ListBean<VoiceData>>

    /**
     * Unlike the other uid lookups here, uid is typed as String and no session_key is sent. The
     * count is requested for whatever uid text the caller passes, so uid "1024" becomes the body
     * uid=1024.
     */
    @POST("/api/follow/get_count/")
    @FormUrlEncoded
    suspend fun getFriendsCount(
            @Field("uid") uid: String
    ): ApiResult<FriendsCountInfo>
}
