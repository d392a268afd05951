/*
 * Binds a RoomGameCard to a game tile: a background image, a rounded cover, the game name, a
 * player count and a download-state overlay. The layout is created once through view binding, and
 * every bind rewrites each view whose look depends on the card, because rows are recycled. How the
 * background and the player count are shown depends on currentBuildChannel. The two lazy drawables
 * belong to the binder, so every tile it binds shares them. Clicks go to an
 * AudioRoomGameClickListener that receives the binder itself rather than the holder.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.databinding.ItemAudioRoomGameBinding
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGameCard
import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.currentBuildChannel
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drakeet.multitype.ItemViewBinder

class AudioRoomGameViewBinder(
    val onItemClick: ((gameInfo: GameInfo)->Unit)? = null
) : ItemViewBinder<RoomGameCard, AudioRoomGameViewBinder.AudioRoomAdvertisingViewHolder>() {

    /**
     * Created on the first bind and then reused by every row: a 16 dp rounded rectangle,
     * half-transparent black, used as the download mask.
     */
    private val downloadMaskDrawable by lazy {
        GradientDrawable().createSingleColorRectangle(16.dpf, "#80000000")
    }

    /**
     * A shared 16 dp rounded rectangle, mostly opaque white, drawn behind the flash layout.
     */
    private val gameIconBackgroundDrawable by lazy {
        GradientDrawable().createSingleColorRectangle(16.dpf, "#B3FFFFFF")
    }


    override fun onBindViewHolder(holder: AudioRoomAdvertisingViewHolder, item: RoomGameCard) {
        val viewBinding = holder.viewBinding
        Glide.with(holder.itemView)
            .load(item.background)
            .apply {
                // Only on the ARAB channel does a listener take over showing the background.
                // Returning true from onResourceReady tells Glide the result is already handled,
                // so the code sets the drawable itself. onLoadFailed returns false, which leaves
                // failures to Glide's normal handling.
                if (BuildChannel.ARAB == currentBuildChannel) {
                    listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            viewBinding.ivBackground.setImageDrawable(resource)
                            viewBinding.ivBackground.imageMatrix =
                                viewBinding.ivBackground.imageMatrix.apply {
                                    // Scales uniformly to fit the view's width, anchored at the
                                    // top-left corner. For example, a 360 px wide view and a 720
                                    // px wide drawable give a scale of 0.5, so the image spans the
                                    // width and anything taller is cut off at the bottom.
                                    val scale = viewBinding.ivBackground.width.toFloat() / resource!!.intrinsicWidth
                                    setScale(scale, scale, 0f, 0f)
                                }
                            return true
                        }
                    })
                }
            }
            .into(viewBinding.ivBackground)
        Glide.with(holder.itemView)
            .load(item.gameInfo.cover)
            .transform(
                CenterCrop(),
                RoundedCorners(14.dp)
            )
            .into(viewBinding.ivIcon)
        viewBinding.tvName.text = item.gameInfo.name
        // On SAUDI the count and the suffix string are joined in tvPersonNum. On ARAB they are
        // split across tvPersonNum and tvPersonText. Other channels write neither view here.
        when(currentBuildChannel) {
            BuildChannel.SAUDI -> {
                viewBinding.tvPersonNum.text = "${item.personNum}${holder.itemView.context.getString(R.string.audio_room_game_person_num_ar)}"
            }
            BuildChannel.ARAB -> {
                viewBinding.tvPersonNum.text = item.personNum.toString()
                viewBinding.tvPersonText.text = holder.itemView.context.getString(R.string.audio_room_game_person_num_ar)
            }
        }



        // Rebuilds the shape from the current model, so only the top-left corner (16 dp) and the
        // bottom-right corner (13 dp) change.
        viewBinding.ivDownload.shapeAppearanceModel = viewBinding.ivDownload.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCorner(0, 16.dpf)
            .setBottomRightCorner(0, 13.dpf)
            .build()
        // downloadType values used here: 1 or 2 show the progress bar and the dark mask, 3 shows
        // ivDownload, and 0 runs the flash. For example, 2 gives progress and mask visible,
        // ivDownload invisible and the flash stopped. Invisible keeps each view's layout space.
        val download = item.downloadType == 1
                || item.downloadType == 2
        viewBinding.downloadProgress.visibleOrInvisible(download)
        if (download) {
            viewBinding.downloadBackground.toVisible()
            viewBinding.downloadBackground.background = downloadMaskDrawable
        } else {
            viewBinding.downloadBackground.toInvisible()
        }
        viewBinding.ivDownload.visibleOrInvisible(item.downloadType == 3)
        // The flash is started or stopped on every bind, so a recycled tile does not keep
        // animating after its card leaves state 0.
        if (item.downloadType == 0) {
            viewBinding.layoutFlash.setFlashResource(R.drawable.shap_game_download_flash_bg)
            viewBinding.layoutFlash.start()
        } else {
            viewBinding.layoutFlash.stop()
        }
        viewBinding.layoutFlash.background = gameIconBackgroundDrawable
        // The progress is written even while the bar is hidden, so it is current once it becomes
        // visible.
        viewBinding.downloadProgress.progress = item.progress
        holder.itemView.setOnClickListener(
            AudioRoomGameClickListener(
                this,
                item
            )
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AudioRoomAdvertisingViewHolder {
        return AudioRoomAdvertisingViewHolder(ItemAudioRoomGameBinding.inflate(inflater, parent, false))
    }

    class AudioRoomAdvertisingViewHolder(val viewBinding: ItemAudioRoomGameBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
