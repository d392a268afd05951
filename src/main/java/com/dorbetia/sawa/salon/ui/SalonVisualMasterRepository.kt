/*
 * Gives the salon owner screens one place to call the salon endpoints. Each suspend method
 * forwards its arguments to a matching SalonApi call and returns that call's BaseResult unchanged,
 * with no caching or mapping.
 */
package com.dorbetia.sawa.salon.ui

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.salon.SalonApi
import com.dorbetia.sawa.salon.model.DashboardDateResp
import com.dorbetia.sawa.salon.model.DismissSalon
import com.dorbetia.sawa.salon.model.SalonMemberListResp
import com.dorbetia.sawa.salon.model.SalonOwnerDashboardResp
import com.dorbetia.sawa.salon.model.SalonRiskNotice
import javax.inject.Inject

class SalonVisualMasterRepository @Inject constructor() {
    /**
     * The proxy is obtained once, when the repository is constructed, and shared by all its calls.
     */
    val api: SalonApi = Network.proxy(SalonApi::class.java)

    /**
     * A null date is passed straight to the API.
     */
    suspend fun getVisualData(date: String?): BaseResult<SalonOwnerDashboardResp> {
        return api.getOwnerSalonDashboard(date)
    }

    suspend fun getCalendarData(date: String?): BaseResult<DashboardDateResp> {
        return api.getSalonDashboardDate(date)
    }

    suspend fun changeSalonName(name: String): BaseResult<Empty> {
        return api.modifySalonName(name)
    }

    suspend fun getSalonRiskInfo(): BaseResult<List<SalonRiskNotice>> {
        return api.getRiskNotice()
    }

    suspend fun getMemberInfo(): BaseResult<SalonMemberListResp> {
        return api.getMemberList()
    }

    /**
     * The response carries a member list, not an empty body.
     */
    suspend fun kickOutUser(uid: Int): BaseResult<SalonMemberListResp> {
        return api.kickMember(uid)
    }

    suspend fun dismissSalon(): BaseResult<DismissSalon> {
        return api.dissolveSalon()
    }
}
