/*
 * Shows a dialog where the user types a broadcast, sends it through an activity-scoped
 * FriendsBroadcastViewModel, and sees the loading, error and success results from that model's
 * ViewState. onViewCreated wires the input's text watcher and Enter key, and the publish, history
 * and guide clicks. It then subscribes stateObserver, calls loadData and restores any draft. Every
 * state update redraws the spinner, the one-shot error or success toasts, the cached previous
 * broadcast and the bottom spacer height. Because the model belongs to the activity, the text kept
 * in viewModel.content outlives this dialog and is put back when a new instance opens, for example
 * after returning from the guide.
 */
package com.dorbetia.sawa.live.friends.submit

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.sawa.base.extension.visibleIfTrueAndInvisibleIfFalse
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.lorrelix.baselibrary.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendsBroadcastBottomFragmentLayout : Hilt_FriendsBroadcastBottomFragmentLayout(
    R.layout.dialog_lucky_money_result2
) {

    companion object {
        /**
         * Printed before the slash in the counter text built by refreshTextNum.
         */
        const val MAX_INPUT_LENGTH = 68
    }

    /**
     * Scoped to the host activity, so this dialog, later instances of it and other fragments of
     * the same activity share one model and its content.
     */
    val viewModel by activityViewModels<FriendsBroadcastViewModel>()

    /**
     * Runs on each ViewState emission and reads views through requireView(), so it must only be
     * subscribed once the layout exists, as onViewCreated does.
     */
    private val stateObserver = Observer<FriendsBroadcastViewModel.ViewState> { state ->
        requireView().findViewById<ProgressBar>(R.id.barLoading).visibility = state.loading.visibleIfTrueAndInvisibleIfFalse
        // Acts only when contentIfNotHandled returns a value; UnknownError falls back to a generic
        // string, while ResponseError shows the error's own message.
        state.submitFailed?.contentIfNotHandled?.let { error ->
            val message = when (error) {
                is FriendsBroadcastViewModel.Error.UnknownError -> getString(R.string.operation_failed)
                is FriendsBroadcastViewModel.Error.ResponseError -> error.message
            }
            AppUtils.showShortToast(requireContext(), message)
        }
        state.submitSuccess?.contentIfNotHandled?.let {
            dismiss()
            AppUtils.showShortToast(requireContext(), R.string.broadcast_sent)
        }
        // Cache and spacer are applied on every state, not only on events, so they follow the
        // latest values.
        refreshCache(state.cacheBroadcast)
        refreshSpaceHeight(state.keyboardHeight)
    }

    /**
     * Resolved once on first use; as? leaves it null instead of throwing, which turns both
     * branches of setKeyboardVisible into no-ops.
     */
    private val imeManager by lazy { requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager }

    /**
     * A null cache hides both the history title and text; any non-null string, even an empty one,
     * shows both with that text.
     */
    private fun refreshCache(cache: String?) {
        if (cache == null) {
            requireView().findViewById<TextView>(R.id.tvFriendsHistory).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvFriendsHistoryTitle).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvFriendsHistory).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvFriendsHistoryTitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvFriendsHistory).text = cache
        }
    }

    /**
     * Only ever grows the spacer: a keyboard height of 300 against a current 0 sets 300, while a
     * later 0 leaves it at 300, so the layout does not drop back when the keyboard hides.
     */
    private fun refreshSpaceHeight(height: Int) {
        if (height > requireView().findViewById<Space>(R.id.spaceBottom).height) {
            val params = requireView().findViewById<Space>(R.id.spaceBottom).layoutParams
            params.height = height
            requireView().findViewById<Space>(R.id.spaceBottom).layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the input and asks for the keyboard as soon as the dialog view exists.
        setKeyboardVisible(requireView().findViewById(R.id.inputBroadcastContent), true)
        requireView().findViewById<EditText>(R.id.inputBroadcastContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit first updates the counter and publish button, then copies the text into
            // the shared model, mapping null to an empty string.
            override fun afterTextChanged(s: Editable?) {
                refreshTextNum()
                viewModel.content = s?.toString() ?: ""
            }
        })

        // Enter is consumed on both key down and key up, so no line break is typed, and only the
        // up event hides the keyboard; other keys return false and reach the EditText normally.
        requireView().findViewById<EditText>(R.id.inputBroadcastContent).setOnKeyListener { view, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_ENTER){
                if(event.action == KeyEvent.ACTION_UP){
                    setKeyboardVisible(requireView().findViewById(R.id.inputBroadcastContent), false)
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Sets the counter and button state for the still-empty field before any text arrives.
        refreshTextNum()
        requireView().findViewById<TextView>(R.id.tvPublish).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // The outcome of publishing arrives later through stateObserver, not through this
                // callback.
                viewModel.submit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        requireView().findViewById<TextView>(R.id.tvFriendsHistory).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Copies the previous broadcast into the input; the text watcher then updates the
                // counter and viewModel.content.
                requireView().findViewById<EditText>(R.id.inputBroadcastContent).setText(requireView().findViewById<TextView>(R.id.tvFriendsHistory).text)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        requireView().findViewById<ImageView>(R.id.ivFriendsGuide).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // The root height is handed to the guide, which uses it as its peekHeight; this
                // dialog is dismissed after the guide is shown.
                val rootHeight = requireView().findViewById<ConstraintLayout>(R.id.layoutRoot).height
                FriendsBroadcastGuideFragmentLayout().apply {
                    arguments = bundleOf(FriendsBroadcastGuideFragmentLayout.KEY_HEIGHT to rootHeight)
                }.show(parentFragmentManager, "friends_broadcast_guide")
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Subscribe, load, then restore the draft; setText fires the watcher, which refreshes the
        // counter and writes the same text back to content.
        observe(viewModel.stateLiveData, stateObserver)
        viewModel.loadData()
        // An empty draft leaves the field untouched.
        if(viewModel.content.isNotEmpty()){
            requireView().findViewById<EditText>(R.id.inputBroadcastContent).setText(viewModel.content)
        }
    }

    /**
     * The counter reads MAX_INPUT_LENGTH, a slash, then the current length, e.g. "68/5" for five
     * characters; publish is enabled only for non-empty text, and its colour is picked from two
     * fixed values by that enabled state.
     */
    fun refreshTextNum(){
        requireView().findViewById<TextView>(R.id.tvInputTextNum).text = "$MAX_INPUT_LENGTH/"+ requireView().findViewById<EditText>(R.id.inputBroadcastContent).text.length
        requireView().findViewById<TextView>(R.id.tvPublish).isEnabled = requireView().findViewById<EditText>(R.id.inputBroadcastContent).text.length > 0
        requireView().findViewById<TextView>(R.id.tvPublish).setTextColor(Color.parseColor(if (requireView().findViewById<TextView>(R.id.tvPublish).isEnabled) "#872cfe" else "#c4c7cc"))
    }


    /**
     * Showing requests focus now but posts showSoftInput to the view's message queue, so it runs
     * on a later turn of the main thread; hiding clears focus and uses the view's window token.
     */
    fun setKeyboardVisible(editText: EditText, visible: Boolean) {
        if (visible) {
            editText.requestFocus()
            editText.post { imeManager?.showSoftInput(editText, 0) }
        } else {
            editText.clearFocus()
            imeManager?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
