package com.dorbetia.utils.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * One shared [Gson]; it is thread-safe, so all callers can use it.
 */
object GsonHelper {
    private val instance: Gson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    @JvmStatic
    fun getGson(): Gson = instance
}
