/*
 * Shows the audio room's PK MVP audience member in a bottom dialog, or a no-MVP tip when there is
 * none. initViews reads the shared MVP LiveData once to fill the views, records a tracking event
 * and asks the bomb game view model for the room's game status. observe then keeps the MVP views
 * and the game entry in step with later updates. setMvpInfo is the one place that fills and shows
 * the MVP views, and the room id reaches every step through the arguments set by create.
 */
package com.dorbetia.sawa.pk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogPkMvpBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.live.game.bomb.BombGameViewModel
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.pk.bean.MvpInfo

class PkMvpDialog : BaseBottomDialogFragment() {

    /**
     * Gives 0 when there are no arguments or the key is absent.
     */
    val roomId: Int get() = arguments?.getInt(KEY_ROOM_ID) ?: 0

    val binding: DialogPkMvpBinding by FragmentViewBindingDelegate(this) {
        DialogPkMvpBinding.inflate(layoutInflater)
    }

    private val bombGameViewModel by viewModels<BombGameViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_pk_mvp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the binding delegate's own inflate, not from the supplied inflater
        // or container.
        return binding.root

    }

    override fun bind() {
        binding.avatar.setOnClickListener {
            dismiss()
        }
    }

    override fun dialogHeight(): Int {
        return getDp(350)
    }

    override fun initViews() {
        // Only the current value is read here; later changes arrive through observe.
        val mvpInfo = AudioRoomManager.get().pk().mvpInfoLiveData.value
        /**
         * mvpInfo 或 mvpInfo.getAudienceInfo()为null
         * 埋点要保证 MVP uid为0
         */
        if (mvpInfo == null || mvpInfo.audienceInfo == null || mvpInfo.audienceInfo!!.uid <= 0) {
            binding.nickAgeLayout.setVisibility(View.GONE)
            binding.contributeTv.setVisibility(View.GONE)
            binding.noMvpTips.setVisibility(View.VISIBLE)
        } else {
            setMvpInfo(mvpInfo)
        }
        // Null info or a null audience is tracked with uid 0.
        PkTrackUtils.trackClickMVP(roomId, mvpInfo?.audienceInfo?.uid ?: 0)
        bombGameViewModel.getGameStatus(roomId)

        val title = getString(R.string.pk_mvp_title)
        // The title is wrapped with directional marks if its direction, as judged by the LTR
        // heuristic, differs from the formatter's locale direction.
        val limitTitle = BidiFormatter.getInstance()
            .unicodeWrap(title, TextDirectionHeuristicsCompat.LTR)
        binding.tvTitle.text = limitTitle
    }

    override fun observe() {
        AudioRoomManager.get().pk()
            .mvpInfoLiveData.observe(viewLifecycleOwner, Observer { mvpInfo ->
                if (mvpInfo != null && mvpInfo.audienceInfo != null && mvpInfo.audienceInfo!!.uid > 0) {
                    setMvpInfo(mvpInfo)
                }
            })
        bombGameViewModel.gameStatusLiveData
            .observe(viewLifecycleOwner, Observer { status ->
                binding.gotoGameLayout.visibility = if (status != null) View.VISIBLE else View.GONE
            })
    }

    /**
     * Callers must pass info whose audienceInfo is non-null, or the !! lookups throw.
     */
    fun setMvpInfo(mvpInfo: MvpInfo) {
        val icon = mvpInfo.audienceInfo!!.icon
        binding.avatar.loadImageCircle(icon)
        binding.nickAgeLayout.setVisibility(View.VISIBLE)
        binding.contributeTv.setVisibility(View.VISIBLE)
        binding.noMvpTips.setVisibility(View.GONE)
        binding.nickName.text = mvpInfo.audienceInfo!!.nickName
        binding.ageView.setAgeAndSex(
            mvpInfo.audienceInfo!!.born,
            mvpInfo.audienceInfo!!.sex == 1
        )
        // The {value} placeholder in the string is replaced by the contribution, and the result is
        // wrapped the same way as the title.
        val content = getString2(
            R.string.pk_mvp_content,
            "{value}" to mvpInfo.contribution
        )
        val limitContent = BidiFormatter.getInstance()
            .unicodeWrap(content, TextDirectionHeuristicsCompat.LTR)
        binding.contributeTv.text = limitContent
    }

    companion object {
        private const val KEY_ROOM_ID = "room_id"

        fun create(roomId: Int): PkMvpDialog {
            // The room id goes into arguments so it is restored when the framework recreates the
            // fragment.
            return PkMvpDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ROOM_ID, roomId)
                }
            }
        }
    }
}
