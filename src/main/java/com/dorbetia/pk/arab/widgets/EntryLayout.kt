/*
 * Inflates a hall entry header with a title, a background image and three avatar slots. In init,
 * the first slot gets a rounded three-colour vertical gradient and the other two get a translucent
 * single-colour rounded shape. setImages fills the slots from URLs in order, loading each as a
 * circle with the default user icon as placeholder and error image. Slots without a URL are
 * hidden. setTitle and setImageBackground look up their views on each call.
 */
package com.dorbetia.pk.arab.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.extension.createRectangle
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.bumptech.glide.Glide

class EntryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Kept in slot order ivImg1, ivImg2, ivImg3, so an index here matches the index of the URL in
     * setImages.
     */
    val images: List<ImageView>

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_hall_entry_header, this, true)
        findViewById<TextView>(R.id.tvTitle).typeface = FontManager.getTajawal()
        findViewById<ImageView>(R.id.ivImg1).run {
            // The first slot uses a 12dp corner radius, while slots two and three use 11dp.
            background = GradientDrawable().createRectangle(
                12.dpf,
                listOf("#fff9d5", "#fffdf2", "#ffe3aa"),
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        findViewById<ImageView>(R.id.ivImg2).run {
            background = GradientDrawable().createSingleColorRectangle(
                11.dpf,
                Color.parseColor("#ccffda9a")
            )
        }
        findViewById<ImageView>(R.id.ivImg3).run {
            background = GradientDrawable().createSingleColorRectangle(
                11.dpf,
                Color.parseColor("#ccffda9a")
            )
        }
        images = listOf(
            findViewById(R.id.ivImg1),
            findViewById(R.id.ivImg2),
            findViewById(R.id.ivImg3),
        )

    }

    fun setImages(icons: List<String>) {
        // With two URLs, slots one and two show them and slot three is hidden; with five URLs,
        // only the first three are used.
        images.forEachIndexed { index, imageView ->
            if (index < icons.size) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView.context)
                    .load(icons[index])
                    .circleCrop()
                    .placeholder(R.drawable.app_ic_default_user_icon)
                    .error(R.drawable.app_ic_default_user_icon)
                    .into(imageView)
            } else {
                // GONE also removes the slot's space, so the visible avatars close up.
                imageView.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).run {
            text = title
        }
    }

    fun setImageBackground(resId: Int) {
        // The resource replaces ivBg's image content, not its background drawable.
        findViewById<ImageView>(R.id.ivBg).run {
            setImageResource(resId)
        }
    }
}
