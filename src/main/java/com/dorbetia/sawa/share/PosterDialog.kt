/*
 * Shows a full-screen dialog with four share posters built from one ShareData in a horizontally
 * paged view, and a row of share targets below them. create stores the ShareData as JSON in the
 * arguments, and onCreate decodes it and fills the poster list that the page adapter in initViews
 * binds to one of two layouts. When a share target is picked, the page on screen is drawn into a
 * bitmap and saved to an image Uri. That image then goes to a share strategy, a system chooser or
 * the gallery, and each click is reported through trackShareClick. Strategy results come back
 * through shareCallback, which may close the dialog and then passes the result on to the optional
 * caller callback.
 */
package com.dorbetia.sawa.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogPosterLayoutBinding
import com.dorbetia.pk.arab.databinding.PosterLayoutBinding
import com.dorbetia.pk.arab.databinding.PosterLayoutV2Binding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment2
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.utils.ImgUtils
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.base.utils.QRCodeUtils
import com.dorbetia.sawa.bean.ShareData
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrelix.share.base.ZpShareCallback
import com.lorrelix.share.base.ZpShareHelper
import com.lorrelix.share.base.ZpShareResult
import com.lorrelix.share.facebook.FacebookShareStrategy
import com.lorrelix.share.local.LocalShareStrategy

