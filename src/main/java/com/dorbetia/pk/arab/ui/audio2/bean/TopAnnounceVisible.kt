/*
 * Carries a top announcement as an integer sub-type plus a JSON string, where the matching enum
 * entry's class tells Gson what to parse.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * 顶部全局通知
 * @property subType Int
 * @property subInfo String
 */
class TopAnnounceVisible(
    val subType: Int,
    val subInfo: String
) : Visible {
    /**
     * 获取子消息
     * @param subType SubType
     * @return T
     */
    inline fun <reified T> getSubInfo(subType: SubType): T? {
        // Empty JSON gives null; the parse target comes from subType.clz rather than T, and any
        // parse exception is printed and turns into null.
        return if (subInfo.isNullOrEmpty()) {
            null
        } else try {
            gson.fromJson<T>(subInfo, subType.clz as Type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取子消息类型
     * @return SubType?
     */
    fun getSubType(): SubType? {
        // The first entry whose id equals subType wins, e.g. 2 gives LOTTERY and 3 gives null.
        SubType.values().forEach {
            if (it.id == subType) {
                return it
            }
        }
        return null
    }

    /**
     * Every call throws, so such an item can't supply a layout type.
     */
    override fun getType(): Int {
        throw IllegalStateException("This message can't add to list")
    }

    companion object {
        val gson: Gson = Gson()

        /**
         * 子消息类型
         * @property id Int
         * @property clz Class<*>
         */
        enum class SubType(val id: Int, val clz: Class<*>) {
            PRESENT(1, Present::class.java),
            LOTTERY(2, Lottery::class.java),
        }
    }
}
