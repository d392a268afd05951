/*
 * Shows a full-screen dialog with the winning player's name, avatar and score, plus a row of the
 * other players' avatars. onCreate reads the room id, an optional status snapshot and an
 * auto-close flag from the arguments. initViews then either renders the snapshot or asks
 * BombGameViewModel to fetch the status, whose observer feeds the same handleGameStatus path. Any
 * status that cannot be rendered dismisses the dialog. When auto-close is set, a delayed runnable
 * dismisses it after five seconds, and onDestroyView cancels that runnable.
 */
package com.dorbetia.sawa.live.game.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.GameStatusResponse
import com.dorbetia.pk.arab.databinding.DialogGameResultBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.live.game.bomb.BombGameViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import de.hdodenhof.circleimageview.CircleImageView

class GameResultDialog: FullScreenDialogFragment(){
    companion object{
        const val TAG = "GameResultDialog"
        private const val KEY_ROOM_ID = "key_room_id"
        private const val KEY_DATA = "key_data"
        private const val KEY_AUTO_CLOSE = "key_auto_close"
        /**
         * A null data makes the dialog fetch the status for roomId instead of rendering
         * immediately.
         */
        fun newInstance(roomId: Int, data: GameStatusResponse?, autoClose: Boolean = false): GameResultDialog {
            return GameResultDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ROOM_ID, roomId)
                    putParcelable(KEY_DATA, data)
                    putBoolean(KEY_AUTO_CLOSE, autoClose)
                }
            }
        }
    }
    private val bombGameViewModel: BombGameViewModel by viewModels()
    private val binding: DialogGameResultBinding by viewBinding()
    private var roomId: Int = 0
    private var data: GameStatusResponse? = null
    private var autoClose = false
    /**
     * Called from onDismiss, so it fires on every dismissal: close button, rejected status, or
     * auto-close.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.dialog_game_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            roomId = getInt(KEY_ROOM_ID, 0)
            data = getParcelable<GameStatusResponse>(KEY_DATA)
            autoClose = getBoolean(KEY_AUTO_CLOSE, false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initViews() {

        // header sizes are scaled from a 305-wide design to the dialog width
        val width = ScreenUtils.getScreenWidth() - 70.dp
        // width is in pixels, so scale is pixels per design unit; for example, a 610px width gives
        // scale 2, so the top background becomes 400px tall and the title margin 136px.
        val scale = width / 305F
        binding.topBg.layoutParams.height = (200 * scale).toInt()
        (binding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = (80 * scale).toInt()
        }

        (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = (68 * scale).toInt()
        }

        // Only one source is used: with a snapshot no request is made; otherwise the result
        // arrives through the observer registered in observe.
        data?.let {
            handleGameStatus(it)
        } ?: bombGameViewModel.getGameStatus(roomId)
    }

    override fun observe() {
        super.observe()
        bombGameViewModel.gameStatusLiveData.observe(viewLifecycleOwner, object : DefaultObserver<GameStatusResponse>{
            override fun onChange(t: GameStatusResponse) {
                handleGameStatus(t)
            }

        })
    }


    override fun bind() {
        binding.ivClose.setOnClickListener {
            this@GameResultDialog.dismissAllowingStateLoss()
        }
    }

    private fun handleGameStatus(t: GameStatusResponse) {
        // A status other than 3, an empty player list, or no player with status 3 each close the
        // dialog without touching the views.
        if (t.status != 3){
            dismissAllowingStateLoss()
            return
        }
        if (t.players.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        // find returns the first matching player, so only one winner is shown even if several
        // players have status 3.
        val winner = t.players.find { it.status == 3 }
        if (winner == null){
            dismissAllowingStateLoss()
            return
        }
        binding.tvName.text = winner.name
        binding.ivAvatar.loadImage(winner.icon, error = R.drawable.default_avatar)
        binding.tvScore.text = Utils.getFormatNumber(winner.score, false)
        // Cleared first so that a repeated status emission replaces the row instead of appending
        // more avatars.
        binding.layoutPerson.removeAllViews()
        var index = 0
        t.players.forEach { gamePlayer ->
            if (gamePlayer != winner){
                val ivPerson = CircleImageView(context)
                ivPerson.borderWidth = 2.dp
                ivPerson.borderColor = Color.parseColor("#76141e")
                ivPerson.loadImage(gamePlayer.icon, error = R.drawable.default_avatar)
                val layoutParams = LinearLayout.LayoutParams(
                    30.dp,
                    30.dp
                )
                // index counts only non-winner avatars, so every avatar after the first overlaps
                // its neighbour by 4dp.
                if (index != 0){
                    layoutParams.leftMargin = (-4).dp
                }
                ivPerson.layoutParams = layoutParams
                binding.layoutPerson.addView(ivPerson)
                index++
            }
        }
        if (autoClose){
            // Each rendering posts the same runnable again; removeCallbacks in onDestroyView drops
            // every pending post of it.
            ThreadUtils.getMainHandler().postDelayed(closeTask, 5000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Prevents a pending auto-close from running after the view is gone.
        ThreadUtils.getMainHandler().removeCallbacks(closeTask)
    }

    /**
     * Property initialisers run at construction, so this is set before handleGameStatus can post
     * it, even though it is declared later.
     */
    private val closeTask = Runnable {
        this.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}
