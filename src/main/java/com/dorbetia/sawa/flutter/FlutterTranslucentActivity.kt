/*
 * Hosts a transparent activity whose only job is to show a MedalDialog built from a medal JSON
 * string. It is locked to portrait except on API 26. Callers use start(), which puts the JSON and
 * a uid into the intent. onCreate parses that JSON into a MedalItem and passes the uid along. When
 * the dialog's callback runs, the activity finishes itself with its transitions turned off.
 */
package com.dorbetia.sawa.flutter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import com.dorbetia.pk.arab.databinding.ActivityFlutterTranslucentBinding
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.medal.MedalDialog
import com.dorbetia.sawa.medal.MedalItem
import org.json.JSONObject

/**
 * 透明页启动MedalDialog
 */
class FlutterTranslucentActivity: AppCompatBaseActivity() {

    companion object {
        const val KEY_JSON = "KEY_JSON"
        const val KEY_UID = "KEY_UID"

        /**
         * A null medalJson is stored as is, and onCreate then shows no dialog.
         */
        fun start(context: Context, medalJson: String?, uid: Int) {
            val intent = Intent(context, FlutterTranslucentActivity::class.java)
            intent.putExtra(KEY_JSON, medalJson)
            intent.putExtra(KEY_UID, uid)
            context.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout, and this block already installs it as the content
     * view.
     */
    private val binding: ActivityFlutterTranslucentBinding by lazy(
        LazyThreadSafetyMode.NONE) {
        ActivityFlutterTranslucentBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped only on API 26 exactly; every other API level locks the screen to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //Only fullscreen opaque activities can request orientation 8.0.0
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(binding.root)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        intent.getStringExtra(KEY_JSON)?.let { medalJson ->
            val json = JSONObject(medalJson)
            // Missing keys make the JSONObject getters throw. is_light accepts a boolean or a
            // number: true or 1 gives a lit medal, and 0 gives an unlit one. A missing uid extra
            // becomes 0.
            MedalDialog.show(
                supportFragmentManager,
                uid = intent.getIntExtra(KEY_UID, 0),
                medalItem = MedalItem(
                    id = json.getInt("id"),
                    name = json.getString("name"),
                    icon = json.getString("icon"),
                    isLight = (json.get("is_light") as? Boolean) ?: (json.getInt("is_light") != 0),
                )
            ) {
                overridePendingTransition(0, 0) //关闭退场动画
                finish()
                overridePendingTransition(0, 0) //关闭退场动画
            }
        }

    }
}
