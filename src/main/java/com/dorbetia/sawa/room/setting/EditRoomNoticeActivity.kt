/*
 * Lets the user edit a room's notice in a full-screen screen, with the notice capped at 160
 * characters. onCreate calls initView first, which reads the room id from the intent and seeds
 * mNotice from the synced RoomStatusModel. It then calls bindListener and observe, and observe
 * needs mRid to be set already. mNotice is the baseline: save and close compare the field against
 * it to decide between sending an edit, finishing, or asking whether to discard changes. A
 * successful edit result from RoomViewModel finishes the activity, and an error shows a
 * save-failed message.
 */
package com.dorbetia.sawa.room.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityEditRoomNoticeBinding
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.viewmodel.RoomViewModel
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.statussync.StatusSyncManager

import kotlin.LazyThreadSafetyMode

class EditRoomNoticeActivity : AppCompatBaseActivity() {

    /**
     * The first access inflates the layout and calls setContentView, so the first use in initView
     * also sets the screen's content.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditRoomNoticeBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    var mRid = 0

    val viewModel by viewModels<RoomViewModel>()

    var mNotice = ""

    fun bindListener() {
        binding.ivBack.setOnClickListener(::close)
        binding.ivClear.setOnClickListener { binding.etNotice.setText("") }
        binding.etNotice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The notice is cut back to 160 characters
                if ((s?.length ?: 0) > 160) {
                    // setText re-enters this watcher with 160 characters, which clears tvError and
                    // updates the counter. The tip is set after that call returns, so it stays:
                    // pasting up to 170 characters leaves 160, shows "160/160" and the limit tip.
                    binding.etNotice.setText(s.toString().substring(0, 160))
                    // setText moves the cursor, so it is put back at the end of the cut text.
                    binding.etNotice.setSelection(160)
                    binding.tvError.text = getString(R.string.dialog_room_notice_tips_limit)
                } else {
                    binding.tvError.text = ""
                    updateLengthLimit()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.tvSave.setOnClickListener(::save)
    }

    fun initView() {
        mRid = intent.getIntExtra(KEY_RID, 0)
        // The casts assume the model for mRid is a RoomStatusModel holding a String notice;
        // anything else throws ClassCastException.
        mNotice = (StatusSyncManager.getStatusModel(mRid) as RoomStatusModel).roomNotice.get() as String
        // The baseline is cut the same way as the field, so an untouched field still equals
        // mNotice.
        if (mNotice.length > 160) {
            mNotice = mNotice.substring(0, 160)
        }
        binding.etNotice.setText(mNotice)
        updateLengthLimit()
        // Posting defers the focus request until after the current main-thread work, such as
        // attaching the view.
        binding.etNotice.post {
            binding.etNotice.requestFocus()
        }
    }

    fun observe() {
        viewModel.editNoticeLiveData.observe(this, {
            finish()
        })
        viewModel.editNoticeLiveData.errorLiveData.observe(this, {
            binding.tvError.text = getString(R.string.save_failed)
        })
        (StatusSyncManager.getStatusModel(mRid) as RoomStatusModel).roomNotice.observe(this) {
            // The field follows the synced notice only while the user has not edited it.
            val unchanged = binding.etNotice.text.toString() == mNotice
            // The baseline always moves to the latest synced value, even when the field is kept,
            // so later comparisons use the newest notice.
            mNotice = (it ?: "").toString().let { n -> if (n.length > 160) n.substring(0, 160) else n }
            if (unchanged) {
                binding.etNotice.setText(mNotice)
            }
        }
    }

    private fun save(v: View) {
        val notice = binding.etNotice.text.toString()
        // When the text matches the baseline, nothing is sent and close finishes at once.
        if (mNotice != notice) {
            viewModel.editNotice(mRid, notice)
        } else {
            close(v)
        }
    }

    fun updateLengthLimit() {
        val limit = binding.etNotice.text.toString().length
        // For example, a 42-character notice shows "42/160".
        binding.tvLimit.text = "$limit/160"
    }

    override fun getThemeId(): Int {
        return R.style.AppTheme_EditRoomNotice
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindListener()
        observe()
    }

    private fun close(v: View) {
        val notice = binding.etNotice.text.toString()
        // For example, with baseline "Hi" and field "Hi all", leaving asks for confirmation, while
        // an untouched field finishes directly.
        if (notice != mNotice) {
            showConfirmExitDialog()
        } else {
            finish()
        }
    }

    // Asks before leaving with unsaved changes
    private fun showConfirmExitDialog() {
        // Cancel runs no action, so the edits stay; OK finishes without saving.
        CommDialog.Builder(this)
            .setContent(getString(R.string.go_out_cancel_changes_to_profile))
            .addItem(CommDialog.Item(getString(R.string.cancel), CommDialog.Style.NORMAL) { })
            .addItem(CommDialog.Item(getString(R.string.ok), CommDialog.Style.HIGHLIGHT) { finish() })
            .create()
            .show()
    }

    companion object {
        const val KEY_RID = "rid"
        /**
         * The room id travels as an int extra under KEY_RID, and initView reads it with 0 as the
         * default.
         */
        fun launch(context: Context, rid: Int) {
            val intent = Intent(context, EditRoomNoticeActivity::class.java)
            intent.putExtra(KEY_RID, rid)
            context.startActivity(intent)
        }
    }
}
