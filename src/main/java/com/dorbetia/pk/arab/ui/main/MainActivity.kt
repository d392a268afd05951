package com.dorbetia.pk.arab.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.databinding.BottomBarTabBinding
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.manager.game.GamePkManager
import com.dorbetia.pk.arab.manager.game.MatchGameManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.pk.arab.ui.match.MatchingWindow
import com.dorbetia.pk.arab.ui.mine.MineFragment2
import com.dorbetia.pk.arab.ui.msg.InviteNotification
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.config.ConfigRepository
import com.dorbetia.sawa.deeplink.DeepLinkHandler
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment
import com.dorbetia.sawa.live.im.IMConversationsFragment
import com.dorbetia.sawa.monitor.report.AppStartReport
import com.dorbetia.sawa.monitor.report.JoinRoomReport
import com.dorbetia.sawa.safe.DeviceSafeRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main screen: one fragment per MainTab over a bottom tab bar. It also runs the start-up
 * checks (device safety, app update, effect preload), opens a deep link stored at launch and
 * starts a match that a finished game hands back.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var mDeepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var deviceSafeRepository: DeviceSafeRepository

    private val effectCacheViewModel: EffectCacheViewModel by viewModels()
    private val tabViews = LinkedHashMap<MainTab, BottomBarTabBinding>()
    var currentTab: MainTab = MainTab.LIVE
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A friend's game invitation drops a banner over the main screen that opens the chat with them.
        InviteNotification(this).listen()
        AppStartReport.onMainCreated(this)
        initTabs()
        // The Messages tab is made at start: its conversation list sets the tab's unread mark before it is opened.
        selectTab(MainTab.CONVERSATION)
        val savedTab = savedInstanceState?.getString(KEY_TAB)?.let { MainTab.valueOf(it) }
        selectTab(savedTab?.takeIf { tabViews.containsKey(it) } ?: MainTab.LIVE)

        deviceSafeRepository.checkDevice()
        UpdateDialog.checkUpdate(this)
        effectCacheViewModel.loadData()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        PhoneCallManager.get().checkCallNotification(this)
        // Sent by GamePkManager when a finished game asks to match again.
        val game = intent.getParcelableExtra<GameInfo>(EXTRA_START_MATCHING)
        if (game != null) {
            intent.removeExtra(EXTRA_START_MATCHING)
            startMatchingGame(game)
        }
    }

    override fun onResume() {
        super.onResume()
        JoinRoomReport.onMainResumed()
        // A link stored by LauncherActivity or DeepLinkActivity is opened once, here.
        mDeepLinkHandler.getDeepLink()?.let {
            mDeepLinkHandler.clearDeepLink()
            Navigator.defaultHandle(this, it, "sawa")
        }
    }

    override fun onStop() {
        super.onStop()
        hasStop = true
        returnType = when {
            !BaseApp.isAppForeground() -> ReturnType.Background
            ActivityUtils.getTopActivity() is AudioLiveActivity -> ReturnType.AudioRoom
            else -> ReturnType.Other
        }
        AppStartReport.onMainStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TAB, currentTab.name)
    }

    private fun initTabs() {
        val tabBar = findViewById<LinearLayout>(R.id.main_tab_bar)!!
        val tabs = mutableListOf(MainTab.LIVE)
        // The friend square tab is shown only when the server config turns it on.
        if (configRepository.getShowFriendSquare()) {
            tabs += MainTab.FRIENDS
        }
        tabs += MainTab.CONVERSATION
        tabs += MainTab.MINE
        for (tab in tabs) {
            val tabBinding = BottomBarTabBinding.inflate(layoutInflater, tabBar, false)
            tabBinding.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            tabBinding.title.setText(titleOf(tab))
            tabBinding.icon.setImageResource(iconOf(tab))
            tabBinding.redMark.visibility = View.GONE
            tabBinding.root.setOnClickListener {
                HomeListTrackUtils.trackHomeBarClick(tab, tabBinding.redMark.visibility == View.VISIBLE)
                selectTab(tab)
            }
            tabBar.addView(tabBinding.root)
            tabViews[tab] = tabBinding
        }
    }

    fun selectTab(tab: MainTab) {
        val transaction = supportFragmentManager.beginTransaction()
        for (other in MainTab.values()) {
            if (other != tab) {
                supportFragmentManager.findFragmentByTag(other.name)?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            }
        }
        val fragment = supportFragmentManager.findFragmentByTag(tab.name)
        if (fragment == null) {
            transaction.add(R.id.main_container, createFragment(tab), tab.name)
        } else {
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        transaction.commitNowAllowingStateLoss()
        tabViews.forEach { (key, binding) -> binding.root.isSelected = key == tab }
        currentTab = tab
    }

    private fun createFragment(tab: MainTab): Fragment = when (tab) {
        MainTab.LIVE -> AudioLiveFragment()
        MainTab.FRIENDS -> FriendsSquareFragment()
        MainTab.CONVERSATION -> IMConversationsFragment()
        MainTab.MINE -> MineFragment2.newInstance()
    }

    private fun titleOf(tab: MainTab): Int = when (tab) {
        MainTab.LIVE -> R.string.main_tab_live
        MainTab.FRIENDS -> R.string.main_tab_friends
        MainTab.CONVERSATION -> R.string.main_tab_conversation
        MainTab.MINE -> R.string.main_tab_mine
    }

    private fun iconOf(tab: MainTab): Int = when (tab) {
        MainTab.LIVE -> R.drawable.main_tab_live
        MainTab.FRIENDS -> R.drawable.main_tab_friends
        MainTab.CONVERSATION -> R.drawable.main_tab_conversation
        MainTab.MINE -> R.drawable.main_tab_mine
    }

    /**
     * The unread count of the conversation list, shown on its tab; 0 hides the mark.
     */
    fun updateUnreadMsgCount(count: Int) {
        val redMark = tabViews[MainTab.CONVERSATION]?.redMark ?: return
        if (count > 0) {
            redMark.text = if (count > 99) "99+" else count.toString()
            redMark.visibility = View.VISIBLE
        } else {
            redMark.visibility = View.GONE
        }
    }

    /**
     * Starts matching for a game, unless the user is in a room, already matching or the
     * matching window is up.
     */
    fun startMatchingGame(game: GameInfo) {
        if (!NetworkManager.requestNetworkConnectedAndReminder(this)) {
            return
        }
        if (GamePkManager.get().isIsInRoom) return
        if (MatchGameManager.get().isIsMatching) return
        if (isShowing(MatchingWindow::class.java)) {
            return
        }
        val decorView = window.findViewById<View>(android.R.id.content) ?: return
        dismiss(MatchingWindow::class.java)
        val matchingWindow = MatchingWindow(this, game)
        addWindow(matchingWindow)
        matchingWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
        matchingWindow.start(false, null)
    }

    companion object {
        private const val KEY_TAB = "main_tab"
        const val EXTRA_START_MATCHING = "extra_start_matching"

        /**
         * Set when the main screen stops; the room list reads and clears it on return.
         */
        @JvmStatic
        var hasStop = false

        /**
         * Where the user went when the main screen last stopped.
         */
        @JvmStatic
        var returnType = ReturnType.Other

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
