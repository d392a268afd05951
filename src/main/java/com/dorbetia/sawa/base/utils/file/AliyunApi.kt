/*
 * Asks a storage server for a file's hash and size by fetching the URL and reading only response
 * headers, returning them in a BaseResult. hash runs on the IO dispatcher and calls request, which
 * throws ServerException when the status is not a success or the body is missing. The response is
 * closed in finally. A result with code 0 may still carry no data, so callers must check data; on
 * an exception the code is the server's result or -1.
 */
package com.dorbetia.sawa.base.utils.file

import android.util.Base64
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException
import com.blankj.utilcode.util.ConvertUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class AliyunApi {
    suspend fun hash(url: String): BaseResult<Hash> = withContext(Dispatchers.IO) {
        var response: Response? = null
        return@withContext try {
            response = request(url)
            // A missing ETag becomes an empty string and surrounding quotes are stripped, so a
            // header value of "abc" in quotes yields abc.
            val etag: String = (response.header("ETag") ?: "").replace("\"", "")
            // A missing Content-Length gives -1, while a non-numeric value throws
            // NumberFormatException, which the catch turns into code -1.
            val contentLength: Long = response.header("Content-Length")?.toLong() ?: -1
            val isOss = response.header("x-oss-request-id").isNullOrEmpty().not()
            // Qiniu is recognised only when both X-Qiniu-Zone and Content-Md5 are present, while
            // OSS needs just x-oss-request-id.
            val isQiniu = response.header("X-Qiniu-Zone").isNullOrEmpty().not() && response.header("Content-Md5").isNullOrEmpty().not()
            // Both providers also need a non-empty ETag and a known length, even though the Qiniu
            // branch reports Content-Md5 instead of the ETag.
            val r: BaseResult<Hash> = if ((isOss || isQiniu) && etag.isNotEmpty() && contentLength != -1L) {
                // When headers from both providers appear, the Qiniu branch wins.
                if (isQiniu) {
                    // Qiniu sends the MD5 as Base64, convert it to hex
                    val hashAndSizeQiniu: Hash = Hash(
                        hash = response.header("Content-Md5").run {
                            // Invalid Base64 makes decode throw IllegalArgumentException, which is
                            // caught below.
                            val bytes = Base64.decode(this ?: "", Base64.DEFAULT)
                            val hex = ConvertUtils.bytes2HexString(bytes)
                            hex
                        },
                        fsize = contentLength
                    )
                    BaseResult(0, "success", data = hashAndSizeQiniu)
                } else {
                    // For OSS the unquoted ETag is reported as the hash unchanged.
                    val hashAndSize: Hash = Hash(hash = etag, fsize = contentLength)
                    BaseResult(0, "success", data = hashAndSize)
                }
            } else {
                // No provider matched or a header was missing: code 0 with no data, and the
                // message records which checks failed.
                BaseResult<Hash>(0, "isOSS: $isOss, isQiniu: $isQiniu, etag: $etag, contentLength=$contentLength")
            }
            r
        } catch (e: Exception) {
            e.printStackTrace()
            BaseResult<Hash>((e as? ServerException)?.error?.result ?: -1, e.message ?: "")
        } finally {
            // When request throws, response is still null here and request has already closed it.
            response?.close()
        }
    }

    private fun request(url: String): Response {
        val request = Request.Builder().url(url).build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // The response is closed before throwing because the caller never receives it.
        if (response.isSuccessful.not() || response.body == null) {
            response.close()
            throw ServerException(error = ResultError(response.code, response.message))
        }
        return response
    }

    companion object {
        val TAG = "QiniuApi"

        /**
         * One client is shared by all instances; the call timeout bounds the whole request at 20
         * seconds.
         */
        val client : OkHttpClient = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .connectTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
