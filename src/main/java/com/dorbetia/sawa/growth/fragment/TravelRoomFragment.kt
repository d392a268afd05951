/*
 * Shows one room's travel screen: a vertical list driven by a single info adapter, above a 3D
 * earth view with a building switcher. The room id is read from the fragment arguments in
 * onCreate, and every onStart requests room info, medals and current-level members through the
 * view model. Observers registered in observe handle those LiveData results, while shared
 * RoomTravelManager LiveData trigger re-fetches of members or room info. Pause and resume of both
 * this fragment and its parent page are forwarded to the earth viewer, and collectBitmap gathers
 * an earth capture plus a snapshot of the list for sharing.
 */
package com.dorbetia.sawa.growth.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.opengl3d.ModelTextureView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentTravelRoomBinding
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.ui.BaseViewBindingFragment
import com.dorbetia.sawa.base.utils.ScreenShot
import com.dorbetia.sawa.growth.GrowthLevelPage
import com.dorbetia.sawa.growth.RoomTravelActivity
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.TravelShareBitmapInterface
import com.dorbetia.sawa.growth.adapter.room.TravelRoomInfoAdapter
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.bean.RoomTravelMedal
import com.dorbetia.sawa.growth.bean.RoomTravelMemberItem
import com.dorbetia.sawa.growth.dialog.TravelMedalDialog
import com.dorbetia.sawa.growth.view.MemberTopView
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel
import com.dorbetia.sawa.growth.widget.BuildingSwitcher
import com.dorbetia.sawa.growth.widget.EarthBuildingContainer
import com.dorbetia.sawa.growth.widget.EarthViewer
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.utils.GLESVersionUtil

class TravelRoomFragment : BaseViewBindingFragment(), TravelShareBitmapInterface, GrowthLevelPage {

    /**
     * Stays 0 until onCreate reads it, and remains 0 when no room id argument was supplied.
     */
    var roomId: Int = 0

    override val binding: FragmentTravelRoomBinding by viewBinding()

    val viewModel: RoomTravelViewModel by viewModels()

    val travelRoomInfoAdapter = TravelRoomInfoAdapter()

    /**
     * Only read in this class; the medal dialog receives whatever the list holds at the moment of
     * the click.
     */
    val mMedalList = arrayListOf<RoomTravelMedal>()

    // OpenGL 3D对象
    private var earthViewer: EarthViewer? = null
    /**
     * Null until initView runs with an attached activity.
     */
    var buildingSwitcher: BuildingSwitcher? = null

