/*
 * Declares a Retrofit service for account cancellation: checking whether the account may be
 * cancelled, fetching the required audit type, requesting a verification code, submitting the
 * security check, applying the cancellation, revoking it, and creating a user under the user-mode
 * path. Every method is a suspend POST that returns a BaseResult wrapper, so callers must invoke
 * it from a coroutine. Methods marked FormUrlEncoded send each @Field argument as a form pair,
 * with Int and Boolean values sent as their string form. The status and audit-type calls send no
 * fields at all. Paths begin with a slash, so Retrofit resolves them from the host root and
 * ignores any path in the base URL.
 */
package com.dorbetia.sawa.delete

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.bean.AccountDeleteSecureCheckResultResp
import com.dorbetia.sawa.bean.AccountDeleteSecureCheckTypeResp
import com.dorbetia.sawa.bean.AccountDeleteStatusResp
import com.dorbetia.sawa.bean.AccountDeleteUserInfoResp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * secureCheck, revokeAccountDelete and createAccount repeat the same device fields, from
 * version_code through apps_flyer_id, so a change to that set needs the same edit in all three.
 * revokeAccountDelete is the only method that passes X-CLI-TK as a per-call header.
 * confirmAccountDelete returns the same AccountDeleteStatusResp as getAccountDeleteStatus, and
 * revokeAccountDelete and createAccount share AccountDeleteUserInfoResp. Every parameter is
 * non-null, so each declared field is always sent.
 */
interface AccountDeleteApi {
    /**
     * 获取是否可以注销的状态
     */
    @POST("/api/cancel_account/status/")
    suspend fun getAccountDeleteStatus(): BaseResult<AccountDeleteStatusResp>

    /**
     * 安全检查审核类型
     */
    @POST("/api/cancel_account/get_audit_type/")
    suspend fun getSecureCheckType(): BaseResult<AccountDeleteSecureCheckTypeResp>

    /**
     * 注销验证码
     */
    @FormUrlEncoded
    @POST("/api/user/get_code/")
    suspend fun getVerifyCode(
        @Field("mobile") mobile: String,
        @Field("country_code") countryCode: String
    ): BaseResult<Empty>

    /**
     * 安全确认
     */
    @FormUrlEncoded
    @POST("/api/cancel_account/verify/")
    suspend fun secureCheck(
        @Field("audit_type") type: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("country_code") countryCode: String,
        @Field("id_token") googleIdToken: String,
        @Field("user_id") userId: String,
        @Field("access_token") accessToken: String,
        @Field("version_code") versionCode: Int,
        @Field("device") device: String,
        @Field("device_uuid") deviceUuid: String,
        @Field("sdcard_uuid") sdcardUuid: String,
        @Field("uuid") uuid: String,
        @Field("mac") mac: String,
        @Field("model") model: String,
        @Field("sa_origin_id") saOriginId: String,
        @Field("apps_flyer_id") appsFlyerId: String,
    ): BaseResult<AccountDeleteSecureCheckResultResp>

    /**
     * 确认注销
     */
    @FormUrlEncoded
    @POST("/api/cancel_account/apply/")
    suspend fun confirmAccountDelete(
        @Field("cancel_account_key") cancelKey: String,
        @Field("migrate_like") migrateLike: Boolean,
        @Field("broadcast_like_me") likeMe: Boolean
    ): BaseResult<AccountDeleteStatusResp>

    /**
     * 撤回账号注销
     */
    @FormUrlEncoded
    @POST("/api/cancel_account/revoke/")
    suspend fun revokeAccountDelete(
        @Header("X-CLI-TK") sessionKey: String,
        @Field("version_code") versionCode: Int,
        @Field("device") device: String,
        @Field("device_uuid") deviceUuid: String,
        @Field("sdcard_uuid") sdcardUuid: String,
        @Field("uuid") uuid: String,
        @Field("mac") mac: String,
        @Field("model") model: String,
        @Field("sa_origin_id") saOriginId: String,
        @Field("apps_flyer_id") appsFlyerId: String,
    ): BaseResult<AccountDeleteUserInfoResp>

    /**
     * 游客模式注册
     */
    @FormUrlEncoded
    @POST("/api/user_mode/create_user/")
    suspend fun createAccount(
        @Field("nickname") nickname: String,
        @Field("icon") icon: String,
        @Field("born") born: String,
        @Field("sex") sex: Int,
        @Field("version_code") versionCode: Int,
        @Field("device") device: String,
        @Field("device_uuid") deviceUuid: String,
        @Field("sdcard_uuid") sdcardUuid: String,
        @Field("uuid") uuid: String,
        @Field("mac") mac: String,
        @Field("model") model: String,
        @Field("sa_origin_id") saOriginId: String,
        @Field("apps_flyer_id") appsFlyerId: String,
    ): BaseResult<AccountDeleteUserInfoResp>

}
