/*
 * Builds a bottom-anchored picker dialog with one scrolling wheel of text items, a title, and
 * cancel and confirm buttons. Builder collects the settings, and create() passes it to the private
 * constructor, whose init block inflates the layout, fills the wheel and sets up the EventDialog.
 * Most settings are read once, during construction. The items, autoDismiss and the two listeners
 * are read again inside click and dismiss callbacks, so later changes to the Builder still reach a
 * dialog that already exists.
 */
package com.dorbetia.sawa.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.annotation.StyleRes
import com.dorbetia.sawa.R
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog
import com.zyyoona7.wheel.WheelView

/**
 * The constructor is private, so instances come from Builder.create, usually reached through
 * newBuilder.
 */
class WheelDialog private constructor(builder: Builder) {
    val builder: Builder = builder
    /**
     * This initializer must stay above the init block, because Kotlin runs property initializers
     * and init blocks in declaration order and init uses dialog.
     */
    val dialog: Dialog = EventDialog(builder.context, builder.theme)

    /**
     * extra is never read here; it comes back unchanged in the Item given to the confirm listener.
     */
    data class Item(val text: CharSequence, val extra: Any)

    class Builder(val context: Context) {
        @StyleRes
        internal var theme: Int = R.style.Dialog_WheelDialog

        internal var title: CharSequence? = null
        // The confirm handler reads this list again at click time to map the wheel position back
        // to an Item.
        internal var items = mutableListOf<Item>()

        internal var cancelable = true
        internal var canceledOnTouchOutside = true
        internal var autoDismiss = true

        internal var onDismissListener: (() -> Unit)? = null
        fun setTheme(@StyleRes themeResId: Int): Builder {
            theme = themeResId
            return this
        }

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        // Elements are copied into the Builder's own list, so later changes to the caller's list
        // do not reach the wheel.
        fun setItems(items: List<Item>): Builder {
            this.items.clear()
            this.items.addAll(items)
            return this
        }

        fun addItem(item: Item): Builder {
            this.items.add(item)
            return this
        }

        /**
         * Set to [false] can not cancel by back，the default is [true]
         */
        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Set to [false] will not cancel when touch outside，the default is [true]
         */
        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        /**
         * 是否自动关闭，默认[true]
         */
        fun setAutoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        fun setOnConfirmListener(callback: ((item: Item) -> Unit)?): Builder {
            this.onConfirmListener = callback
            return this
        }

        fun setOnDismissListener(callback: (() -> Unit)?): Builder {
            onDismissListener = callback
            return this
        }

        // Read when confirm is clicked, so setting it after create() still takes effect.
        internal var onConfirmListener: ((item: Item) -> Unit)? = null

        fun create() = WheelDialog(this)
    }

    fun isShowing() = dialog.isShowing

    fun dismiss() = dialog.dismiss()

    fun show() {
        dialog.show()
    }

    init {
        // No parent is given when inflating, so the setContentView call below supplies the layout
        // params. The minimum width of one screen width makes the sheet span the display.
        val view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_wheel, null, false).apply {
            minimumWidth = builder.context.resources.displayMetrics.widthPixels
        }
        view.findViewById<TextView>(R.id.title).apply {
            // INVISIBLE rather than GONE keeps the title's space, so the layout height does not
            // change when there is no title.
            if (builder.title == null) {
                visibility = View.INVISIBLE
            } else {
                text = builder.title
            }
        }

        // The layout must contain a WheelView with id wheel; otherwise construction throws instead
        // of producing a dialog without a wheel.
        val wheel = (view.findViewById<View>(R.id.wheel) as? WheelView<CharSequence>)!!.apply {
            setTextSize(28f, true)
            setSelectedItemTextColor(Color.BLACK)
            isAutoFitTextSize = true
            isCurved = true
            isCyclic = true
            setLineSpacing(8f, true)
            setNormalItemTextColor(Color.GRAY)
            // centered text
            setTextAlign(1)
            // Only the texts go to the wheel, and the extras stay in builder.items at the same
            // indexes.
            setData(builder.items.map { it.text })
        }

        // The cancel button always dismisses, whatever autoDismiss is set to.
        view.findViewById<View>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<View>(R.id.confirm).setOnClickListener {
            // selectedItemPosition indexes builder.items directly, so the list must keep the same
            // order and size it had when the wheel was filled.
            builder.onConfirmListener?.invoke(builder.items[wheel.selectedItemPosition])
            // With autoDismiss set to false, the dialog stays open after confirm, and the caller
            // must dismiss it.
            if (builder.autoDismiss) {
                dialog.dismiss()
            }
        }

        dialog.apply {
            setContentView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            // Any dismissal triggers this listener: the cancel button, confirm with autoDismiss,
            // the back key, a touch outside, or dismiss().
            setOnDismissListener {
                builder.onDismissListener?.invoke()
            }
            setCancelable(builder.cancelable)
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
            // Bottom gravity with x and y set to 0 pins the window to the bottom edge, and the
            // slide animation plays on entry and exit.
            window!!.apply {
                setGravity(Gravity.BOTTOM)
                attributes = attributes.apply {
                    windowAnimations = R.style.AppTheme_Animation_SlideToBottom
                    x = 0
                    y = 0
                }
            }
        }
    }

    /**
     * newBuilder(context) is equivalent to calling Builder(context).
     */
    companion object {
        /**
         * Create [WheelDialog.Builder]
         * @param context Context
         */
        fun newBuilder(context: Context) = Builder(context)
    }
}
