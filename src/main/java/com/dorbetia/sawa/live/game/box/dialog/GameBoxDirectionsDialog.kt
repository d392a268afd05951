/*
 * Shows a 400 dp bottom sheet whose info view is filled from a GameBoxViewModel. bind passes the
 * stored room id to the view model, and observe pushes every value posted to the view model's
 * base-info LiveData into the info view for as long as the view lifecycle lasts.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.databinding.DialogGameBoxDirectionsLayoutBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.live.game.box.GameBoxViewModel

/**
 * Beansbox 说明弹框
 */
class GameBoxDirectionsDialog: BaseBottomDialogFragment() {
    companion object {
        fun create(roomId: Int): GameBoxDirectionsDialog {
            return GameBoxDirectionsDialog().apply {
                this.roomId = roomId
            }
        }
    }
    val viewBinding by viewBinding<DialogGameBoxDirectionsLayoutBinding>()
    /**
     * viewModels() scopes this view model to the dialog itself, so it is a separate instance from
     * any other screen's GameBoxViewModel and needs its own init call.
     */
    private val viewModel: GameBoxViewModel by viewModels()
    /**
     * Holds 0 unless create assigned it before the dialog is shown; bind forwards whatever value
     * is here.
     */
    private var roomId: Int = 0

    override fun dialogHeight() = getDp(400)

    override fun initViews() {
        viewBinding.infoView.setPaddingBottom(getDp(24))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun observe() {
        viewModel.boxBaseInfoLiveData.observe(viewLifecycleOwner) {
            viewBinding.infoView.setData(it)
        }
    }

    override fun bind() {
        viewModel.init(roomId)
    }
}
