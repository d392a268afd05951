/*
 * Caches one text per user id, stored as a file named by the uid in a friends_broadcast folder
 * under the app's files directory; reads and writes swallow all exceptions.
 */
package com.dorbetia.sawa.live.friends.submit

import android.content.Context
import androidx.annotation.WorkerThread
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject

class FriendsBroadcastLocalDataSource @Inject constructor(@ApplicationContext val context: Context) {

    @WorkerThread
    fun getCache(uid: Int): String? {
        return try {
            val str = getTargetFile(uid).readText()
            if (str.isEmpty()) {
                null
            } else {
                str
            }
        } catch (e: Exception) {
            null
        }
    }

    @Throws(IOException::class)
    fun getTargetFile(uid: Int): File {
        val dir = File(context.filesDir, "friends_broadcast")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, uid.toString())
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    @WorkerThread
    fun save(uid: Int, content: String) {
        try {
            // writeText replaces the whole file, so only the last saved text is kept.
            getTargetFile(uid).writeText(content)
        } catch (e: Exception) {
            // cache write failures are ignored
        }
    }
}
