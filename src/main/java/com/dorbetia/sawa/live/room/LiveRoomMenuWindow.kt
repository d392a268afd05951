/*
 * Builds a vertical popup menu from the items collected by a Builder, inflating one row per item
 * with its text and icon. Each row's click runs the item's own action first and then the Builder's
 * shared callback. Rows whose id is CHARM_ITEM or SEAT_STATUS are remembered during construction,
 * so showIsCharm, showSeatStatus and hideSeatStatus can later change their text or visibility.
 * These calls do nothing when no such row was added.
 */
package com.dorbetia.sawa.live.room

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.databinding.WindowLiveRoomMenuItemBinding
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString

class LiveRoomMenuWindow private constructor(val builder: Builder) : BasePopupWindow(builder.context) {
    companion object {
        //魅力与否
        const val CHARM_ITEM = 1

        //麦位状态
        const val SEAT_STATUS = 2

        fun newBuilder(context: Context) = Builder(context)
    }

    /**
     * Set only for a row with id CHARM_ITEM; if several rows share that id, the last one added
     * wins.
     */
    private var charmTv: TextView? = null
    private var seatStatusTv: TextView? = null
    private var seatStatusView: View? = null

    class Builder(val context: Context) {
        internal var items: MutableList<Item> = arrayListOf()
        /**
         * Runs after the clicked item's own onClick, for every row.
         */
        internal var itemClickCallback: ((LiveRoomMenuWindow.Item) -> Unit)? = null

        fun addItem(item: Item): Builder {
            items.add(item)
            return this
        }

        fun setItemClickCallback(callback: (LiveRoomMenuWindow.Item) -> Unit): Builder {
            this.itemClickCallback = callback
            return this
        }

        /**
         * The item list is read once in the window's init, so items added to this Builder after
         * create do not appear in that window.
         */
        fun create() = LiveRoomMenuWindow(this)
    }

    class Item(
        val text: Int,
        val icon: Int,
        val id: Int = 0,//根据id更改文案或状态,
        val isShow: Boolean = true,
        val onClick: ((LiveRoomMenuWindow) -> Unit)?,
    )

    init {

        enableDarkTheme(false)
        // 去掉背景色
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 弹出后任意处可收起
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val rootView = LinearLayout(builder.context).apply {
            orientation = LinearLayout.VERTICAL
            for (item in builder.items) {
                val binding = WindowLiveRoomMenuItemBinding.inflate(LayoutInflater.from(builder.context), this, true)
                binding.tvMenuText.text = getString(item.text)
                binding.ivMenuIcon.setImageResource(item.icon)
                // The item's action receives the window itself, for example so it can dismiss it,
                // because this row listener does not dismiss the window.
                binding.root.setOnClickListener {
                    item.onClick?.invoke(this@LiveRoomMenuWindow)
                    builder.itemClickCallback?.invoke(item)
                }
                if (item.id == CHARM_ITEM) {
                    charmTv = binding.tvMenuText
                }
                if (item.id == SEAT_STATUS) {
                    seatStatusTv = binding.tvMenuText
                    seatStatusView = binding.root
                    // isShow is applied only to the seat-status row; rows with any other id stay
                    // visible whatever isShow holds.
                    seatStatusView?.visibility =
                        if (item.isShow) View.VISIBLE else View.GONE
                }
            }
            setPadding(0.getDp(), 10.getDp(), 0.getDp(), 10.getDp())
            setBackgroundResource(R.drawable.apply_popup_bg)
        }
        contentView = rootView
    }

    fun showIsCharm(isCharm: Boolean) {
        charmTv?.run {
            text = getString(if (isCharm) R.string.live_charm_on else R.string.live_charm_off)
        }
    }

    /**
     * Makes the seat row visible again even if it was built hidden, then picks its label from
     * seatLimit.
     */
    fun showSeatStatus(seatLimit: Boolean) {
        seatStatusView?.run {
            this.visibility = View.VISIBLE
        }
        seatStatusTv?.run {
            text = getString(if (seatLimit) R.string.opening_seats else R.string.close_seats)
        }
    }

    fun hideSeatStatus() {
        seatStatusView?.run {
            this.visibility = View.GONE
        }
    }
}