    companion object {
        /**
         * Stores the id under the same key that onCreate reads back.
         */
        fun create(roomId: Int) = TravelRoomFragment().apply {
            arguments = bundleOf("key_room_id" to roomId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = arguments?.getInt("key_room_id", 0) ?: 0
    }

    override fun initView() {
        binding.rvTravelRoom.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvTravelRoom.isNestedScrollingEnabled = false
        binding.rvTravelRoom.adapter = ConcatAdapter(travelRoomInfoAdapter)

        activity?.let { activity ->
            val isSupportGLES30 = GLESVersionUtil.isSupportGLES30(activity)
            // Missing GLES 3.0 support is only tracked here; the viewer is still created and
            // receives the flag along with the plain earth image view.
            if (!isSupportGLES30) {
                RoomTravelTrackUtils.trackNoSupportOpenglES30("TravelRoomFragment")
            }
            earthViewer = EarthViewer(
                binding.root.findViewById<ModelTextureView>(R.id.earth_viewer),
                binding.root.findViewById<View>(R.id.earth_img), isSupportGLES30
            )
            context?.let { con -> earthViewer?.init(con) }
            // The !! cannot fail here because earthViewer was assigned just above inside the same
            // block.
            buildingSwitcher =
                BuildingSwitcher(
                    earthViewer!!,
                    binding.root.findViewById<EarthBuildingContainer>(R.id.earth_building_container)
                )
        }
    }

    override fun bindListener() {
        // Appends this room's id as room_id to the URL supplied by the adapter, opens it as a web
        // page, then records the click.
        travelRoomInfoAdapter.progressClickListener = {
            val param = hashMapOf("room_id" to roomId.toString())
            val url = Utils.appendParamToUrl(it, param)
            Navigator.handleWebUrl(
                requireActivity(),
                url,
                "",
                true
            )
            RoomTravelTrackUtils.trackTaskDetailClick()
        }
        travelRoomInfoAdapter.setCustomListener(object : MemberTopView.CustomMemberListener {
            override fun onMemberClick(rid: Int, item: RoomTravelMemberItem) {
                ProfileActivity.launch(
                    requireContext(),
                    item.uid,
                    ProfileSource.PROFILE_OTHER
                )
            }

            // Requests the Friends tab through the shared tab LiveData; the rid argument is not
            // used.
            override fun onMoreClick(rid: Int) {
                RoomTravelManager.roomTabSelectLiveData
                    .postValue(RoomTravelActivity.Tab.Friends)
            }

        })
        // The dialog is shown on the child fragment manager under a fixed tag, with the current
        // medal list.
        travelRoomInfoAdapter.medalClickListener = {
            TravelMedalDialog.create(roomId, mMedalList)
                .show(childFragmentManager, "TravelMedalDialog")
        }
    }

    override fun observe() {
        viewModel.travelRoomInfoLiveData.observe(viewLifecycleOwner, TravelRoomInfoObserver(this))
        // A not-found error opens the not-found dialog; any other error shows its toast.
        viewModel.travelRoomInfoErrorLiveData.observe(viewLifecycleOwner, TravelRoomNotFoundObserver(this))
        viewModel.travelMedalsLiveData.observe(viewLifecycleOwner, TravelRoomMedalObserver(this))
        viewModel.getMemberLiveData.observe(viewLifecycleOwner, TravelRoomMembersObserver(this))
        // Any member update re-fetches with the same arguments (CurrentLevel, 0, 5) that
        // requestData uses.
        RoomTravelManager.memberUpdateLiveData.observe(viewLifecycleOwner) {
            viewModel.getMembers(roomId, MemberTab.CurrentLevel.index, 0, 5)
        }
        RoomTravelManager.expUpdateLiveData.observe(viewLifecycleOwner) {
            // Experience updates re-fetch only the room info, not the medals or the members.
            viewModel.getTravelRoomInfo(roomId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the 3D rendering together with the fragment; onResume restarts it.
        earthViewer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        earthViewer?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Requesting in onStart reloads all three data sets each time the fragment becomes visible
        // again, not only on first creation.
        requestData()
    }

    override fun parentPageOnPause() {
        // Lets the hosting page pause and resume the 3D view through GrowthLevelPage, separately
        // from this fragment's own lifecycle callbacks.
        earthViewer?.onPause()
    }

    override fun parentPageOnResume() {
        earthViewer?.onResume()
    }

    fun requestData() {
        viewModel.getTravelRoomInfo(roomId)
        viewModel.getTravelMedals(roomId)
        viewModel.getMembers(roomId, MemberTab.CurrentLevel.index, 0, 5)
    }

    override fun collectBitmap(
        bitmaps: ArrayList<Bitmap>,
        callback: TravelShareBitmapInterface.TravelShareBitmapCallback
    ) {
        // If earthViewer is null, this callback never runs and the caller receives no bitmaps at
        // all.
        earthViewer?.capture(object : EarthViewer.CaptureCallback {
            override fun onCapture(bitmap: Bitmap) {
                bitmaps.add(bitmap)
                // The earth capture is added first, then the list snapshot when one could be made;
                // the callback gets the same list the caller passed in.
                val listBitmap = ScreenShot.getBitmapByRecyclerView(binding.rvTravelRoom)
                if (listBitmap != null) {
                    bitmaps.add(listBitmap)
                }
                callback.onBitmaps(bitmaps)
            }
        })
    }
}
