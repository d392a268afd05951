/*
 * Tracks whether the user qualifies for the first-charge offer. Creating the model starts a fetch
 * on the data source and copies each status from its flow into a Boolean LiveData, which the
 * getters then read. The one-time tip flag is stored in MMKV, so it persists across launches.
 */
package com.dorbetia.sawa.pay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.pay.zp.ZpPayDataSource
import com.dorbetia.sawa.pay.zp.model.FirstChargeResult
import com.dorbetia.sawa.pay.zp.model.FirstChargeStatus
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class FirstChargeViewModel @Inject constructor(private val zpPayDataSource: ZpPayDataSource) :
    ViewModel() {
    val firstChargeLiveData = BaseLiveData<Boolean>()
    val cache: MMKV by lazy { MMKV.mmkvWithID("first_charge") }

    init {
        viewModelScope.launch {
            zpPayDataSource.fetchFirstCharge()
        }
        viewModelScope.launch {
            zpPayDataSource.firstChargeStatusFlow.collect {
                // Any status other than YES maps to false.
                firstChargeLiveData.postValue(it == FirstChargeStatus.YES)
            }
        }
    }

    val firstChargeResult: FirstChargeResult? get() = zpPayDataSource.firstChargeResult

    /**
     * False while the LiveData has no value yet, as well as when it holds false.
     */
    val isFirstCharge: Boolean get() = firstChargeLiveData.value == true

    /**
     * True only for a first-charge user until setShowFirstChargeTip has run; an unwritten key
     * reads as false.
     */
    val showFirstChargeTip: Boolean get() = isFirstCharge && !cache.getBoolean("SHOW_FIRST_CHARGE_TIP", false)

    fun setShowFirstChargeTip() {
        cache.putBoolean("SHOW_FIRST_CHARGE_TIP", true).apply()
    }
}
