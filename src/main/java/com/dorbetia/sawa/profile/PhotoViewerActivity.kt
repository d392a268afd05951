/*
 * Shows a list of photos in a swipeable pager and lets the user replace a photo through a chain of
 * steps: the storage permission request, then the gallery with cropping, then onActivityResult,
 * then an upload. The list and the start page come in through the intent that newIntent builds,
 * and onCreate reads them back. Back press, from the system or the back icon, returns the list
 * under KEY_URLS with RESULT_OK. The pager adapter reads urls on every bind, so urls is the state
 * that the adapter, the upload and the back result share.
 */
package com.dorbetia.sawa.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.Photo
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.image.ImageViewerViewHolder
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lorrelix.baselibrary.utils.AppUtils

class PhotoViewerActivity : BaseActivity() {
    /**
     * Photos shown by the pager and handed back on back press. An upload replaces the photo on
     * the current page.
     */
    lateinit var urls: ArrayList<Photo>
    /**
     * Page shown first; onCreate overwrites it from the "key_index" extra and keeps 0 when that
     * extra is absent.
     */
    private var defaultSelectedIndex = 0

    /**
     * Opens the gallery for one image, cropped to a 720x720 square. The result comes back through
     * onActivityResult with request code CHOOSE_REQUEST.
     */
    private fun callPictureSelector() {
        // The crop is enabled and compression is off, so the uploaded file is the cropped square
        // at cutOutQuality 50.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(false)
            .isEnableCrop(true)
            .cropImageWideHigh(720, 720)
            .withAspectRatio(1, 1)
            .cutOutQuality(50)
            .synOrAsy(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Internal so EditPictureCallback can also start it. The gallery opens only on a full grant
     * from the request or on GRANTED from the settings window, so a denial ends the chain quietly.
     */
    internal fun reqPermissionStorage() {
        PermissionHelper.requestPermissionIfNeed(this, "STORAGE_LIST", true,
            object : PermissionHelper.CallBack {
                override fun onResult(activity: Activity, allGranted: Boolean) {
                    if (allGranted) {
                        callPictureSelector()
                    }
                }

                override fun onSettingResult(
                    activity: Activity,
                    result: PermissionSettingWindow.Result
                ) {
                    if (PermissionSettingWindow.Result.GRANTED == result) {
                        callPictureSelector()
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results are handled here, and only for request code CHOOSE_REQUEST; other codes
        // are ignored.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
        } else when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                //图片选择
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (null != selectList && selectList.size > 0) {
                    val media = selectList[0]
                    if (null != media) {
                        // A media item whose path comes back empty gets an error toast instead of
                        // an upload.
                        val path = Utils.getPath(media)
                        if (TextUtils.isEmpty(path)) {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.error_10001)
                        } else {
                            Utils.logFileSize(path)
                            // The dialog is shown before the request starts, and this method does
                            // not dismiss it.
                            LoadingDialog.showDialog(this)
                            ApiTools.Personal.uploadImageApi(path, add(PhotoViewerUploadCallback(this)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Always answers RESULT_OK with the current list, even when nothing changed, so the caller can
     * read KEY_URLS after any back press.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putParcelableArrayListExtra(KEY_URLS, urls)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setStatusBarDarkTheme(this, false)
        setContentView(R.layout.activity_photo_view)
        // The status bar is made translucent above, so the layout draws under it; this spacer is
        // given the bar's height to push the content below it.
        findViewById<Space>(R.id.v_space).apply {
            val layoutParams = layoutParams
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this@PhotoViewerActivity)
            setLayoutParams(layoutParams)
        }
        // A missing extra gives an empty list, and the pager then has zero pages.
        urls = intent.getParcelableArrayListExtra<Photo>(KEY_URLS) ?: ArrayList()
        defaultSelectedIndex = intent.getIntExtra("key_index", defaultSelectedIndex)
        // Routed through onBackPressed so the icon returns the same result as the system back.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // The click listener receives the activity, so it can reach urls and the pager state.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(PhotoViewerRemoveClickListener(this))
        // Starts the permission, gallery and upload chain for the photo on the current page.
        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            reqPermissionStorage()
        }
        findViewById<ViewPager2>(R.id.pageImages).let {
            it.adapter = object : RecyclerView.Adapter<ImageViewerViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ) = ImageViewerViewHolder(
                    LayoutInflater.from(this@PhotoViewerActivity)
                        .inflate(R.layout.layout_image_viewer_item, parent, false)
                )

                override fun onBindViewHolder(holder: ImageViewerViewHolder, position: Int) {
                    // Each bind loads urls[position].url, so a page rebound after urls changes
                    // shows the new image.
                    Glide.with(holder.itemView)
                        .load(urls[position].url)
                        .into(holder.itemView.findViewById<ImageView>(R.id.ivImage))
                }

                override fun getItemCount() = urls.size

            }
            // Called after the adapter is set so there are pages to move to; false jumps to the
            // page with no scroll animation.
            it.setCurrentItem(defaultSelectedIndex, false)
        }
    }

    companion object {
        const val KEY_URLS = "key_urls"
        const val REQUEST_PHOTO_EDIT = 1
        /**
         * Puts the list under KEY_URLS and the index under "key_index", the two extras onCreate
         * reads.
         */
        fun newIntent(context: Context, urls: ArrayList<Photo>, selectedIndex: Int): Intent {
            return Intent(context, PhotoViewerActivity::class.java).apply {
                putParcelableArrayListExtra(KEY_URLS, urls)
                putExtra("key_index", selectedIndex)
            }
        }
    }
}
