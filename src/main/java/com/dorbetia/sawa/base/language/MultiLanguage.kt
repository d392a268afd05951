/*
 * Applies a stored language choice to the resources of the app and each activity. init turns the
 * feature on and registers lifecycle callbacks. Those callbacks re-apply the locale whenever an
 * activity is created or resumed. setLanguage only saves the choice in MMKV; it shows up at the
 * next update. When the feature is disabled, every update returns early.
 */
package com.dorbetia.sawa.base.language

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlin.jvm.JvmStatic

object MultiLanguage {
    private val mmkv by lazy { MMKV.defaultMMKV() }
    /**
     * The system locale, used when the stored choice is DEFAULT; it is refreshed by init and by
     * each update made with the application context.
     */
    private var defaultLocale: Locale = Locale.getDefault()
    private var enable = false

    @JvmStatic
    fun init(app: Application, enable: Boolean) {
        this.enable = enable
        if (!enable) {
            return
        }
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                updateLanguage(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                updateLanguage(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
        defaultLocale = getLocale() ?: Locale.getDefault()
        updateLanguage(app)
    }

    @JvmStatic
    fun updateLanguage(context: Context) {
        if (!enable) {
            return
        }
        // Only the application context refreshes the system default. An activity context reuses
        // the last value recorded.
        if (context == Utils.getApp()) {
            defaultLocale = getLocale() ?: Locale.getDefault()
        }
        try {
            val resources = context.resources
            val oldLocale = resources.configuration.locale
            // EN and any other value fall to the else branch and get English. ZH and English are
            // applied only when the current locale differs. DEFAULT always rewrites the
            // configuration.
            when (getLanguage()) {
                Language.DEFAULT -> updateLanguage(context, defaultLocale)
                Language.ZH -> if (oldLocale != Locale.SIMPLIFIED_CHINESE) {
                    updateLanguage(context, Locale.SIMPLIFIED_CHINESE)
                }
                else -> if (oldLocale != Locale.ENGLISH) {
                    updateLanguage(context, Locale.ENGLISH)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLanguage(): Language {
        // An empty or absent value means no choice was saved, so DEFAULT applies.
        val languageName = mmkv.getString(KEY_LANGUAGE, "").orEmpty()
        return if (languageName.isEmpty()) Language.DEFAULT else Language.valueOf(languageName)
    }

    /**
     * Reads the system configuration, not this app's, so the app's own overrides do not change it.
     * From API 24 it takes the first entry of the locale list.
     */
    fun getLocale(): Locale? {
        return try {
            val configuration = Resources.getSystem().configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && configuration.locales.size() > 0
            ) {
                configuration.locales[0]
            } else {
                configuration.locale
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Checks the system locale, not the stored Language. For example, zh_TW gives true through its
     * "zh" language code.
     */
    fun isZh(): Boolean {
        val locale = getLocale()
        return locale == Locale.SIMPLIFIED_CHINESE || locale?.language == "zh"
    }

    fun setLanguage(language: Language) {
        mmkv.putString(KEY_LANGUAGE, language.name)
    }

    /**
     * Mutates the context's Configuration object and pushes it back with updateConfiguration, so
     * later resource lookups on that context use the locale.
     */
    private fun updateLanguage(context: Context, locale: Locale) {
        val resources = context.resources
        val config = resources.configuration
        val dm = resources.displayMetrics
        config.setLocale(locale)
        resources.updateConfiguration(config, dm)
    }

    enum class Language {
        DEFAULT, ZH, EN
    }
}

/**
 * MMKV key under which setLanguage stores the Language name and getLanguage reads it.
 */
private const val KEY_LANGUAGE = "key_language"
