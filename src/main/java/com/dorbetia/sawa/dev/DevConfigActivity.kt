/*
 * Lets a developer pick the server access point or type a custom host, then restarts the app so
 * the choice takes effect. It also has buttons for a local share test, the language screen and a
 * Flutter screen. The spinner lists DevConfig.accessPoints in order, so a spinner position maps
 * straight to the same list index. Saved values are read from and written to DevConfig, and
 * refreshAccessPoint switches the controls between preset mode and custom-host mode.
 */
package com.dorbetia.sawa.dev

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityDevConfigBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.flutter.SawaFlutterActivity
import com.dorbetia.sawa.language.LanguageActivity
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.share.base.ZpShareHelper
import com.lorrelix.share.local.LocalShareStrategy
import io.flutter.embedding.android.FlutterActivity
import kotlin.LazyThreadSafetyMode

class DevConfigActivity : AppCompatActivity() {
    /**
     * The first access inflates the layout and sets it as the content view; NONE skips locking
     * because only the main thread touches the view.
     */
    val viewBinding: ActivityDevConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDevConfigBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Items are added in list order, so spinner position N is DevConfig.accessPoints[N].
        val adapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item,
                mutableListOf<String>().apply { DevConfig.accessPoints.forEach { add(it.name) } })
        viewBinding.accessPoint.adapter = adapter

        val currentAccessPoint = DevConfig.getAccessPointId()
        val index = DevConfig.accessPoints.indexOfFirst {
            it.id == currentAccessPoint
        }
        // If the saved id is not in the list, index is -1, nothing is selected and the apply
        // button is turned off.
        if (index >= 0) {
            viewBinding.accessPoint.setSelection(index)
        } else {
            viewBinding.btnAccessPoint.isEnabled = false
        }
        // getOrNull(-1) gives null, so an unknown saved id leaves the controls as the layout
        // defines them.
        DevConfig.accessPoints.getOrNull(index)?.let { refreshAccessPoint(it.id) }

        viewBinding.accessPoint.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                refreshAccessPoint(DevConfig.accessPoints[position].id)
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        viewBinding.btnAccessPoint.setOnClickListener {
            val position = viewBinding.accessPoint.selectedItemPosition
            val accessPoint = DevConfig.accessPoints[position]
            // Choosing the access point already saved does nothing, which avoids a needless
            // restart.
            if (accessPoint.id == DevConfig.getAccessPointId()) {
                return@setOnClickListener
            }
            DevConfig.setAccessPoint(accessPoint.id)
            // The restart is delayed 500 ms so the new setting is stored before the process is
            // relaunched.
            viewBinding.btnAccessPoint.postDelayed({
                AppUtils.relaunchApp(true)
            }, 500)
        }
        viewBinding.etHost.setText(DevConfig.getCustomHost())
        viewBinding.btnCustomHost.setOnClickListener {
            viewBinding.etHost.text.toString().trim().let {
                if (it.isEmpty()) {
                    return@setOnClickListener
                }
                if (it.startsWith("https:") || it.startsWith("http:")) {
                    Toasty.showShort("不需要http或者https")
                    return@setOnClickListener
                }
                DevConfig.setCustomHost(it)
                viewBinding.btnAccessPoint.postDelayed({
                    AppUtils.relaunchApp(true)
                }, 500)
            }
        }

        viewBinding.btTest.setOnClickListener {
            BitmapFactory.decodeResource(resources, R.mipmap.launcher_icon_circle)
            ZpShareHelper.share(LocalShareStrategy(this, 2, "https://share.example/openApp/", null, null))
        }

        viewBinding.etHost.setText(DevConfig.getCustomHost())
        viewBinding.btnCustomHost.setOnClickListener {
            viewBinding.etHost.text.toString().trim().let {
                if (it.isEmpty()) {
                    return@setOnClickListener
                }
                if (it.startsWith("https:") || it.startsWith("http:")) {
                    Toasty.showShort("不需要http或者https")
                    return@setOnClickListener
                }
                DevConfig.setCustomHost(it)
                viewBinding.btnAccessPoint.postDelayed({
                    AppUtils.relaunchApp(true)
                }, 500)
            }
        }

        viewBinding.btLanguage.setOnClickListener {
            LanguageActivity.start(this)
        }

        // Each launch builds a fresh Flutter engine for SawaFlutterActivity instead of reusing a
        // cached one.
        viewBinding.btFlutter.setOnClickListener {
            startActivity(
                FlutterActivity.NewEngineIntentBuilder(SawaFlutterActivity::class.java).build(this)
            )
        }
    }


    /**
     * With id 3, the apply button is hidden, and the custom-host button and host field are shown
     * and enabled. Any other id does the reverse.
     */
    fun refreshAccessPoint(accessPointId: Int) {
        // access point 3 uses the custom host
        val isCustomMode = accessPointId == 3
        viewBinding.btnAccessPoint.visibleOrGone(!isCustomMode)
        viewBinding.btnCustomHost.visibleOrGone(isCustomMode)
        viewBinding.etHost.isEnabled = isCustomMode
    }
}
