/*
 * Builds and shows a modal dialog from values collected in a Builder: an optional title, content
 * text, icon, close icon, one toggleable option row and a vertical list of tappable items. The
 * constructor reads the builder once to inflate and configure the views, but autoDismiss and the
 * callbacks are read from the builder when events fire. show() can start a once-per-second
 * countdown on the main thread, and it is stopped by dismiss() or by any path that closes the
 * dialog. Item clicks and the end of the countdown both close the dialog when autoDismiss is set.
 */
package com.dorbetia.sawa.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemCommDialogOptionBinding
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.font.FontManager

/**
 * Common dialog
 */
class CommDialog private constructor(val builder: Builder) {

    /**
     * Bound to the main looper, so the countdown task runs on the UI thread and can touch views
     * and dismiss the dialog.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Working copy of the builder's count, decremented each tick. show() checks builder.countdown,
     * not this field, to decide whether to start.
     */
    private var countdown: Int = builder.countdown

    // Ticks once per second, reporting the remaining count until it reaches zero
    private val refreshCountdownTask = object : Runnable {
        override fun run() {
            if (countdown > 0) {
                handler.postDelayed(this, 1000)
            } else if (builder.autoDismiss) {
                dismiss()
            }
            // Runs after the stop decision, so the final zero is reported after dismiss(). With
            // countdown 3 the callback sees 3, 2, 1, 0 over four ticks, and the tick reporting 0
            // first dismisses when autoDismiss is on.
            builder.onCountdownCallback?.invoke(this@CommDialog, countdown)

            countdown--
        }
    }

    val dialog: Dialog
    private val mTvTitle: TextView
    private val mTvContent: TextView

    /**
     * Stays null unless the builder has an option, and then isOptSelected reads false.
     */
    private var ivOption: ImageView? = null

    val isOptSelected: Boolean
        get() = ivOption?.isSelected ?: false
    val isShowing: Boolean
        get() = dialog.isShowing


