/*
 * Shows a non-cancellable dialog for entering a room title of at most 24 characters, with a live
 * "n/24" counter. The confirm button is enabled only when the title is non-empty, differs from the
 * existing room name when roomInfo is given, and the dialog is not in level-limit mode. In that
 * mode a tip is shown and the button reads "leave". A confirm tap goes to
 * CreateRoomDialog2PermissionClickListener; the title is passed on through callback with the
 * permission flow in CreateRoomPermissionCallback.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.regularization.PermissionHelper

class CreateRoomDialog2(
    context: AppCompatActivity,
    private val roomInfo: RoomInfo?,
    val isLevelLimit: Boolean = false,
    val callback: Action2<String, Int>
): EventDialog(context, R.style.TransparentDialog) {

    val activity = context

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate; on API 28 and up, the dialog may draw
        // into short-edge display cutouts and lays out as fullscreen and stable.
        window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_create_room_dialog2)
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // close icon or the confirm flow.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        updateLengthLimit()

        findViewById<TextView>(R.id.tvTip).isVisible = isLevelLimit

        findViewById<EditText>(R.id.etTitle).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Input over 24 characters is cut to the first 24 and the cursor moves to the end.
                // setText fires this watcher again with 24 characters, which runs the else branch;
                // for example, pasting 30 characters leaves 24 and shows "24/24".
                if ((s?.length?:0) > 24) {
                    findViewById<EditText>(R.id.etTitle).setText(s.toString().substring(0,24))
                    findViewById<EditText>(R.id.etTitle).setSelection(24)
                    Toasty.showShort(getString(R.string.length_exceed))
                } else {
                    updateLengthLimit()
                    val hasContent = findViewById<EditText>(R.id.etTitle).text.isNotEmpty()
                    // With no roomInfo, let returns null and null != false is true. With roomInfo,
                    // the value is true only when the text differs from roomName; for example,
                    // retyping the current name keeps confirm disabled.
                    val isTitleDiff = roomInfo?.let {
                        findViewById<EditText>(R.id.etTitle).text.toString() != it.roomName
                    } != false
                    // In level-limit mode this watcher never enables the button.
                    findViewById<TextView>(R.id.btnConfirm).isEnabled =
                        hasContent && isTitleDiff && !isLevelLimit
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        findViewById<TextView>(R.id.btnConfirm).text = getString(if (this.isLevelLimit) R.string.leave else R.string.create)
        // The room title is handed to the callback once the audio permission is granted.
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener(CreateRoomDialog2PermissionClickListener(this))
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The counter shows the current length over the fixed limit, for example "7/24" for a
     * seven-character title.
     */
    fun updateLengthLimit() {
        val length = findViewById<EditText>(R.id.etTitle).text.toString().length
        findViewById<TextView>(R.id.tvLimit).text = "$length/24"
    }
}
