/*
 * Tracks one domain's last ten request outcomes, newest first, and derives a score from them.
 */
package com.dorbetia.sawa.base.network.domain.entity

class DomainWeightData(val domain: String) {
    /**
     * Starts as ten successes, so a new domain scores 10 before any request is recorded.
     */
    val latestStatus: ArrayList<Int> = arrayListOf(
        STATUS_SUCCESS, STATUS_SUCCESS, STATUS_SUCCESS, STATUS_SUCCESS, STATUS_SUCCESS,
        STATUS_SUCCESS, STATUS_SUCCESS, STATUS_SUCCESS, STATUS_SUCCESS, STATUS_SUCCESS)
    var score = 0

    init {
        calculateScore()
    }

    /**
     * Inserts at the front and drops the last entry, so the list stays at ten.
     */
    fun addRequest(success: Boolean) {
        latestStatus.add(0, if (success) STATUS_SUCCESS else STATUS_FAIL)
        latestStatus.removeAt(latestStatus.size -1)
        calculateScore()
    }

    /**
     * Example: a list starting with STATUS_FAIL gives 0, and one starting with STATUS_SUCCESS
     * gives 10.
     */
    fun calculateScore() {
        score = 0
        if (latestStatus.isEmpty()) {
            return
        }

        // Only the most recent request counts
        if (latestStatus[0] == STATUS_SUCCESS) {
            score += 10
        }
    }

    fun queryScore(): Int {
        return score
    }

    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_FAIL = 1

        const val REDUCE_TO_ONE = true
    }
}
