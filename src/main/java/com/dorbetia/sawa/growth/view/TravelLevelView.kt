/*
 * Builds a level badge: an icon image filling the frame with a small white level number centred
 * over it. The child views are created once in init, and bind or bindGray then fill them with an
 * icon URL and a level.
 */
package com.dorbetia.sawa.growth.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.font.FontManager

class TravelLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout ( context, attrs) {

    private lateinit var imageView: AppCompatImageView
    private lateinit var textView: AppCompatTextView

    init {
        initViews()
    }

    private fun initViews() {
        imageView = AppCompatImageView(context)
        // The icon fills the view. Added first, so the text added next is
        // drawn above it.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textView = AppCompatTextView(context).apply {
            // A plain float textSize is read as sp, so this gives 7sp text.
            textSize = 7f
            setTextColor(Color.WHITE)
            // Shifts the number down by 1.4f.dpf from the centre set by the gravity below.
            translationY = 1.4f.dpf
            typeface = FontManager.getPfDinMedium()
        }
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * Loads the icon and shows the level as decimal text, e.g. 12 becomes "12", resetting the
     * color to white.
     */
    fun bind(icon: String, level: Int){
        imageView.loadImage(icon)
        textView.text = "$level"
        textView.setTextColor(Color.WHITE)
    }

    fun bindGray(icon: String, level: Int){
        imageView.loadImage(icon)
        textView.text = "$level"
        textView.setTextColor(Color.WHITE)
    }
}
