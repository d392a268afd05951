/*
 * Launches a slide-up transitional screen that carries a room id, an entry source and a
 * need_roomer_in flag. It hands them straight to AudioLiveManager.enterRoomOnCheckActivity, which
 * then runs the join through this activity. The companion builds the launch intent and starts it
 * with a custom animation, and finish replays the same animation pair unless
 * finishWithoutOverrideAnim cleared the flag first.
 */
package com.dorbetia.sawa.live.audio

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.sawa.dev.DevConstants
import com.blankj.utilcode.util.ActivityUtils
import com.dorbetia.pk.arab.R

class AudioLiveCheckActivity : BaseActivity() {
    companion object {
        const val KEY_ROOM_ID = "room_id"
        const val KEY_SOURCE = "source"
        @JvmStatic
        fun getIntent(
            context: Context,
            roomId: Int,
            source: AudioLiveEntry?,
            needRoomerIn: Boolean = false
        ) = Intent(context, AudioLiveCheckActivity::class.java).apply {
            putExtra(KEY_ROOM_ID, roomId)
            putExtra(KEY_SOURCE, source)
            putExtra("need_roomer_in", needRoomerIn)
        }

        /**
         * The default intent lacks AudioLiveManager.KEY_CHECK_FLAG, so in debug builds onCreate
         * throws unless the caller passes the result of AudioLiveManager.getJoinRoomIntent.
         */
        fun start(
            context: Context,
            roomId: Int,
            source: AudioLiveEntry?,
            needRoomerIn: Boolean = false,
            intent: Intent = getIntent(context, roomId, source, needRoomerIn),
        ) {
            val optionsBundle = ActivityOptions.makeCustomAnimation(context, R.anim.translucent_push_in_bottom, R.anim.translucent_push_out_none).toBundle()
            // An Activity context starts the screen directly, and any other context goes through
            // ActivityUtils.startActivity with the same animation bundle.
            if (context is Activity) {
                context.startActivity(intent, optionsBundle)
            }else {
                ActivityUtils.startActivity(intent, optionsBundle)
            }
        }
    }

    /**
     * Cleared only by finishWithoutOverrideAnim, which sets it before calling finish so the custom
     * exit transition is skipped.
     */
    private var overrideAnimFlag = true

    override fun finish() {
        super.finish()
        if (overrideAnimFlag) {
            overridePendingTransition(R.anim.translucent_push_in_bottom, R.anim.translucent_push_out_none)
        }
    }

    fun finishWithoutOverrideAnim() {
        overrideAnimFlag = false
        finish()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_live_check)
        val roomId: Int
        val source: AudioLiveEntry?
        val needRoomerIn: Boolean
        val launchIntent = intent
        // With no launch intent the values fall back to room 0, no source and false.
        if (launchIntent != null) {
            roomId = launchIntent.getIntExtra(KEY_ROOM_ID, 0)
            source = launchIntent.getSerializableExtra(
                KEY_SOURCE) as? AudioLiveEntry
            needRoomerIn = launchIntent.getBooleanExtra("need_roomer_in", false)
        } else {
            roomId = 0
            source = null
            needRoomerIn = false
        }

        // 只允许通过 AudioLiveManager 生成的 Intent 进入
        val intentFlag = intent?.getBooleanExtra(AudioLiveManager.KEY_CHECK_FLAG, false) ?: false
        // The origin check runs only when DevConstants.DEBUG is set; other builds go on with
        // whatever extras arrived.
        if (DevConstants.DEBUG && !intentFlag) {
            throw IllegalArgumentException("please call AudioLiveManager to join room")
        }
        // If AudioLiveManager already tracks an activity, this call returns without joining and
        // leaves this screen open.
        AudioLiveManager.enterRoomOnCheckActivity(this, roomId, source, needRoomerIn)
    }
}
