package com.dorbetia.sawa.base.utils.file

import java.io.File

/**
 * Posts a result for the given url and file whose md5 state is not yet known.
 */
class CheckMd5Runnable(private val url: String, private val file: File) : Runnable {
    override fun run() {
        // This posts NOT_SURE because the runnable does no md5 check itself.
        DownloadUtil.postValue(DownloadUtil.DownloadResult(url, file, DownloadUtil.CheckMd5.NOT_SURE))
    }
}
