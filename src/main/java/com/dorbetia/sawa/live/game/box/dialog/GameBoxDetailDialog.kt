/*
 * Shows a bottom dialog with the current audio room's game box and a contribution ranking list.
 * initViews shows a loading overlay, sets up the list and asks the view model for box info.
 * observe then wires the results. Box info goes to GameBoxDetailDialogInfoObserver. A box info
 * error leads to a rank request. Rank data fills rankAdapter, and both rank success and rank error
 * hide the overlay. The refresh button and any scroll of the content re-request ranks, and the
 * room's box status and page height feed two more observers that are given this dialog.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogGameBoxDetailBinding
import com.dorbetia.pk.arab.databinding.ItemBoxRankBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.live.game.box.GameBoxViewModel
import com.dorbetia.sawa.live.game.box.model.GameBoxInfoResp
import com.dorbetia.sawa.live.game.box.model.GameBoxRank
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameBoxDetailDialog : BaseBottomDialogFragment() {
    var boxResp: GameBoxInfoResp?= null;

    /**
     * Renames the property's JVM getter so it does not collide with the getBinding() override
     * below.
     */
    @get:JvmName("getDetailBinding")
    val binding: DialogGameBoxDetailBinding by viewBinding()

    /**
     * Hands this dialog's typed binding to the base class.
     */
    override fun getBinding(): ViewBinding = binding

    val viewModel: GameBoxViewModel by viewModels()

    override fun bind() {
        // Does nothing when no room object is present, so the directions dialog needs a room id.
        binding.ivExplain.setAntiShakeListener {
            AudioRoomManager.get().room().room?.let {
                GameBoxDirectionsDialog.create(it.roomId).show(childFragmentManager, "GameBoxDirectionsDialog")
            }
        }
        binding.btnRefresh.setOnClickListener {
            AudioRoomManager.get().room().room?.let {
                viewModel.reqGameBoxRanks(it.roomId)
            }
        }

        // Each scroll-position change sends a new rank request, so a single fling can trigger
        // several requests.
        binding.layoutContent.setOnScrollChangeListener { _, _, _, _, _ ->
            AudioRoomManager.get().room().room?.let {
                //请求排行榜
                viewModel.reqGameBoxRanks(it.roomId)
            }
        }
    }

    /**
     * Fixed sheet height of 500 dp.
     */
    override fun dialogHeight(): Int = 500.dp

    override fun initViews() {
        // The overlay stays until the box info, a rank response or a rank error arrives.
        binding.loading.toVisible()
        binding.rvRank.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRank.adapter = rankAdapter
        // Only box info is requested here; ranks are requested from the button, scrolling or the
        // box-info error path.
        viewModel.reqGameBoxInfo(AudioRoomManager.get().room().roomId)
        binding.loading.setOnClickListener {
            //禁止穿透点击事件
        }
    }

    override fun observe() {
        super.observe()
        viewModel.gameBoxInfoRespLiveData.observe(viewLifecycleOwner, GameBoxDetailDialogInfoObserver(this))
        // A failed box info load still requests ranks, so the rank observers can clear the loading
        // overlay.
        viewModel.gameBoxInfoRespLiveData.errorLiveData.observe(viewLifecycleOwner) {
            AudioRoomManager.get().room().room?.let { roomInfo ->
                viewModel.reqGameBoxRanks(roomInfo.roomId)
            }
        }
        viewModel.gameBoxRankRespLivedata.observe(viewLifecycleOwner) {
            binding.loading.toGone()
            rankAdapter.setData(it.ranks)
        }
        // On a rank error the overlay is hidden after 200 ms, through the fragment's
        // lifecycleScope.
        viewModel.gameBoxRankRespLivedata.errorLiveData.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                delay(200)
                binding.loading.toGone()
            }
        }
        (StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel).boxStatus.observe(viewLifecycleOwner, GameBoxDetailDialogStatusObserver(this))

        // Page height changes from the box manager are handled by an observer that is given this
        // dialog.
        AudioRoomManager.box().gameBoxDetailPageHeightLiveData.observe(viewLifecycleOwner, GameBoxDetailDialogHeightObserver(this))
    }

    /**
     * Created with the fragment, so the same adapter and list are reused across view recreations.
     */
    val rankAdapter = RankAdapter()

    inner class RankAdapter(val list: ArrayList<GameBoxRank> = ArrayList()) : RecyclerView.Adapter<RankAdapter.RankVH>() {

        inner class RankVH(val binding: ItemBoxRankBinding) : RecyclerView.ViewHolder(binding.root)

        // Replaces the whole list. For null or empty input, one placeholder row is added with id
        // -1 and the default name. For example, setData(null) leaves one item, which then gets
        // first-place styling.
        fun setData(data: List<GameBoxRank>?){
            list.clear()
            data?.let {
                list.addAll(it)
            }
            if (list.size == 0){
                list.add(GameBoxRank(-1, "", getString(R.string.game_box_rank_name_default), 0, 0, "", ""))
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = list.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankVH = RankVH(ItemBoxRankBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // Rank text comes from list position, not from the data. Position 0 shows "1".
        override fun onBindViewHolder(holder: RankVH, position: Int) = with(holder.binding){
            val rank = list[position]
            ivAvatar.loadImageCircle(rank.icon)
            tvRank.text = (position + 1).toString()
            tvContributeValue.text = Utils.getFormatNumberDown(rank.score, false)
            tvName.text = rank.nickname
            if (position == 0){
                //第一名的样式
                viewFirstBg.toVisible()
                flFirst.toVisible()
                ivFirstDecorate.toVisible()
                // Measuring with unspecified specs gives flFirst a width before layout, and the
                // slide below uses that width.
                flFirst.measure(0, 0)
                // Slides ivSlip from 36 dp right of its place to minus flFirst's width, repeating
                // every 2000 ms.
                val translateAnimation = TranslateAnimation(36.dp.toFloat(), -flFirst.measuredWidth.toFloat(), 0F, 0F).apply {
                    repeatCount = Animation.INFINITE
                    duration = 2000
                }
                ivSlip.startAnimation(translateAnimation)
            }else{
                // Holders are reused, so first-place views and the running slide are turned off
                // for every other row.
                viewFirstBg.toGone()
                flFirst.toGone()
                ivSlip.animation?.cancel()
                ivFirstDecorate.toGone()
            }

            ivAvatar.setOnClickListener(GameBoxRankClickListener(rank, this@GameBoxDetailDialog))
        }

        // Stops the looping slide when a row leaves the screen.
        override fun onViewRecycled(holder: RankVH) {
            super.onViewRecycled(holder)
            holder.binding.ivSlip.animation?.cancel()
        }

    }
}
