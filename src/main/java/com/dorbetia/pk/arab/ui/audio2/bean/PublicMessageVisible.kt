/*
 * Wraps one public chat message as a message-list item. The raw subType number picks a SubType
 * entry by id, and that entry's class tells the shared Gson which class to parse the subInfo JSON
 * string into. Callers first call getSubType, then pass the result to getSubInfo with a matching
 * T.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.google.gson.Gson

class PublicMessageVisible(
    val audienceInfo: AudienceInfo?,
    private val subType: Int,
    private val subInfo: String
) : Visible {

    fun <T> getSubInfo(subType: SubType): T? {
        if (subInfo.isNotEmpty()) {
            try {
                // An empty subInfo, or a parse error, which is printed, ends in null.
                return gson.fromJson(subInfo, subType.clz) as T
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getSubType(): SubType? {
        val type = subType
        // Linear scan by id; an unknown id such as 7 returns null.
        for (subType in SubType.values()) {
            if (subType.id == type) {
                return subType
            }
        }
        return null
    }

    // view type of the item layout
    override fun getType(): Int {
        return R.layout.item_message_public_message
    }

    companion object {
        @JvmField
        val gson = Gson()

        enum class SubType(val id: Int, val clz: Class<out Any>) {
            LOTTERY(1, Lottery::class.java),
            TEXT(2, TextMessage::class.java),
            CHAT(3, TextMessage::class.java),
            GIF(4, TextMessage::class.java),
            SVGA(5, TextMessage::class.java),
            SYSNOTIFY(6, SysNotifyMessage::class.java);
        }
    }
}
