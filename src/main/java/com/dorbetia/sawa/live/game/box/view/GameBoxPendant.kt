/*
 * Shows a live-room game box pendant: a box image, a viewer count or top avatar, and a horizontal
 * auto-playing banner of status pages. updateData is the entry point. It sets the header views,
 * then formatData turns one RoomGameBoxStatus into a list of BottomPageData, and the banner
 * renders that list. MyAdapter picks a layout and a view holder from each page's type. The two
 * countdown pages run coroutines whose handles live in scopeMap and drawTimeJob, and these are
 * cancelled when holders detach or recycle and when the pendant leaves the window.
 */
package com.dorbetia.sawa.live.game.box.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ViewGameBoxPendantBinding
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.dorbetia.sawa.util.TimerUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameBoxPendant @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, style: Int=0): FrameLayout(context, attributeSet, style) {
    /**
     * Inflating with attachToParent true adds the layout as this FrameLayout's only child, so no
     * addView call is needed.
     */
    val binding = ViewGameBoxPendantBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MyAdapter()
    /**
     * Keyed by a timer page's item view, so each view has at most one running countdown scope;
     * TotalTimeVH.destroyView removes the entry and onClear empties the map.
     */
    private var scopeMap = hashMapOf<View, CoroutineScope>()

    /**
     * 游戏盒子挂件底部每页的数据
     * @param type 类型，进行中、倒计时、已准备、已结束
     * @param desc 描述
     * @param icon 图标
     * @param total 礼物总数
     * @param progress 礼物已领取数量
     * @param level 礼物等级
     * @param tts 时间戳
     */
    data class BottomPageData(val type: Int, val desc: String, val icon: String, val total: Int, val progress: Int, val level: Int, val tts: Int) {
        // These values double as banner view types, because getViewType returns the page's type
        // directly.
        companion object {
            const val TYPE_TOTAL_TIME = 1                               // 总倒计时
            const val TYPE_PROGRESS = 2                                 // 进行中
            const val TYPE_DRAW = 3                                     // 准备开奖
            const val TYPE_FINISH = 4                                   // 已结算
            const val TYPE_END_FIRST = 5                                 // 表示已开的第一个等级宝箱
            const val TYPE_END_OTHER = 6                                 // 表示宝箱已开光
            const val TYPE_DRAWING = 7                                  // 表示开奖状态
        }
    }

    /**
     * The banner auto-scrolls every 3000 ms with a 500 ms animation, so a two-page status
     * alternates between its pages without user input.
     */
    init {
        binding.pagePendent.setAutoPlay(true)
                .setScrollDuration(500)
                .setIndicatorVisibility(View.GONE)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setInterval(3000)
                .setAdapter(adapter)
                .create()
    }

    /**
     * 房间内宝箱数据转换成BottomPageData
     * @param status
     * @param block 转换结果回调
     */
    fun formatData(status: RoomGameBoxStatus, block: (List<BottomPageData>) -> Unit) {
        // The block is invoked once, synchronously, with the built list; a status value matching
        // no branch yields an empty list.
        val ret = mutableListOf<BottomPageData>()
        status.apply {
            when (this.status) {
                GameBoxStatus.UNDERWAY.value -> {
                    // An underway box gets two pages, progress first and then the total countdown,
                    // and both carry limitTs as the end timestamp in seconds.
                    ret.add(BottomPageData(BottomPageData.TYPE_PROGRESS, process.toString(), "", target, process, level, limitTs.toInt()))
                    ret.add(BottomPageData(BottomPageData.TYPE_TOTAL_TIME, process.toString(), "", target, process, level, limitTs.toInt()))
                }
                GameBoxStatus.READY.value -> {
                    ret.add(BottomPageData(BottomPageData.TYPE_DRAW, process.toString(), "", target, process, level, drawStartTs.toInt()))

                }
                GameBoxStatus.DRAWING.value -> {
                    ret.add(BottomPageData(BottomPageData.TYPE_DRAWING, process.toString(), "", target, process, level, drawStartTs.toInt()))
                }
                GameBoxStatus.TIMEOUT.value -> {
                    // A timed-out level-1 box has no earlier box to show; higher levels carry
                    // preIcon (or an empty string) so EndOtherVH can display the previous box.
                    if (level == 1) {           // 表示一级宝箱
                        ret.add(BottomPageData(BottomPageData.TYPE_END_FIRST, process.toString(), "", target, process, level, 0))
                    }else {                         // 表示上一个宝箱已开光
                        ret.add(BottomPageData(BottomPageData.TYPE_END_OTHER, process.toString(), preIcon ?: "", target, process, level, 0))
                    }
                }
                GameBoxStatus.FINISHED.value -> {
                    // Only level 4 produces a finish page; a FINISHED status at any other level
                    // leaves the list empty.
                    if (level == 4) {           // 游戏结束状态
                        ret.add(BottomPageData(BottomPageData.TYPE_FINISH, process.toString(), "", target, process, level, 0))
                    }
                }
            }
        }
        block(ret)
    }

    /**
     * Cancels every countdown the adapter started, since their scopes are not tied to this view's
     * lifecycle.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter.onClear()
    }

    fun updateData(status: RoomGameBoxStatus) {
        // A count of 3 shows "3x" and hides the avatar; below 2 the avatar is shown only when
        // topIcon is non-empty.
        if (status.count >=2) {
            binding.tvCount.text = "${status.count}x"
            binding.tvCount.toVisible()
            binding.ivAvatar.toGone()
        }else {
            binding.tvCount.toGone()
            if (TextUtils.isEmpty(status.topIcon)) {
                binding.ivAvatar.toGone()
            }else {
                binding.ivAvatar.toVisible()
                binding.ivAvatar.loadImageCircle(status.topIcon)
            }
        }
        binding.ivBox.loadImage(status.icon)
        // The formatted pages replace the banner's whole data set.
        formatData(status) {
            binding.pagePendent.refreshData(it)
        }
    }



    /**
     * Shared across all DrawVH instances, so binding a new draw page cancels any draw countdown
     * still running from another.
     */
    private var drawTimeJob: Job? = null
    inner class MyAdapter: BaseBannerAdapter<BottomPageData>() {
        override fun getLayoutId(viewType: Int): Int {
            // TYPE_DRAW and TYPE_DRAWING share one layout, which is why DrawingVH can look up the
            // same tv_desc view; unknown types fall back to the timer layout.
            return when (viewType) {
                BottomPageData.TYPE_TOTAL_TIME -> R.layout.item_room_game_box_timer
                BottomPageData.TYPE_PROGRESS -> R.layout.item_room_game_box_progress
                BottomPageData.TYPE_DRAW, BottomPageData.TYPE_DRAWING -> R.layout.item_room_game_box_draw
                BottomPageData.TYPE_FINISH -> R.layout.item_room_game_box_finish
                BottomPageData.TYPE_END_FIRST -> R.layout.item_room_game_box_end_first
                BottomPageData.TYPE_END_OTHER -> R.layout.item_room_game_box_end_other
                else -> R.layout.item_room_game_box_timer
            }
        }

        override fun getViewType(position: Int): Int {
            // mList is the adapter's current page list, so the view type always matches that
            // page's BottomPageData.type.
            return mList[position].type
        }

        /**
         * Each page type gets its own holder even where layouts are shared; any other type falls
         * back to TotalTimeVH.
         */
        override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<BottomPageData> {
            return when (viewType) {
                BottomPageData.TYPE_TOTAL_TIME -> TotalTimeVH(itemView)
                BottomPageData.TYPE_PROGRESS -> ProgressVH(itemView)
                BottomPageData.TYPE_DRAW -> DrawVH(itemView)
                BottomPageData.TYPE_FINISH -> FinishVH(itemView)
                BottomPageData.TYPE_END_FIRST -> EndFirstVH(itemView)
                BottomPageData.TYPE_END_OTHER -> EndOtherVH(itemView)
                BottomPageData.TYPE_DRAWING -> DrawingVH(itemView)
                else -> TotalTimeVH(itemView)
            }
        }

        override fun onBind(
            holder: BaseViewHolder<BottomPageData>,
            data: BottomPageData,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data, position, pageSize)
        }

        /**
         * Cancels all per-view timer scopes before clearing the map, then the shared draw job.
         */
        fun onClear() {
            for (j in scopeMap.values) {
                j.cancel()
            }
            scopeMap.clear()
            drawTimeJob?.cancel()
        }

        /**
         * Stops countdowns when a page scrolls out, so a hidden page does not keep writing to its
         * TextView.
         */
        override fun onViewDetachedFromWindow(holder: BaseViewHolder<BottomPageData>) {
            super.onViewDetachedFromWindow(holder)
            if (holder is TotalTimeVH) {
                holder.destroyView(holder.view)
            }
            if (holder is DrawVH) {
                drawTimeJob?.cancel()
            }
        }

        /**
         * Recycling a holder gets the same cleanup as detaching, so a reused view never keeps its
         * old countdown.
         */
        override fun onViewRecycled(holder: BaseViewHolder<BottomPageData>) {
            super.onViewRecycled(holder)
            if (holder is TotalTimeVH) {
                holder.destroyView(holder.view)
            }
            if (holder is DrawVH) {
                drawTimeJob?.cancel()
            }
        }
    }

    /**
     * Counts down to data.tts second by second, with each run in its own scope registered under
     * the item view.
     */
    inner class TotalTimeVH(val view: View): BaseViewHolder<BottomPageData>(view) {
        private val tvTime = view.findViewById<TextView>(R.id.tv_time)

        fun destroyView(view: View) {
            scopeMap[view]?.cancel()
            scopeMap.remove(view)
        }

        override fun bindData(data: BottomPageData, position: Int, pageSize: Int) {
            // stop the countdown left over from a previous bind of this view
            destroyView(view)
            // Remaining seconds are the end timestamp minus the current epoch second; for tts =
            // now + 125 this gives 125.
            val total = data.tts - (System.currentTimeMillis() / 1000).toInt()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope.launch {
                // With total 125 the first frame reads "02:05" and the last reads "00:01", one
                // second apart; when total is zero or negative the loop body never runs and the
                // text keeps its previous value.
                for (i in 0 until total) {
                    val time = total - i
                    // Minutes are not wrapped into hours, so 3700 seconds shows "61:40".
                    tvTime.text = java.lang.String.format("%02d:%02d", time / 60, time % 60)
                    delay(1000)
                }
            }
            // Registering the scope after launch lets destroyView and onClear cancel this
            // countdown later.
            scopeMap[view] = scope
        }
    }

    inner class ProgressVH(view: View): BaseViewHolder<BottomPageData>(view) {
        /**
         * The bar's max is the gift target and its progress is the claimed count, and the same
         * count is shown as text in the DIN font.
         */
        private val progressBar: ProgressBar = view.findViewById(R.id.pb)
        private val tvProgress: TextView = view.findViewById(R.id.tv_progress)
        override fun bindData(data: BottomPageData, position: Int, pageSize: Int) {
            progressBar.max = data.total
            progressBar.progress = data.progress
            tvProgress.text = data.progress.toString()
            tvProgress.typeface = FontManager.getPfDinMedium()
        }
    }

    inner class DrawVH(val view: View): BaseViewHolder<BottomPageData>(view) {
        val tvDesc: TextView = view.findViewById(R.id.tv_desc)
        override fun bindData(data: BottomPageData, position: Int, pageSize: Int) {
            // The draw countdown is capped at 10 seconds; tts = now + 30 gives 30, which is
            // clamped to 10, and values of 10 or less pass through unchanged.
            var time = data.tts - (System.currentTimeMillis() / 1000).toInt()
            if (time > 10) {
                time = 10
            }
            // Cancelling first keeps only one draw countdown writing to a tv_desc at a time.
            if (drawTimeJob?.isActive == true) {
                drawTimeJob?.cancel()
            }
            // Each value the timer reports is formatted into the countdown string; the finish
            // callback is empty, and the scope is the view tree lifecycle's coroutine scope, or
            // GlobalScope when no lifecycle owner is found.
            drawTimeJob = TimerUtils.countDownCoroutines(time, {
                tvDesc.text = String.format(context.getString(R.string.live_game_box_draw_count_down), it)
            }, {

            }, view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope ?: GlobalScope)
            drawTimeJob?.start()
        }
    }

    /**
     * The drawing page shows fixed text and ignores the page data.
     */
    inner class DrawingVH(val view: View): BaseViewHolder<BottomPageData>(view) {
        val tvDesc: TextView = view.findViewById(R.id.tv_desc)
        override fun bindData(data: BottomPageData, position: Int, pageSize: Int) {
            tvDesc.text = getString(R.string.live_game_box_drawing)
        }
    }

    inner class FinishVH(view: View): BaseViewHolder<BottomPageData>(view) {
        private val tvLevel = view.findViewById<TextView>(R.id.tv_level)
        override fun bindData(data: BottomPageData, position: Int, pageSize: Int) {
            // A level-4 finish page reads "LV.4".
            tvLevel.text = "LV.${data.level}"
        }
    }

    inner class EndFirstVH(view: View): BaseViewHolder<BottomPageData>(view) {
        /**
         * tvProgress is looked up but never set, so only the bar reflects total and progress.
         */
        private val progressBar = view.findViewById<ProgressBar>(R.id.pb_total)
        private val tvProgress = view.findViewById<TextView>(R.id.tv_progress)
        override fun bindData(data: BottomPageData, position: Int, pageSize: Int) {
            progressBar.max = data.total
            progressBar.progress = data.progress
        }

    }
    inner class EndOtherVH(view: View): BaseViewHolder<BottomPageData>(view) {
        private val tvLevel: TextView = view.findViewById(R.id.tv_level)
        private val ivBox: ImageView = view.findViewById(R.id.iv_box)
        override fun bindData(data: BottomPageData, position: Int, pageSize: Int) {
            // The page describes the box before the current one, so level 3 shows "LV.2" next to
            // that box's preIcon.
            tvLevel.text = "LV.${data.level - 1}"
            ivBox.loadImage(data.icon)
        }
    }
}