    init {
        this.dialog = EventDialog(builder.context, builder.theme)
        val contentView = LayoutInflater.from(builder.context).inflate(R.layout.comm_dialog, null, false)
        // Asks the inflated view for at least the full screen width. setContentView below also
        // gives it a fixed dp width.
        contentView.minimumWidth = builder.context.resources.displayMetrics.widthPixels
        mTvTitle = contentView.findViewById(R.id.tv_title)
        if (builder.title == null) {
            mTvTitle.visibility = View.GONE
        } else {
            mTvTitle.text = builder.title
            // A bold title keeps the layout's own typeface. Only setTitle(..., false) switches to
            // the medium font.
            if (!builder.titleBold) {
                mTvTitle.typeface = FontManager.getNotoSansMedium()
            }
        }
        mTvContent = contentView.findViewById(R.id.tv_content)
        if (builder.content == null) {
            mTvContent.visibility = View.GONE
        } else {
            mTvContent.text = builder.content
        }

        // A content-only dialog gets the medium font and dark text in place of the title's look.
        if (builder.content != null && builder.title == null) {
            mTvContent.typeface = FontManager.getNotoSansMedium()
            mTvContent.setTextColor(Color.parseColor("#333333"))
        }

        val ivIcon = contentView.findViewById<ImageView>(R.id.iv_icon)

        // The safe call lets the layout omit iv_icon. A non-positive icon, the default 0, hides
        // it.
        ivIcon?.apply {
            if (builder.icon > 0) {
                toVisible()
                setImageResource(builder.icon)
            } else {
                toGone()
            }
        }

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        // INVISIBLE, not GONE, so the header keeps the same space whether or not the close icon
        // shows.
        ivClose.visibility = if (builder.showCloseIcon) View.VISIBLE else View.INVISIBLE
        // Closes the Dialog directly, skipping dismiss(). The dismiss listener still stops the
        // countdown.
        ivClose.setOnClickListener { dialog.dismiss() }

        // With attachToParent true, the option row is added to ll_container before the item loop
        // runs, so it sits above every item.
        builder.option?.let { option ->
            val optBinding = ItemCommDialogOptionBinding.inflate(
                LayoutInflater.from(builder.context),
                contentView.findViewById(R.id.ll_container),
                true
            )
            // Tapping anywhere on the row flips the current selected state, and the check drawable
            // follows it.
            optBinding.root.setOnClickListener {
                setOptionSelected(optBinding, !optBinding.ivSelect.isSelected)
            }
            optBinding.tvOption.text = option.text
            setOptionSelected(optBinding, option.selected)

            ivOption = optBinding.ivSelect
        }

        val llContainer = contentView.findViewById<ViewGroup>(R.id.ll_container)
        // Items stack in list order. Each is 40dp tall, with a 10dp top margin except the first,
        // so three items take 40+50+50 = 140dp.
        builder.items.forEachIndexed { index, item ->
            val tvItem = TextView(llContainer.context)
            tvItem.textSize = 14f
            tvItem.setTextColor(
                when (item.style) {
                    Style.NORMAL -> Color.parseColor("#333333")
                    Style.HIGHLIGHT -> Color.WHITE
                }
            )
            tvItem.setBackgroundResource(
                when (item.style) {
                    Style.NORMAL -> R.drawable.rsb_ffffff_r4
                    Style.HIGHLIGHT -> R.drawable.rsb_ff5c65_2bb3ff_r4
                }
            )
            tvItem.gravity = Gravity.CENTER
            tvItem.text = item.text
            tvItem.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(40)).apply {
                    setMargins(0, if (index == 0) 0 else getDp(10), 0, 0)
                }
            tvItem.typeface = FontManager.getTajawal()
            tvItem.setPadding(getDp(24), 0, getDp(24), 0)
            // An item with a null onClick still closes the dialog when autoDismiss is on.
            tvItem.setOnClickListener {
                // The handler runs first; then the dialog closes unless autoDismiss is off.
                item.onClick?.invoke(this)
                if (builder.autoDismiss) dismiss()
            }
            llContainer.addView(tvItem)
        }

