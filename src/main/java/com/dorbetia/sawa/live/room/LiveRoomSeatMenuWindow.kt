/*
 * Builds a popup menu of clickable icon rows and draws it as a rounded, translucent dark bubble
 * with a triangle on its top edge. The bubble depends on where the window lands on screen, so it
 * cannot be drawn in init; instead the root view listens for layout changes. On the first layout
 * after anchorView is set, the listener measures both views and shifts the triangle by the
 * horizontal gap between their centres, then stops listening.
 */
package com.dorbetia.sawa.live.room

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.databinding.WindowLiveRoomMenuItemBinding
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.getString
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment

class LiveRoomSeatMenuWindow private constructor(val builder: Builder) : BasePopupWindow(builder.context), View.OnLayoutChangeListener {

    companion object {
        fun newBuilder(context: Context) = Builder(context)
    }

    /**
     * Must be set before the window is laid out for the bubble to be built; while it is null,
     * layouts are ignored and the listener stays registered.
     */
    var anchorView: View? = null
    /**
     * The inner row list, which receives the bubble background; the outer frame only makes room
     * for the triangle.
     */
    lateinit var realContentView: View

    class Builder(val context: Context) {
        internal var items: MutableList<Item> = arrayListOf()
        internal var itemClickCallback: ((LiveRoomSeatMenuWindow.Item) -> Unit)? = null

        fun addItem(item: Item): Builder {
            items.add(item)
            return this
        }

        fun setItemClickCallback(callback: (LiveRoomSeatMenuWindow.Item) -> Unit): Builder {
            this.itemClickCallback = callback
            return this
        }

        fun create() = LiveRoomSeatMenuWindow(this)
    }

    class Item(
        val text: Int,
        val icon: Int,
        val onClick: ((LiveRoomSeatMenuWindow) -> Unit)?,
    )

    init {
        enableDarkTheme(false)
        // 去掉背景色
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 弹出后任意处可收起
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val rootView = FrameLayout(builder.context).apply {
            // With clipping off and 5dp of top padding, the 5dp triangle drawn above the row
            // list's top edge stays visible inside the frame.
            clipChildren = false
            clipToPadding = false
            setPadding(0, 5.getDp(), 0, 0)
            val view = LinearLayout(builder.context).apply {
                orientation = LinearLayout.VERTICAL
                for (item in builder.items) {
                    val binding = WindowLiveRoomMenuItemBinding.inflate(LayoutInflater.from(builder.context), this, true)
                    binding.tvMenuText.text = getString(item.text)
                    binding.ivMenuIcon.setImageResource(item.icon)
                    binding.root.setOnClickListener {
                        item.onClick?.invoke(this@LiveRoomSeatMenuWindow)
                        builder.itemClickCallback?.invoke(item)
                    }
                }
                setPadding(0.getDp(), 10.getDp(), 0.getDp(), 10.getDp())
            }
            realContentView = view
            addView(view)
        }
        contentView = rootView
        rootView.addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val anchorView = anchorView ?: return
        // contentView is the frame registered in init, so removing the listener here builds the
        // shape only once per window.
        contentView.removeOnLayoutChangeListener(this)
        val position = IntArray(2)
        anchorView.getLocationOnScreen(position)
        val anchorStart = position[0]
        val anchorCenterX = anchorStart + anchorView.width / 2
        v.getLocationOnScreen(position)
        val start = position[0]
        val centerX = start + v.width / 2
        // Example: an anchor centre at screen x 300 and a popup centre at 340 give an offset of 40
        // px; equal centres give 0.
        val arrowOffset = (centerX - anchorCenterX).toFloat()
        // Uses the Material library's OffsetEdgeTreatment rather than this package's class, so the
        // local gravity option does not apply here.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(8.getDpf())
            .setTopEdge(
                com.google.android.material.shape.OffsetEdgeTreatment(TriangleEdgeTreatment(5.getDpf(), false), arrowOffset)
            )
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(Color.parseColor("#b3000000"))
        realContentView.background = shapeDrawable
    }
}
