/*
 * Room theme editor screen. onCreate puts the mic-seat layout in preview mode, builds the tab
 * navigator and pager, and wires close, save and back. It then observes the view model, the live
 * room, seat and PK state, and the synced room type, each through an observer built with this
 * activity. viewModel.init(roomId) runs only after those observers are in place. Back goes through
 * tryExit, which asks before discarding when the view model reports changes.
 */
package com.dorbetia.sawa.room.setting.theme

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityRoomThemeSettingBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.pk.PKUiController
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.statussync.StatusSyncManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Room theme editor: a live preview of the room (background, seat skin and seat decor) above
 * three tabs to pick them; the choice is sent when saved.
 */
class RoomThemeSettingActivity : AppCompatBaseActivity() {

    /**
     * KEY_ROOM_ID is read back in onCreate, where a missing extra gives room 0.
     */
    companion object {
        const val KEY_ROOM_ID = "room_id"
        const val KEY_FROM_ROOM = "from_room"

        fun launch(context: Context, roomId: Int, fromRoom: Boolean) {
            context.startActivity(Intent(context, RoomThemeSettingActivity::class.java).apply {
                putExtra(KEY_ROOM_ID, roomId)
                putExtra(KEY_FROM_ROOM, fromRoom)
            })
        }
    }

