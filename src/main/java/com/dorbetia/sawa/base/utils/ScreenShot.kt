/*
 * Turns a plain view, a scroll view, a RecyclerView or the whole activity window into a bitmap by
 * drawing it onto a Canvas, and saves a bitmap as a PNG that is also inserted into the system
 * gallery. Both scroll-view captures pass their result through compressImage, which re-encodes it
 * as JPEG until it fits about 1000 KB. save2Album gets its directory from getPicFileDir and
 * returns the Uri built by onSaveSuccess. The drawing methods read the views' current or measured
 * sizes, so those views must already be laid out.
 */
package com.dorbetia.sawa.base.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.LruCache
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ScreenShot {

    /**
     * 压缩图片
     */
    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        // This quality-100 pass is used to measure the size; if it already fits, these bytes are
        // decoded as they are.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options = 90
        // The KB value is rounded down by integer division. A 2,500 KB first pass is retried at
        // quality 90, then 80 and so on, while 1,025,000 bytes (1000 KB after rounding) already
        // ends the loop.
        while (baos.toByteArray().size / 1024 > 1000) {  //循环判断如果压缩后图片是否大于1000kb,大于继续压缩
            baos.reset() //重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10 //每次都减少10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
        // The result is a new bitmap decoded from the JPEG bytes; the input bitmap is neither
        // changed nor recycled here.
        val bitmap = BitmapFactory.decodeStream(isBm, null, null)//把ByteArrayInputStream数据生成图片
        return bitmap
    }

    /**
     * RecyclerView 通过拼接的方式截屏
     * @param view RecyclerView
     * @param count 截图的item数量，传入0表示全部
     * @param offset 开始截图的item的index下标，，一般传入0
     * @return bitmap
     */
    fun getBitmapByRecyclerView(view: RecyclerView, count: Int = 0, offset: Int = 0): Bitmap? {
        val adapter = view.adapter
        var newBitmap: Bitmap? = null
        if (adapter != null) {
            // For example, count 5 with 20 items covers items 0–4, and count 0 or any count ≥
            // itemCount covers every item. Items below offset are skipped, so offset 2 draws only
            // items 2–4.
            var i = count
            if (adapter.itemCount <= count || count == 0) {
                i = adapter.itemCount
            }
            val mPaint = Paint()
            // maxMemory is in KB here; the cache holds each item's bitmap until they are stitched
            // together below.
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            // 设置图片缓存大小为程序最大可用内存的1/8(LruCache接收1个参数设置缓存大小)
            val cacheSize = maxMemory / 8
            val mLruCache: LruCache<String, Bitmap> =
                LruCache<String, Bitmap>(cacheSize)

            var h = 0
            for (j in 0 until i) {
                if (j >= offset) {
                    // Each item gets a fresh view holder that is bound off-screen, regardless of
                    // which items the RecyclerView currently shows.
                    val holder =
                        adapter.createViewHolder(view, adapter.getItemViewType(j))
                    adapter.onBindViewHolder(holder, j)
                    // The width is forced to the RecyclerView's width and the height is left
                    // unconstrained, so each item takes its natural height, which is added to h.
                    holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            view.width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    holder.itemView.layout(
                        0,
                        0,
                        holder.itemView.measuredWidth,
                        holder.itemView.measuredHeight
                    )
                    val bitmap: Bitmap? =
                        Bitmap.createBitmap(
                            holder.itemView.width,
                            holder.itemView.height,
                            Bitmap.Config.ARGB_8888
                        )
                    val c = Canvas(bitmap!!)
                    holder.itemView.draw(c)
                    // The key is the item index as a string, which the second loop reads back in
                    // the same order.
                    if (bitmap != null) mLruCache.put(j.toString(), bitmap)
                    h += holder.itemView.measuredHeight
                }
            }
            // If no item is drawn (no items, or offset past the range), h stays 0 and createBitmap
            // throws IllegalArgumentException for the zero height.
            newBitmap = Bitmap.createBitmap(
                view.measuredWidth,
                h,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(newBitmap)
            val backgroundColor = view.background
            // Only a plain ColorDrawable background is copied; with any other background the space
            // between items stays transparent.
            if (backgroundColor is ColorDrawable) {
                c.drawColor(backgroundColor.color)
            }
            h = 0
            // Items are stacked top to bottom in index order. An index with no cache entry, such
            // as one skipped by offset, takes no space, and each item bitmap is recycled once
            // drawn.
            for (j in 0 until i) {
                val bitmap: Bitmap? = mLruCache.get(j.toString())
                if (bitmap != null) {
                    c.drawBitmap(bitmap, 0f, h.toFloat(), mPaint)
                    h += bitmap.height
                    bitmap.recycle()
                }
            }
        }
        // This is null only when the RecyclerView has no adapter.
        return newBitmap
    }

    /**
     * ScrollView截屏
     * @param scrollView
     * @param height 截图的像素高度
     * @return bitmap
     */
    fun getBitmapByScrollView(scrollView: NestedScrollView, height: Int): Bitmap? {
        // The first child gets a fixed background color just for the draw, and afterwards it is
        // set to transparent rather than back to its previous background.
        if (scrollView.childCount > 0) {
            //设置顶部滚动部分的背景色
            scrollView.getChildAt(0).setBackgroundColor(Color.parseColor("#A1FBFF"))
        }

        // RGB_565 has no alpha channel. The height comes from the caller, so content below it is
        // cut off and shorter content leaves blank space.
        val bitmap = Bitmap.createBitmap(
            scrollView.width,
            height,
            Bitmap.Config.RGB_565
        )
        scrollView.draw(Canvas(bitmap))

        if (scrollView.childCount > 0) {
            //重置顶部滚动部分的背景色
            scrollView.getChildAt(0).setBackgroundColor(Color.TRANSPARENT)
        }
        return compressImage(bitmap)
    }

    /**
     * View截图
     * @param v 需要截图的view
     * @return 截图后的bitmap
     */
    fun getBitmapByView(v: View): Bitmap? {
        // The view is drawn at its current size; a view that has not been laid out has a width or
        // height of 0, which createBitmap rejects.
        val bmp: Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        v.draw(c)
        return bmp
    }

    /**
     * 获取保存图片目录
     */
    fun getPicFileDir(): String? {
        var filePath: String? = null
        // App-specific external storage is used when it is mounted or not removable, and internal
        // filesDir otherwise; getExternalFilesDir may return null, which makes the result null.
        filePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            Utils.getApp().getExternalFilesDir(null)?.path
        } else {
            Utils.getApp().filesDir.path
        }
        return filePath
    }

    fun onSaveSuccess(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val uri = FileProvider.getUriForFile(
                    Utils.getApp(),
                    AppUtils.getAppPackageName() + ".fileprovider",
                    file
                )
                uri
            } catch (e: Exception) {
                return Uri.fromFile(file)
            }
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * 保存到系统相册
     */
    fun save2Album(bitmap: Bitmap, fileName: String): Uri? {
        // mkdir creates only this last level, so the directory returned by getPicFileDir must
        // already exist.
        val picDir = File(getPicFileDir(), "sawa")
        if (!picDir.exists()) {
            picDir.mkdir()
        }

        val file = File(picDir, "$fileName.png")
        // An earlier picture with the same name is replaced.
        if (file.exists()) {
            file.delete()
        }
        return try {
            FileOutputStream(file).apply {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()
            }
            // insertImage copies the file into the system gallery under fileName. The Uri it
            // returns is ignored, and the caller gets the Uri of the local file instead.
            MediaStore.Images.Media.insertImage(
                Utils.getApp().contentResolver,
                file.absolutePath,
                fileName,
                null
            )
            onSaveSuccess(file)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取当前界面的bitmap
     * @param activity
     * @return
     */
    fun takeScreenShot(activity: Activity): Bitmap {
        // The drawing cache of the decor view gives a bitmap of the whole window, including the
        // status bar area.
        val view: View = activity.window.decorView
        //开启DrawingCache
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        //获取Bitmap
        val drawingCache = view.drawingCache
        val frame = Rect()

        //Rect 是一 结构体，只是用来存值的，类似于 C 语言中的一 结构体
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        //获取状态栏高度
        val statusBarHeight = frame.top
        Log.i("TAG", "" + statusBarHeight)
        // The crop starts at the visible frame's top, which is taken as the status bar height. For
        // example, a top of 72 on a 1080×2400 display gives a 1080×2328 bitmap.
        val screenShot = Bitmap.createBitmap(
            drawingCache, 0, statusBarHeight, activity.windowManager.defaultDisplay.width,
            activity.windowManager.defaultDisplay.height - statusBarHeight
        )
        //销毁
        view.destroyDrawingCache()
        return screenShot
    }

    /**
     * ScrollView截屏
     * @param scrollView
     * @param bgColorStr 背景，，传入一些跟背景中有的颜色不容易冲突的rgb字符串
     * @return bitmap
     */
    fun getBitmapByScrollView(scrollView: NestedScrollView, bgColorStr: String? = null): Bitmap? {
        // Calling getBitmapByScrollView with only a scroll view resolves to this overload. The
        // summed child heights cover the whole scrollable content, not just the visible part.
        val childCount: Int = scrollView.childCount
        var height = 0
        for (i in 0 until childCount) {
            //足够长
            height += scrollView.getChildAt(i).height
            // bgColorStr must be a string that Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            if (bgColorStr != null) {
                //设置顶部滚动部分的背景色
                scrollView.getChildAt(i).setBackgroundColor(Color.parseColor(bgColorStr))
            }
        }
        val bitmap = Bitmap.createBitmap(
            scrollView.getWidth(),
            height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)

        // Every child is set to transparent after the draw, whether or not bgColorStr was given.
        val childCountAfterDraw: Int = scrollView.childCount
        for (i in 0 until childCountAfterDraw) {
            //重置顶部滚动部分的背景色
            scrollView.getChildAt(i).setBackgroundColor(Color.TRANSPARENT)
        }
        return compressImage(bitmap)
    }

}
