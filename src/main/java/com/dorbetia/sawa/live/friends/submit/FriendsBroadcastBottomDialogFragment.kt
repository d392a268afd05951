/*
 * Shows a bottom-sheet input for a friends broadcast that opens the keyboard at once and keeps the
 * typed text in an activity-scoped view model. Each edit refreshes a length counter and the
 * publish button's enabled state and colour, then copies the text into the view model. Clicks, key
 * presses and showing the keyboard are handed to helper classes that receive this fragment. Any
 * saved text is restored only after the listeners and the state observer are in place.
 */
package com.dorbetia.sawa.live.friends.submit

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendsBroadcastBottomDialogFragment : Hilt_FriendsBroadcastBottomDialogFragment() {

    companion object {

        /**
         * Shown as the left number of the counter built in refreshTextNum.
         */
        const val MAX_INPUT_LENGTH = 68

    }

    /**
     * Scoped to the host activity, so content stored here survives closing and reopening the
     * dialog within that activity.
     */
    val viewModel: FriendsBroadcastViewModel by activityViewModels()

    private val stateObserver: Observer<FriendsBroadcastViewModel.ViewState> = FriendsBroadcastBottomDialogFragmentStateObserver(fragment = this)

    /**
     * Null if the service cast fails, in which case hiding the keyboard does nothing.
     */
    val imeManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    override fun getLayoutResId(): Int = R.layout.dialog_friends_broadcast_input

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Resize mode lets the dialog window shrink so the input stays above the soft
            // keyboard.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun dialogHeight(): Int = WRAP_CONTENT

    override fun initViews() {
    }

    override fun bind() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setKeyboardVisible(requireView().findViewById(R.id.inputBroadcastContent), true)

        requireView().findViewById<EditText>(R.id.inputBroadcastContent)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Runs for user edits and also for the setText restore below, so restored text
                // updates the counter and is written back to the view model.
                override fun afterTextChanged(s: Editable?) {
                    refreshTextNum()
                    viewModel.content = s?.toString() ?: ""
                }
            })
        requireView().findViewById<EditText>(R.id.inputBroadcastContent).setOnKeyListener(FriendsBroadcastBottomDialogFragmentKeyListener(this))
        refreshTextNum()
        requireView().findViewById<TextView>(R.id.tvPublish).setOnClickListener(FriendsBroadcastBottomDialogFragmentSubmitClickListener(this))
        requireView().findViewById<TextView>(R.id.tvFriendsHistory).setOnClickListener(FriendsBroadcastBottomDialogFragmentHistoryClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivFriendsGuide).setOnClickListener(FriendsBroadcastBottomDialogFragmentGuideClickListener(this))
        observe(viewModel.stateLiveData, stateObserver)
        viewModel.loadData()
        // Restoring last means afterTextChanged fires once more, rewriting the same text into the
        // view model and refreshing the counter.
        if (viewModel.content.isNotEmpty()) {
            requireView().findViewById<EditText>(R.id.inputBroadcastContent).setText(viewModel.content)
        }
    }

    /**
     * The counter puts the maximum first and the current length second, so 12 typed characters
     * give "68/12"; publish is enabled only for non-empty text, purple when enabled and grey when
     * not.
     */
    fun refreshTextNum() {
        requireView().findViewById<TextView>(R.id.tvInputTextNum).text =
            "${MAX_INPUT_LENGTH}/" + requireView().findViewById<EditText>(R.id.inputBroadcastContent)
                .text.length
        requireView().findViewById<TextView>(R.id.tvPublish).isEnabled =
            requireView().findViewById<EditText>(R.id.inputBroadcastContent)
                .text.isNotEmpty()

        requireView().findViewById<TextView>(R.id.tvPublish).setTextColor(
            Color.parseColor(
                if (requireView().findViewById<TextView>(R.id.tvPublish).isEnabled) {
                    "#872cfe"
                } else {
                    "#c4c7cc"
                }
            )
        )
    }

    /**
     * Showing requests focus, then posts the keyboard task to run on a later pass of the UI thread
     * after focus is set; hiding clears focus and uses the field's window token.
     */
    fun setKeyboardVisible(editText: EditText, visible: Boolean) {
        if (visible) {
            editText.requestFocus()
            editText.post(FriendsBroadcastBottomDialogFragmentShowKeyboardTask(this, editText))
        } else {
            editText.clearFocus()
            imeManager?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
