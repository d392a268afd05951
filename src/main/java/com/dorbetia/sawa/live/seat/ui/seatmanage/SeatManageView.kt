/*
 * Displays one seat's management controls: a seat icon plus mic-lock and seat-lock toggles whose
 * selected state mirrors the assigned SeatInfo. Construction reads an optional ratio attribute,
 * inflates and binds the layout, wires both toggles to the listener and then scales the children
 * once. Clicks pass the current SeatInfo to the listener without changing the view itself; the
 * display changes only when a new SeatInfo is assigned.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.SeatManageViewBinding
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.live.seat.data.SeatInfo
import kotlin.jvm.JvmOverloads

/**
 * 座位管理
 */
class SeatManageView  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set in initView during construction, and every later member access relies on it.
     */
    private lateinit var binding: SeatManageViewBinding

    /**
     * 设置座位信息时同步更新锁麦、锁座状态和座位图标
     */
    var seatInfo: SeatInfo? = null
        set(value) {
            // A null value keeps the previous seat's toggles and icon on screen but clears the
            // stored info, so later clicks are dropped. An occupied seat (uid nonzero) wins over
            // the lock flag: uid 5 with isLock true still shows ic_live_seat_no.
            value?.let {
                binding.seatMicLock.isSelected = it.isMicLock
                binding.seatLock.isSelected = it.isLock
                binding.seatIcon.setImageResource(when {
                    it.uid != 0 -> R.drawable.ic_live_seat_no
                    it.isLock -> R.drawable.ic_live_seat_go_out
                    else -> R.drawable.ic_live_seat_go_in
                })
            }
            field = value
        }

    /**
     * 尺寸缩放比例，为0时不缩放
     */
    var ratio: Float = 0F

    init {
        initView(attrs)
    }

    /**
     * Order matters here: ratio must be read before processRatio runs, and processRatio needs the
     * bound views, so it runs last.
     */
    private fun initView(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SeatManageView)
            ratio = typedArray.getFloat(R.styleable.SeatManageView_ratio, 0F)
            typedArray.recycle()
        }
        binding = SeatManageViewBinding.bind(inflate(context, R.layout.seat_manage_view, this))
        binding.seatMicLock.setAntiShakeListener {
            seatInfo?.let { seatInfo ->
                listener?.onLockMicClick(seatInfo)
            }
        }
        binding.seatLock.setAntiShakeListener {
            seatInfo?.let { seatInfo ->
                listener?.onLockSeatClick(seatInfo)
            }
        }

        // This is the only scaling call, so changing ratio after construction does not resize the
        // children.
        processRatio(ratio)
    }

    /**
     * 按比例修改全部的尺寸
     */
    private fun processRatio(ratio: Float) {
        if (ratio == 0F) {
            return
        }
        binding.seatIcon.also {
            // The cast to FrameLayout.LayoutParams requires seatIcon and seatBottomContainer to be
            // direct children of a FrameLayout. Results truncate, so width 33 at ratio 1.5 becomes
            // 49.
            val params = it.layoutParams as LayoutParams
            params.width = (params.width * ratio).toInt()
            params.height = (params.height * ratio).toInt()
            params.topMargin = (params.topMargin * ratio).toInt()
            it.layoutParams = params
        }
        binding.seatBottomContainer.also {
            val params = it.layoutParams as LayoutParams
            params.topMargin = (params.topMargin * ratio).toInt()
            it.layoutParams = params
        }
        binding.seatMicLock.also {
            val params = it.layoutParams
            params.width = (params.width * ratio).toInt()
            params.height = (params.height * ratio).toInt()
            it.layoutParams = params
            // Padding is scaled along with the size.
            it.setPadding(
                    (it.paddingLeft * ratio).toInt(),
                    (it.paddingTop * ratio).toInt(),
                    (it.paddingRight * ratio).toInt(),
                    (it.paddingBottom * ratio).toInt()
            )
        }
        binding.seatLock.also {
            val params = it.layoutParams
            params.width = (params.width * ratio).toInt()
            params.height = (params.height * ratio).toInt()
            it.layoutParams = params
            it.setPadding(
                    (it.paddingLeft * ratio).toInt(),
                    (it.paddingTop * ratio).toInt(),
                    (it.paddingRight * ratio).toInt(),
                    (it.paddingBottom * ratio).toInt()
            )
        }
    }

    private var listener: OnSeatClickListener ?= null

    fun setListener(listener: OnSeatClickListener) {
        this.listener = listener
    }


}
