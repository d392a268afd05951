/*
 * Bottom dialog where a bomb game mode and seats are chosen before starting. onCreate lays out the
 * window and wires nine seat views, the mode, start and back buttons and the scroll view to
 * separate listener classes that each receive this dialog. It also restores the last mode from
 * SharedPreferences. The dialog shares the activity-scoped BombViewModel and watches its state
 * through stateObserver. It follows room seat changes through BombStartWindowSeatsObserver, which
 * is attached in onCreate and onStart and detached in onStop.
 */
package com.dorbetia.sawa.live.game.bomb

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseDialog
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.config.ConfigEntryPoint
import com.dorbetia.sawa.config.ConfigRepository
import com.blankj.utilcode.util.SPUtils
import com.lorrelix.baselibrary.utils.AppUtils

import dagger.hilt.android.EntryPointAccessors

/**
 * 炸弹游戏开始时的选模式弹窗
 */
class BombStartWindow(context: AppCompatActivity) : BaseDialog(context) {
    /**
     * Keeps the constructor argument typed as AppCompatActivity so it can scope the view model and
     * act as lifecycle owner for the observers.
     */
    val activity: AppCompatActivity = context
    val seatViews = ArrayList<View>()
    lateinit var viewModel: BombViewModel
    val selectedUids = ArrayList<Int>()
    internal var roomId = 0
    /**
     * Null until onCreate creates it; the safe calls in onStart and onStop depend on that.
     */
    private var seatsObserver: BombStartWindowSeatsObserver? = null

    private val configRepository : ConfigRepository by lazy {
        EntryPointAccessors.fromApplication(
            GlobalContext.get(),
            ConfigEntryPoint::class.java
        ).configRepository
    }
    companion object {
        private const val SP_KEY_BOMB_MODE = "sp_key_bomb_mode"
        const val MODE_FIXED = 0
        const val MODE_RANDOM = 1

        private const val DEFAULT_MODE = MODE_RANDOM
    }

    /**
     * 0 固定模式
     * 1 无序模式
     */
    var mode: Int = DEFAULT_MODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.window_bomb_start)
        // Without a window there is nothing to lay out, so the dialog closes before any view
        // lookup or observer registration.
        if (window == null) {
            dismiss()
            return
        }
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Scoped to the activity, so this dialog gets the same BombViewModel instance as other
        // users of that activity's provider. stateObserver is already set here because property
        // initializers run at construction.
        viewModel = ViewModelProvider(activity)[BombViewModel::class.java]
        viewModel.stateLiveData.observe(activity, stateObserver)
        setOnDismissListener(BombStartWindowDismissListener(this))

        //座位的点击事件
        seatViews.add(findViewById(R.id.seat1))
        seatViews.add(findViewById(R.id.seat2))
        seatViews.add(findViewById(R.id.seat3))
        seatViews.add(findViewById(R.id.seat4))
        seatViews.add(findViewById(R.id.seat5))
        seatViews.add(findViewById(R.id.seat6))
        seatViews.add(findViewById(R.id.seat7))
        seatViews.add(findViewById(R.id.seat8))
        seatViews.add(findViewById(R.id.seat9))
        seatViews.forEach { view ->
            view.setOnClickListener(BombStartWindowItemClickListener(view, this))
        }

        val spInt = SPUtils.getInstance().getInt(SP_KEY_BOMB_MODE, DEFAULT_MODE)
        // Any stored value other than MODE_FIXED maps to MODE_RANDOM; for example, a stored 5 and
        // a missing entry both give random.
        mode = if (spInt == MODE_FIXED) MODE_FIXED else MODE_RANDOM

        changeMode(mode)

        //模式的点击事件
        findViewById<TextView>(R.id.tv_mode_fixed).setOnClickListener(BombStartWindowFixedModeClickListener(this))
        findViewById<TextView>(R.id.tv_mode_random).setOnClickListener(BombStartWindowRandomModeClickListener(this))

        //开始游戏的点击事件
        findViewById<TextView>(R.id.tv_start).setOnClickListener(BombStartWindowStartClickListener(this))

        //点回退
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BombStartWindowDismissClickListener(this))

        //监听滑动
        val deltaY = AppUtils.dip2px(context, 50.0f)
        // Threshold from AppUtils.dip2px with 50, given to the scroll listener together with this
        // dialog.
        findViewById<NestedScrollView>(R.id.ns_scroll).setOnScrollChangeListener(BombStartWindowScrollListener(deltaY, this))
        // Config flag read once per onCreate and handed to the seats observer, so later config
        // changes do not reach that observer.
        val downMicVisible = configRepository.getBombGameHostSelectable()
        //盯麦位变化
        seatsObserver = BombStartWindowSeatsObserver(this, downMicVisible)
        // First registration; onStart repeats it, and LiveData ignores a second registration of
        // the same observer with the same owner.
        AudioRoomManager.get().seatMic().seatLiveData.observe(activity, seatsObserver!!)

        //打开炸弹入口show
        BombSaDataUtil.reportEntranceShow()
    }

    override fun onStart() {
        super.onStart()
        // Re-attaches the observer after onStop removed it, so seat changes are followed only
        // while the dialog is started.
        seatsObserver?.let { AudioRoomManager.get().seatMic().seatLiveData.observe(activity, it) }
    }

    override fun onStop() {
        seatsObserver?.let { AudioRoomManager.get().seatMic().seatLiveData.removeObserver(it) }
        super.onStop()
    }


    fun setRoomId(rid: Int) {
        roomId = rid
    }

    /**
     * Only restyles the two mode buttons. The chosen one gets the dark background and bright text,
     * and the other gets the empty background. It does not assign the mode field, and any value
     * other than the two constants changes nothing.
     */
    fun changeMode(mode: Int) {
        when (mode) {
            MODE_FIXED -> {
                findViewById<TextView>(R.id.tv_mode_fixed).setBackgroundResource(R.drawable.shape_half_background_dark)
                findViewById<TextView>(R.id.tv_mode_fixed).setTextColor(Color.parseColor("#ffad33"))
                findViewById<TextView>(R.id.tv_mode_random).setBackgroundResource(R.drawable.shape_half_background_dark_empty)
                findViewById<TextView>(R.id.tv_mode_random).setTextColor(Color.parseColor("#8f3832"))
            }
            MODE_RANDOM -> {
                findViewById<TextView>(R.id.tv_mode_random).setBackgroundResource(R.drawable.shape_half_background_dark)
                findViewById<TextView>(R.id.tv_mode_random).setTextColor(Color.parseColor("#ffad33"))
                findViewById<TextView>(R.id.tv_mode_fixed).setBackgroundResource(R.drawable.shape_half_background_dark_empty)
                findViewById<TextView>(R.id.tv_mode_fixed).setTextColor(Color.parseColor("#8f3832"))
            }
        }
    }

    /**
     * Set at construction, before onCreate registers it on the view model's state.
     */
    val stateObserver: Observer<BombViewModel.ViewState> = BombStartWindowPlayGameObserver(this)
}
