/*
 * Shows the room notice editor as a centred dialog fragment, 315dp wide, that does not close on an
 * outside touch. initViews seeds mNotice from the synced RoomStatusModel for the room id kept in
 * arguments. The text watcher caps the notice at 160 characters. save compares the field with
 * mNotice and sends an edit through RoomViewModel only when they differ; otherwise it dismisses. A
 * successful edit result dismisses the dialog, and an error shows a save-failed message.
 */
package com.dorbetia.sawa.room.setting

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogEditRoomNoticeBinding
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.viewmodel.RoomViewModel
import com.dorbetia.statussync.StatusSyncManager

/**
 * 编辑公告
 */
class EditRoomNoticeDialog : BaseDialogFragment() {

    private val dialogBinding by FragmentViewBindingDelegate(this) {
        DialogEditRoomNoticeBinding.inflate(layoutInflater)
    }

    /**
     * Reads the arguments on every access, and gives 0 when there are no arguments.
     */
    val mRid: Int get() = arguments?.getInt(KEY_RID) ?: 0

    val viewModel by viewModels<RoomViewModel>()

    private var mNotice = ""

    override fun getLayoutResId() = 0

    override fun getBinding() = dialogBinding

    override fun bind() {
        dialogBinding.ivClose.setOnClickListener { dismiss() }
        // Clearing the state list animator removes the button's default press animation.
        dialogBinding.btSave.setStateListAnimator(null)
        dialogBinding.btSave.setOnClickListener(::save)
        dialogBinding.etNotice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The notice is cut back to 160 characters
                if ((s?.length ?: 0) > 160) {
                    // setText calls this watcher again with 160 characters, which clears tvError
                    // and updates the counter; the limit tip set afterwards remains.
                    dialogBinding.etNotice.setText(s.toString().substring(0, 160))
                    dialogBinding.etNotice.setSelection(160)
                    dialogBinding.tvError.text = getString(R.string.dialog_room_notice_tips_limit)
                } else {
                    dialogBinding.tvError.text = ""
                    updateLengthLimit()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    override fun initViews() {
        // The casts throw ClassCastException unless the model is a RoomStatusModel holding a
        // String notice.
        mNotice = (StatusSyncManager.getStatusModel(mRid) as RoomStatusModel).roomNotice.get() as String
        mNotice = (StatusSyncManager.getStatusModel(mRid) as RoomStatusModel).roomNotice.get() as String
        // Cutting the baseline to the field's cap keeps an unedited field equal to mNotice.
        if (mNotice.length > 160) {
            mNotice = mNotice.substring(0, 160)
        }
        dialogBinding.etNotice.setText(mNotice)
        // The focus request runs later on the main thread, once the current work has finished.
        dialogBinding.etNotice.post {
            dialogBinding.etNotice.requestFocus()
        }
        updateLengthLimit()
    }

    override fun observe() {
        super.observe()
        (StatusSyncManager.getStatusModel(mRid) as RoomStatusModel).roomNotice.observe(this) {
            // Every synced value replaces the field's text while mNotice stays as read in
            // initViews. setText runs the watcher, so a longer value is cut to 160 there.
            dialogBinding.etNotice.setText(it ?: "")
        }
        dialogBinding.ivClear.setOnClickListener {
            dialogBinding.etNotice.setText("")
        }
        viewModel.editNoticeLiveData.observe(this, {
            dismiss()
        })
        viewModel.editNoticeLiveData.errorLiveData.observe(this, {
            dialogBinding.tvError.text = getString(R.string.save_failed)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is sized here, in onActivityCreated, after the dialog has been created; the
        // transparent background lets the layout's own shape show.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the close icon, a successful save, or an unchanged save closes the dialog from
        // inside it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun updateLengthLimit() {
        val limit = dialogBinding.etNotice.text.toString().length
        // For example, an empty field shows "0/160".
        dialogBinding.tvLimit.text = "$limit/160"
    }

    private fun save(v: View) {
        val notice = dialogBinding.etNotice.text.toString()
        if (mNotice != notice) {
            viewModel.editNotice(mRid, notice)
        } else {
            // An unchanged notice closes the dialog without a request.
            dialog?.dismiss()
        }
    }

    companion object {
        private const val KEY_RID = "rid"

        /**
         * Use this to build the dialog, because mRid is read only from arguments.
         */
        fun create(rid: Int): EditRoomNoticeDialog {
            return EditRoomNoticeDialog().apply {
                // The room id goes into arguments, so it is restored with the fragment; initViews
                // and observe use it to find the room's status model.
                arguments = Bundle().apply {
                    putInt(KEY_RID, rid)
                }
            }
        }
    }
}
