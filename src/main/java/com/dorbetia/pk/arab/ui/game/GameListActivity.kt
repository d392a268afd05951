/*
 * Hosts the game list fragment with a back button, and starts matchmaking for a chosen game.
 * startMatchingGame runs its checks in order and returns without matching if any fails: a null
 * game, a missing account (which opens login instead), no network, being in a room, already
 * matching, or a matching window already showing. Only after every check passes is a new matching
 * window shown over the content view and started.
 */
package com.dorbetia.pk.arab.ui.game

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.pk.arab.manager.game.GamePkManager
import com.dorbetia.pk.arab.manager.game.MatchGameManager
import com.dorbetia.pk.arab.ui.match.MatchingWindow
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.sawa.login.LoginActivity2

class GameListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_list)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the existing fragment, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragmentContainer, GameListFragment.newInstance())
            transaction.commit()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { v: View? ->
            finish()
        }
    }

    /**
     * 开始匹配
     */
    fun startMatchingGame(game: GameInfo?) {
        if (game == null) {
            return
        }
        // 未登录时跳转登录页
        if (AccountManager.get().account == null) {
            LoginActivity2.initStart(this)
            return
        }
        if (!NetworkManager.requestNetworkConnectedAndReminder(this)) {
            return
        }
        //房间内不允许匹配
        if (GamePkManager.get().isIsInRoom) return
        //匹配中不允许再次匹配
        if (MatchGameManager.get().isIsMatching) return
        if (isShowing(MatchingWindow::class.java)) {
            return
        }
        // The content view anchors the popup; if it is missing, no window is shown.
        val decorView = window.findViewById<View>(android.R.id.content)
        if (decorView != null) {
            // Clears any registered matching window before the new one is added.
            dismiss(MatchingWindow::class.java)
            val matchingWindow = MatchingWindow(this, game)
            addWindow(matchingWindow)
            matchingWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
            matchingWindow.start(false, null)
        }
    }
}
