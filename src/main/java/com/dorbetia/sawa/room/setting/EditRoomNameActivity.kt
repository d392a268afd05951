/*
 * Edits a room name of at most 24 characters; launch supplies the room id and current name.
 * onCreate calls initView before bindListener, so the text watcher is not yet attached when the
 * first text is set, and initView updates the counter itself. The watcher then cuts longer input
 * to 24 characters, shows an error when it does, and keeps the "n/24" counter current.
 */
package com.dorbetia.sawa.room.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityEditRoomNameBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.viewmodel.RoomViewModel

class EditRoomNameActivity : AppCompatBaseActivity() {

    companion object {
        const val KEY_RID = "rid"
        const val KEY_NAME = "name"

        /**
         * Stores the room id and name as extras under KEY_RID and KEY_NAME, which initView reads
         * back.
         */
        fun launch(context: Context, rid: Int, name: String) {
            context.startActivity(
                Intent(context, EditRoomNameActivity::class.java).apply {
                    putExtra(KEY_RID, rid)
                    putExtra(KEY_NAME, name)
                }
            )
        }
    }

    val viewModel: RoomViewModel by viewModels()

    // Inflates the layout on first access and sets it as the content view
    val binding: ActivityEditRoomNameBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditRoomNameBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    var rid = 0
    var mName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindListener()
        observe()
    }

    override fun getThemeId(): Int {
        return R.style.AppTheme_Transparent
    }

    fun initView() {
        mName = intent.getStringExtra(KEY_NAME) ?: ""
        // A name longer than 24 characters is cut to its first 24, so a 30-character name shows 24
        // characters and the counter reads 24/24. A missing id becomes 0.
        if (mName.length > 24) {
            mName = mName.substring(0, 24)
        }
        rid = intent.getIntExtra(KEY_RID, 0)
        binding.etName.setText(mName)
        updateLengthLimit()
        // Posted to the EditText's queue so ShowRoomNameKeyboardRunnable runs after onCreate has
        // returned.
        binding.etName.post(ShowRoomNameKeyboardRunnable(this))
    }

    fun bindListener() {
        binding.ivBack.setOnClickListener(RoomNameBackClickListener(this))
        binding.ivClear.setOnClickListener(ClearRoomNameListener(this))
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    // The setText call below re-enters this callback with the 24-character text.
                    // Its else branch clears the error and sets the counter to 24/24, and the
                    // error is set again after that call returns, so it stays visible.
                    if (s.length > 24) {
                        binding.etName.setText(s.toString().substring(0, 24))
                        // setText moves the cursor to the start, so this puts it back at the end.
                        binding.etName.setSelection(24)
                        binding.tvError.text = getString(R.string.room_name_chars_too_loog)
                    } else {
                        binding.tvError.text = ""
                        updateLengthLimit()
                    }
                } else {
                    binding.tvError.text = ""
                    updateLengthLimit()
                }
            }
        })
        binding.tvSave.setOnClickListener(SaveRoomNameClickListener(this))
    }

    fun observe() {
        // The activity is the lifecycle owner, so results arrive only while it is active and stop
        // when it is destroyed.
        AudioRoomManager.get().room().roomNameChangeLiveData.observe(this, RoomNameResultObserver(this))
    }

    @SuppressLint("SetTextI18n")
    fun updateLengthLimit() {
        val length = binding.etName.text.toString().length
        binding.tvLimit.text = "${length}/24"
    }
}
