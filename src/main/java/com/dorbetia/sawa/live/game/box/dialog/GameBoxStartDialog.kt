/*
 * A bottom sheet dialog that loads game box info for one room through GameBoxViewModel and lets
 * the user start the box. The room id set by create is passed to viewModel.init in bind, and once
 * more by a single delayed query ten seconds later, which onDestroyView cancels.
 * GameBoxStartInfoObserver renders the box info, and any emission from the start LiveData closes
 * the dialog.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.databinding.DialogGameBoxLaunchLayoutBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.live.game.box.GameBoxViewModel

class GameBoxStartDialog : BaseBottomDialogFragment() {

    var roomId: Int = 0

    var canStart: Boolean? = null

    val viewBinding : DialogGameBoxLaunchLayoutBinding by viewBinding<DialogGameBoxLaunchLayoutBinding>()

    val viewModel: GameBoxViewModel by viewModels()

    val handler = Handler(Looper.getMainLooper())

    /**
     * Calls init without reposting itself, so each post gives just one extra refresh.
     */
    val queryRunnable = Runnable { viewModel.init(roomId) }

    companion object {
        fun create(roomId: Int): GameBoxStartDialog {
            return GameBoxStartDialog().also {
                it.roomId = roomId
            }
        }
    }

    override fun bind() {
        viewModel.init(roomId)
        viewBinding.startGameBox.setOnClickListener { viewModel.start() }
        handler.postDelayed(queryRunnable, 10000)
    }

    override fun initViews() {
        // Starts hidden, and nothing in this class makes it visible again.
        viewBinding.startGameBox.isVisible = false
        val bottomPadding = 92.dp
        viewBinding.infoView.setPaddingBottom(bottomPadding)
    }

    override fun observe() {
        viewModel.boxBaseInfoLiveData.observe(viewLifecycleOwner, GameBoxStartInfoObserver(this))
        viewModel.gameBoxStartLiveData.observe(viewLifecycleOwner) {
            // The AllowingStateLoss variant avoids an exception if the start result arrives after
            // the fragment state is saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun dialogHeight(): Int {
        return 400.dp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(queryRunnable)
    }
}
