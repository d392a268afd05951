/*
 * A team record holding an id, status, score and a supporters string that holds a JSON array of
 * integers.
 */
package com.dorbetia.sawa.room.property

import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.decodeFromString

/**
 *
 "group": {
"id": 1
"status": 0
"score": 0
}
 */
class PlayerGroup {
    /**
     * Defaults to 1, not 0.
     */
    var id: Int = 1 //队ID
    var status: Int = 0
    var score = 0
    var supporters: String = ""

    /**
     * Example: "[3,7]" gives [3, 7]. An empty string returns an empty list without parsing, and
     * any decode failure prints the stack trace and returns an empty list too, so bad data looks
     * the same as having no supporters.
     */
    fun getSupporterList(): List<Int> {
        return if (supporters.isEmpty()) emptyList() else {
            try {
                Json.default.decodeFromString<List<Int>>(supporters)
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
}
