/*
 * Builds a bottom-anchored action sheet: the Builder collects items, an optional title, a theme
 * and dismissal flags, and create() hands the builder to the private constructor. The init block
 * inflates the layout, adds one 56dp TextView row per item with dividers, and configures the
 * EventDialog window. A row click runs the item's callback and then, if autoDismiss is set,
 * dismisses the dialog. show, dismiss and isShowing all delegate to the wrapped dialog, and
 * showWithComm is a one-call shortcut with the new style and every flag turned on.
 */
package com.dorbetia.sawa.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbetia.sawa.R
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.font.FontManager

class ActionSheetDialog private constructor(val builder: Builder) {
    companion object {
        val ITEM_COLOR_NORMAL = Color.parseColor("#333333")
        /**
         * 标红
         */
        val ITEM_COLOR_RED = Color.parseColor("#fe3824")

        val ITEM_COLOR_CANCEL = Color.parseColor("#999999")

        /**
         * 不可操作
         */
        val ITEM_COLOR_INOPERABLE = Color.parseColor("#dddddd")

        /**
         * The cancel color also matters for layout, because in the new style an item with this
         * color gets a divider above it.
         */
        fun createCommCancelItem(onClick: ((dialog: ActionSheetDialog) -> Unit)? = null): Item {
            return Item(text = getString(R.string.cancel), textColor = ITEM_COLOR_CANCEL, typeface = FontManager.tajawal, onClick = onClick)
        }

        fun newBuilder(context: Context) : Builder {
            return ActionSheetDialog.Builder(context)
        }

        /**
         * 使用默认样式弹出以下对话框
         */
        fun showWithComm(context: Context, items: List<Item>) {
            // isNewStyle has no setter, so it is assigned directly on the builder.
            newBuilder(context = context)
                .apply { isNewStyle = true }
                .setAutoDismiss(true)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setItems(items)
                .create()
                .show()
        }
    }

    data class Item(
        val text: CharSequence,
        val textColor: Int = ITEM_COLOR_NORMAL,
        val typeface: Typeface? = FontManager.notoSansMedium,
        val onClick: ((dialog: ActionSheetDialog) -> Unit)? = null,
    )

    /**
     * The dialog is created before init runs, so init and the row click listeners can use it. The
     * theme is read here, so setTheme only has an effect if it is called before create().
     */
    val dialog: Dialog = EventDialog(builder.context, builder.theme)
    init {
        val view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_action_list, null, false)
        /**
         * Forcing the minimum width to the screen width makes the sheet span the full display.
         */
        view.minimumWidth = builder.context.resources.displayMetrics.widthPixels
        val titleView: TextView = view.findViewById(R.id.dialog_action_list_title)
        /**
         * setTitle takes only non-null text, so the title row stays hidden unless setTitle was
         * called.
         */
        if (builder.title == null) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = builder.title
        }
        val container: ViewGroup = view.findViewById(R.id.dialog_action_list_container)
        builder.items.forEachIndexed { index: Int, item: Item ->
            val isLast = index == builder.items.size - 1
            // This compares color values rather than item identity, so every item using
            // ITEM_COLOR_CANCEL gets a divider. For example, [A, B, Cancel] renders as A, B,
            // divider, Cancel.
            if (builder.isNewStyle && item.textColor == ITEM_COLOR_CANCEL) {
                container.addView(buildDivider(container.context))
            }
            container.addView(TextView(container.context).apply {
                textSize = 15f
                setTextColor(item.textColor)
                gravity = Gravity.CENTER
                text = item.text
                layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 56.dp)
                typeface = item.typeface
                setOnClickListener {
                    // The callback runs before the dismiss, so the dialog is still showing while
                    // the callback executes.
                    item.onClick?.invoke(this@ActionSheetDialog)
                    if (builder.autoDismiss) {
                        dialog.dismiss()
                    }
                }
            })
            // The old style puts a divider between consecutive rows only, so [A, B, C] renders as
            // A, divider, B, divider, C. An empty list produces no rows at all.
            if (!builder.isNewStyle && !isLast) {
                container.addView(buildDivider(container.context))
            }
        }

        dialog.setContentView(view, ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        /**
         * Android routes a cancel through dismiss, so this fires for row clicks, back presses,
         * outside touches and dismiss() alike.
         */
        dialog.setOnDismissListener {
            builder.onDismissListener?.invoke()
        }
        dialog.setCancelable(builder.cancelable)
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        /**
         * Bottom gravity with zeroed x and y offsets pins the sheet flush to the bottom edge, and
         * the window animation style is applied to it.
         */
        dialog.window!!.run {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                windowAnimations = R.style.actionSheetAnimation
                x = 0
                y = 0
            }
        }
    }

    /**
     * @param context Context
     * @return View
     */
    private fun buildDivider(context: Context) = View(context).also {
        it.layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.dp)
        it.setBackgroundColor(Color.parseColor("#f7f7f7"))
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun show() {
        dialog.show()
    }

    class Builder(val context: Context) {
        /**
         * List order is the row order. addItem appends to it, while setItems replaces it.
         */
        internal var items: MutableList<Item> = ArrayList()
        internal var title: CharSequence? = null

        // 是否是新样式
        internal var isNewStyle: Boolean = false

        internal var theme: Int = R.style.actionSheetDialogStyle

        internal var onDismissListener: (() -> Unit)? = null

        /**
         * 当点击某个选项栏时，是否自动关闭对话框
         */
        internal var autoDismiss: Boolean = true

        internal var cancelable: Boolean = true

        internal var canceledOnTouchOutside: Boolean = true

        fun addItem(item: Item) = apply {
            items.add(item)
        }

        /**
         * Each call builds a new dialog from the builder's current state. Builder changes made
         * afterwards do not reach dialogs that were already created.
         */
        fun create() = ActionSheetDialog(this)

        /**
         * 当点击某个选项栏时，是否自动关闭对话框
         * @param autoDismiss Boolean
         * @return Builder
         */
        fun setAutoDismiss(autoDismiss: Boolean) = apply {
            this.autoDismiss = autoDismiss
        }

        /**
         * 设置对话框是否可以被取消
         * @param cancelable Boolean
         * @return Builder
         */
        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        /**
         * 设置点击对话框外是否关闭对话框
         * @param canceledOnTouchOutside Boolean
         * @return Builder
         */
        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply {
            this.canceledOnTouchOutside = canceledOnTouchOutside
        }

        /**
         * @param callback () -> Unit
         * @return Builder
         */
        fun setOnDismissListener(callback: (() -> Unit)?) = apply {
            this.onDismissListener = callback
        }

        fun setItems(items: List<Item>) = apply {
            // Clearing and then copying the list means later changes to the caller's list do not
            // affect this builder.
            this.items.clear()
            this.items.addAll(items)
        }

        fun setTheme(theme: Int) = apply {
            this.theme = theme
        }

        fun setTitle(title: CharSequence) = apply {
            this.title = title
        }
    }

}
