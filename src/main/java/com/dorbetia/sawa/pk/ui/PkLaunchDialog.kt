/*
 * Shows a bottom dialog for a room PK that holds two stacked sub-layouts, one for launching a PK
 * and one for a PK in progress, and keeps one of them visible at a time. initViews inflates each
 * sub-layout into its container in mBinding and wraps it in a holder that gets the room id. bind
 * and observe then forward to those holders, so initViews must run before them or the lateinit
 * holders throw. switchLayout picks the visible layout from the PK manager's inPk flag and runs
 * again whenever the game config loading state or the PK game status changes.
 */
package com.dorbetia.sawa.pk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorbetia.pk.arab.databinding.DialogPkLauchBinding
import com.dorbetia.pk.arab.databinding.DialogPkLayoutBinding
import com.dorbetia.pk.arab.databinding.DialogPkStateLayoutBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.pk.ui.widget.LaunchLayoutHolder
import com.dorbetia.sawa.pk.ui.widget.RunningLayoutHolder
import com.dorbetia.sawa.pk.viewmodel.PkViewModel

class PkLaunchDialog : BaseBottomDialogFragment() {
    /**
     * Falls back to 0 when the dialog has no arguments; create always puts a value here.
     */
    val roomId: Int get() = arguments?.getInt(KEY_ROOM_ID) ?: 0
    val from: String get() = arguments?.getString(KEY_FROM) ?: ""
    private val pkViewModel by activityViewModels<PkViewModel>()
    /**
     * No layout id is used; the view comes from onCreateView, which returns mBinding.root.
     */
    override fun getLayoutResId(): Int = 0
    // Binding is created through its generated static inflate(LayoutInflater)
    val mBinding by FragmentViewBindingDelegate(this) {
        DialogPkLayoutBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPkLayoutBinding
    }
    private lateinit var launchBinding: DialogPkLauchBinding
    private lateinit var launchLayoutHolder: LaunchLayoutHolder
    private lateinit var runningBinding: DialogPkStateLayoutBinding
    private lateinit var runningLayoutHolder: RunningLayoutHolder

    override fun bind() {
        launchLayoutHolder.bind()
        runningLayoutHolder.bind()
    }

    override fun initViews() {
        // Inflated with attachToParent true, so each sub-layout becomes a child of its container
        // in mBinding and is shown or hidden along with that container.
        launchBinding =
            DialogPkLauchBinding.inflate(LayoutInflater.from(context), mBinding.launchLayout, true)
        runningBinding =
            DialogPkStateLayoutBinding.inflate(
                LayoutInflater.from(context),
                mBinding.runningLayout,
                true
            )
        launchLayoutHolder = LaunchLayoutHolder(this, pkViewModel, launchBinding)
        launchLayoutHolder.roomId = roomId
        launchLayoutHolder.from = from
        // Receives whatever config is already cached, which is null if getGameConfig has not
        // delivered a value yet.
        launchLayoutHolder.initViews(pkViewModel.roomGameConfigLiveData.value)
        runningLayoutHolder = RunningLayoutHolder(this, pkViewModel, runningBinding)
        runningLayoutHolder.roomId = roomId
        // Run once here so the visibility matches the current PK state before either observer
        // reports a change.
        switchLayout()
        pkViewModel.roomGameConfigLiveData.loadingLiveData.observe(viewLifecycleOwner) {
            switchLayout()
        }
    }


    override fun observe() {
        launchLayoutHolder.observe()
        runningLayoutHolder.observe()
        AudioRoomManager.get().pk().gameStatusLiveData.observe(viewLifecycleOwner) {
            switchLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the config only when no PK is running and none is cached, so reopening the
        // dialog with a loaded config does not fetch it again.
        if (!AudioRoomManager.get().pk().inPk && pkViewModel.roomGameConfigLiveData.value == null) {
            pkViewModel.getGameConfig(roomId)
        }
    }

    fun switchLayout() {
        if (AudioRoomManager.get().pk().inPk) {
            mBinding.launchLayout.visibility = View.GONE
            mBinding.runningLayout.visibility = View.VISIBLE
        } else {
            mBinding.launchLayout.visibility = View.VISIBLE
            mBinding.runningLayout.visibility = View.GONE
            // Only the launch side has its own inner switch; the running holder is left as it is.
            launchLayoutHolder.switchLayout()
        }
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    companion object {
        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_FROM = "from"

        fun create(roomId: Int, from: String): PkLaunchDialog {
            // The values go into arguments so they are restored when the framework recreates the
            // fragment.
            return PkLaunchDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ROOM_ID, roomId)
                    putString(KEY_FROM, from)
                }
            }
        }
    }
}
