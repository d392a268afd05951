/*
 * Loads a salon member's dashboard from the network, posts it to LiveData and keeps the state that
 * the date picker and status checks read. Each successful dashboard load splits the returned
 * start–end range into 7-day windows in salonDate. A load with no start date moves currentDate and
 * currentSelectedDate to the last window and records lastSalonRoomID; selectDate reloads for one
 * window's start and leaves both untouched. load() also fetches risk notices, and leaveSalon()
 * calls the leave API and sets memberStatus to LEAVE. The date helpers all parse and format
 * yyyyMMdd strings.
 */
package com.dorbetia.sawa.salon.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.errorToast
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.salon.SalonApi
import com.dorbetia.sawa.salon.calendar.CalendarHelper
import com.dorbetia.sawa.salon.model.SalonMemberDashboardResp
import com.dorbetia.sawa.salon.model.SalonMemberStatusEnum
import com.dorbetia.sawa.salon.model.SalonRiskNotice
import com.dorbetia.sawa.salon.ui.SalonVisualMasterRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 访问"写实风格"开黑会员数据界面的viewModel
 */
@HiltViewModel
class SalonMemberVisualViewModel @Inject constructor(
    private val repository: SalonVisualMasterRepository,
) : ViewModel() {
    companion object
    /**
     * The API proxy is created on first use.
     */
    private val api by lazy { Network.proxy(SalonApi::class.java) }
    /**
     * 仪表盘数据
     */
    val dashboardLiveData = BaseLiveData<SalonMemberDashboardResp>()
    // 入队到离队的日期，格式为 yyyyMMdd
    var salonDate = listOf<Pair<String, String>>()
        private set
    /**
     * Last window from the latest load made without a start date; null when the returned range
     * gives no windows.
     */
    var currentDate: Pair<String, String>? = null
        private set
    val riskInfoLV = BaseLiveData<List<SalonRiskNotice>>() // 风险提示LiveData
    /**
     * Posts isSettle wrapped in an Event, and only after the first successful dashboard load.
     */
    val settleLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Shared by every helper that reads or writes yyyyMMdd strings.
     */
    val protocolDateFormat by lazy { SimpleDateFormat("yyyyMMdd", Locale.ENGLISH) }
    val displayDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) }
    // 去报名结算
    val gotoSalonSignUpLiveData = BaseLiveData<Boolean>()
    // 用户当前选中的日期
    var currentSelectedDate: Pair<String, String>? = null
        private set
    // 用户状态
    var memberStatus = SalonMemberStatusEnum.ACTIVE.state
        private set
    // 最近一次加载（未指定日期）时的开黑房间ID
    var lastSalonRoomID = 0
        private set

    /**
     * 将指定日期按每7天一组分组
     */
    private fun splitDate(start: String, end: String): List<Pair<String, String>> {
        // Example: start 20240101 and end 20240115 give 20240101–20240107, then 20240108–20240114;
        // the next start, 20240115, is not before end, so the loop stops. An unparsable start
        // returns an empty list.
        val date = mutableListOf<Pair<String, String>>()
        val calendar = Calendar.getInstance()
        val startDay = try {
            protocolDateFormat.parse(start)
        } catch (e: Exception) { null }

        if (startDay != null) {
            calendar.time = startDay
        } else {
            return listOf()
        }
        var startTmp: String = start
        var endTmp: String
        // do-while always adds at least one window, even when start is not before end.
        do {
            calendar.add(Calendar.DAY_OF_YEAR, 6)
            endTmp = protocolDateFormat.format(calendar.time)
            date.add(startTmp to endTmp)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            startTmp = protocolDateFormat.format(calendar.time)
        } while (startTmp < end)
        return date
    }

    // 协议返回的日期字符串转换成日期的天
    fun getDayNum(date: String): Int? = try {
        protocolDateFormat.parse(date)?.let {
            Calendar.getInstance().apply {
                time = it
            }.get(Calendar.DAY_OF_MONTH)
        }
    } catch (e: Exception) { null }

    // 获取报名返回的日历
    fun getExitSalonCalendar(): Calendar? {
        // Returns the day after the last window's end, or null when there are no windows or the
        // end can't be parsed.
        val lastDate = salonDate.lastOrNull() ?: return null
        return try {
            val date = protocolDateFormat.parse(lastDate.second)
            Calendar.getInstance().apply {
                this.time = date
                this.add(Calendar.DAY_OF_YEAR, 1)  // 淘汰日期加一天
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 是否是未来的日期
     */
    fun isFutureDay(date: String): Boolean {
        return try {
            val dateTime = protocolDateFormat.parse(date)
            val timestamp = System.currentTimeMillis()
            // A parsed date is midnight at the start of that day, so today counts as past.
            // Unparsable input returns false.
            dateTime.time > timestamp
        } catch (e: Exception) {
            false
        }
    }

    fun leaveSalon() {
        viewModelScope.launch {
            // Loading is set to false again after either outcome.
            dashboardLiveData.loadingLiveData.postValue(true)
            when(val result = safeApiCall {api.leaveSalon().toResult()}){
                is Result.Error->{
                    Toasty.showShort(result.errorToast() ?: getString(R.string.network_error))
                }
                is Result.Success->{
                    memberStatus = SalonMemberStatusEnum.LEAVE.state
                    // The success payload is read as a yyyyMMdd date for the exit toast.
                    protocolDateFormat.parse(result.data)?.let {
                        val cal = Calendar.getInstance().apply { time = it }
                        Toasty.showShort(CalendarHelper.parseYearMonthDay(R.string.salon_exit_tip, cal))
                    }
                }
            }
            dashboardLiveData.loadingLiveData.postValue(false)
        }
    }

    fun load() {
        // Before any selection this passes null, so the load resets the current and selected
        // window to the latest one.
        getDashboardStat(currentSelectedDate?.first)
        fetchRiskInfo()
    }

    /**
     * 协议数据转换成UI数据
     */
    fun protocolDateStringToDisplayDateString(dateString: String): String {
        return try {
            // Returns an empty string when parsing fails.
            val date = protocolDateFormat.parse(dateString) ?: return ""
            displayDateFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    fun selectDate(date: Pair<String, String>) {
        // The selection is stored before the fetch. Because startDate is not null, the reply won't
        // move currentDate or lastSalonRoomID.
        currentSelectedDate = date
        getDashboardStat(startDate = date.first)
    }

    /**
     * Selects the current week, when it is known.
     */
    fun selectCurrent() {
        // Does nothing while no load has set currentDate.
        currentDate?.let { selectDate(it) }
    }

    /**
     * 获取仪表盘数据
     */
    private fun getDashboardStat(startDate: String? = null) {
        viewModelScope.launch {
            dashboardLiveData.loadingLiveData.postValue(true)
            val result = safeApiCall { api.getMemberSalonDashboard(startDate).toResult() }
            when (result) {
                is Result.Error -> {
                    L.e("Salon", result.exception.stackTraceToString())
                    dashboardLiveData.errorLiveData.postValue(result.exception)
                }
                is Result.Success -> {
                    val data = result.data
                    dashboardLiveData.postValue(data)
                    // Recomputed on every success, including loads for a chosen window.
                    salonDate =
                        splitDate(data.startDate, data.endDate) // 每次更新开黑日期的时候，都会更新最新的入队到离队日期List
                    if (salonDate.isNotEmpty()) {
                        // Only loads without a start date move the selection to the last window,
                        // so an explicit choice survives its own reload.
                        if (startDate == null) {
                            currentDate = salonDate.last()
                            currentSelectedDate = currentDate
                        }
                    } else {
                        // An empty or unparsable range clears both the current and the selected
                        // window.
                        currentDate = null
                        currentSelectedDate = null
                    }
                    if (startDate == null) {
                        lastSalonRoomID = data.salonRoomID
                    }
                    // The flag is declared below and starts as true, so the settle event is posted
                    // once per view model.
                    if (isFirstTimeLoad) {
                        settleLiveData.postValue(Event(data.isSettle))
                        isFirstTimeLoad = false
                    }

                    // Overwrites any LEAVE status set by leaveSalon with the server's value.
                    memberStatus = data.memberStatus

                    if (!data.isSettle && SalonMemberStatusEnum.isOutOfSalon(data.memberStatus)){ // 台面期被淘汰的会员，需要去报名结算
                        // Posts again on every load for as long as the condition holds.
                        gotoSalonSignUpLiveData.postValue(true)
                    }
                }
            }
            dashboardLiveData.loadingLiveData.postValue(false)
        }
    }

    private var isFirstTimeLoad = true
    private fun fetchRiskInfo() {
        viewModelScope.launch {
            when (val result =
                safeApiCall { Result.Success(repository.getSalonRiskInfo().data ?: listOf()) }) {
                is Result.Success -> {
                    riskInfoLV.postValue(result.data)
                }
                is Result.Error -> {
                    // no-op
                }
            }
        }
    }
}
