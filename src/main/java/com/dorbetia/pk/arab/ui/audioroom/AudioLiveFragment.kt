package com.dorbetia.pk.arab.ui.audioroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentAudioLive2Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The LIVE tab of the main screen: the follow, hot and new room lists in a pager, with the
 * create-room and search entries.
 */
@AndroidEntryPoint
class AudioLiveFragment : Hilt_AudioLiveFragment() {

    lateinit var binding: FragmentAudioLive2Binding

    // Set by a tab click just before the pager moves.
    var isClickTab = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAudioLive2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val types = RoomListType.values()
        binding.vpAudioLive.offscreenPageLimit = types.size - 1
        binding.vpAudioLive.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment = AudioRoomListFragment.newInstance(types[position])

            override fun getCount(): Int = types.size

            override fun getPageTitle(position: Int): CharSequence = getString(
                when (types[position]) {
                    RoomListType.FOLLOW -> R.string.audio_live_tab_follow
                    RoomListType.HOT -> R.string.audio_live_tab_hot
                    RoomListType.NEW -> R.string.audio_live_tab_new
                }
            )
        }
        binding.tabAudioLive.setupWithViewPager(binding.vpAudioLive)
        for (index in types.indices) {
            binding.tabAudioLive.getTabAt(index)?.view?.setOnClickListener(
                AudioLiveFragmentTabClickListener(this, index)
            )
        }
        binding.vpAudioLive.currentItem = RoomListType.HOT.ordinal
        binding.ivCreateRoom.setOnClickListener(AudioLiveFragmentCreateRoomClickListener(this))
        binding.ivSearch.setOnClickListener(AudioLiveFragmentSearchClickListener(this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Another bottom tab took over; the room list reads this when the tab comes back.
        if (hidden) {
            hasStop = true
        }
    }

    companion object {
        /**
         * True once the user left for another bottom tab; cleared by the room list on return.
         */
        var hasStop = false

        /**
         * True while a tab click, not a swipe, moves the pager.
         */
        val clickTabLiveData = MutableLiveData<Boolean>()
    }
}
