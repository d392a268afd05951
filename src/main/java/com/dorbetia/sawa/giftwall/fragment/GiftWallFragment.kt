/*
 * Shows a user's gift wall as a two-page pager, a sent page and a received page, under a
 * MagicIndicator tab strip. onCreate reads the uid and starting tab from the arguments and builds
 * the pager adapter, and onViewCreated then wires the tab strip, the pager and that adapter
 * together. When the wall belongs to the signed-in account, the first tab gets a dot badge whose
 * visibility follows GiftWallViewModel.hasFetchLiveData. The view model is asked to recheck when
 * the view is created and whenever GiftWallManager.updateLiveData emits this uid.
 */
package com.dorbetia.sawa.giftwall.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.viewModels

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentGiftWallBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.giftwall.GiftWallManager
import com.dorbetia.sawa.giftwall.GiftWallTab
import com.dorbetia.sawa.giftwall.adapter.GiftWallPagerAdapter
import com.dorbetia.sawa.giftwall.viewmodel.GiftWallViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class GiftWallFragment : BaseFragment() {

    // The binding class is inflated reflectively through its static inflate(LayoutInflater)
    val binding by FragmentViewBindingDelegate(this) {
        FragmentGiftWallBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as FragmentGiftWallBinding
    }



    /**
     * Filled from the arguments in onCreate; uid stays 0 when no uid was passed.
     */
    private var uid: Int = 0
    private var index: Int = 0
    private var isSelf: Boolean = false

    private val giftWallViewModel by viewModels<GiftWallViewModel>()

    private lateinit var adapter: GiftWallPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            uid = getInt(KEY_UID, 0)
            // GiftWallTab.ALL opens page 1, the received page, because the titles list send first;
            // any other tab opens page 0.
            index = if (getSerializable(KEY_TAB) as GiftWallTab == GiftWallTab.ALL) 1 else 0
        }
        // Controls whether the badge and the fetch checks below are set up, so it must run after
        // the arguments are read to see the real uid.
        isSelf = uid == AccountManager.get().uid
        // Built with childFragmentManager so the page fragments belong to this fragment; being
        // made in onCreate, it outlives a recreated view.
        adapter = GiftWallPagerAdapter(childFragmentManager, uid)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Fragment-level handle on the dot, assigned only when the badged title is built, so it stays
     * null on other users' walls.
     */
    private var badgeView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = arrayListOf(getString(R.string.send), getString(R.string.received))
        binding.magicIndicator.navigator = CommonNavigator(context).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = getDp(12).toFloat()
                        lineHeight = getDp(3).toFloat()
                        roundRadius = getDp(2).toFloat()
                        yOffset = getDp(2).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2f)
                        setColors(Color.parseColor("#ff29fc"))
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = SimplePagerTitleView(context).also {
                        it.typeface = FontManager.tajawal
                        it.textSize = 13f
                        it.text = titles[index]
                        it.normalColor = Color.parseColor("#a6aec0")
                        it.selectedColor = Color.parseColor("#333333")
                    }
                    // Only the first, send tab gets a badge, and only on the signed-in user's own
                    // wall; every other case returns the plain title.
                    return if (index == 0 && isSelf) {
                        BadgePagerTitleView(context).apply {
                            innerPagerTitleView = titleView
                            isAutoCancelBadge = false
                            val dotView = View(context)
                            dotView.setBackgroundResource(R.drawable.ic_dotcircle)
                            // Layout params exist only once the badge view has been attached
                            badgeView = dotView
                            dotView.layoutParams.width = getDp(6)
                            dotView.layoutParams.height = dotView.layoutParams.width
                            this@GiftWallFragment.badgeView = dotView
                            // The starting state comes from the LiveData's current value; null or
                            // false hides the dot until the observer below changes it.
                            if (giftWallViewModel.hasFetchLiveData.value == true) {
                                dotView.visibility = View.VISIBLE
                            } else {
                                dotView.visibility = View.GONE
                            }
                            // Places the dot 10dp to the left of the title content's left edge,
                            // level with its top.
                            xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_LEFT, getDp(-10))
                            yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                            // The listener goes on the badge wrapper, since the wrapper rather
                            // than the inner title is the view handed to the navigator.
                            setOnClickListener { binding.viewPager.currentItem = index }
                        }
                    } else {
                        titleView.setOnClickListener { binding.viewPager.currentItem = index }
                        titleView
                    }
                }
            }
        }
        binding.viewPager.adapter = adapter
        // Feeds the pager's scroll and selection events to the tab strip so the indicator line
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Runs after binding so the tab strip also moves to the starting page; false jumps there
        // without animation.
        binding.viewPager.setCurrentItem(index, false)

        if (isSelf) {

            // Tied to viewLifecycleOwner so the observer goes away with the view that badgeView
            // belongs to.
            giftWallViewModel.hasFetchLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Boolean> {
                override fun onChange(value: Boolean) {
                    badgeView?.visibility = if (value) View.VISIBLE else View.GONE
                }
            })
            // The manager emits a uid; only an emission equal to this wall's uid triggers a
            // recheck.
            GiftWallManager.updateLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Int> {
                override fun onChange(value: Int) {
                    if (value == uid) {
                        giftWallViewModel.checkHasFetch(uid)
                    }
                }
            })
        }



        if (isSelf) {
            // Initial check for the account's own wall, issued after both observers above are
            // registered.
            giftWallViewModel.checkHasFetch(uid)
        }
    }

    companion object {

        const val TAG = "GiftWallFragment"

        private const val KEY_UID = "key_uid"
        private const val KEY_TAB = "key_tab"

        /**
         * With the default tab ALL the fragment opens on the received page; the tab travels as a
         * Serializable and is read back in onCreate.
         */
        fun newInstance(uid: Int, tab: GiftWallTab = GiftWallTab.ALL): GiftWallFragment {
            return GiftWallFragment().apply {
                arguments = Bundle().also {
                    it.putInt(KEY_UID, uid)
                    it.putSerializable(KEY_TAB, tab)
                }
            }
        }
    }
}
