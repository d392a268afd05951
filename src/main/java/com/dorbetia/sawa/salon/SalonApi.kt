/*
 * Declares the salon feature's HTTP endpoints as a Retrofit interface whose suspend functions are
 * called from coroutines. Every method is a POST, and parameters travel as form fields. The invite
 * methods form a sequence keyed by one invite id. The owner finds candidates through searchUser or
 * the paged getCanInviteList, then sends inviteMember. The invitee answers through
 * responseMemberInvite with that invite id, while the owner polls getSalonInviteStatus with the
 * same id. Some methods carry @Data or @ListData naming one response key and declare a scalar or
 * list result. The others declare a whole response model.
 */
package com.dorbetia.sawa.salon

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.salon.model.CanInviteListResp
import com.dorbetia.sawa.salon.model.DashboardDateResp
import com.dorbetia.sawa.salon.model.DismissSalon
import com.dorbetia.sawa.salon.model.SalonAwardConfig
import com.dorbetia.sawa.salon.model.SalonAwardMessage
import com.dorbetia.sawa.salon.model.SalonInviteMember
import com.dorbetia.sawa.salon.model.SalonInviteResponse
import com.dorbetia.sawa.salon.model.SalonInviteStatusResponse
import com.dorbetia.sawa.salon.model.SalonMemberDashboardResp
import com.dorbetia.sawa.salon.model.SalonMemberListResp
import com.dorbetia.sawa.salon.model.SalonOwnerConditionResp
import com.dorbetia.sawa.salon.model.SalonOwnerDashboardResp
import com.dorbetia.sawa.salon.model.SalonRiskNotice
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SalonApi {
    /**
     * 创建salon
     * param name
     * return salon_id
     */
    @Data("salon_id")
    @POST("/api/salon/create/")
    @FormUrlEncoded
    suspend fun createSalon(@Field("name") name: String): BaseResult<Int>

    /**
     * 获取房主入会资质
     */
    @POST("/api/salon/get_owner_condition/")
    suspend fun getOwnerCondition(): BaseResult<SalonOwnerConditionResp>


    /**
     * 房主/家族长仪表盘
     * param date
     * return SalonOwnerDashboardResp
     */
    @FormUrlEncoded
    @POST("/api/salon/owner_salon_dashboard/")
    suspend fun getOwnerSalonDashboard(
        @Field("date") date: String?,
    ): BaseResult<SalonOwnerDashboardResp>

    /**
     * 房主salon仪表盘日期选择列表
     * param request_date
     * return DashboardDateResp
     */
    @FormUrlEncoded
    @POST("/api/salon/salon_dashboard_date/")
    suspend fun getSalonDashboardDate(
        @Field("request_date") date: String?,
    ): BaseResult<DashboardDateResp>


    /**
     * 成员salon仪表盘
     * param date
     * return SalonMemberDashboardResp
     */
    @FormUrlEncoded
    @POST("/api/salon/member_salon_dashboard/")
    suspend fun getMemberSalonDashboard(
        @Field("date") date: String?,
    ): BaseResult<SalonMemberDashboardResp>


    /**
     * 房主解散salon
     */
    @POST("/api/salon/dissolve_salon/")
    suspend fun dissolveSalon(): BaseResult<DismissSalon>


    /**
     * 成员退出salon
     */
    @Data("leave_time")
    @POST("/api/salon/leave_salon/")
    suspend fun leaveSalon(): BaseResult<String>


    /**
     * 成员列表
     */
    @POST("/api/salon/member_list/")
    suspend fun getMemberList(): BaseResult<SalonMemberListResp>


    /**
     * 弹窗提醒
     */
    @ListData("risks")
    @POST("/api/salon/risk_notice/")
    suspend fun getRiskNotice(): BaseResult<List<SalonRiskNotice>>


    /**
     * 家族长显示系列
     */
    @ListData("data")
    @POST("/api/salon/get_salon_award/")
    suspend fun getSalonAward(): BaseResult<List<SalonAwardMessage>>


    /**
     * 根据type获取salon奖励配置
     */
    @ListData("data")
    @POST("/api/salon/salon_award_config/")
    @FormUrlEncoded
    suspend fun getSalonAwardConfig(@Field("type") type:Int): BaseResult<List<SalonAwardConfig>>



    /**
     * 房主查找用户列表
     */
    @ListData("item")
    @POST("/api/salon/search_user/")
    @FormUrlEncoded
    suspend fun searchUser(@Field("keyword") keyword: String): BaseResult<List<SalonInviteMember>>


    /**
     * 房主可邀请用户列表
     */
    @POST("/api/salon/can_invite_list/")
    @FormUrlEncoded
    suspend fun getCanInviteList(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int
    ): BaseResult<CanInviteListResp>


    /**
     * 房主邀请用户
     */
    @POST("/api/salon/invite_member/")
    @FormUrlEncoded
    suspend fun inviteMember(@Field("invite_uid") uid: Int): BaseResult<SalonInviteResponse>


    /**
     * 被邀请人收到salon邀请， 回应salon 邀请
     */
    @Data("salon_id")
    @POST("/api/salon/response_member_invite/")
    @FormUrlEncoded
    suspend fun responseMemberInvite(@Field("invite_id") inviteId: Int, @Field("is_accept") isAccept: Boolean): BaseResult<Int>


    /**
     * 房主等待邀请结果拉取邀请状态
     */
    @POST("/api/salon/get_invite_status/")
    @FormUrlEncoded
    suspend fun getSalonInviteStatus(@Field("invite_id") id: Int): BaseResult<SalonInviteStatusResponse>



    /**
     * 房主踢出成员接口
     */
    @POST("/api/salon/kick_member/")
    @FormUrlEncoded
    suspend fun kickMember(@Field("member_uid") uid: Int): BaseResult<SalonMemberListResp>


    /**
     * 修改salon名 接口
     */
    @POST("/api/salon/modify_salon_name/")
    @FormUrlEncoded
    suspend fun modifySalonName(@Field("name") name: String): BaseResult<Empty>
}