        // The fixed width is 248dp with setSmallSize(true), otherwise 305dp, and the height wraps
        // the content.
        dialog.setContentView(
            contentView,
            ViewGroup.LayoutParams(
                getDp(if (builder.smallSize) 248 else 305),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        // Fires for every way the dialog closes: dismiss(), the close icon, a cancel or the
        // countdown. So a closed dialog never keeps ticking.
        dialog.setOnDismissListener {
            stopCountDown()
            builder.onDismissListener?.invoke()
        }
        // A cancel from back press or an outside touch also dismisses the dialog, so
        // onCancelListener runs and the dismiss listener follows.
        dialog.setOnCancelListener {
            builder.onCancelListener?.invoke()
        }
        dialog.setCancelable(builder.cancelable)
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
    }

    /**
     * Sets the state first and then picks the drawable from it, so the icon always matches
     * isSelected.
     */
    fun setOptionSelected(optBinding: ItemCommDialogOptionBinding, selected: Boolean) {
        optBinding.ivSelect.isSelected = selected
        optBinding.ivSelect.setImageResource(
            when {
                optBinding.ivSelect.isSelected -> R.drawable.ic_agree_selected
                else -> R.drawable.ic_agree_unselect
            }
        )
    }

    fun show() {
        dialog.show()
        // The countdown needs both a positive count and a callback. Without a callback,
        // the countdown's autoDismiss never fires.
        if (builder.countdown > 0 && builder.onCountdownCallback != null) {
            handler.post(refreshCountdownTask)
        }
    }

    /**
     * The countdown is removed before the window closes, and any exception from Dialog.dismiss()
     * is caught and dropped.
     */
    fun dismiss() {
        stopCountDown()
        try {
            dialog.dismiss()
        } catch (ignore: Exception) {
        }
    }

    fun stopCountDown() {
        handler.removeCallbacks(refreshCountdownTask)
    }

    /**
     * On a dialog built without content, the view stays GONE, so the new text is set but not
     * shown.
     */
    fun refreshContent(content: CharSequence) {
        mTvContent.text = content
    }

    /**
     * Same as refreshContent: a title hidden at build time stays hidden.
     */
    fun refreshTitle(title: CharSequence) {
        mTvTitle.text = title
    }

    /**
     * Setters return the builder for chaining. Fields are internal so only CommDialog reads them.
     */
    class Builder(val context: Context) {
        internal var theme = R.style.Dialog
        internal var title: CharSequence? = null
        internal var titleBold: Boolean = true
        internal var content: CharSequence? = null
        internal var cancelable = true
        internal var canceledOnTouchOutside = false
        internal var onDismissListener: (() -> Unit)? = null
        internal var onCancelListener: (() -> Unit)? = null
        /**
         * A count in seconds. It runs only when a countdown callback is set too.
         */
        internal var countdown = 0
        internal var onCountdownCallback: ((CommDialog, Int) -> Unit)? = null
        /**
         * Governs both item clicks and the countdown's end. The close icon and cancel ignore it.
         */
        internal var autoDismiss: Boolean = true
        internal var icon: Int = 0
        internal var smallSize = false

        internal var showCloseIcon: Boolean = false

        internal var items: MutableList<Item> = mutableListOf()

        internal var option: Option? = null

        fun setSmallSize(small: Boolean): Builder {
            this.smallSize = small
            return this
        }

        fun setShowCloseIcon(show: Boolean): Builder {
            this.showCloseIcon = show
            return this
        }

        fun setIcon(@DrawableRes icon: Int): Builder {
            this.icon = icon
            return this
        }

        fun setTheme(theme: Int): Builder {
            this.theme = theme
            return this
        }

        /**
         * JvmOverloads gives Java callers a one-argument form that keeps the title bold.
         */
        @JvmOverloads
        fun setTitle(title: CharSequence, bold: Boolean = true): Builder {
            this.title = title
            this.titleBold = bold
            return this
        }

        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setOnDismissListener(listener: (() -> Unit)?): Builder {
            this.onDismissListener = listener
            return this
        }

        fun setOnCancelListener(listener: (() -> Unit)?): Builder {
            this.onCancelListener = listener
            return this
        }

        /**
         * A value of 0 or less means show() never starts the countdown.
         */
        fun setCountdown(countdown: Int): Builder {
            this.countdown = countdown
            return this
        }

        fun setOnCountdownCallback(callback: (CommDialog, Int) -> Unit): Builder {
            this.onCountdownCallback = callback
            return this
        }

        fun setAutoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        /**
         * Appends to the list. setItems replaces the whole list instead.
         */
        fun addItem(item: Item): Builder {
            items.add(item)
            return this
        }

        /**
         * Holds a single option, so a later call replaces an earlier one.
         */
        fun addOption(option: Option): Builder {
            this.option = option
            return this
        }

        fun setItems(items: List<Item>): Builder {
            this.items.clear()
            this.items.addAll(items)
            return this
        }

        fun create(): CommDialog = CommDialog(this)

        /**
         * Builds and shows in one step, returning the dialog so callers can read isOptSelected or
         * dismiss it later.
         */
        fun show(): CommDialog = create().also { it.show() }
    }

    /**
     * style picks both text color and background: NORMAL is dark text on white, HIGHLIGHT is white
     * text on the gradient drawable.
     */
    data class Item(
        val text: CharSequence,
        val style: Style,
        val onClick: ((dialog: CommDialog) -> Unit)?
    )

    /**
     * selected is only the initial state. The live state is read back through isOptSelected.
     */
    data class Option(val text: CharSequence, val selected: Boolean)


    enum class Style {
        NORMAL,
        HIGHLIGHT
    }

    companion object {
        fun newBuilder(context: Context) = Builder(context)
    }
}
