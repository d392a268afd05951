/*
 * Shows a room's travel platform: a recycler made of four adapters joined in a fixed order, above
 * a 3D earth view and a building image switcher. onCreate reads the room id, and every onStart
 * asks the view model for that room's level list. Observers created in observe() get the view
 * model's live data with this fragment as their argument. Picking a level either requests the
 * fastest-room data or, for a level of Int.MAX_VALUE, pins the app bar open and shows a tips view
 * instead. The same views are captured in order as share bitmaps, and pause and resume are passed
 * on to the earth viewer.
 */
package com.dorbetia.sawa.growth.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.opengl3d.ModelTextureView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentTravelPlatformBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.ui.BaseViewBindingFragment
import com.dorbetia.sawa.base.utils.ScreenShot
import com.dorbetia.sawa.growth.GrowthLevelPage
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.TravelShareBitmapInterface
import com.dorbetia.sawa.growth.adapter.platform.TravelFastContainerAdapter
import com.dorbetia.sawa.growth.adapter.platform.TravelFinishContainerAdapter
import com.dorbetia.sawa.growth.adapter.platform.TravelLevelContainerAdapter
import com.dorbetia.sawa.growth.adapter.platform.TravelUnFinishRoomAdapter
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.bean.RoomLevelBaseInfo
import com.dorbetia.sawa.growth.bean.RoomTravelMemberItem
import com.dorbetia.sawa.growth.dialog.MemberListDialog
import com.dorbetia.sawa.growth.view.MemberTopView
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel
import com.dorbetia.sawa.growth.widget.EarthBuildingContainer
import com.dorbetia.sawa.growth.widget.EarthViewer
import com.dorbetia.sawa.growth.widget.SingleBuildingSwitcher
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.utils.GLESVersionUtil
import java.util.ArrayList

