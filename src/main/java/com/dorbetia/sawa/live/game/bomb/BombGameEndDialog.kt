/*
 * Asks the user to confirm ending the bomb game and reports the answer through listener when the
 * dialog goes away. The confirm button sets ensureToFinish to true before dismissing, and the back
 * button dismisses with it still false, so onDismiss hands the caller the final choice.
 */
package com.dorbetia.sawa.live.game.bomb

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogBombGameEndBinding
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.viewBinding

/**
 * @description 游戏结束确认的对话框
 */
class BombGameEndDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "BombGameEndDialog"

        fun newInstance(): BombGameEndDialog {
            return BombGameEndDialog()
        }
    }

    private val binding by viewBinding<DialogBombGameEndBinding>()

    override fun getLayoutResId(): Int = R.layout.dialog_bomb_game_end

    /**
     * Becomes true only through the confirm button and is never reset on this instance.
     */
    var ensureToFinish: Boolean = false

    var listener: ((isClickEndGame: Boolean) -> Unit)? = null

    override fun initViews() {
    }

    override fun bind() {
        binding.tvBack.setOnClickListener { dismiss() }
        binding.tvEnsureFinish.setOnClickListener {
            ensureToFinish = true
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Runs on any dismissal, including back press or an outside touch, so in those cases the
     * caller receives false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.invoke(ensureToFinish)
    }
}
