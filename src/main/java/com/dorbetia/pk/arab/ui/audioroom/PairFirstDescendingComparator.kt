/*
 * Sorts pairs by first, largest first, by comparing o2 before o1; second is ignored.
 */
package com.dorbetia.pk.arab.ui.audioroom

import kotlin.Pair

/**
 * 降序
 */
internal class PairFirstDescendingComparator<T> : Comparator<Pair<Int, T>> {
    override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int {
        return compareValues(o2.first, o1.first)
    }
}
