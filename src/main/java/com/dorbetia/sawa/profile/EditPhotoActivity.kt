/*
 * Shows a user's photos in six image slots and lets the user add, view and reorder them. The user
 * info from the launching intent goes to the view model, and its photos are copied into a local
 * list that decides what every slot shows. Tapping a filled slot opens the viewer, and the list it
 * returns replaces the local one. Tapping an empty slot first asks for camera permission and then
 * storage permission, then opens a gallery picker for one square-cropped image and uploads that
 * file behind a loading dialog. Long-pressing a slot and dropping it on another swaps their photos
 * and animates both views, and every view model state change redraws the slots from the list.
 */
package com.dorbetia.sawa.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.DragEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.Photo
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorrelix.baselibrary.utils.AppUtils
import kotlinx.android.synthetic.main.activity_edit_photo.*
import java.util.Collections

/**
 * 编辑相册
 */
class EditPhotoActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {
    companion object {
        const val EXTRA_PHOTOS = "extra_photos"
        const val EXTRA_INIT_DATA_SELECT_INDEX = "extra_init_data_select_index"
    }

    /**
     * Slot i shows photos[i]. The viewer result replaces the whole list, and drops reorder it in
     * place. It can hold more than six photos, but only the first six are shown.
     */
    lateinit var photos: ArrayList<Photo>
    /**
     * The order of this list gives each slot its photo index, which clicks, drops and
     * updatePhotoUI all use.
     */
    private lateinit var imageViews: List<ImageView>
    lateinit var viewModel: PersonalEditViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        setContentView(R.layout.activity_edit_photo)
        viewModel = ViewModelProvider(this).get(PersonalEditViewModel::class.java)
        // stateObserver is declared further down, but property initializers run at construction,
        // so it is already set by this point.
        observe(viewModel.stateLiveData, stateObserver)
        observe(viewModel.stateLiveData, EditPhotoActivityResultObserver(this))
        // A missing extra or a null photos field gives an empty list, and then all six slots show
        // the add icon. Copying into a new ArrayList lets swaps reorder it without changing
        // it.photos.
        photos = intent.getParcelableExtra<UserSubInfo>(EXTRA_PHOTOS)?.let {
            viewModel.updateUserInfo(it)
            ArrayList(it.photos ?: listOf())
        } ?: arrayListOf()
        tv_title.text = getString(R.string.content_mine)
        imageViews = listOf(
            iv_photo1,
            iv_photo2,
            iv_photo3,
            iv_photo4,
            iv_photo5,
            iv_photo6
        )

