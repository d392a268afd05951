/*
 * Screen that shows four decoration pages (mic wave, medals, mounts and banners) in a ViewPager
 * tied to a MagicIndicator tab strip. onCreate builds the tab titles and the fragments in the same
 * order and binds the strip to the pager. It then picks the start page from the SHOW_TAB_ON_START
 * extra, counting from the last page, and swaps the header background whenever the selected page
 * changes. The companion's start() launches the screen from any Context and also holds a
 * process-wide BaseLiveData of DecorationType and Int pairs.
 */
package com.dorbetia.sawa.decoration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityDecorationCenterBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.decoration.fragment.FrameDecorationFragment
import com.dorbetia.sawa.decoration.fragment.MicWaveFragment
import com.dorbetia.sawa.decoration.fragment.MountDecorationFragment
import com.dorbetia.sawa.medal.MyMedalFragment
import com.blankj.utilcode.util.ActivityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class DecorationCenterActivity : AppCompatBaseActivity() {

    /**
     * Tab requested by the launching Intent, read in onCreate and counted back from the last page,
     * so 0 opens the last page.
     */
    @JvmField
    var showTabOnStart = 0

    // Inflates the layout and sets it as content view on first access
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // onCreate reads binding right before its own setContentView(binding.root), so the same
        // root is set as content twice.
        ActivityDecorationCenterBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Created on first use; these same instances go into the pager list in onCreate.
     */
    private val mountDecorationFragment by lazy { MountDecorationFragment.create() }
    private val frameDecorationFragment by lazy { FrameDecorationFragment.create() }
    private val micWaveFragment by lazy { MicWaveFragment.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showTabOnStart = intent.getIntExtra(SHOW_TAB_ON_START, 0)

        val navigator = CommonNavigator(this)
        // adjustMode makes the titles share the strip's width evenly instead of scrolling.
        navigator.adjustMode = true
        // This order must match the fragment list below, because index i in both arrays is the
        // same page.
        val titles = arrayOf(
            getString(R.string.mic_wave),
            getString(R.string.profile_decoration_medals),
            getString(R.string.profile_decoration_mounts),
            getString(R.string.profile_decoration_banners),
        )
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY keeps the line at lineWidth (12dp) instead of stretching it to
                    // the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = dp2px(12).toFloat()
                    lineHeight = dp2px(4f).toFloat()
                    roundRadius = dp2px(2f).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#872cfe"))
                }
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    textSize = 14F
                    selectedColor = Color.parseColor("#872cfe")
                    normalColor = Color.parseColor("#a6aec0")
                    text = titles[index]
                    // A tap only moves the pager; ViewPagerHelper then moves the indicator to
                    // match.
                    setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                }
            }
        }
        binding.tabType.navigator = navigator

        // Unlike the three lazily held fragments, the medal page is built fresh from the current
        // account's uid on every onCreate.
        val list = arrayListOf<BaseFragment>(
            micWaveFragment,
            MyMedalFragment.newInstance(AccountManager.get().getUid()),
            mountDecorationFragment,
            frameDecorationFragment
        )
        // Pages come straight from list by position, so getCount and getItem both read that one
        // list.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }
        }

        // Links scrolling and selection both ways between the tab strip and the pager.
        ViewPagerHelper.bind(binding.tabType, binding.viewPager)
        val size = list.size
        // The index counts back from the last page: with 4 pages, tab 0 opens page 3 (banners) and
        // tab 3 opens page 0 (mic wave), while any value outside 0..3 falls back to page 3.
        if (showTabOnStart < 0 || showTabOnStart >= size) {
            binding.viewPager.currentItem = list.size - 1
        } else {
            binding.viewPager.currentItem = list.size - 1 - showTabOnStart
        }

        // Keeps two pages on each side alive, so with four pages only the page three steps away
        // from the current one can be torn down.
        binding.viewPager.offscreenPageLimit = 2

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Added after the start page is set, so it is run by hand once for that first page.
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Positions follow the list order: 0 (mic wave) and 1 (medals) share the plain
                // fill, while 2 (mounts) and 3 (banners) each get their own header drawable.
                when (position) {
                    0,
                    1 -> {
                        binding.viewBg.setBackgroundResource(R.color.colorPrimaryFill)
                    }
                    2 -> {
                        binding.viewBg.setBackgroundResource(R.drawable.bg_decration_mount_top)
                    }
                    3 -> {
                        binding.viewBg.setBackgroundResource(R.drawable.bg_decration_banner_top)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        pageChangeListener.onPageSelected(binding.viewPager.currentItem)


        observe()
    }

    fun observe() {

    }

    companion object {
        const val SHOW_TAB_ON_START = "SHOW_TAB_ON_START"
        /**
         * One instance for the whole process, shared by every copy of this screen and created on
         * first access.
         */
        val decorationUpdateLiveData by lazy { BaseLiveData<Pair<DecorationType, Int>>() }

        /**
         * tab travels as the SHOW_TAB_ON_START extra and is counted from the last page, so the
         * default 0 opens banners.
         */
        fun start(context: Context, tab: Int = 0) {
            val intent = Intent(context, DecorationCenterActivity::class.java).apply {
                putExtra(SHOW_TAB_ON_START, tab)
            }
            // A Context that isn't an Activity is not used to launch; the Intent is handed to
            // ActivityUtils.startActivity instead.
            if (context is Activity) {
                context.startActivity(intent)
            } else {
                ActivityUtils.startActivity(intent)
            }
        }
    }
}
