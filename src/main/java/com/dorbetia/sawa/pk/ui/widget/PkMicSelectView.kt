/*
 * A single microphone slot that shows either an add icon or a round avatar with a delete button,
 * and reports taps through callbacks that carry the slot's index. The index is read from XML
 * attributes; setAvatar and clear switch between the two states.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.image.loadImageCircle

class PkMicSelectView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private var avatar: ImageView
    private var addIcon: View
    private var deleteBtn: View
    /**
     * Stays -1 when the view is built without attributes or the attribute is missing; in that case
     * a delete is not reported.
     */
    private var index: Int = -1

    var deleteListener: ((Int) -> Unit)? = null
    var selectListener: ((Int) -> Unit)? = null

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.layout_pk_mic, this, false))
        avatar = findViewById(R.id.avatar)
        addIcon = findViewById(R.id.add_icon)
        deleteBtn = findViewById(R.id.delete_btn)
        // Resets the slot to the add state before notifying, so the slot's display changes even
        // when no deleteListener is set.
        deleteBtn.setOnClickListener {
            addIcon.visibility = View.VISIBLE
            deleteBtn.visibility = View.GONE
            avatar.visibility = View.GONE
            if (index >= 0) {
                deleteListener?.invoke(index)
            }
        }

        if (attributeSet != null) {
            val a = context.obtainStyledAttributes(attributeSet, R.styleable.PkMicSelectView)
            // First attribute of the PkMicSelectView styleable: the mic index
            index = a.getInt(0, -1)
            a.recycle()
        }

        // The add icon and the avatar send the same select event, so a filled slot can be picked
        // again.
        addIcon.setOnClickListener {
            selectListener?.invoke(index)
        }

        avatar.setOnClickListener {
            selectListener?.invoke(index)
        }
    }

    fun clear() {
        addIcon.visibility = View.VISIBLE
        deleteBtn.visibility = View.GONE
        avatar.visibility = View.GONE
    }

    fun setAvatar(avatarUrl: String) {
        addIcon.visibility = View.GONE
        deleteBtn.visibility = View.VISIBLE
        avatar.visibility = View.VISIBLE
        avatar.loadImageCircle(avatarUrl)
    }
}
