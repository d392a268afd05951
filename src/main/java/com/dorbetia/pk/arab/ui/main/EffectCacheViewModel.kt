/*
 * Preloads effect files into Glide's download cache in the background, a few seconds after
 * loadData is called. URLs from the repository are filtered to .svga and .mp4 files and queued.
 * cacheImage then downloads them one at a time: every success or failure callback starts the next
 * download, so the queue drains serially until it is empty. Start times are kept per URL so the
 * callbacks can log durations.
 */
package com.dorbetia.pk.arab.ui.main

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.ui.audio2.effect.EffectSaUtils
import com.dorbetia.pk.arab.ui.audio2.present.PresentRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.HashMap
import java.util.LinkedList
import kotlin.random.Random

class EffectCacheViewModel : ViewModel() {
    private val presentRepository = PresentRepository
    /**
     * Holds the URLs still to download; cacheImage takes from the head, so downloads follow the
     * filtered order.
     */
    private val effectUrls = LinkedList<String>()
    /**
     * Maps each URL to its download start time in elapsedRealtime milliseconds, which the listener
     * reads back.
     */
    private val fetchDurationMap = HashMap<String, Long>()

    companion object {
        const val TAG = "PresentCacheViewModel"
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Random.nextInt(5) gives 0 to 4; adding 5 and multiplying by 1000 gives 5000 to 9000
            // ms. For example, 2 yields 7000 ms.
            val interval = Random.nextInt(5).plus(5).times(1000L)
            delay(interval)//延迟5-9秒后预加载特效礼物数据
            when (val result = presentRepository.preloadFiles()) {
                is Result.Success -> {
                    // A null URL list is treated as empty, which ends the chain at once with the
                    // done log.
                    handleEffectUrls(result.data.url ?: emptyList())
                }
                else -> {
                    Log.e(TAG, "fetch present failed!")
                }
            }
        }
    }

    private fun handleEffectUrls(data: List<String>) {
        // Switches to the main thread before filling the queue and starting Glide.
        viewModelScope.launch(Dispatchers.Main) {
            effectUrls.addAll(data.filter {
                it.endsWith(".svga", ignoreCase = true) || it.endsWith(".mp4", ignoreCase = true)
            })
            cacheImage()
        }
    }

    private fun cacheImage() {
        val url = effectUrls.poll()
        if (url == null) {
            Log.i(TAG, "preload done")
            return
        }
        Log.i(TAG, "preload:$url")
        fetchDurationMap[url] = SystemClock.elapsedRealtime()
        Glide.with(GlobalContext.get()).downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    var duration = 0L
                    if (model is String) {
                        // If no start time was recorded, the fallback of 0 makes the duration the
                        // whole time since boot.
                        duration = SystemClock.elapsedRealtime() - (fetchDurationMap[model] ?: 0L)
                        Log.i(TAG, "preload failed:$model duration:$duration")
                    } else {
                        Log.i(TAG, "preload failed:$model ")
                    }
                    EffectSaUtils.trackEffectDownloadFailed(url, duration, e?.toString() ?: "", true)
                    // Moving on after a failure keeps one bad URL from stalling the rest of the
                    // queue.
                    cacheImage()
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (model is String) {
                        Log.i(TAG, "preload ready:$model $dataSource duration:${SystemClock.elapsedRealtime() - (fetchDurationMap[model] ?: 0L)}")
                    } else {
                        Log.i(TAG, "preload ready:$model $dataSource")
                    }
                    cacheImage()
                    return false
                }
            })
            .preload()
    }
}
