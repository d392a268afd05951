/*
 * Callbacks that report a download's success or failure for a URL, or its cancellation.
 */
package com.dorbetia.sawa.base.utils.file

interface SvgaOrMp4DownloadListener  {
    fun onSuccess(url: String)
    fun onFail(url: String, e: Exception)
    fun onCancel()
}
