/*
 * Screen that shows a user's medals: it sets up a title bar with a black-tinted back arrow that
 * closes the screen, then hosts MyMedalFragment in its container. The user id and timestamp travel
 * as intent extras written by newIntent and read back in onCreate, so both sides must use the same
 * keys.
 */
package com.dorbetia.sawa.medal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity

/**
 * 我的勋章
 *
 * @see [MyMedalFragment]
 * @see [MyMedalAdapter]
 */
class MedalListActivity : AppCompatBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.medal_list_activity)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        findViewById<TextView>(R.id.title).setText(R.string.my_medal)

        val back = findViewById<ImageView>(R.id.back)
        back.setImageDrawable(back.resources.getDrawable(R.drawable.nav_icon_back_white).getTintDrawable(Color.BLACK))
        back.setOnClickListener {
            finish()
        }

        // Missing extras fall back to uid 0 and timestamp -1.
        val uid = intent.getIntExtra("UID", 0)
        // The fragment is added only on first creation because after recreation the fragment
        // manager restores the earlier one, and adding again would create a duplicate.
        if (savedInstanceState == null) {
            val time = intent.getLongExtra("KEY_TIMESTAMP", -1)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container_fl, MyMedalFragment.newInstance(uid, time))
            }.commit()
        }
    }

    companion object {
        fun newIntent(context: Context, uid: Int, timeStamp: Long): Intent {
            return Intent(context, MedalListActivity::class.java).apply {
                putExtra("UID", uid)
                putExtra("KEY_TIMESTAMP", timeStamp)
            }
        }
    }
}
