/*
 * Builds a report form from intent extras and a reason list fetched through ContentAuditViewModel.
 * onCreate reads uid, rid, scene and targetId, disables confirm and observes two LiveData: the
 * reasons, which become one TextView each, and the report result, which shows a toast and then
 * either finishes or shows confirm again. Each image slot goes through a camera-permission
 * listener to pickImage. The picked image is previewed in onActivityResult, then uploaded, and the
 * returned url is kept in imageUrls under its slot. The listener classes are handed this activity,
 * whose selectType, imageUrls and otherReason are public.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.ActivityTipsterRoomBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.security.bean.ContentAuditReportReason
import com.dorbetia.sawa.security.viewmodel.ContentAuditViewModel
import com.lorrelix.baselibrary.utils.AppUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * Report screen: one reason from the server's list, an optional remark and up to two images, sent
 * with ContentAuditViewModel.report for a user (uid), a room (rid) or both.
 */
class TipsterActivity : AppCompatBaseActivity() {

    /**
     * Created on first use, which is the setContentView call in onCreate.
     */
    val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTipsterRoomBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<ContentAuditViewModel>()

    /**
     * Report targets taken from the intent; 0 or the empty string when an extra is missing.
     */
    var uid = 0
    var rid = 0
    var scene = AdminAuditReportScene.None
    var targetId = ""

    /**
     * Id of the selected reason, 0 for none.
     */
    var selectType = 0

    /**
     * Uploaded image urls by slot (0 = image1, 1 = image2).
     */
    val imageUrls = SparseArray<String>()

    /**
     * Read from the input on every access, so it always matches what is typed; it may be empty.
     */
    val otherReason: String
        get() = viewBinding.otherReasonInput.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        uid = intent.getIntExtra(KEY_UID, 0)
        rid = intent.getIntExtra(KEY_RID, 0)
        // A missing scene extra, or one of another type, falls back to None.
        scene = (intent.getSerializableExtra(KEY_SCENE) as? AdminAuditReportScene) ?: AdminAuditReportScene.None
        targetId = intent.getStringExtra(KEY_TARGET_ID) ?: ""

        viewBinding.back.setOnClickListener(TipsterCloseListener(this))
        viewBinding.image1.setOnClickListener(TipsterImage1CameraPermissionRequest(this))
        viewBinding.image2.setOnClickListener(TipsterImage2CameraPermissionRequest(this))
        viewBinding.confirm.setOnClickListener(TipsterSubmitListener(this))
        // Disabled at start; setupReasons disables it again on every reload.
        viewBinding.confirm.isEnabled = false
        viewBinding.progressBar.visibility = View.INVISIBLE
        viewBinding.progressBar1.visibility = View.INVISIBLE
        viewBinding.progressBar2.visibility = View.INVISIBLE
        // Pull-to-refresh fetches the reasons again, and that rebuilds the whole list.
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.getReportReasons() }

        // onLoading drives the refresh spinner, and onSuccess rebuilds the reason views.
        viewModel.reportReasonsLiveData.observeState(this) {
            onSuccess { setupReasons(it) }
            onLoading { viewBinding.refreshLayout.setRefreshing(it) }
        }
        viewModel.reportLiveData.observe(this) { success ->
            viewBinding.progressBar.visibility = View.INVISIBLE
            // A null result fails this check and takes the failure branch.
            if (success == true) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.tip_thanks_for_report)
                finish()
            } else {
                // Makes confirm visible again so the report can be sent once more.
                viewBinding.confirm.visibility = View.VISIBLE
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_illegal_report_failed)
            }
        }
        viewModel.getReportReasons()
    }

    /**
     * Rebuilds from scratch: the old views go, selectType goes back to 0 and confirm is disabled,
     * so a refresh never keeps a selection that belonged to a removed view. A null list leaves the
     * container empty.
     */
    private fun setupReasons(reasons: List<ContentAuditReportReason>?) {
        viewBinding.refreshLayout.setRefreshing(false)
        viewBinding.layoutReason.removeAllViews()
        selectType = 0
        viewBinding.confirm.isEnabled = false
        reasons?.forEach { reason ->
            val item = TextView(this).apply {
                text = reason.name
                gravity = Gravity.CENTER_VERTICAL
                // 16dp of padding on each side; each row is 44dp high, as set when it is added
                // below.
                setPadding(getDp(16), 0, getDp(16), 0)
                setBackgroundResource(R.drawable.bg_tipster_reason)
                // Each reason's listener holds the reason object itself, not its index.
                setOnClickListener(TipsterReasonClickListener(this@TipsterActivity, reason))
            }
            viewBinding.layoutReason.addView(
                item,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(44))
            )
        }
    }

    /**
     * Clears the selection of every reason.
     */
    fun cancelSelect() {
        // Clears only the views' selected state; selectType is left as it is.
        viewBinding.layoutReason.children.forEach { it.isSelected = false }
    }

    /**
     * Opens the gallery for one compressed image; the result comes back to onActivityResult with
     * the same requestCode.
     */
    fun pickImage(requestCode: Int) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE).isCompress(true)
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and request codes that are not one of the two image slots.
        if (resultCode != RESULT_OK || (requestCode != REQUEST_IMAGE_1 && requestCode != REQUEST_IMAGE_2)) {
            return
        }
        // Only the first picked item is used, turned into a file path by Utils.getPath.
        val path = PictureSelector.obtainMultipleResult(data)?.firstOrNull()?.let { Utils.getPath(it) }
        if (TextUtils.isEmpty(path)) {
            return
        }
        // 300 gives slot 0 and 301 gives slot 1.
        val index = requestCode - REQUEST_IMAGE_1
        val imageView = if (index == 0) viewBinding.image1 else viewBinding.image2
        val progressBar = if (index == 0) viewBinding.progressBar1 else viewBinding.progressBar2
        Glide.with(imageView).load(path).into(imageView)
        // The slot's old url is dropped before the upload, so while it runs, or if it fails, the
        // slot has no url.
        imageUrls.remove(index)
        progressBar.visibility = View.VISIBLE
        ApiTools.Personal.uploadImageApi(path) { code, url ->
            progressBar.visibility = View.INVISIBLE
            if (code == 0 && !url.isNullOrEmpty()) {
                imageUrls.put(index, url)
            } else {
                // On failure the preview is cleared, so the screen again matches imageUrls.
                imageView.setImageDrawable(null)
                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_illegal_report_failed)
            }
        }
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_RID = "rid"
        private const val KEY_SCENE = "scene"
        private const val KEY_TARGET_ID = "target_id"
        /**
         * The two codes must stay consecutive, because onActivityResult gets the slot by
         * subtracting REQUEST_IMAGE_1.
         */
        const val REQUEST_IMAGE_1 = 300
        const val REQUEST_IMAGE_2 = 301

        /**
         * JvmOverloads gives Java callers versions without scene, or without both scene and
         * targetId.
         */
        @JvmStatic
        @JvmOverloads
        fun startTipster(
            context: Context,
            uid: Int,
            rid: Int,
            scene: AdminAuditReportScene = AdminAuditReportScene.None,
            targetId: String = ""
        ) {
            context.startActivity(Intent(context, TipsterActivity::class.java).apply {
                putExtra(KEY_UID, uid)
                putExtra(KEY_RID, rid)
                // The enum is stored as a Serializable and read back with getSerializableExtra in
                // onCreate.
                putExtra(KEY_SCENE, scene)
                putExtra(KEY_TARGET_ID, targetId)
            })
        }
    }
}
