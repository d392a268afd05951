/*
 * Shows a user's profile details. The profile is chosen by the uid and source that newInstance
 * stores as arguments and onCreate reads back. Rendering is driven by the activity-scoped
 * ProfileViewModel's state, delivered to stateObserver once the view exists. The fragment owns one
 * MediaPlayer for voice clips. It tracks the clip and animation playing now, and stopVoice returns
 * both to idle. createHobbyItem builds one icon-and-text chip for a hobby, and onActivityResult
 * reloads the data after request 112 succeeds.
 */
package com.dorbetia.sawa.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.font.FontManager
import com.google.android.flexbox.FlexboxLayout

import dagger.hilt.android.AndroidEntryPoint

/**
 * 个人资料
 */
@AndroidEntryPoint
class ProfileInformationFragment : Hilt_ProfileInformationFragment(R.layout.fragment_profile_information) {
    /**
     * Scoped to the host activity, so other users of that ViewModel share this state, and loadData
     * refreshes it for all of them.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    var viewState: ProfileViewModel.ViewState? = null
    /**
     * Lazy, created on first use; onDestroy calls stopVoice, which calls reset, so the player is
     * created then even if nothing was ever played.
     */
    val mediaPlayer by lazy {
        MediaPlayer()
    }
    /**
     * The clip now playing and its speaker animation; both are null when idle, and stopVoice
     * clears both together.
     */
    var playingVoice: VoiceData? = null
    var playingAnimationDrawable: AnimationDrawable? = null
    var uid: Int = 0
    var source: ProfileSource = ProfileSource.PROFILE_OTHER
    /**
     * Draws the signature, photos, hobbies and voice clips, and keeps the latest state.
     */
    private val stateObserver = ProfileInformationStateObserver(this)

    /**
     * Builds a chip with FlexboxLayout params, 14dp start and 12dp top margins, and a 20dp icon on
     * the right picked by type; for example, Hobby.PET gets ic_profile_hobby_pet.
     */
    fun createHobbyItem(name: String, type: Hobby): TextView {
        return TextView(requireContext()).apply {
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(14.getDp(), 12.getDp(), 0, 0)
            }
            layoutParams = params
            text = name
            setTextColor(Color.parseColor("#333333"))
            textSize = 13f
            gravity = Gravity.CENTER_VERTICAL
            typeface = FontManager.getNotoSansMedium()
            compoundDrawablePadding = 6.getDp()
            // The when has no else, so adding a Hobby constant fails to compile until it gets an
            // icon here.
            val icon = when (type) {
                Hobby.MUSIC -> R.drawable.ic_profile_hobby_music
                Hobby.MOVIE -> R.drawable.ic_profile_hobby_movie
                Hobby.SPORT -> R.drawable.ic_profile_hobby_sport
                Hobby.PET -> R.drawable.ic_profile_hobby_pet
            }
            val drawable = ResourcesCompat.getDrawable(this@ProfileInformationFragment.resources, icon, requireContext().theme)
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size; the !! throws if the resource cannot be loaded.
            drawable!!.setBounds(0, 0, 20.getDp(), 20.getDp())
            setCompoundDrawables(null, null, drawable, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only an OK result for request code 112 triggers a reload; every other result is ignored.
        if (requestCode == 112) {
            viewModel.loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment needs arguments, so the !! throws without them; a bundle that has no uid
        // gives 0.
        uid = arguments?.getInt(KEY_UID)!!
        // A missing source falls back to PROFILE_OTHER, while valueOf throws on a stored name that
        // matches no constant; newInstance stores source.name, so its names always match.
        source = (arguments?.getString(KEY_SASOURCE) ?: ProfileSource.PROFILE_OTHER.name).run {
            ProfileSource.valueOf(this)
        }
    }

    override fun onDestroy() {
        // Reset before release; a released MediaPlayer cannot be reset.
        stopVoice()
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //接收数据更新
        observe(viewModel.stateLiveData, stateObserver)
    }

    /**
     * Resets the player to idle, then rewinds the animation to frame 0 before stopping it so the
     * icon rests on its first frame. With nothing playing, only the reset and the null assignments
     * run.
     */
    fun stopVoice() {
        mediaPlayer.reset()
        playingVoice = null
        playingAnimationDrawable?.also {
            it.selectDrawable(0)
            it.stop()
        }
        playingAnimationDrawable = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    enum class Hobby {
        MUSIC,
        MOVIE,
        SPORT,
        PET
    }

    companion object {
        private const val KEY_UID = "key_uid"
        private const val KEY_SASOURCE = "key_sasource"
        /**
         * Stores uid and the enum name, the only way shown here to supply the arguments that
         * onCreate requires.
         */
        fun newInstance(uid: Int, source: ProfileSource): ProfileInformationFragment {
            return ProfileInformationFragment().apply {
                arguments = bundleOf(
                    KEY_UID to uid,
                    KEY_SASOURCE to source.name
                )
            }
        }
    }

}
