/*
 * Shows a two-tab travel level screen: a tab strip over a ViewPager2 with a platform page and a
 * room page. The factory writes the room id and entry source into arguments, and onCreate reads
 * them back before initView builds both pages from that room id. The shared fragments array feeds
 * the pager adapter, the share screenshot path and the pause/resume forwarding. The tab titles
 * drive paging, because swiping is turned off.
 */
package com.dorbetia.sawa.growth.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentTravelLevelBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.ui.BaseViewBindingFragment
import com.dorbetia.sawa.base.utils.ScreenShot
import com.dorbetia.sawa.base.utils.ViewPagerHelperExt
import com.dorbetia.sawa.growth.GrowthLevelPage
import com.dorbetia.sawa.growth.RoomTravelActivity
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.TravelShareBitmapInterface
import com.dorbetia.sawa.growth.view.TravelColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 旅行等级
 *
 */
class TravelLevelFragment: BaseViewBindingFragment(), TravelShareBitmapInterface {

    companion object {
        const val TAG = "TravelLevelFragment"

       /**
        * Stores roomId and from under the same keys that onCreate reads, so the keys must stay in
        * step.
        */
       fun newInstance(roomId: Int, from: RoomTravelActivity.From): TravelLevelFragment {
           return TravelLevelFragment().apply {
               arguments = bundleOf(
                   "key_room_id" to roomId,
                   "key_from" to from
               )
           }
       }
    }

    /**
     * Stays 0 when arguments lack "key_room_id", and is passed as is to both child pages.
     */
    private var roomId = 0
    var from: RoomTravelActivity.From = RoomTravelActivity.From.ROOM_ENTRANCE
    /**
     * Key 0 holds the platform page and key 1 the room page, so pager positions map directly to
     * keys; it is filled only in initView.
     */
    val fragments = SparseArray<Fragment>()

    // Inflates the binding reflectively through its static inflate(LayoutInflater)
    private val travelBinding by FragmentViewBindingDelegate(this) {
        FragmentTravelLevelBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentTravelLevelBinding
    }

    override val binding: FragmentTravelLevelBinding
        get() = travelBinding


    /**
     * Adds the tab strip screenshot first, when one is produced, then lets the visible page append
     * its own bitmaps and drive the callback.
     */
    override fun collectBitmap(
        bitmaps: ArrayList<Bitmap>,
        callback: TravelShareBitmapInterface.TravelShareBitmapCallback
    ) {
        ScreenShot.getBitmapByView(travelBinding.tabTravel)?.let {
            bitmaps.add(it)
        }
        // Position 0 is cast to TravelPlatformFragment and any other position to
        // TravelRoomFragment, matching the keys put in initView.
        if (travelBinding.vpTravel.currentItem == 0) {
            (fragments[0] as TravelPlatformFragment).collectBitmap(bitmaps, callback)
        } else {
            (fragments[1] as TravelRoomFragment).collectBitmap(bitmaps, callback)
        }
    }

    override fun initView() {
        fragments.put(0, TravelPlatformFragment.create(roomId))
        fragments.put(1, TravelRoomFragment.create(roomId))

        val navigator = CommonNavigator(activity)
        // adjustMode spreads the two titles across the strip's width instead of letting them
        // scroll.
        navigator.adjustMode = true
        val titles = arrayOf(
            getString(R.string.room_travel_platform_experience),
            getString(R.string.room_travel_room_experience)
        )
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount() = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = TravelColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title is the only way to change pages, since user swipes are
                    // disabled below.
                    travelBinding.vpTravel.currentItem = index
                }
                return simplePagerTitleView
            }

            // Returning null draws no indicator under the titles.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }

        travelBinding.tabTravel.navigator = navigator
        travelBinding.vpTravel.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size()
            }

            // Hands back the instance stored in fragments rather than building a new one, so
            // collectBitmap and the lifecycle forwarding reach the same page the pager shows.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            fun getFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        ViewPagerHelperExt.bind(travelBinding.tabTravel, travelBinding.vpTravel)
        // Opens on position 1, the room page, with no scroll animation.
        travelBinding.vpTravel.setCurrentItem(1, false)
        // A limit of 2 keeps both pages alive, so neither is rebuilt when the user switches tabs.
        travelBinding.vpTravel.offscreenPageLimit = 2
        travelBinding.vpTravel.isUserInputEnabled = false

        // Marks title 1 as selected so the strip matches the pager's starting page.
        travelBinding.tabTravel.onPageSelected(1)
        RoomTravelTrackUtils.trackEnterRoomTravelLevel(from.data, "本房间")
    }

    override fun observe() {

    }

    override fun bindListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roomId = it.getInt("key_room_id", 0)
            // The cast assumes "key_from" holds a From; the default set on the field applies only
            // when arguments are null.
            from = it.getSerializable("key_from") as RoomTravelActivity.From
        }
    }

    /**
     * Returns the binding root, which inflates the layout lazily through the delegate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = travelBinding.root

    /**
     * Passes the pause on only to the visible page, and only if it implements GrowthLevelPage.
     */
    override fun onPause() {
        super.onPause()
        (fragments[travelBinding.vpTravel.currentItem] as? GrowthLevelPage)?.parentPageOnPause()
    }

    /**
     * Mirrors onPause so the visible page is told when the parent resumes.
     */
    override fun onResume() {
        super.onResume()
        (fragments[travelBinding.vpTravel.currentItem] as? GrowthLevelPage)?.parentPageOnResume()
    }

}
