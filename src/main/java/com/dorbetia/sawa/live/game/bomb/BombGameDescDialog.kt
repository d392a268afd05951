/*
 * Shows a full-screen description of the bomb game for one room and game, fills in the room's
 * winner and the day's top player from the view model's history data, and can let the user end the
 * game. The room id, game id and stop-button flag are written into the fragment arguments by
 * newInstance and read back in onCreate. Ending the game goes through a BombGameEndDialog
 * confirmation, then a loading dialog and a call to endGame. Either the end-game result observer
 * or the error observer then hides the loading dialog, and only a nonzero result closes this
 * dialog.
 */
package com.dorbetia.sawa.live.game.bomb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.GameHistoryResponse
import com.dorbetia.pk.arab.databinding.DialogBombGameDescBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.lifecycle.DefaultObserver

class BombGameDescDialog : FullScreenDialogFragment() {

    companion object {
        const val TAG = "BombGameDescDialog"

        /**
         * Puts the values in the arguments bundle instead of setting fields, so they survive
         * fragment recreation and onCreate can read them back under the same keys.
         */
        @JvmStatic
        fun newInstance(
            roomId: Int,
            gameId: Int,
            showStopButton: Boolean = false
        ): BombGameDescDialog {
            val dialog = BombGameDescDialog()
            val bundle = Bundle().apply {
                putInt("key_room_id", roomId)
                putInt("key_game_id", gameId)
                putBoolean("key_show_stop_button", showStopButton)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private val binding by viewBinding<DialogBombGameDescBinding>()
    /**
     * Both ids stay 0 until onCreate copies them from the arguments, and they remain 0 if no
     * arguments were set.
     */
    var roomId: Int = 0
    var gameId: Int = 0
    private var showStopButton: Boolean = false

    /**
     * Scoped to this dialog, so the history and end-game LiveData live and die with it.
     */
    val bombGameViewModel by viewModels<BombGameViewModel>()

    override fun getLayoutResId(): Int = R.layout.dialog_bomb_game_desc

    override fun bind() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvStopGame.setOnClickListener {
            // The confirmation is a child fragment, and its listener fires on every dismissal. It
            // passes true only when the user pressed confirm, so backing out sends no request.
            val endDialog = BombGameEndDialog.newInstance()
            // confirm to stop game
            endDialog.listener = { isChecked ->
                if (isChecked) {
                    // Skipped when the fragment is detached, so no end request is sent and no
                    // loading dialog is left showing.
                    activity?.let {
                        LoadingDialog.showDialog(it)
                        bombGameViewModel.endGame(roomId, gameId)
                    }
                }
            }
            endDialog.show(childFragmentManager, BombGameEndDialog.TAG)
        }
    }

    override fun initViews() {
        // The stop button exists in the layout either way, and the flag from the arguments only
        // decides whether it is shown.
        if (showStopButton) {
            binding.tvStopGame.visibility = View.VISIBLE
        } else {
            binding.tvStopGame.visibility = View.GONE
        }
    }

    override fun observe() {
        super.observe()
        bombGameViewModel.endGameLiveData.observe(
            viewLifecycleOwner, object : DefaultObserver<Int> {
                override fun onChange(value: Int) {
                    activity?.let {
                        LoadingDialog.dismissDialog(it)
                        // A result of 0 counts as failure: it shows an error toast and leaves this
                        // dialog open.
                        if (value == 0) {
                            Toasty.showShort(R.string.error_unknown)

                        } else {
                            // Reports the stop with argument 1 before closing.
                            // dismissAllowingStateLoss lets the close go through even after the
                            // fragment state has been saved.
                            BombSaDataUtil.reportGameStop(1)

                            Toasty.showShort(R.string.bomb_game_has_stop)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        )
        bombGameViewModel.endGameLiveData.errorLiveData.observe(
            viewLifecycleOwner, object : DefaultObserver<Throwable> {
                override fun onChange(e: Throwable) {
                    activity?.let {
                        LoadingDialog.dismissDialog(it)
                        // After a failed stop request, the dialog is made cancelable, so back
                        // press or an outside touch can close it.
                        isCancelable = true

                        Toasty.showShort(R.string.error_unknown)
                    }
                }
            }
        )
        bombGameViewModel.gameHistoryLiveData.observe(viewLifecycleOwner,
            object : DefaultObserver<GameHistoryResponse> {
                override fun onChange(response: GameHistoryResponse) {
                    // Each section is filled only if its data is present, so a null room_data or
                    // today_data leaves that section as the layout defines it. Avatars that fail
                    // to load show default_avatar.
                    response.room_data?.let { data ->
                        binding.tvRoomWinnerName.text = data.nickname
                        binding.tvRoomScore.text = Utils.getFormatNumber(data.score, false)
                        binding.ivRoomWinnerAvatar.loadImage(data.icon, error = R.drawable.default_avatar)
                    }
                    response.today_data?.let { data ->
                        binding.tvSawaWinnerName.text = data.nickname
                        binding.tvSawaScore.text = Utils.getFormatNumber(data.score, false)
                        binding.ivSawaWinnerAvatar.loadImage(data.icon, error = R.drawable.default_avatar)
                    }
                }
            }
        )
    }

    override fun request() {
        super.request()
        // Uses the ids taken from the arguments, so the history belongs to the room and game this
        // dialog was opened for.
        bombGameViewModel.getGamingHistory(roomId, gameId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults of 0 and false apply to any key that is missing from the bundle.
        arguments?.let { arguments ->
            roomId = arguments.getInt("key_room_id", 0)
            gameId = arguments.getInt("key_game_id", 0)
            showStopButton = arguments.getBoolean("key_show_stop_button", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate rather than from the inflater passed in.
        return binding.root
    }

}
