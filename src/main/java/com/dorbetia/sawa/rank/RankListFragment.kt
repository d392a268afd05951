/*
 * Shows one rank list: the first entry in a large header with avatar, name and formatted value,
 * the rest in a RecyclerView through RankAdapter, and a countdown to the period end. setUp copies
 * the list and end time, then calls updateData, which renders only once a view exists, so
 * onViewCreated calls it again. A main-thread Handler lowers endTimeSecond once per second.
 * onDestroyView cancels the countdown and records the time, and the next onViewCreated subtracts
 * the whole seconds that passed. Tapping the header opens a room, a union detail page or a
 * profile, depending on type.
 */
package com.dorbetia.sawa.rank

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.AudioRank
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.setTopRoundCornerDrawable
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.util.ZPImageUtil
import com.blankj.utilcode.util.ScreenUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RankListFragment : LazyFragment() {


    companion object {
        /**
         * The type and avatar drawable id go into arguments, and onCreate reads them back.
         */
        fun newInstance(type: Int, avatarRes: Int): RankListFragment {
            return RankListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("key_type", type)
                bundle.putInt("key_avatar_res", avatarRes)
                arguments = bundle
            }
        }
    }

    /**
     * Chooses the header click target: 3 joins a room, 4 opens union details, and any other value
     * opens a profile; it is also handed to the adapter.
     */
    private var type: Int = 0
    private var avatarRes = 0
    private var audioRankList = arrayListOf<AudioRank>()
    /**
     * Seconds left until the period ends; the handler counts it down and the restore step in
     * onViewCreated never takes it below 0.
     */
    private var endTimeSecond: Int = 0
    /**
     * elapsedRealtime taken when the view was destroyed, or 0 when no correction is pending.
     */
    private var countdownStoppedAtMs = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val rankAdapter = RankAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getInt("key_type", 0)
            avatarRes = getInt("key_avatar_res")
        }
        // The adapter gets the type here, before any view or data exists.
        rankAdapter.type = type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rank_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so that no runnable calls updateTime, which uses requireView, after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
        countdownStoppedAtMs = SystemClock.elapsedRealtime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //调整布局大小
        val avatarHeight = (ScreenUtils.getScreenWidth() * 720f / 1126).toInt()
        // The header image keeps a 720:1126 height-to-width ratio against screen width; for
        // example, a 1080 px wide screen gives 1080 * 720 / 1126 = 690 px.
        requireView().findViewById<ImageView>(R.id.iv_first_avatar).layoutParams.height = avatarHeight
        requireView().findViewById<ImageView>(R.id.iv_first_avatar).setImageResource(avatarRes)
        requireView().findViewById<FrameLayout>(R.id.fl_top).layoutParams.height = avatarHeight + 26.dp
        // Scaled from a 375-unit design width: on a 1080 px screen, 1080 / 375 * 44 = 126.7,
        // truncated to 126 px.
        val topMargin = (ScreenUtils.getScreenWidth() / 375f * 44).toInt()
        val topParams = requireView().findViewById<FrameLayout>(R.id.fl_top).layoutParams as ViewGroup.MarginLayoutParams
        topParams.topMargin = topMargin
        val avatarTopMargin = (ScreenUtils.getScreenWidth() / 375f * 43).toInt()
        val avatarParams = requireView().findViewById<ImageView>(R.id.iv_avatar).layoutParams as ViewGroup.MarginLayoutParams
        avatarParams.topMargin = avatarTopMargin
        requireView().findViewById<LinearLayout>(R.id.fl_content)
                .setTopRoundCornerDrawable(Color.WHITE, 16f)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@RankListFragment.context)
            adapter = rankAdapter
        }
        // Corrects the countdown after the view is recreated. For example, with 100 s left and the
        // view destroyed 7.9 s ago, elapsed is 7 and 93 s remain. The marker is then cleared, so
        // the correction applies only once.
        if (countdownStoppedAtMs > 0L) {
            val elapsed = ((SystemClock.elapsedRealtime() - countdownStoppedAtMs) / 1000).toInt()
            endTimeSecond = (endTimeSecond - elapsed).coerceAtLeast(0)
            countdownStoppedAtMs = 0L
        }
        // Renders data that setUp stored before the view existed, or after a restore, and restarts
        // the countdown.
        updateData()
    }

    override fun lazyInit() {}

    fun setUp(audioRankList: List<AudioRank>, endTime: Int) {
        this.audioRankList.clear()
        this.audioRankList.addAll(audioRankList)
        this.endTimeSecond = endTime
        // A fresh end time from the caller overrides any pending pause correction.
        countdownStoppedAtMs = 0L
        updateData()
    }

    fun updateData() {
        // Before a view exists, setUp only stores the data; onViewCreated renders it later.
        if (view == null) {
            return
        }
        // Clears the previous runnable so that two counters never lower endTimeSecond twice per
        // second.
        handler.removeCallbacksAndMessages(null)
        updateTime()
        // The runnable reposts itself each second while time remains. The tick that reaches 0
        // hides the label through updateTime, and the next tick finds 0 and stops.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (endTimeSecond > 0) {
                    --endTimeSecond
                    updateTime()
                    handler.postDelayed(this, 1000)
                }
            }
        }, 1000)
        // With exactly one entry, the header still shows it while the list area shows the empty
        // view; isInvisible keeps the RecyclerView's layout space.
        if (audioRankList.size < 2) {
            //无在榜
            requireView().findViewById<LinearLayout>(R.id.ll_empty).isVisible = true
            requireView().findViewById<RecyclerView>(R.id.recycler_view).isInvisible = true
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_empty).isGone = true
            requireView().findViewById<RecyclerView>(R.id.recycler_view).isVisible = true
        }
        // An empty list resets the header to a placeholder and drops its click listener, so a tap
        // cannot open an entry from an earlier render.
        if (audioRankList.isEmpty()) {
            requireView().findViewById<ImageView>(R.id.iv_avatar).apply {
                setImageResource(R.drawable.voice_rank_blank_header)
                setOnClickListener(null)
            }
            requireView().findViewById<TextView>(R.id.tv_name).text = ""
            requireView().findViewById<TextView>(R.id.tv_value).text = ""
        } else {
            val rank = audioRankList[0]
            ZPImageUtil.loadCircleAvatar(rank.icon, requireView().findViewById(R.id.iv_avatar))
            // The avatar and the name share this one lambda, which captures rank, so both open the
            // entry from this render.
            val onClick = { view: View ->
                when (type) {
                    //房间榜：进入房间
                    3 -> {
                        AudioLiveManager.joinRoom(requireContext(), rank.id, AudioLiveEntry.OTHER, true)
                    }
                    //公会榜：打开公会详情
                    4 -> {
                        UnionDetailActivity.startUnionDetail(requireActivity(), rank.id)
                    }
                    else -> {
                        ProfileActivity.launch(view.context, rank.id, ProfileSource.PLATFORM_LIST)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            requireView().findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(onClick)
            requireView().findViewById<TextView>(R.id.tv_name).apply {
                setOnClickListener(onClick)
                text = rank.name
            }
            requireView().findViewById<TextView>(R.id.tv_value).text = Utils.getFormatNumber(rank.value, false)
            // Entries after the first fill the adapter; with a single entry this passes an empty
            // list.
            rankAdapter.setItems(audioRankList.subList(1, audioRankList.size))
        }
    }

    fun updateTime() {
        // At zero or below, the label is hidden and no text is formatted.
        if (endTimeSecond <= 0) {
            requireView().findViewById<TextView>(R.id.tv_end_time).isGone = true
            return
        }
        requireView().findViewById<TextView>(R.id.tv_end_time).isVisible = true
        // Splits the remaining seconds into days, hours, minutes and seconds; for example, 90061 s
        // gives 1 day, 1 h, 1 min and 1 s.
        val day = endTimeSecond.toInt() / 60 / 60 / 24
        val hours = (endTimeSecond.toInt() - day * 60 * 60 * 24) / 60 / 60
        val min = (endTimeSecond.toInt() - day * 60 * 60 * 24 - hours * 60 * 60) / 60
        val sec = endTimeSecond.toInt() - day * 60 * 60 * 24 - hours * 60 * 60 - min * 60
        // The resource string is formatted with day, hours, min and sec in that order, using the
        // application instance rather than the fragment's context.
        val endTime = BaseApp.sApp.getString(R.string.transmission_room_rank_end, day, hours, min, sec)
        requireView().findViewById<TextView>(R.id.tv_end_time).text = endTime
    }

}