    /**
     * No locking for the lazy binding; it is first read in onCreate on the main thread, built by
     * RoomThemeSettingActivityBindingInitializer and cast to the binding type.
     */
    val binding: ActivityRoomThemeSettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        RoomThemeSettingActivityBindingInitializer(this).invoke() as ActivityRoomThemeSettingBinding
    }

    /**
     * Store and factory both come from this activity; the view model is created on first access,
     * which is the observer registration in onCreate.
     */
    val viewModel: RoomThemeViewModel by ViewModelLazy(
        RoomThemeViewModel::class,
        RoomThemeSettingActivityViewModelStoreProvider(this),
        RoomThemeSettingActivityDefaultViewModelFactory(this)
    )

    /**
     * Tab switches are tracked only after the first layout, so the initial page is not counted.
     */
    var readyToTrack = false

    /**
     * -1 until the first room type arrives.
     */
    var lastRoomTypeId = -1

    /**
     * PK layout when the page opened; a change means the preview no longer matches the room.
     */
    var lastPKMode: Int? = AudioRoomManager.get().pk().modeLiveData.value

    /**
     * Fixed tracking labels keyed by tab constant, separate from the localized titles that
     * initTabs shows.
     */
    private val tabNames = mapOf(
        RoomThemeDataCache.TAB_THEME_DECOR to "麦位装饰",
        RoomThemeDataCache.TAB_THEME_SKIN to "麦位皮肤",
        RoomThemeDataCache.TAB_THEME_BACKGROUND to "房间背景",
    )

    /**
     * A pager position is looked up here as a tab key, so positions and tab constants must match;
     * an unknown index yields an empty label.
     */
    fun getTabNameByIndex(index: Int): String = tabNames[index] ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when absent; the same id selects the synced status model and is passed to
        // viewModel.init.
        val roomId = intent.getIntExtra(KEY_ROOM_ID, 0)
        binding.layoutMicSeat.onCreate(PKUiController(this))
        binding.layoutMicSeat.isThemePreviewMode = true
        // A tap on a preview seat becomes a seat selection in the view model.
        binding.layoutMicSeat.previewModelClickListener = { seat -> viewModel.selectSeatIndex(seat) }
        initTabs()
        binding.panel.adapter = DefaultContentPanelAdapter().also {
            it.retryTask = RoomThemeSettingActivityRefreshRunnable(this)
        }
        // The panel is put in its error state, with its retry task already set, and then hidden.
        binding.panel.showError()
        binding.panel.toInvisible()
        binding.ivClose.setOnClickListener(RoomThemeSettingActivityExitClickListener(this))
        binding.btnApply.setOnClickListener(RoomThemeSettingActivitySaveClickListener(this))
        // The bottom panel takes its own taps, so they do not reach the preview behind it.
        binding.layoutBottom.setOnClickListener(RoomThemeSettingActivityTrackClickListener)
        // Back is routed to tryExit, so system back gets the same discard check.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = tryExit()
        })

        // The view model's selection, loading and result streams are observed before
        // viewModel.init runs.
        viewModel.roomThemeSelectedLiveData.observe(this, RoomThemeSettingActivityBackgroundObserver(this))
        viewModel.roomSeatSkinSelectedLiveData.observe(this, RoomThemeSettingActivitySeatSkinObserver(this))
        viewModel.roomSeatDecorSelectedLiveData.observe(this, RoomThemeSettingActivitySeatDecorObserver(this))
        viewModel.roomSeatDecorSelectedIndexLiveData.observe(this, RoomThemeSettingActivityPreviewIndexObserver(this))
        viewModel.loadingLiveData.observe(this, RoomThemeSettingActivityLoadingObserver(this))
        viewModel.loadDataResultLiveData.observe(this, RoomThemeSettingActivityResultObserver(this))
        viewModel.applyResultLiveData.observe(this, RoomThemeSettingActivityApplyResultObserver(this))
        // Room, seat and PK LiveData of AudioRoomManager are watched with this activity as owner,
        // so these observers stop with it.
        AudioRoomManager.get().room().roomLiveData.observe(this, RoomThemeSettingActivityRoomInfoObserver(this))
        AudioRoomManager.get().seatMic().getSeatLiveData().observe(this, RoomThemeSettingActivitySeatInfoObserver(this))
        AudioRoomManager.get().pk().modeLiveData.observe(this, RoomThemeSettingActivityPkModeObserver(this))
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).roomType
            .observe(this, RoomThemeSettingActivityRoomTypeObserver(this))

        // Runs last in onCreate, after every observer is registered.
        viewModel.init(roomId)
        // Posted to the root view, so it runs on a later turn of the main thread instead of inside
        // onCreate.
        binding.root.post(RoomThemeSettingActivityReadyRunnable(this))
    }

    /**
     * Tab titles come from resources in the order decor, skin, background. Each title click moves
     * the pager to that tab's constant, and pager scrolls and selections are forwarded to the
     * indicator so both stay in step.
     */
    private fun initTabs() {
        val tabs = listOf(
            RoomThemeDataCache.TAB_THEME_DECOR to getString(R.string.room_theme_tab_seat_decor),
            RoomThemeDataCache.TAB_THEME_SKIN to getString(R.string.room_theme_tab_seat_skin),
            RoomThemeDataCache.TAB_THEME_BACKGROUND to getString(R.string.room_theme_tab_background),
        )
        // Adjust mode spreads the three titles across the indicator width.
        binding.tabIndicator.navigator = CommonNavigator(this).also { navigator ->
            navigator.isAdjustMode = true
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabs.size

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed 12 dp width set below, with 3
                        // dp height and 2 dp corners, instead of the title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = getDp(12).toFloat()
                        lineHeight = getDp(3).toFloat()
                        roundRadius = getDp(2).toFloat()
                        setColors(Color.parseColor("#ff29fc"))
                    }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    SimplePagerTitleView(context).apply {
                        text = tabs[index].second
                        setNormalColor(Color.parseColor("#a6aec0"))
                        setSelectedColor(Color.WHITE)
                        // Uses the tab constant as the pager index, the same match
                        // getTabNameByIndex relies on.
                        setOnClickListener { binding.pagerTheme.currentItem = tabs[index].first }
                    }
            }
        }
        binding.pagerTheme.adapter = RoomThemeAdapter(this)
        // Forwarding every scroll callback keeps the indicator line moving with swipes, not just
        // on selection.
        binding.pagerTheme.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) =
                binding.tabIndicator.onPageScrollStateChanged(state)

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) {
                binding.tabIndicator.onPageSelected(position)
                // Selections made while readyToTrack is still false, such as the opening
                // setCurrentItem in initTabs, are not tracked.
                if (readyToTrack) {
                    RoomOptSaUtils.trackRoomBackground(null, "切换tab", getTabNameByIndex(position))
                }
            }
        })
        // Opens on the tab the user last left.
        binding.pagerTheme.setCurrentItem(RoomThemeDataCache.tab, false)
    }

    /**
     * Leaves at once when nothing changed; otherwise asks before dropping the unsaved choice.
     */
    fun tryExit() {
        // When hasChanged is false the screen finishes without a dialog and without touching
        // RoomThemeDataCache.
        if (!viewModel.hasChanged) {
            finish()
            return
        }
        // The cancel item has no action, so cancelling leaves the screen open with the current
        // choice.
        CommDialog.newBuilder(this)
            .setContent(getString(R.string.discard_changes))
            .addItem(CommDialog.Item(getString(R.string.confirm), CommDialog.Style.HIGHLIGHT) {
                // Clearing RoomThemeDataCache happens only on this discard path, before finish.
                RoomThemeDataCache.clear()
                finish()
            })
            .addItem(CommDialog.Item(getString(R.string.cancel), CommDialog.Style.NORMAL, null))
            .create()
            .show()
    }
}
