/*
 * Saves a bitmap as a PNG named by the current time, in a subfolder of the external-first files
 * directory, and returns a URI for it or null if saving fails. Both methods follow the same steps:
 * create the folder, save through ImageUtils, then choose a file URI before Android N and a
 * FileProvider content URI from N on. saveImageToGallery also registers the file with MediaStore
 * and broadcasts a media scan before it builds the URI.
 */
package com.dorbetia.sawa.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

import java.io.File
import java.io.IOException

object ImgUtils {
    /**
     * The file name is the current time in milliseconds, so two calls within the same millisecond
     * write to the same path.
     */
    fun saveImage(context: Context, bmp: Bitmap, dirName: String): Uri? {
        val dirPath = PathUtils.getFilesPathExternalFirst() + File.separator + dirName
        val appDir = File(dirPath)
        // A failed mkdir only shows a toast, and the save below is still attempted.
        if (!appDir.exists() && !appDir.mkdir()) {
            ToastUtils.showShort("mkdir failed")
        }
        val fileName: String = System.currentTimeMillis().toString() + ".png"
        val file = File(appDir, fileName)
        try {
            val result = ImageUtils.save(bmp, file, Bitmap.CompressFormat.PNG)
            // 获取文件的Uri
            val uri: Uri?
            uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(file)
            } else {
                try {
                    val authority = AppUtils.getAppPackageName() + ".fileprovider"
                    FileProvider.getUriForFile(Utils.getApp(), authority, file)
                } catch (e: Exception) {
                    Uri.fromFile(file)
                }
            }
            // The URI is built even when the save failed, but it is returned only when result is
            // true.
            return if (result) uri else null
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    fun saveImageToGallery(context: Context, bmp: Bitmap, dirName: String): Uri? {
        val dirPath = PathUtils.getFilesPathExternalFirst() + File.separator + dirName
        val appDir = File(dirPath)
        if (!appDir.exists() && !appDir.mkdir()) {
            ToastUtils.showShort("mkdir failed")
        }
        val fileName: String = System.currentTimeMillis().toString() + ".png"
        val file = File(appDir, fileName)
        try {
            val result = ImageUtils.save(bmp, file, Bitmap.CompressFormat.PNG)
            // 最后通知图库更新
            val sdPath: String = file.absolutePath
            // The URI that insertImage returns is discarded. The method's result is the app-file
            // URI built below, not the MediaStore entry.
            MediaStore.Images.Media.insertImage(context.contentResolver, sdPath, fileName, null)
            val uri = Uri.fromFile(file)
            // The scan broadcast always uses a file URI, whatever the SDK level.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri
                )
            )
            val resultUri: Uri?
            resultUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(file)
            } else {
                try {
                    val authority = AppUtils.getAppPackageName() + ".fileprovider"
                    FileProvider.getUriForFile(Utils.getApp(), authority, file)
                } catch (e: Exception) {
                    Uri.fromFile(file)
                }
            }
            return if (result) resultUri else null
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
