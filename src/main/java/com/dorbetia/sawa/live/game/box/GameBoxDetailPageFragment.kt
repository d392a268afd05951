/*
 * Shows the detail page of one game box: its image, an end label or a live countdown depending on
 * its status, either its reward list or a rotating winner broadcast, and a top avatar. create()
 * packs the box, offset and level into arguments, and initView() reads them, so the first
 * updateBoxDetailView() call comes from those arguments, while later calls can pass a newer box.
 * The page height depends on which list is shown and is pushed to a shared LiveData, on resume and
 * whenever it changes while resumed. The countdown coroutine in job is the shared state: each
 * update replaces it, and destroying the view cancels it.
 */
package com.dorbetia.sawa.live.game.box

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentGameBoxDetailPageBinding
import com.dorbetia.pk.arab.databinding.ItemBoxRewardBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.ui.BaseViewBindingFragment
import com.dorbetia.sawa.live.game.box.model.GameBoxInfo
import com.dorbetia.sawa.live.game.box.model.GameBoxReward
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardRecord
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.util.TimerUtils
import com.dorbetia.statussync.StatusSyncManager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlinx.coroutines.Job

class GameBoxDetailPageFragment : BaseViewBindingFragment() {
    override val binding: FragmentGameBoxDetailPageBinding by viewBinding()
    private val viewModel: GameBoxViewModel by viewModels()

    /**
     * Holds the running countdown, or null. It is cancelled before a new one starts and when the
     * view is destroyed, so no stale timer keeps writing to tvCountDown.
     */
    var job: Job? = null

    //广播数据
    val rewardAdapter = RewardAdapter()
    val winnerUserAdapter = WinnerUserAdapter()

    //盒子高度
    var pageHeight = getDp(389)

    /**
     * Codes for updateRewardOrWinnerView(). The value 0 is also accepted there and hides both
     * lists.
     */
    private val STATUS_SHOW_REWARD = 1
    val STATUS_SHOW_WINNER = 2

    companion object {
        const val KEY_INFO = "info"
        const val KEY_OFFSET = "offset"
        const val KEY_CURRENT_LEVEL = "current_level"
        /**
         * Fragment arguments are restored with the fragment, so the box, offset and level outlive
         * a recreation that a constructor parameter would not.
         */
        fun create(
            box: GameBoxInfo, offset: Int, curLevel: Int
        ): GameBoxDetailPageFragment {
            val fragment = GameBoxDetailPageFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_INFO, box)
            bundle.putInt(KEY_OFFSET, offset)
            bundle.putInt(KEY_CURRENT_LEVEL, curLevel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            val info = it.getParcelable<GameBoxInfo>(KEY_INFO)
            info?.let {
                updateBoxDetailView(it)
            }
        }

        arguments?.let {
            val offset = it.getInt(KEY_OFFSET)
            // The offset from the arguments goes straight to the detail container. A missing key
            // reads as 0.
            binding.blBoxDetail.setOffset(offset)
        }

        arguments?.let {
            val curLevel = it.getInt(KEY_CURRENT_LEVEL, 1)
        }

        //reward
        binding.rvReward.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        binding.rvReward.isNestedScrollingEnabled = false
        binding.rvReward.addItemDecoration(RewardItemDecoration())
        binding.rvReward.adapter = rewardAdapter

        //中奖广播
        binding.vpRecord.setAutoPlay(true)
            .setUserInputEnabled(false)
            .setScrollDuration(500)
            .setIndicatorVisibility(View.GONE)
            .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            .setInterval(3000)
            .setAdapter(winnerUserAdapter).create()

        binding.ivBottomBase.setSvgaAssetsPath("box/box_base.svga", null, true)
    }

    override fun observe() {
        // Observing with the fragment as owner ties the winner records to the fragment's
        // lifecycle, not the view's.
        viewModel.gameBoxRewardRecordLiveData.observe(this, WinnerListObserver(this))
    }

    override fun bindListener() {
        binding.ivTopAvatar.setOnClickListener(TopAvatarClickListener())
    }

