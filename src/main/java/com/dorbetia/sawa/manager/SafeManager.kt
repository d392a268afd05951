package com.dorbetia.sawa.manager

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.safe.DeviceSafeRepository
import com.dorbetia.sawa.safe.di.SafeModuleEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Device ban state for code outside Hilt injection: reads the last BanStatus stored by
 * DeviceSafeRepository (not banned and no toast until a check has succeeded).
 */
object SafeManager {
    private val repository: DeviceSafeRepository by lazy {
        EntryPointAccessors.fromApplication(GlobalContext.get(), SafeModuleEntryPoint::class.java).safeRepository
    }

    val toast: String
        @JvmName("toastText") get() = getToast()

    fun isBan(): Boolean = repository.isBan

    fun getToast(): String = repository.toast
}
