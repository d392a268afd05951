/*
 * Shows a game box directions panel with two lists built from the same GameBoxBaseInfoResp boxes:
 * one row per box with its icon and a horizontal strip of rewards, and one row per box with its
 * level and time limit. setData stores the response, and refresh passes the boxes list to both
 * adapters and toggles the two separator lines. A posted requestLayout then measures the panel
 * again. Each box row holds its own AwardListAdapter, so its rewards are reset whenever the row is
 * bound. Both vertical lists use a layout manager that cannot scroll, so they never scroll on
 * their own.
 */
package com.dorbetia.sawa.live.game.box.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.AwardItemLayoutBinding
import com.dorbetia.pk.arab.databinding.GameBoxAwardItemLayoutBinding
import com.dorbetia.pk.arab.databinding.GameBoxDirectionsLayoutBinding
import com.dorbetia.pk.arab.databinding.TimeLimitItemViewBinding
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.live.game.box.model.GameBoxBaseInfo
import com.dorbetia.sawa.live.game.box.model.GameBoxBaseInfoResp
import com.dorbetia.sawa.live.game.box.model.GameBoxReward

class BoxBaseInfoView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, style: Int = 0
) : ConstraintLayout(context, attr, style) {
    /**
     * Inflated with attachToParent true, so the layout root is added to this ConstraintLayout at
     * once.
     */
    private val binding = GameBoxDirectionsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val boxAdapter = BoxAwardAdapter()
    private val timeLimitAdapter = TimeLimitAdapter()
    /**
     * Holds the last response given to setData; it stays null until then, and refresh does nothing
     * while it is null.
     */
    private var gameBoxBaseInfoResp: GameBoxBaseInfoResp? = null

    init {
        binding.boxAwardList.layoutManager = CannotScrollLinearLayoutManager(context)
        binding.boxAwardList.adapter = boxAdapter
        // The separators start hidden so an empty panel shows no dividers before any data arrives.
        binding.line2.isVisible = false

        binding.timeLimitList.layoutManager = CannotScrollLinearLayoutManager(context)
        binding.timeLimitList.adapter = timeLimitAdapter
        binding.line4.isVisible = false
    }

    private fun refresh() {
        val gameBoxBaseInfoResp = gameBoxBaseInfoResp ?: return
        boxAdapter.setData(gameBoxBaseInfoResp.boxes)
        timeLimitAdapter.setData(gameBoxBaseInfoResp.boxes)
        // Both separators follow the same rule: an empty boxes list hides them and one or more
        // boxes shows them.
        if (gameBoxBaseInfoResp.boxes.isNotEmpty()) {
            binding.line2.isVisible = true
            binding.line4.isVisible = true
        } else {
            binding.line2.isVisible = false
            binding.line4.isVisible = false
        }
    }

    fun setData(gameBoxBaseInfoResp: GameBoxBaseInfoResp) {
        this.gameBoxBaseInfoResp = gameBoxBaseInfoResp
        refresh()
        // Queues the layout request on the view's message queue, so the panel is measured again
        // after the current pass.
        post {
            requestLayout()
        }
    }

    /**
     * Keeps the root's left, top and right padding and replaces only the bottom value.
     */
    fun setPaddingBottom(paddingBottom: Int) {
        binding.gameBoxDirectionsRoot.setPadding(
            binding.gameBoxDirectionsRoot.paddingLeft,
            binding.gameBoxDirectionsRoot.paddingTop,
            binding.gameBoxDirectionsRoot.paddingRight,
            paddingBottom,
        )
    }

    class BoxAwardAdapter: RecyclerView.Adapter<BoxAwardAdapter.AwardViewHolder>() {
        var boxes: List<GameBoxBaseInfo>? = null
        /**
         * Zero rows until setData is called.
         */
        override fun getItemCount() = boxes?.size ?: 0

        fun setData(boxes: List<GameBoxBaseInfo>) {
            this.boxes = boxes
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: BoxAwardAdapter.AwardViewHolder, position: Int) {
            val boxes = boxes ?: return
            // Skips binding when the position is past the end of the current list.
            if (boxes.size > position) {
                val info = boxes[position]
                // Only the final row is marked last, which hides its divider; with 3 boxes only
                // position 2 gets true.
                holder.bind(info, position == boxes.size - 1)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AwardViewHolder {
            return AwardViewHolder(GameBoxAwardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        class AwardViewHolder(val binding: GameBoxAwardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * A recycled holder keeps this adapter and gets new rewards through bind.
             */
            val awardListAdapter = AwardListAdapter()

            init {
                // reverseLayout is true, so the first reward is placed at the end side of the
                // horizontal strip.
                binding.awardList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, true)
                binding.awardList.adapter = awardListAdapter
            }

            fun bind(info: GameBoxBaseInfo, last: Boolean) {
                binding.boxIcon.loadImage(info.icon)
                awardListAdapter.setData(info.reward)
                // Posted so the nested reward list is laid out again after the new rewards have
                // been set.
                binding.awardList.post {
                    binding.awardList.requestLayout()
                }
                binding.divideLine.isVisible = !last
            }
        }
    }

    class TimeLimitAdapter: RecyclerView.Adapter<TimeLimitAdapter.TimeLimitViewHolder>() {
        var boxes: List<GameBoxBaseInfo>? = null
        override fun getItemCount() = boxes?.size ?: 0

        fun setData(boxes: List<GameBoxBaseInfo>) {
            this.boxes = boxes
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: TimeLimitViewHolder, position: Int) {
            val boxes = boxes ?: return
            if (boxes.size > position) {
                val info = boxes[position]
                holder.bind(info, position == boxes.size - 1)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TimeLimitViewHolder {
            return TimeLimitViewHolder(TimeLimitItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        class TimeLimitViewHolder(val binding: TimeLimitItemViewBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(info: GameBoxBaseInfo, last: Boolean) {
                // For example, level 3 is shown as "LV3".
                binding.levelTv.text = "LV${info.level}"
                // Passes maxMin paired with the "{min}" key to getString2 to build the localized
                // time-limit text.
                binding.timeTv.text = getString2(R.string.app_pk_games_box_d1_most2,
                    "{min}" to info.maxMin
                )
                binding.divideLine.isVisible = !last
            }
        }
    }

    class AwardListAdapter: RecyclerView.Adapter<AwardListAdapter.AwardViewHolder>() {
        var rewards: List<GameBoxReward>? = null

        override fun getItemCount(): Int {
            return rewards?.size ?: 0
        }

        fun setData(rewards: List<GameBoxReward>) {
            this.rewards = rewards
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
            // Does nothing while rewards is null, and checks the position against the list size
            // before binding.
            rewards?.run {
                if (size > position) {
                    holder.bind(this[position])
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AwardViewHolder {
            val binding = AwardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AwardViewHolder(binding)
        }

        class AwardViewHolder(val binding: AwardItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(gameBoxReward: GameBoxReward) {
                binding.awardIcon.loadImage(gameBoxReward.icon)
                // The count appears only above 1: num 3 gives "3x", while 1 or less hides the
                // label.
                if (gameBoxReward.num > 1) {
                    binding.numTv.text = "${gameBoxReward.num}x"
                    binding.numTv.isVisible = true
                } else {
                    binding.numTv.isVisible = false
                }
            }
        }
    }

    /**
     * Vertical scrolling is turned off, so a list using this manager cannot scroll its rows.
     */
    class CannotScrollLinearLayoutManager(context: Context): LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