    /**
     * Without this cancel, a countdown started in updateBoxDetailView() would keep ticking against
     * the destroyed view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        job = null
    }

    override fun onResume() {
        super.onResume()
        // postValue can be called from any thread and delivers only the latest height if several
        // are posted close together.
        AudioRoomManager.box().gameBoxDetailPageHeightLiveData.postValue(pageHeight)
    }

    fun updateBoxDetailView(box: GameBoxInfo) {
        // The method is public and may be called before the view exists or after it is gone.
        // Touching binding then would fail, so the call does nothing.
        if (view == null) {
            return
        }

        try {
            val status = box.status
            // A finished box loads its winner records. WinnerListObserver in observe() shows them,
            // or hides the list when there are none.
            if (status == GameBoxStatus.FINISHED.value) {
                viewModel.reqGameBoxRewardRecord(AudioRoomManager.get().room().roomId, box.level)
            } else {
                updateRewardOrWinnerView(STATUS_SHOW_REWARD)
            }

            // An exception here, for example from the cast, jumps to the empty catch, and every
            // later step of this update is skipped.
            val roomStatus =
                (StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel).boxStatus.get()

            //box
            if (box.status == GameBoxStatus.FINISHED.value) {
                binding.ivBox.loadImage(box.iconOpen)
            } else {
                binding.ivBox.loadImage(box.icon)
            }

            //cancel old countdown
            job?.cancel()
            job = null

            // TIMEOUT shows the end label; NORMAL, FINISHED, READY and DRAWING hide both; any
            // other status falls through to the countdown.
            if (status == GameBoxStatus.TIMEOUT.value) {
                binding.tvEnd.toVisible()
                binding.llCountDown.toGone()
            } else if (status == GameBoxStatus.NORMAL.value || status == GameBoxStatus.FINISHED.value || status == GameBoxStatus.READY.value || status == GameBoxStatus.DRAWING.value) {
                binding.tvEnd.toGone()
                binding.llCountDown.toGone()
            } else {
                // endTs is compared in seconds with the millisecond clock divided by 1000. For
                // example, endTs 1000 at 880000 ms gives 1000 - 880 = 120, shown as "02:00". A
                // past end is clamped to 0 and shows "00:00".
                var leftTime =
                    box.endTs.toInt() - (TimestampUtils.getTimestamp() / 1000).toInt()
                if (leftTime <= 0) {
                    binding.tvCountDown.text = "00:00"
                    leftTime = 0
                }
                binding.tvCountDown.text =
                    String.format("%02d:%02d", leftTime / 60, leftTime % 60)

                binding.tvEnd.toGone()
                binding.llCountDown.toVisible()
                // The tick lambda formats each remaining value, so 75 becomes "01:15". The call
                // may return null, which is why start() goes through a safe call.
                job = TimerUtils.countDownCoroutines(
                    leftTime, {
                        binding.tvCountDown.text =
                            String.format("%02d:%02d", it / 60, it % 60)
                    },
                    CountDownFinishedHandler, lifecycleScope
                ).also {
                    it?.start()
                }
            }
            if (box.status == GameBoxStatus.FINISHED.value) {
                binding.ivFinish.toVisible()
            } else {
                binding.ivFinish.toGone()
            }

            //reward
            rewardAdapter.setData(box.reward)

            updateTopAvatar(roomStatus, box.level)
        } catch (e: Exception) {

        }

    }

    //status  0 隐藏 1 显示（开启中奖品列表） 2 显示（开奖中奖广播）
    fun updateRewardOrWinnerView(status: Int) {
        if (status == 0) {
            binding.tvReward.text = getString(R.string.live_game_box_win_reward)
            binding.rvReward.toGone()
            binding.vpRecord.toGone()
            binding.tvReward.toGone()
            pageHeight = getDp(278)
        } else if (status == STATUS_SHOW_REWARD) {
            binding.tvReward.text = getString(R.string.live_game_box_win_reward)
            binding.rvReward.toVisible()
            binding.vpRecord.toGone()
            binding.tvReward.toVisible()
            pageHeight = getDp(502)
        } else if (status == STATUS_SHOW_WINNER) {
            binding.tvReward.text = getString(R.string.live_game_box_winner_list)
            binding.rvReward.toGone()
            binding.vpRecord.toVisible()
            binding.tvReward.toVisible()
            pageHeight = getDp(385)
        }

        // While not resumed, only pageHeight is stored, and onResume() posts it later.
        if (isResumed) {
            AudioRoomManager.box().gameBoxDetailPageHeightLiveData.postValue(pageHeight)
        }
    }

    fun updateTopAvatar(status: RoomGameBoxStatus, boxLevel: Int) {
        // The tag marks the avatar as configured, so later updates with newer room status leave it
        // unchanged. A recreated view starts with no tag and sets it up again.
        if (binding.ivTopAvatar.tag != null) {
            //only set up once
            return
        }
        binding.ivTopAvatar.tag = Any()
        // The avatar, decoration and base are shown only on the box whose level equals totalLevel.
        // Otherwise they are made invisible.
        binding.ivTopAvatar.visibleOrInvisible(status.totalLevel == boxLevel)
        binding.ivTopDecorate.visibleOrInvisible(status.totalLevel == boxLevel)
        binding.ivTopBottom.visibleOrInvisible(status.totalLevel == boxLevel)
        if (TextUtils.isEmpty(status.topIcon)) {
            //上一个盒子没有胜利者
            binding.ivTopAvatar.setImageResource(R.drawable.ic_live_game_box_top_default)
        } else {
            binding.ivTopAvatar.loadImageCircle(status.topIcon)
        }
    }

    fun updateWinnerUser(list: List<GameBoxRewardRecord>) {
        // Hands the whole record list to the banner, which replaces its pages.
        binding.vpRecord.refreshData(list)
    }

    /**
     * Backed by a mutable list that only setData() changes.
     */
    inner class RewardAdapter(val list: ArrayList<GameBoxReward> = arrayListOf()) :
        RecyclerView.Adapter<RewardAdapter.RewardVH>() {

        /**
         * A single lazily built drawable supplies the look of every row's limit label; each row
         * gets its own copy of it.
         */
        private val limitBackground by lazy {
            GradientDrawable().apply {
                setColor(Color.parseColor("#B34902"))
                cornerRadius = getDpf(2f)
            }
        }

        inner class RewardVH(val binding: ItemBoxRewardBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Every view property is set in both branches because recycled holders keep the previous
         * row's state. Draw rows get the main background, the tag and a 112dp label; other rows
         * get a 116dp label.
         */
        override fun onBindViewHolder(holder: RewardVH, position: Int) {
            val data = list.get(position)
            val binding = holder.binding
            if (data.isDraw) {
                binding.ivDrawBg.toVisible()
                binding.ivBg.setImageResource(R.drawable.bg_item_box_reward_main)
                binding.llTag.toVisible()
                binding.tvLimit.layoutParams.width = getDp(112)
                binding.tvLimit.requestLayout()
            } else {
                binding.ivDrawBg.toGone()
                binding.ivBg.setImageResource(R.drawable.bg_item_box_reward)
                binding.llTag.toGone()
                binding.tvLimit.layoutParams.width = getDp(116)
                binding.tvLimit.requestLayout()
            }

            binding.ivGift.loadImage(data.icon)

            // An empty or null condition hides the limit label, while its background is still
            // assigned below.
            if (TextUtils.isEmpty(data.cond)) {
                binding.tvLimit.toGone()
            } else {
                binding.tvLimit.toVisible()
                binding.tvLimit.text = data.cond
            }
            binding.tvName.text = data.desp
            // When constantState is null, the single shared drawable is used directly.
            binding.tvLimit.setBackground(limitBackground.constantState?.newDrawable() ?: limitBackground)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardVH {
            // attachToRoot is false because RecyclerView adds the row itself.
            val binding = ItemBoxRewardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RewardVH(binding)
        }

        /**
         * notifyDataSetChanged() rebinds every row, since there is no per-item change tracking.
         */
        fun setData(data: List<GameBoxReward>) {
            list.clear()
            list.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Feeds the vertical banner with winner records. Each page inflates item_winner_user_list, and
     * its holder looks up the avatar and text views once.
     */
    inner class WinnerUserAdapter() :
        BaseBannerAdapter<GameBoxRewardRecord>() {
        inner class WinnerUserVH(val view: View) :
            BaseViewHolder<GameBoxRewardRecord>(view) {
            private val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
            private val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
            override fun bindData(
                item: GameBoxRewardRecord,
                position: Int,
                pageSize: Int
            ) {
                ivAvatar.loadImageCircle(item.icon)
                tvDesc.text = item.msg
                // A new listener is created on each bind, so a recycled page always carries its
                // current record.
                ivAvatar.setOnClickListener(WinnerUserClickListener(item, this@GameBoxDetailPageFragment))
            }

        }

        override fun createViewHolder(
            parent: ViewGroup,
            itemView: View,
            viewType: Int
        ): WinnerUserVH {
            return WinnerUserVH(itemView)
        }

        override fun onBind(
            holder: BaseViewHolder<GameBoxRewardRecord>,
            data: GameBoxRewardRecord,
            position: Int,
            pageSize: Int
        ) {
            // Binding goes entirely through the holder's bindData().
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_winner_user_list
        }

    }
}