import kotlin.math.max
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class PosterDialog : FullScreenDialogFragment2<ViewBinding>() {
    companion object {
        private const val KEY_SHARE_DATA = "share_data"

        fun create(shareInfoItem: ShareData, callback: ZpShareCallback? = null): PosterDialog {
            // The share data goes into arguments so it is restored when the framework recreates
            // the dialog; the callback is not kept then.
            return PosterDialog().apply {
                arguments = Bundle().apply {
                    // Encoded with Json.default, the same instance shareData decodes with, so both
                    // sides read the same format.
                    putString(KEY_SHARE_DATA, Json.default.encodeToString(shareInfoItem))
                }
                this.callback = callback
            }
        }
    }

    /**
     * Decoded on first access, which happens in onCreate; requireArguments() and the !! throw if
     * the dialog was not built through create, so that factory is the only supported entry point.
     */
    val shareData: ShareData by lazy {
        Json.default.decodeFromString<ShareData>(requireArguments().getString(KEY_SHARE_DATA)!!)
    }
    var callback: ZpShareCallback? = null

    /**
     * bitmap holds the last rendered poster and uri the saved copy of it; share clicks compare
     * against them to skip re-saving, and savePoster replaces both with its own render and gallery
     * Uri.
     */
    private var bitmap: Bitmap? = null
    private var uri: Uri? = null
    /**
     * Filled once in onCreate and read by the page adapter; its order decides which poster sits on
     * which page.
     */
    private val posterItemList = ArrayList<PosterItem>()

    /**
     * Adapter for the share target row; its click listener runs the share dispatch in initViews.
     */
    private val adapter = ShareIconAdapter()

    /**
     * 海报
     */
    class PosterItem(val bgResId: Int, val posterIconId: Int, val shareData: ShareData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All four posters carry the same shareData and differ only in background and icon
        // resources, which only PosterViewHolderStyle2 draws.
        posterItemList.add(
            PosterItem(
                R.drawable.bg_room_share_icon_1,
                R.drawable.poster_icon_1, shareData
            )
        )
        posterItemList.add(
            PosterItem(
                R.drawable.bg_room_share_icon_2,
                R.drawable.poster_icon_2, shareData
            )
        )
        posterItemList.add(
            PosterItem(
                R.drawable.bg_room_share_icon_3,
                R.drawable.poster_icon_3, shareData
            )
        )
        posterItemList.add(
            PosterItem(
                R.drawable.bg_room_share_icon_4,
                R.drawable.poster_icon_4, shareData
            )
        )
    }

    /**
     * Base holder with a no-op bind, so the adapter can call bind on either layout style without
     * knowing which one it holds.
     */
    open class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(posterItem: PosterItem) {

        }
    }


    class PosterViewHolderStyle(val binding: PosterLayoutBinding) : PosterViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(posterItem: PosterItem) {
            // The level badge is only filled when roomLevel is present; otherwise flLevel and its
            // children keep whatever the layout defines.
            val level = posterItem.shareData.roomLevel
            if (level != null) {
                binding.tvLevel.text = "LV.${level.level}"
                binding.tvLevel.setTextColor(level.color.toColor())
                binding.ivLevel.loadImage(level.icon)
                val bg = GradientDrawable().apply {
                    setColor(level.bgColor.toColor())
                    setStroke(1.dp, level.stkColor.toColor())
                    cornerRadius = 15.dp.toFloat()
                }
                binding.flLevel.background = bg
            }


            // Owner name, id and avatar come from the current audio room, not from shareData, so
            // they are empty strings when no room or owner info is available.
            val audioRoom = AudioRoomManager.get().room().room
            binding.nickName.text =
                audioRoom?.mOwnerInfo?.nickName ?: ""
            // With a displayUid of 12345 the text reads "12345:ID".
            binding.idTv.text =
                if (audioRoom?.mOwnerInfo != null) "${audioRoom.mOwnerInfo.displayUid}:ID" else ""
            binding.avatar.loadImage(audioRoom?.mOwnerInfo?.icon, 7.dp)
            // The QR code encodes shareData.link as a 50dp square bitmap drawn with the two given
            // colors.
            binding.qrCode.setImageBitmap(
                QRCodeUtils.createQRCodeBitmapNoMargin(
                    posterItem.shareData.link,
                    50.dp,
                    50.dp,
                    Color.parseColor("#FFF7CA"),
                    getColor(R.color.black)
                )
            )
        }
    }

    class PosterViewHolderStyle2(val binding: PosterLayoutV2Binding) :
        PosterViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(posterItem: PosterItem) {
            // Unlike the first style, this layout shows the per-poster background and icon, so the
            // pages that use it look different from each other.
            binding.bgImg.setImageResource(posterItem.bgResId)
            binding.posterIcon.setImageResource(posterItem.posterIconId)


            val level = posterItem.shareData.roomLevel
            if (level != null) {
                binding.tvLevel.text = "LV.${level.level}"
                binding.tvLevel.setTextColor(level.color.toColor())
                binding.ivLevel.loadImage(level.icon)
                val bg = GradientDrawable().apply {
                    setColor(level.bgColor.toColor())
                    setStroke(1.dp, level.stkColor.toColor())
                    cornerRadius = 15.dp.toFloat()
                }
                binding.flLevel.background = bg
            }
            val audioRoom = AudioRoomManager.get().room().room
            binding.nickName.text =
                audioRoom?.mOwnerInfo?.nickName ?: ""
            binding.idTv.text =
                if (audioRoom?.mOwnerInfo != null) "${audioRoom.mOwnerInfo.displayUid}:ID" else ""
            // Draws the avatar cropped to a circle, where the first style passes 7.dp to
            // loadImage.
            binding.avatar.loadImageCircle(audioRoom?.mOwnerInfo?.icon)

            // Same link and size as the first style, drawn with black and white instead.
            binding.qrCode.setImageBitmap(
                QRCodeUtils.createQRCodeBitmapNoMargin(
                    posterItem.shareData.link,
                    50.dp,
                    50.dp,
                    getColor(R.color.black),
                    getColor(R.color.white),
                )
            )
        }
    }

    /**
     * Receives results from the share strategies; code 0 closes the dialog, code 2 shows a toast
     * with result.appName put into the string's {shareAppName} placeholder, and any other code
     * does nothing here.
     */
    private val shareCallback = object : ZpShareCallback {
        override fun onShareResult(result: ZpShareResult) {
            when (result.code) {
                0 -> {
                    dismissAllowingStateLoss()
                }
                2 -> {
                    // 显示错误提示
                    Toasty.showShort(
                        getString2(
                            R.string.something_error, "{shareAppName}" to result.appName,
                        )
                    )
                }
                else -> {}
            }
            // Runs after the handling above for every result code, so the caller's callback sees
            // every result.
            this@PosterDialog.callback?.onShareResult(result)
        }

    }

    override fun bind() {
        (mBinding as DialogPosterLayoutBinding).cancel.setOnClickListener { dismiss() }
    }

    /**
     * Uses the view's current laid-out size; the page must have been measured, since
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun initViews() {

        // Centres a 280dp page and leaves the neighbours peeking at the sides: on a 1080px-wide
        // screen where 280.dp is 840px, each side gets (1080 - 840) / 2 = 120px.
        val padding = (ScreenUtils.getAppScreenWidth() - 280.dp) / 2
        (mBinding as DialogPosterLayoutBinding).viewPager.setPagePadding(padding, 0, padding, 0)
        (mBinding as DialogPosterLayoutBinding).viewPager.setAdapter(
            object : RecyclerView.Adapter<PosterViewHolder>() {
                override fun getItemCount(): Int {
                    return posterItemList.size
                }

                // With four posters, position 3 gets type 0 and positions 0 to 2 get type 1.
                override fun getItemViewType(position: Int): Int {
                    // the last poster uses the first layout style
                    if (position == posterItemList.size - 1) {
                        return 0
                    } else {
                        return 1
                    }
                }

                // Type 0 inflates PosterLayoutBinding and any other type inflates
                // PosterLayoutV2Binding.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
                    return if (viewType == 0) {
                        PosterViewHolderStyle(
                            PosterLayoutBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    } else {
                        PosterViewHolderStyle2(
                            PosterLayoutV2Binding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                }

                override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
                    holder.bind(posterItemList[position])
                }
            })

        (mBinding as DialogPosterLayoutBinding).viewPager.setTransformListener { page, position ->
            val scaleFactor = max(0.8f, position)
            // The scale follows position but never drops below 0.8, so a position of 0.5 gives 0.8
            // and a position of 1 gives 1.
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            // The QR code fades as 1 - position, so at position 0.5 it is half transparent; pages
            // without a qr_code view are skipped by the safe call.
            page.findViewById<View>(R.id.qr_code)?.alpha = 1 - position
        }
        adapter.setData(ShareItem.getPosterShareItemList())
        // Every click first makes sure an up-to-date image of the visible page has been saved,
        // then dispatches on the value it receives; values with no branch below only do the
        // rendering and saving.
        adapter.shareItemClickListener = setShareItemClickListener@{ pos ->
            if (context == null) return@setShareItemClickListener

            // Once both are set, later share clicks reuse them while the current page renders the
            // same; a different page is rendered and saved again.
            val view =
                (mBinding as DialogPosterLayoutBinding).viewPager.currentItemView ?: return@setShareItemClickListener
            val current = convertViewToBitmap(view)
            // sameAs compares pixel content, so a second click on an unchanged page reuses the
            // saved uri instead of writing another file.
            if (bitmap == null || uri == null || !current.sameAs(bitmap)) {
                bitmap = current
                // If saving fails, the new bitmap is already stored while uri is null, so the next
                // click saves again because uri is null.
                uri = ImgUtils.saveImage(requireContext(), bitmap!!, "tempImg")
                if (uri == null) {
                    Toasty.showShort("save image failed")
                    return@setShareItemClickListener
                }
            }


            // Value 2 passes the bitmap itself, while the other share branches pass the saved uri.
            when (pos) {
                2 -> {
                    ZpShareHelper.share(
                        FacebookShareStrategy(
                            this@PosterDialog,
                            text = null,
                            bitmap = bitmap,
                            callbackManager = null,
                            callback = shareCallback
                        )
                    )

                    // The second argument records whether the target app package is installed at
                    // click time.
                    trackShareClick(
                        "Facebook",
                        AppUtils.isAppInstalled("com.facebook.katana")
                    )

                }

                1 -> {
                    // The three local strategy branches differ only in their type code and in
                    // whether shareData.shareText is sent with the image; only the type 1 branch
                    // sends it.
                    ZpShareHelper.share(
                        LocalShareStrategy(
                            context = this.requireContext(),
                            type = 3,
                            text = null,
                            imageUri = uri,
                            callback = shareCallback
                        )
                    )
                    trackShareClick(
                        "Instagram",
                        AppUtils.isAppInstalled("com.instagram.android")
                    )
                }
                3 -> {

                    ZpShareHelper.share(
                        LocalShareStrategy(
                            context = this.requireContext(),
                            type = 1,
                            text = shareData.shareText,
                            imageUri = uri,
                            callback = shareCallback
                        )
                    )
                    trackShareClick(
                        "Twitter",
                        AppUtils.isAppInstalled("com.twitter.android")
                    )
                }
                4 -> {

                    ZpShareHelper.share(
                        LocalShareStrategy(
                            context = this.requireContext(),
                            type = 2,
                            text = null,
                            imageUri = uri,
                            callback = shareCallback
                        )
                    )
                    trackShareClick(
                        "WhatsApp",
                        AppUtils.isAppInstalled("com.whatsapp")
                    )
                }
                7 -> {
                    // Saving to the gallery needs the "STORAGE_LIST" permission group; with it
                    // already granted savePoster runs at once, otherwise it runs only after the
                    // request or the settings window reports a grant.
                    PermissionHelper.run {
                        if (checkPermission(requireActivity(), "STORAGE_LIST")) {
                            savePoster()
                        } else {
                            requestPermission(
                                requireActivity(),
                                "STORAGE_LIST",
                                true,
                                object : PermissionHelper.CallBack {
                                    override fun onResult(activity: Activity, allGranted: Boolean) {
                                        if (allGranted) {
                                            savePoster()
                                        }
                                    }

                                    override fun onSettingResult(
                                        activity: Activity,
                                        result: PermissionSettingWindow.Result
                                    ) {
                                        if (result == PermissionSettingWindow.Result.GRANTED) {
                                            savePoster()
                                        } else if (result == PermissionSettingWindow.Result.DENIED) {
                                            // Only an explicit DENIED result from the settings
                                            // window shows the failure toast; any other
                                            // non-granted result is silent.
                                            ToastUtils.showShort(R.string.domob_banner_permission_fail_tips)
                                        }
                                    }
                                }
                            )
                        }
                    }

                    // Tracked as soon as the click is handled, whether or not permission is later
                    // granted.
                    trackShareClick("download", true)
                }
                8 -> {

                    // Sends the saved uri to any app that accepts images; the read and write grant
                    // flags let the chosen app open that content Uri.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_STREAM,
                            uri
                        )
                        type = "image/*"
                        addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    try {
                        // With no host activity the chooser is skipped, but the click is still
                        // tracked and the dialog still closes.
                        lifecycleActivity?.let {
                            it.startActivity(
                                Intent.createChooser(
                                    intent,
                                    shareData.title
                                )
                            )
                        }

                        trackShareClick("more", true)

                        // Only reached if starting the chooser did not throw; any exception is
                        // swallowed and the dialog stays open.
                        dismissAllowingStateLoss()
                    } catch (ex: Exception) {
                    }

                }
            }
        }
        (mBinding as DialogPosterLayoutBinding).shareIconList.layoutManager =
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, true)
        (mBinding as DialogPosterLayoutBinding).shareIconList.adapter = adapter
    }


    /**
     * Renders the current page again instead of reusing the cached bitmap, writes it to the
     * gallery and replaces bitmap and uri with the result; it does nothing if no page is
     * available.
     */
    fun savePoster() {
        val view =
            (mBinding as DialogPosterLayoutBinding).viewPager.currentItemView ?: return
        bitmap = convertViewToBitmap(view)
        // Without a context nothing is written and no toast is shown, although bitmap has already
        // been replaced.
        context?.apply {
            uri = ImgUtils.saveImageToGallery(this, bitmap!!, "tempImg")
            if (uri == null) {
                Toasty.showShort(R.string.save_failed)

            } else {
                Toasty.showShort(R.string.save_success)
            }
        }
    }

    fun trackShareClick(
        type: String,
        isInstall: Boolean
    ) {
        // The role gets the first label only when isRoomOwner() returns false and the second label
        // otherwise.
        ShareSaUtils.trackSharePlatformClick(
            role = if (AudioRoomManager.get().users().isRoomOwner() == false) "观众" else  "房主",
            operationType = type,
            operation = "海报",
            isInstall = isInstall
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog window exists by this point in the lifecycle.
        dialog?.window?.setWindowAnimations(R.style.DialogSlideAnimation)
    }

    override fun onViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ViewBinding {
        // Every (mBinding as DialogPosterLayoutBinding) cast in this class relies on this being
        // the binding type returned.
        return DialogPosterLayoutBinding.inflate(inflater, container, false)

    }

    override fun getLayoutResId(): Int = R.layout.dialog_poster_layout
}
