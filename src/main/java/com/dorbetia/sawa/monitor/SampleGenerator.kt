/*
 * Gives each name one random value from 1 to 10000, kept in MMKV so it stays the same across
 * launches; check passes when that value is at most the threshold, so 500 admits about 5 percent.
 */
package com.dorbetia.sawa.monitor

import com.tencent.mmkv.MMKV
import kotlin.random.Random

object SampleGenerator {
    private val store: MMKV by lazy {
        MMKV.mmkvWithID("SampleBuilder")
    }

    fun check(name: String, threshold: Int): Boolean {
        return get(name) <= threshold
    }

    fun get(name: String): Int {
        var value = store.getInt(name, -1)
        if (value >= 0) return value
        value = Random.nextInt(0, 10000) + 1
        store.encode(name, value)
        return value
    }
}
