/*
 * Backs a salon owner's dashboard screen: each public action hands a repository call to the
 * generic launch helper, which drives the loading, data and error parts of one BaseLiveData and
 * then reports success or failure to an optional onFinish callback. Several callbacks patch the
 * cached dashboard object held by visualDataLV, or copy one LiveData's value into another, once a
 * call succeeds. calendarDateRequesting is state shared between getCalendarData and its callback,
 * so that only one calendar request per half-year runs at a time.
 */
package com.dorbetia.sawa.salon.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.salon.model.DashboardDateResp
import com.dorbetia.sawa.salon.model.DismissSalon
import com.dorbetia.sawa.salon.model.SalonMemberInfo
import com.dorbetia.sawa.salon.model.SalonMemberListResp
import com.dorbetia.sawa.salon.model.SalonOwnerDashboardResp
import com.dorbetia.sawa.salon.model.SalonRiskNotice
import com.dorbetia.sawa.salon.model.SalonStatusEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class SalonVisualMasterViewModel @Inject constructor(
    val repository: SalonVisualMasterRepository,
) :
    ViewModel() {

    val TAG = "SalonMasterViewModel"

    val visualDataLV = BaseLiveData<SalonOwnerDashboardResp>()
    val memberInfoLv = BaseLiveData<SalonMemberListResp>()
    val calendarDateLV = BaseLiveData<DashboardDateResp>()

    val riskInfoLV = BaseLiveData<List<SalonRiskNotice>>()
    val kickUserLv = BaseLiveData<SalonMemberListResp>()
    val changeNameLV = BaseLiveData<Empty>()
    val dismissSalonLV = BaseLiveData<DismissSalon>()

    /**
     * Inner key is 0 for January to June and 1 for July to December; true means a request for that
     * half is still running.
     */
    val calendarDateRequesting = hashMapOf<Int, HashMap<Int, Boolean>>() //防止并发请求 <年, <半年, 是否已请求>>

    val showSettleTipsLV = MutableLiveData<Event<Boolean>>()

    fun changeSalonName(name: String) {
        // onFinish runs after changeNameLV has been updated, so on success the cached dashboard
        // object is changed to match without fetching it again.
        launch(changeNameLV, { success ->
            if (success) {
                // 成功后更新显示
                visualDataLV.value?.salonName = name
            }
        }) {
            repository.changeSalonName(name)
        }
    }

    fun dismissSalon() {
        launch(dismissSalonLV, { success ->
            if (success) {
                visualDataLV.value?.salonFutureStatus = SalonStatusEnum.Ready_Break.status
                // launch stores the response in dismissSalonLV before calling onFinish, so its
                // date is already there to copy into nextDuration.
                dismissSalonLV.value?.let { visualDataLV.value?.nextDuration = it.date }
            }
        }) {
            repository.dismissSalon()
        }
    }

    fun getCalendarData(date: String?) {
        date?.let {
            // The date must start with yyyyMM: a date beginning 202408 gives year 2024, and month
            // 8 > 6 gives halfYear 1; a shorter or non-numeric prefix throws here.
            val year = date.substring(0,4).toInt() // 年份
            val halfYear = if (date.substring(4,6).toInt() <= 6) 0 else 1   // 半年
            // 检查是否已经发起过请求，防止重复请求
            val yearRequestStatus = calendarDateRequesting[year]
            var isRequesting = false // 是否正在重复请求中
            // A half already marked true makes this call return without a request; otherwise it is
            // marked true before the request starts. A null date skips this check, so null
            // requests are never held back.
            if (yearRequestStatus != null) {
                // 已有该年记录，未在请求中则标记为请求中
                if (yearRequestStatus[halfYear] == true) isRequesting = true
                else yearRequestStatus[halfYear] = true
            } else {
                // 未请求过，初始化
                calendarDateRequesting[year] = hashMapOf(halfYear to true)
            }
            if(isRequesting) {
                Log.d(TAG, "检查日期已经发起半年请求，拒绝: $date $calendarDateRequesting")
                return
            }
        }
        // The callback runs on both success and failure, so the half-year is always released and
        // can be requested again.
        launch(calendarDateLV, { _ ->
            // 请求结束，半年状态更新为未发起
            date?.let {
                val year = date.substring(0,4).toInt() // 年份
                val halfYear = if (date.substring(4,6).toInt() <= 6) 0 else 1   // 半年
                calendarDateRequesting[year]?.put(halfYear, false)
            }
        }) {
            repository.getCalendarData(date)
        }
    }

    fun getMasterVisualData(date: String?) {
        launch(visualDataLV, { success ->
            if(success && date == null) {
                showSettleTipsLV.postValue(
                    Event(visualDataLV.value?.isSettle ?: false)
                )
            }
        }) {
            repository.getVisualData(date)
        }
    }

    fun getMemberInfo() {
        launch(memberInfoLv, null) {
            repository.getMemberInfo()
        }
    }

    fun getSalonRiskInfo() {
        launch(riskInfoLV, null) {
            repository.getSalonRiskInfo()
        }
    }

    fun kickOutUser(member: SalonMemberInfo){
        launch(kickUserLv,{ success ->
            if(success) memberInfoLv.value = kickUserLv.value
        }) {
            repository.kickOutUser(member.uid)
        }
    }

    /**
     * Wraps fetch in a one-element flow inside viewModelScope: loading turns true on start, a
     * thrown exception clears loading and is stored, and onFinish then gets false. Because catch
     * only sees upstream errors, an exception thrown inside the collect block or onFinish is not
     * handled here.
     */
    fun <T> launch(livedata: BaseLiveData<T>, onFinish: ((success: Boolean) -> Unit)?, fetch: suspend CoroutineScope.() -> BaseResult<T>) {
        viewModelScope.launch {
            kotlinx.coroutines.flow.flow {
                // fetch gets viewModelScope as its receiver, not the scope of the coroutine
                // launched above.
                emit(fetch(viewModelScope))
            }
                .onStart { livedata.loadingLiveData.value = true }
                .catch { e->
                    livedata.loadingLiveData.value = false
                // Network-level failures are wrapped in NetworkException; any other exception is
                // stored as it is.
                livedata.errorLiveData.value =  if (e is HttpException || // HTTP 错误
                    e is UnknownHostException || // 无网络、无法解析域名
                    e is TimeoutException || // 请求超时
                    e is SSLHandshakeException || // SSL握手失败
                    e is ConnectException || // 连接失败
                    e is SSLException || // SSL 错误
                    e is NoRouteToHostException || // IP 不可达
                    e is SocketTimeoutException // 套接字超时
                ) {
                    NetworkException(e)
                } else e
                onFinish?.invoke(false)
            }
            .collect { response ->
                if (response.isSuccess) {
                    // A successful response with null data keeps the previous value but still
                    // reports success.
                    response.data?.let { livedata.value = it}
                    onFinish?.invoke(true)
                } else {
                    // A failed response is stored as a ServerException, and its toast text, if
                    // present, is shown.
                    livedata.errorLiveData.value = ServerException(response.error)
                    response.toast?.let { Toasty.showLong(it) }
                    onFinish?.invoke(false)
                }
                // On a received response, loading is cleared only after onFinish has run.
                livedata.loadingLiveData.value = false
            }
        }
    }

}