class TravelPlatformFragment : BaseViewBindingFragment(), GrowthLevelPage,
    TravelShareBitmapInterface {
    /**
     * Set in onCreate from the "key_room_id" argument, and 0 when the arguments or the key are
     * missing.
     */
    private var roomId = 0

    // The binding is inflated reflectively through the generated static inflate(LayoutInflater)
    override val binding by FragmentViewBindingDelegate(this) {
        FragmentTravelPlatformBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentTravelPlatformBinding
    }
    val viewModel by viewModels<RoomTravelViewModel>()
    /**
     * Stays null unless initView runs with an activity attached, and every use is null-safe, so
     * calls made before then do nothing.
     */
    private var earthViewer: EarthViewer? = null
    var buildingSwitcher: SingleBuildingSwitcher? = null
    val travelLevelContainerAdapter = TravelLevelContainerAdapter()
    val travelFastAdapter = TravelFastContainerAdapter()
    val travelFinishContainerAdapter = TravelFinishContainerAdapter()
    val unFinishAdapter = TravelUnFinishRoomAdapter()
    /**
     * Last selected level other than the Int.MAX_VALUE one. onMoreClick sends its level, or 0 when
     * nothing has been selected.
     */
    var curLevel: RoomLevelBaseInfo? = null
    /**
     * Holds the app bar's original behavior while it is detached for the Int.MAX_VALUE level. The
     * next real level puts it back, and onDestroyView clears it.
     */
    private var appBarBehavior: CoordinatorLayout.Behavior<View>? = null

    companion object {
        /**
         * Stores rid under the same key that onCreate reads back.
         */
        fun create(rid: Int): TravelPlatformFragment {
            return TravelPlatformFragment().apply {
                arguments = bundleOf("key_room_id" to rid)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = arguments?.getInt("key_room_id", 0) ?: 0
    }

    override fun initView() {
        binding.rvTravelPlatform.layoutManager = LinearLayoutManager(requireContext())
        //排序，等级在前，详情在后
        val concatAdapter = ConcatAdapter(
            travelLevelContainerAdapter,
            travelFastAdapter,
            travelFinishContainerAdapter,
            unFinishAdapter
        )
        // ConcatAdapter numbers positions through the adapters in the order given, so the first
        // global positions belong to travelLevelContainerAdapter.
        binding.rvTravelPlatform.adapter = concatAdapter
        activity?.let { activity ->
            val isSupport30 = GLESVersionUtil.isSupportGLES30(activity)
            if (!isSupport30) {
                RoomTravelTrackUtils.trackNoSupportOpenglES30("TravelPlatformFragment")
            }
            earthViewer = EarthViewer(
                binding.root.findViewById<ModelTextureView>(R.id.earth_viewer),
                binding.root.findViewById(R.id.earth_img),
                isSupport30
            )
            context?.let { con ->
                earthViewer?.init(con)
            }
        }
        buildingSwitcher = SingleBuildingSwitcher(
            binding.root.findViewById<EarthBuildingContainer>(R.id.earth_building_container)
        )
        // The listener removes itself after the first layout pass. onDestroyView removes it again
        // in case that pass never came.
        binding.rvTravelPlatform.viewTreeObserver.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }

    /**
     * Makes tvTips fill from the recycler's top down to the root's bottom, minus 68.dp. For
     * example, bottom 1800, top 600 and 68.dp equal to 204 give a height of 996.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val observer = binding.rvTravelPlatform.viewTreeObserver
            // removeOnGlobalLayoutListener throws on an observer that is no longer alive, so
            // removal happens only while it is live.
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(this)
            }
            val rvTop = binding.rvTravelPlatform.top
            val parentBottom = binding.root.bottom
            binding.tvTips.layoutParams =
                binding.tvTips.layoutParams.apply { height = parentBottom - rvTop - 68.dp }
        }
    }


    /**
     * Measures items offline to find the space left below them. It starts from 88.dp2px() and adds
     * the measured height of every item from position 1 to itemCount - 2, skipping the first and
     * last items. It returns the recycler's measured height minus that sum, or 0 when nothing is
     * left. For example, a height of 2000 with a base of 264 and items of 500 and 700 gives 536.
     * With fewer than three items the loop does not run.
     */
    fun getBottomRecyclerHeight(): Int {
        var height = 88.dp2px()
        val adapter = binding.rvTravelPlatform.adapter
        if (adapter != null) {
            for (i in 1 until adapter.itemCount - 1) {
                // Each position gets a new holder created and bound through the ConcatAdapter, so
                // the recycler's own views are not touched.
                val viewHolder = adapter.createViewHolder(
                    binding.rvTravelPlatform, adapter.getItemViewType(i)
                )
                adapter.onBindViewHolder(viewHolder, i)
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    binding.rvTravelPlatform.width, View.MeasureSpec.EXACTLY
                )
                // The width is fixed to the recycler's width while the height is unspecified, so
                // each item reports its natural height.
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                viewHolder.itemView.measure(widthSpec, heightSpec)
                viewHolder.itemView.layout(
                    0, 0, viewHolder.itemView.measuredWidth, viewHolder.itemView.measuredHeight
                )
                height += viewHolder.itemView.measuredHeight
            }
        }
        return if (binding.rvTravelPlatform.measuredHeight > height) {
            binding.rvTravelPlatform.measuredHeight - height
        } else 0
    }

    /**
     * Fills bitmaps only inside the earth capture callback, so callback.onBitmaps runs only after
     * the earth viewer delivers its capture. The earth image always comes first in the list.
     */
    override fun collectBitmap(
        bitmaps: ArrayList<Bitmap>,
        callback: TravelShareBitmapInterface.TravelShareBitmapCallback
    ) {
        earthViewer?.capture(object : EarthViewer.CaptureCallback {
            override fun onCapture(bitmap: Bitmap) {
                bitmaps.add(bitmap)
                // The level header is added only when the adapter currently holds a bound holder.
                travelLevelContainerAdapter.holder?.binding?.root?.let {
                    ScreenShot.getBitmapByView(it)?.let {
                        bitmaps.add(it)
                    }
                }
                // When the tips view is visible, as in the Int.MAX_VALUE level state, only the
                // tips view is captured. Otherwise the recycler is captured.
                if (binding.tvTips.isVisible) {
                    ScreenShot.getBitmapByView(binding.tvTips)?.let {
                        bitmaps.add(it)
                    }
                } else {
                    ScreenShot.getBitmapByRecyclerView(
                        binding.rvTravelPlatform, 13, 1
                    )?.let {
                        bitmaps.add(it)
                    }
                }
                // The callback receives the same list the caller passed in.
                callback.onBitmaps(bitmaps)
            }
        })
    }

    override fun bindListener() {
        // Int.MAX_VALUE is handled as a special level. Any other level restores the app bar
        // behavior, shows loading and fetches that level's fastest rooms. The special level
        // detaches the behavior, shows tips and disables the three detail adapters. Both cases
        // switch the building image to the level's map.
        travelLevelContainerAdapter.onLevelSelectListener = {
            if (it.level != Int.MAX_VALUE) {
                // Puts back the behavior saved by an earlier Int.MAX_VALUE selection, so the app
                // bar collapses on scroll again.
                if (appBarBehavior != null) {
                    (binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                        behavior = appBarBehavior
                    }
                }
                curLevel = it
                binding.loading.toVisible()
                binding.tvTips.toGone()
                viewModel.getTravelFastestRoom(it.level)
            } else {
                (binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    // Saved only once, because a repeated Int.MAX_VALUE selection would otherwise
                    // overwrite the saved behavior with the null set just below.
                    if (appBarBehavior == null) {
                        appBarBehavior = this.behavior
                    }
                    behavior = null
                }
                // With no behavior set, scrolling does not move the app bar, so it is expanded
                // right away without animation.
                binding.appBarLayout.setExpanded(true, false)
                binding.loading.toGone()
                binding.tvTips.toVisible()
                travelFastAdapter.disable()
                travelFinishContainerAdapter.disable()
                unFinishAdapter.disable()
            }
            buildingSwitcher?.switchImg(it.map)
        }
        // The three detail adapters share one listener, so member taps behave the same in each
        // section.
        travelFastAdapter.setCustomMemberListener(customMemberListener)
        travelFinishContainerAdapter.setCustomMemberListener(customMemberListener)
        unFinishAdapter.setCustomMemberListener(customMemberListener)
    }

    private val customMemberListener = object : MemberTopView.CustomMemberListener {
        override fun onMemberClick(rid: Int, item: RoomTravelMemberItem) {
            ProfileActivity.launch(requireContext(), item.uid, ProfileSource.PROFILE_OTHER)
        }

        override fun onMoreClick(rid: Int) {
            // Opens the member list on the corresponding-level tab for rid, filtered by the
            // current level, or 0 when none is selected.
            MemberListDialog.show(
                childFragmentManager,
                rid,
                MemberTab.CorrespondingLevel,
                false,
                0,
                0,
                curLevel?.level ?: 0
            )
        }
    }

    override fun onDestroyView() {
        binding.rvTravelPlatform.viewTreeObserver.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        // Dropped with the view, so a new view starts without a saved behavior.
        appBarBehavior = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy, not onDestroyView, so the switcher outlives each view and lasts
        // until the fragment ends.
        buildingSwitcher?.cancel()
    }

    override fun observe() {
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again for the next view.
        viewModel.travelLevelListLiveData.observe(
            viewLifecycleOwner, TravelLevelUpdateObserver(this)
        )
        viewModel.travelFastestLiveData.observe(
            viewLifecycleOwner, TravelFastRankObserver(this)
        )
        viewModel.travelFinishLiveDate.observe(
            viewLifecycleOwner, TravelFinishRankObserver(this)
        )
        viewModel.travelUnFinishLiveDate.observe(
            viewLifecycleOwner, TravelRoomRankObserver(this)
        )
        // Only the unfinished-room live data has its errors observed here.
        viewModel.travelUnFinishLiveDate.errorLiveData.observe(
            viewLifecycleOwner, TravelLoadErrorObserver(this)
        )
    }

    override fun onResume() {
        super.onResume()
        earthViewer?.onResume()
        // The countdown restarts on every resume. isPageResume = false in onPause marks the page
        // as hidden.
        travelFinishContainerAdapter.isPageResume = true
        travelFinishContainerAdapter.startCountDown()
    }

    override fun onPause() {
        super.onPause()
        earthViewer?.onPause()
        travelFinishContainerAdapter.isPageResume = false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the level list is reloaded each time the fragment becomes
        // visible again.
        requestData()
    }

    fun requestData() {
        viewModel.getTravelLevelList(roomId)
    }

    /**
     * The parent-page hooks pause and resume only the earth viewer. They leave the adapter's
     * isPageResume flag and countdown unchanged.
     */
    override fun parentPageOnPause() {
        earthViewer?.onPause()
    }

    override fun parentPageOnResume() {
        earthViewer?.onResume()
    }
}
