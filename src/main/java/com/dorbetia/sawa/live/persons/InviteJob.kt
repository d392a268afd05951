/*
 * Runs ten-second invite countdowns, one cached InviteJob per uid. fetchJob binds an
 * InviteJobListener to a uid's job, or creates the job when forced. startCountDown then sends each
 * remaining second to that listener. A shared count of running countdowns decides what happens at
 * zero: if this was the last one, the finish listener gets allJobFinish; if not, only this job's
 * listener gets jobFinish.
 */
package com.dorbetia.sawa.live.persons

import com.dorbetia.sawa.AppScope
import com.lorrelix.baselibrary.utils.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InviteJob {

    private var job: Job? = null
    var inviteJob: Job? = null
    private var listener: InviteJobListener? = null
    private var second: Int = 0

    fun startCountDown() {
        job?.cancel()
        job = null
        // Shows 10 at once, because the flow's first value, 9, only arrives after a one-second
        // delay.
        listener?.updateText(10)
        second = 10
        recordCountDownCount++
        job = AppScope.launch {
            // Emits 9 down to 0, one value per second
            flow {
                for (i in 9 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }
                .flowOn(Dispatchers.Default)
                .collect {
                    second = it
                    LogManager.e("tick:${listener?.hashCode()?:0 }, $it")
                    listener?.updateText(it)
                    if (it == 0) {
                        // resetJob lowers the shared count before the check below. For example,
                        // with two countdowns running, the first to reach 0 leaves the count at 1
                        // and so gets jobFinish.
                        resetJob()
                        if (recordCountDownCount <= 0) {
                            allFinishListener?.allJobFinish()
                            reset()
                        } else {
                            listener?.jobFinish()
                        }
                    }
                }
        }
    }

    fun updateText() {
        listener?.updateText(second )
    }

    /**
     * False before any start and after a countdown ends, because resetJob sets job to null and
     * second to 0.
     */
    fun inInviting() = job != null && second > 0

    fun reset() {
        inviteJob?.cancel()
        inviteJob = null
        listener?.resetToInitState()
    }

    fun cancel() {
        inviteJob?.cancel()
    }

    fun resetJob() {
        job?.cancel()
        job = null
        second = 0
        recordCountDownCount--
        if (recordCountDownCount < 0) recordCountDownCount = 0
    }


    fun release(oldListener: InviteJobListener?) {
        LogManager.e("InviteJob release")
        if (oldListener == listener) {
            listener = null
        }
    }

    fun allJobFinished(): Boolean {
        return recordCountDownCount <= 0
    }

    companion object {
        private val cachedJob = mutableMapOf<Int, InviteJob>()
        private var allFinishListener: InviteJobFinishListener? = null
        @Volatile
        private var recordCountDownCount = 0

        fun clear() {
            cachedJob.forEach {
                it.value.resetJob()
                it.value.release(it.value.listener)
            }
            allFinishListener = null
            recordCountDownCount = 0
            cachedJob.clear()
        }

        /**
         * First unbinds listener from every other uid's job, so it drives at most one cached job,
         * then rebinds it to uid's job. Without force, an unknown uid returns null. With force, a
         * new job bound to listener is cached and returned.
         */
        fun fetchJob(uid: Int, listener: InviteJobListener?, force: Boolean): InviteJob? {
            cachedJob.forEach {
                if (it.value.listener == listener) {
                    if (it.key != uid) {
                        it.value.listener = null
                    }
                }
            }
            listener?.also {
                cachedJob[uid]?.listener = it
            }
            if (!force) return cachedJob[uid]

            return cachedJob[uid] ?: kotlin.run {
                val job = InviteJob().also {
                    it.listener = listener
                }
                cachedJob[uid] = job
                return cachedJob[uid]
            }
        }

        fun setListener(listener: InviteJobFinishListener) {
            this.allFinishListener = listener
        }
    }
}