        iv_cancel.setOnClickListener {
            finish()
        }
        // Done saves the photos; the result observer returns them once saved. Cancel finishes
        // with the default cancelled result.
        tv_done.setOnClickListener(EditPhotoActivityUpdateClickListener(this))
        // Draws the initial list once; later redraws come from stateObserver and from the activity
        // results.
        updatePhotoUI()
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnDragListener(this)
            imageView.setOnLongClickListener(this)
            imageView.setOnClickListener {
                // A filled slot opens the viewer at its photo; an empty slot picks a photo, with
                // its index as clickIndex.
                if (index < photos.size) {
                    startActivityForResult(PhotoViewerActivity.newIntent(this, photos, index), PhotoViewerActivity.REQUEST_PHOTO_EDIT)
                } else {
                    editPicture(index)
                }
            }
        }
    }

    /**
     * Holds the index of the empty slot whose tap started a pick. It stays -1 until then.
     */
    var clickIndex = -1
    private val stateObserver = Observer<PersonalEditViewModel.ViewState> {
        updatePhotoUI()
    }

    /**
     * Only RESULT_OK results are handled here. For example, backing out of the viewer gives
     * RESULT_CANCELED, goes to super and leaves photos unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PhotoViewerActivity.REQUEST_PHOTO_EDIT -> {
                    data?.let {
                        // A result without a "key_urls" list sets photos to empty, so every slot
                        // turns into an add slot.
                        val newList: ArrayList<Photo> = it.getParcelableArrayListExtra("key_urls") ?: arrayListOf()
                        photos = newList
                        updatePhotoUI()
                    }
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    val list: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    if (list != null && list.size > 0) {
                        // Only the first media item is used; the picker is opened in SINGLE mode.
                        val media: LocalMedia? = list[0]
                        if (media != null) {
                            val path = Utils.getPath(media)
                            // An empty path shows the pic_deleted toast and uploads nothing.
                            if (TextUtils.isEmpty(path)) {
                                AppUtils.showLongToast(
                                    BaseApp.sApp,
                                    R.string.pic_deleted
                                )
                            } else {
                                Utils.logFileSize(path)
                                // The loading dialog is shown before the upload starts, and the
                                // callback receives this activity.
                                LoadingDialog.showDialog(this)
                                ApiTools.Personal.uploadImageApi(path, EditPhotoActivityUploadCallback(this))
                            }
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The parameter is a slot index stored in clickIndex, not a request code. It starts the chain
     * CAMERA permission, then reqPermissionStorage, then callPictureSelector. Both a direct grant
     * and a grant from the settings window move the chain on, and a denial stops it without a
     * message.
     */
    private fun editPicture(requestCode: Int = 0) {
        this.clickIndex = requestCode
        PermissionHelper.requestPermissionIfNeed(this, "CAMERA", true, object : PermissionHelper.CallBack {
            override fun onResult(activity: Activity, allGranted: Boolean) {
                if (allGranted) {
                    reqPermissionStorage()
                }
            }

            override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                if (result == PermissionSettingWindow.Result.GRANTED) {
                    reqPermissionStorage()
                }
            }
        })
    }

    /**
     * Second step of the chain: the picker opens only after "STORAGE_LIST" is granted, either
     * directly or from the settings window.
     */
    fun reqPermissionStorage() {
        PermissionHelper.requestPermissionIfNeed(this, "STORAGE_LIST", true, object : PermissionHelper.CallBack {
            override fun onResult(activity: Activity, allGranted: Boolean) {
                if (allGranted) {
                    callPictureSelector()
                }
            }

            override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                if (result == PermissionSettingWindow.Result.GRANTED) {
                    callPictureSelector()
                }
            }
        })
    }

    private fun callPictureSelector() {
        // Opens a gallery for one image, uncompressed, cropped 1:1 to 720x720. The result comes
        // back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(false)
            .isEnableCrop(true)
            .cropImageWideHigh(720, 720)
            .withAspectRatio(1, 1)
            // 裁剪质量(100=不变)
            .cutOutQuality(50)
            .synOrAsy(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * v is the slot that receives the event. target is the dragged slot, taken from the local
     * state that onLongClick passes.
     */
    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        if (v == null || event == null) return false
        // This cast relies on every drag being started by onLongClick, which passes the dragged
        // view as local state.
        val target = event.localState as View
        when (event.action) {
            // Entering a slot dims both that slot and the dragged slot to half alpha. Exit or end
            // sets both back to full alpha.
            DragEvent.ACTION_DRAG_ENTERED -> {
                select(true, v, target)
                return true
            }
            DragEvent.ACTION_DRAG_EXITED,
            DragEvent.ACTION_DRAG_ENDED -> {
                select(false, v, target)
            }
            DragEvent.ACTION_DRAG_STARTED -> {
                // if not drag to itself
                return target != v
            }
            DragEvent.ACTION_DROP -> {
                var originIndex = -1
                var targetIndex = -1
                // Finds the slot index of the receiving view and of the dragged view.
                imageViews.forEachIndexed { index, imageView ->
                    if (imageView == v) {
                        originIndex = index
                    } else if (imageView == target) {
                        targetIndex = index
                    }
                }
                if (originIndex >= 0 && targetIndex >= 0) {
                    // 交换 photos
                    if (originIndex < photos.size && targetIndex < photos.size) {
                        Collections.swap(photos, originIndex, targetIndex)
                        // Only the two swapped slots are reloaded, not the whole grid.
                        Glide.with(this).load(photos[originIndex].url).into(imageViews[originIndex])
                        Glide.with(this).load(photos[targetIndex].url).into(imageViews[targetIndex])
                    }

                    // 交换动画
                    val w1 = v.width.toFloat()
                    val h1 = v.height.toFloat()
                    val w2 = target.width.toFloat()
                    val h2 = target.height.toFloat()
                    // (x, y) is the offset from v's center to the dragged view's center. Example:
                    // v at x=0 and target at x=200, both 100 wide: x = 200+50−(0+50) = 200. v
                    // starts 200 to the right and target starts 200 to the left, with scale 1, and
                    // each slides back home.
                    val x = target.x + w2 / 2 - (v.x + w1 / 2)
                    val y = target.y + h2 / 2 - (v.y + h1 / 2)
                    val vScaleX = w2 / w1
                    val vScaleY = h2 / h1
                    playSwapAnimation(v, x, y, vScaleX, vScaleY)
                    playSwapAnimation(target, -x, -y, 1f / vScaleX, 1f / vScaleY)
                }
            }
        }
        return true
    }

    /**
     * Sets the start values at once, so no frame shows the resting position before the animators
     * run. Then all four properties move back to rest together over 300 ms.
     */
    private fun playSwapAnimation(item: View, transX: Float, transY: Float, scaleX: Float, scaleY: Float) {
        item.translationX = transX
        item.translationY = transY
        item.scaleX = scaleX
        item.scaleY = scaleY
        val transXAnim = ObjectAnimator.ofFloat(item, "translationX", transX, 0f)
        val transYAnim = ObjectAnimator.ofFloat(item, "translationY", transY, 0f)
        val scaleXAnim = ObjectAnimator.ofFloat(item, "scaleX", scaleX, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(item, "scaleY", scaleY, 1f)
        val set = AnimatorSet()
        set.duration = 300L
        set.interpolator = AccelerateDecelerateInterpolator()
        set.playTogether(scaleXAnim, scaleYAnim, transXAnim, transYAnim)
        set.start()
    }

    /**
     * Applies the same alpha to both views: 0.5 while hovering, 1 otherwise.
     */
    private fun select(b: Boolean, item: View, target: View) {
        item.alpha = if (b) {
            .5f
        } else {
            1f
        }
        target.alpha = if (b) {
            .5f
        } else {
            1f
        }
    }

    /**
     * Passes the pressed view as the drag's local state, which onDrag reads back as target.
     * Returning true consumes the long press, so the tap listener does not also fire.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v != null) {
            ViewCompat.startDragAndDrop(
                v,
                null,
                View.DragShadowBuilder(v),
                v,
                0
            )
        }
        return true
    }

    fun updatePhotoUI() {
        // Shows n/6 with n capped at 6, e.g. 8 photos give "6/6".
        tv_num.text = "${6.coerceAtMost(photos.size)}/6"
        // Slots past the end of the list show the add icon. A photo that fails to load shows the
        // placeholder.
        imageViews.forEachIndexed { index, imageView ->
            if (index < photos.size) {
                Glide.with(this)
                    .load(photos[index].url)
                    .placeholder(R.drawable.ic_biz_picture_placeholder)
                    .error(R.drawable.ic_biz_picture_placeholder)
                    .into(imageView)
            } else {
                Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(imageView)
            }
        }
    }
}
