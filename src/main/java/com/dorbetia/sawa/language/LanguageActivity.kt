/*
 * Lists the selectable languages, marks the current one and saves the choice. onCreate builds one
 * item per MultiLanguage.Language option, flagging the current language, and hands them to
 * LanguageAdapter. Tapping a row calls onItemClick, which calls setLanguage and moves the check
 * mark. Save then calls updateLanguage, closes every activity and opens MainActivity afresh.
 */
package com.dorbetia.sawa.language

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.databinding.ActivityLanguageBinding
import com.dorbetia.sawa.base.extension.safeStartActivity
import com.dorbetia.sawa.base.language.MultiLanguage
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.LazyThreadSafetyMode

class LanguageActivity : AppCompatBaseActivity(), LanguageAdapter.OnItemClickListener {

    companion object {

        fun start(context: Context) {
            context.safeStartActivity(Intent(context, LanguageActivity::class.java))
        }
    }

    // Inflating the binding also sets it as the content view
    val viewBinding: ActivityLanguageBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Uses no locking, so it must only be touched on the main thread; the first access comes
        // from onCreate.
        ActivityLanguageBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val items = ArrayList<LanguageAdapter.LanguageItem>()
    /**
     * The activity is its own click listener, so row taps come back to onItemClick.
     */
    private val languageAdapter = LanguageAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // items data
        items.clear()
        val language = MultiLanguage.getLanguage()
        // Each row is flagged by comparing with the current language; if it is ZH, only the second
        // row starts checked.
        items.add(LanguageAdapter.LanguageItem(MultiLanguage.Language.DEFAULT, "跟随系统", language == MultiLanguage.Language.DEFAULT))
        items.add(LanguageAdapter.LanguageItem(MultiLanguage.Language.ZH, "中文", language == MultiLanguage.Language.ZH))
        items.add(LanguageAdapter.LanguageItem(MultiLanguage.Language.EN, "阿拉伯语", language == MultiLanguage.Language.EN))
        languageAdapter.setItems(items)

        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = languageAdapter
        }

        // menu
        viewBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        viewBinding.tvSave.setOnClickListener {
            val app = Utils.getApp()
            // Passes the application context, since this activity is closed right after.
            MultiLanguage.updateLanguage(app)
            // Clearing the stack and starting MainActivity again means no old screen stays on top
            // of the new one.
            ActivityUtils.finishAllActivities()
            startActivity(Intent(this, MainActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(view: View, position: Int) {
        // Guards against a stale position outside the list.
        if (position < 0 || position >= items.size) {
            return
        }
        val item = items[position]
        // Tapping the language that is already current does nothing.
        if (item.language == MultiLanguage.getLanguage()) {
            return
        }
        MultiLanguage.setLanguage(item.language)
        // The adapter copies the list but shares these item objects, so changing select here
        // changes what it draws once notified.
        items.forEach {
            it.select = (it.language == item.language)
        }
        languageAdapter.notifyDataSetChanged()
    }
}
