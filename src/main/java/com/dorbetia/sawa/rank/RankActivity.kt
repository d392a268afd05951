/*
 * Hosts a four-tab ranking screen made of a MagicIndicator tab strip and a ViewPager of
 * RankFragment pages, kept in step through the pager's page-change listener. The launch intent
 * carries a type ordinal and a period ordinal. The type ordinal is used as the starting page and
 * as the first background key, and the period ordinal is handed to every page. Each page selection
 * redraws a full-screen background, scaled from a per-tab drawable, into one reused bitmap. Launch
 * through start or getIntent so both extras are present; missing extras fall back to the Guild and
 * Daily ordinals.
 */
package com.dorbetia.sawa.rank

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.util.SparseIntArray
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.base.view.ColorFlipPagerTitleView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

import kotlinx.android.synthetic.main.rank_activity.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class RankActivity : AppCompatBaseActivity() {
    /**
     * Screen-sized bitmap created on the first setBackground call and drawn over again on later
     * tab changes, so a new bitmap is not allocated each time.
     */
    private var bgBitmap: Bitmap? = null
    /**
     * Starting page index, read from the intent as a RankType ordinal and also used as the first
     * backgroundMap key.
     */
    private var type = 0
    /**
     * Maps page position to a background drawable; SparseIntArray returns 0 for an absent key,
     * which setBackground treats as no background.
     */
    private val backgroundMap = SparseIntArray()
    private var defaultPeriod = RankPeriod.Daily.ordinal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLightMode = false
        setContentView(R.layout.rank_activity)
        this.intent?.apply {
            // The labelled this is needed because inside apply a bare this refers to the Intent.
            this@RankActivity.type = this.getIntExtra(KEY_TYPE, RankType.Guild.ordinal)
            defaultPeriod = this.getIntExtra(KEY_PERIOD, RankPeriod.Daily.ordinal)
        }
        // Keys follow the tab order of the title list below: guild, gift, active, hot.
        backgroundMap.put(0, R.drawable.rank_bg_guild)
        backgroundMap.put(1, R.drawable.rank_bg_gift)
        backgroundMap.put(2, R.drawable.rank_bg_active)
        backgroundMap.put(3, R.drawable.rank_bg_room)
        iv_back.setOnClickListener { finish() }
        val lp = ll_content.layoutParams as ViewGroup.MarginLayoutParams
        // Offsets the content by the status bar height so that it starts below the status bar.
        lp.topMargin = BarUtils.getStatusBarHeight()


        // Titles in tab order; the size of this list also sets the page count for both the
        // navigator and the pager adapter.
        val list = arrayListOf<String>()
        list.add(getString(R.string.guild_rank))
        list.add(getString(R.string.gift_rank))
        list.add(getString(R.string.active_rank))
        list.add(getString(R.string.hot_rank))
        val magicNavigator = CommonNavigator(this)
        val padding = 8.getDp()
        magicNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 12dp lineWidth instead of the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 12.getDp().toFloat()
                    lineHeight = 3f.getDpf()
                    roundRadius = 3f.getDpf()
                    yOffset = 4.getDp().toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.WHITE)
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.setPadding(padding, 0, padding,0)
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.normalTypeface = FontManager.getNotoSansMedium()
                simplePagerTitleView.selectTypeface = FontManager.getNotoSansBold()
                // Normal and selected sizes match, so selecting a tab changes only its typeface
                // and colour.
                simplePagerTitleView.normalTextSize = 16f
                simplePagerTitleView.selectTextSize = 16f
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.color_9696ab))
                simplePagerTitleView.setSelectedColor(Color.WHITE)
                // Tapping a title switches the pager, and the indicator then follows through the
                // page-change listener registered below.
                simplePagerTitleView.setOnClickListener { view_pager.currentItem = index }
                return simplePagerTitleView
            }
        }
        magic_indicator.navigator = magicNavigator
        // With four pages, a limit of 3 keeps every page alive once it is created; the adapter's
        // behaviour flag lets only the visible fragment reach the resumed state.
        view_pager.offscreenPageLimit = 3
        view_pager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = list.size
            // Positions 0 to 3 (the guild, gift, active and hot tabs) map to types 4, 3, 1 and 2;
            // the local type here shadows the activity's type field.
            override fun getItem(position: Int): Fragment {
                // rank type values understood by RankFragment and RankAdapter
                val type = when (position) {
                    1 -> 3
                    2 -> 1
                    3 -> 2
                    else -> 4
                }
                // Every page gets the same period that came in with the intent.
                return RankFragment.newInstance(type, defaultPeriod)
            }
        }
        // Forwards the pager's scroll events to the indicator so the tab line tracks swipes, and
        // swaps the background whenever a page is selected.
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
                setBackground(position)
            }
        })
        // Jumps to the starting page without animation, then sets its background directly instead
        // of relying on the selection callback for the first page.
        view_pager.setCurrentItem(type, false)
        setBackground(type)
    }

    /**
     * Scales the drawable for this position to screen width and draws it into bgBitmap from the
     * top-left corner.
     */
    fun setBackground(position: Int) {
        val bgRes = backgroundMap.get(position)
        if (bgRes != 0) {
            val rawBitmap = BitmapFactory.decodeResource(resources, bgRes)
            val width = ScreenUtils.getScreenWidth()
            val height = ScreenUtils.getScreenHeight()
            val scaledBitmap = bgBitmap ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                bgBitmap = it
            }
            val canvas = Canvas(scaledBitmap)
            // Uniform scale that fits the image to screen width; for example, a 540px-wide
            // drawable on a 1080px screen gives 2.0, so a 540x960 image fills 1080x1920.
            val scale = 1.0f * width / rawBitmap.width
            val matrix = Matrix().apply {
                setScale(scale, scale)
            }
            canvas.drawBitmap(rawBitmap, matrix, null)
            // The decoded source is no longer needed once it has been drawn into bgBitmap, so its
            // pixel memory is released right away.
            rawBitmap.recycle()
            iv_background.setImageBitmap(scaledBitmap)
        }
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_PERIOD = "key_period"

        /**
         * Lets Java callers invoke RankActivity.start without going through Companion.
         */
        @JvmStatic
        fun start(
            context: Context,
            type: RankType = RankType.Guild,
            period: RankPeriod = RankPeriod.Daily
        ) {
            context.startActivity(getIntent(context, type, period))
        }

        /**
         * Stores the enum ordinals as int extras, which onCreate reads back under the same keys.
         */
        fun getIntent(
            context: Context,
            type: RankType = RankType.Guild,
            period: RankPeriod = RankPeriod.Daily
        ): Intent {
            return Intent(context, RankActivity::class.java).apply {
                putExtra(KEY_TYPE, type.ordinal)
                putExtra(KEY_PERIOD, period.ordinal)
            }
        }
    }
}
