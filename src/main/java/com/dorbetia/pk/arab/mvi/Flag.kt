/*
 * Holds a boolean marker that reset() reads and clears in one step, so a set flag reports true
 * only once.
 */
package com.dorbetia.pk.arab.mvi

/**
 * 标识
 */
class Flag(
    private var isSet: Boolean = true
) {
    fun isSet(): Boolean {
        return isSet
    }

    fun reset(): Boolean {
        val set = isSet
        isSet = false
        return set
    }

    companion object {
        fun set(): Flag {
            return Flag(true)
        }

        fun unset(): Flag {
            return Flag(false)
        }
    }
}
