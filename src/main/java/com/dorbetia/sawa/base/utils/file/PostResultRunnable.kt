package com.dorbetia.sawa.base.utils.file

/**
 * Sets the download result on the live data; meant to run on the main thread.
 */
class PostResultRunnable(private val result: DownloadUtil.DownloadResult) : Runnable {
    override fun run() {
        // LiveData.value may only be set on the main thread.
        DownloadUtil.downloadLiveData.value = result
    }
}
